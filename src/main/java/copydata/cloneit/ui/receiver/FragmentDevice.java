/*
 * Fragment for the device tab. It only inflates fragment_device, without attaching it to the
 * container.
 */
package copydata.cloneit.ui.receiver;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import copydata.cloneit.R;

public class FragmentDevice extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_device, container, false);
    }
}
