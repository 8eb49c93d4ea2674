/*
 * open binds one click listener per button. Each listener starts ActivityFileReceiver with that
 * button's extension in the ActivityFileReceiver.fileminetype extra, so a single string tells the
 * receiving screen which kind to list.
 */
package copydata.cloneit.ui.receiver;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import copydata.cloneit.ActivityFileReceiver;
import copydata.cloneit.R;

/**
 * Page 2 of AdapterReceiver: the received files by kind, each button opening ActivityFileReceiver
 * on its extension (the page form of the ui.transfer.fragment.FragmentHistory screen).
 */
public class FragmentHistory extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history, container, false);
        open(view, R.id.btnApp, "apk");
        open(view, R.id.btnMusic, "mp3");
        // Documents are opened under "txt" alone.
        open(view, R.id.btnFile, "txt");
        open(view, R.id.btnPhoto, "png");
        open(view, R.id.btnVideo, "mp4");
        return view;
    }

    /**
     * extension is final so the anonymous listener can capture it. getActivity() is read when the
     * click happens, not when the listener is bound.
     */
    private void open(View view, int button, final String extension) {
        view.findViewById(button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ActivityFileReceiver.class).putExtra(ActivityFileReceiver.fileminetype, extension));
            }
        });
    }
}
