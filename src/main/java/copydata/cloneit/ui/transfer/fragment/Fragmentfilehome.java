/*
 * Shows the file-category home screen with storage, SD card, documents, zips and ebooks entries.
 * Each entry's click handler replaces the fragment in R.id.content with the matching screen and
 * adds the transaction to the back stack, so popping the stack returns here. onCreateView wires
 * these handlers, then configures and requests a native ad and shows or hides it depending on
 * network availability. While this screen is resumed, releasing the back key finishes the whole
 * activity instead of popping the stack.
 */
package copydata.cloneit.ui.transfer.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;

import copydata.cloneit.ui.transfer.PrefUtil;
import copydata.cloneit.R;

public class Fragmentfilehome extends Fragment{
    LinearLayout documentButton;
    LinearLayout zipButton;
    LinearLayout ebookButton;
    NativeExpressAdView adView;
    private static final String TAG = FileFragment.class.getSimpleName();
    private static final String ARG_SECTION_NUMBER = "section_number";
    VideoController videoController;

    RelativeLayout storageLayout;
    RelativeLayout sdCardLayout;
    public Fragmentfilehome() {


    }

    /**
     * Builds a FileFragment, not an instance of this class, and stores the section number under
     * ARG_SECTION_NUMBER in its arguments.
     */
    public static FileFragment newInstance(int sectionNumber) {
        FileFragment fragment = new FileFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_file_home, container, false);
        documentButton = rootView.findViewById(R.id.btnDocument);
        zipButton = rootView.findViewById(R.id.btnZip);
        ebookButton = rootView.findViewById(R.id.btnebook);
        storageLayout = rootView.findViewById(R.id.rl_01);
        sdCardLayout = rootView.findViewById(R.id.rl_02);


        // All five handlers follow one pattern: replace the content container and push the change
        // onto the back stack, so a back press on the opened screen pops back to this menu.
        storageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new FragmentStorage();
                FragmentManager manager = getFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.content, fragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

        sdCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The SD card entry opens FragmentSdCard, which starts at the app's internal files
                // directory.
                Fragment fragmentSdcard = new FragmentSdCard();
                FragmentManager manager = getFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.content, fragmentSdcard);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });


        documentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new FragmentDocument();
                FragmentManager manager = getFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.content, fragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

        zipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = new FragmentZip();
                FragmentManager manager = getFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.content, fragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });
        ebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ebook entry opens FragmentBook in the same container.
                Fragment fragment = new FragmentBook();
                FragmentManager manager = getFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.content, fragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });


        // adView must be looked up before adView1 and checkInternet run, since both use it.
        adView = rootView.findViewById(R.id.adView_top);

        adView1();


        // This runs after the ad request is sent, so with no network the view is hidden rather
        // than the request skipped. The check happens once, when the view is created.
        checkInternet();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getView() == null) return;
        // The view needs focus to receive key events such as the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) //listen for event up so doesn't fire every time
                {
                    // Back from this screen closes the whole activity rather than popping the back
                    // stack as the category screens do.
                    getActivity().finish();
                    return true;
                } else
                    return false;
            }
        });
    }

    public void checkInternet() {
        if (PrefUtil.isNetworkAvailable(getContext())) {
            adView.setVisibility(View.VISIBLE);

        } else {
            adView.setVisibility(View.GONE);
        }
    }

    public void adView1() {
        // Video ads are set to start muted.
        adView.setVideoOptions(new VideoOptions.Builder()
                .setStartMuted(true)
                .build());

        // The controller is kept in a field so the load listener can ask whether the ad has video
        // content.
        videoController = adView.getVideoController();
        videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (videoController.hasVideoContent()) {
                }
            }
        });

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // Starts the ad load with a default request.
        adView.loadAd(adRequest);
    }
}
