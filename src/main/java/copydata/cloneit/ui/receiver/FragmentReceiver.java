/*
 * Builds the receive tab, made up of six category buttons and an anylazer text link. Five category
 * buttons open ActivityFileReceiver, the btnWhist button opens ReceiveActivity, and the anylazer
 * text opens ActivitySpaceAnylazer. Before opening that screen, the anylazer text shows an
 * interstitial ad if one has loaded.
 */
package copydata.cloneit.ui.receiver;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import copydata.cloneit.R;
import copydata.cloneit.ui.anylazer.ActivitySpaceAnylazer;
import copydata.cloneit.ActivityFileReceiver;
import copydata.cloneit.feature.activity.ReceiveActivity;

public class FragmentReceiver extends Fragment {
    LinearLayout appButton;
    LinearLayout photoButton;
    LinearLayout musicButton;
    LinearLayout videoButton;
    LinearLayout whistButton;
    LinearLayout fileButton;
    AppCompatTextView anylazerNowText;
    /**
     * A new ad is created and requested each time the view is created.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_receiver, container, false);
        anylazerNowText = view.findViewById(R.id.txtContent_anylazer_now);
        // Setting the listener before the ad exists is fine, because a click can only arrive after
        // onCreateView has returned.
        anylazerNowText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the ad has not loaded yet, the screen opens without one.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                startActivity(new Intent(getActivity(), ActivitySpaceAnylazer.class));
            }
        });
        // Uses the host activity as the ad's context.
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        appButton = view.findViewById(R.id.btnApp);
        musicButton = view.findViewById(R.id.btnMusic);
        fileButton = view.findViewById(R.id.btnFile);
        photoButton = view.findViewById(R.id.btnPhoto);
        videoButton = view.findViewById(R.id.btnVideo);
        whistButton = view.findViewById(R.id.btnWhist);
        // The app, music, file, photo and video buttons all start ActivityFileReceiver with no
        // extras, so the target cannot tell which button was pressed.
        appButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), ActivityFileReceiver.class));
            }
        });
        musicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), ActivityFileReceiver.class));
            }
        });
        fileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), ActivityFileReceiver.class));
            }
        });
        photoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), ActivityFileReceiver.class));
            }
        });
        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), ActivityFileReceiver.class));
            }
        });
        whistButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The btnWhist button is the only one that leads to ReceiveActivity.
                startActivity(new Intent(getActivity(), ReceiveActivity.class));
            }
        });

        // The inflated view is returned unattached, and the fragment manager adds it to the
        // container.
        return view;
    }
}
