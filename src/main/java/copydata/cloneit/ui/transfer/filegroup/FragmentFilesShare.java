/*
 * Shows a single static view inflated from fragment_filesshare, with no data loading or listeners
 * of its own.
 */
package copydata.cloneit.ui.transfer.filegroup;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import copydata.cloneit.R;

public class FragmentFilesShare extends Fragment {

    /**
     * Passes false so the fragment manager, not the inflater, adds the view to the container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_filesshare, container, false);
    }

}
