/*
 * Inflates the fragment_local_albumvideo layout as this fragment's view and keeps no state or
 * behavior of its own.
 */
package copydata.cloneit.local.localvideo;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import copydata.cloneit.R;

public class FragmentLocalAlbumVideo extends Fragment{

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_local_albumvideo, container, false);
    }
}
