package copydata.cloneit.ui.transfer.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import copydata.cloneit.R;

public class FileFragment extends Fragment {


    private boolean homeAdded;

    public FileFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_file, container, false);

        // The first time this view is created, Fragmentfilehome replaces whatever is in R.id.content.
        // The back-stack entry lets a back press pop it again.
        if (savedInstanceState == null && !homeAdded) {
            homeAdded = true;
            Fragmentfilehome address = new Fragmentfilehome();
            FragmentManager manager = getFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.content, address);
            transaction.addToBackStack(null);
            transaction.commit();
        }

        return rootView;
    }





}
