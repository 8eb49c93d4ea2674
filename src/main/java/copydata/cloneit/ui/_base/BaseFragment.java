/*
 * Fragment base that caches its host activity cast to AppActivityMain and flags when its view has
 * been destroyed.
 */
package copydata.cloneit.ui._base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import copydata.cloneit.materialFiles.app.AppActivityMain;

public class BaseFragment extends Fragment {

    protected AppActivityMain mBaseActivity;

    protected boolean mIsDestroyed;

    public AppActivityMain getBaseActivity() {
        return mBaseActivity;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the host is any other activity type.
        mBaseActivity = ((AppActivityMain) getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsDestroyed = false;

        // Retries the lookup if onCreate stored null.
        if (mBaseActivity == null) {
            mBaseActivity = ((AppActivityMain) getActivity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stays true until the next onResume clears it.
        mIsDestroyed = true;
    }
}
