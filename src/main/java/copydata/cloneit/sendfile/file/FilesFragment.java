/*
 * Builds a file-category screen for choosing files to send. On creation it starts an ad load,
 * wires the views, scans external storage in the background and shows storage usage. The scan
 * sorts files by extension into document, archive and txt lists and shows their counts. Tapping a
 * category opens DataFragment in the child frame with that list as an argument, while tapping the
 * internal-storage row opens FileSelectFragment. Selections reported by either child go back
 * through this class to mListener. initView must run before setData and fillData, since both use
 * the views and the Storage object it creates.
 */
package copydata.cloneit.sendfile.file;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.snatik.storage.Storage;
import com.snatik.storage.helpers.SizeUnit;

import copydata.cloneit.R;
import copydata.cloneit.SDCardInfo;
import copydata.cloneit.StorageUtil;
import copydata.cloneit.sendfile.FilesInfo;
import copydata.cloneit.sendfile.file.data.DataFragment;
import copydata.cloneit.sendfile.file.select.FileSelectFragment;
import copydata.cloneit.sendfile.file.storage.FileSelectConstant;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements both child listener interfaces, so the same instance can be handed to DataFragment
 * and FileSelectFragment and relay their selections upward.
 */
public class FilesFragment extends Fragment implements FileSelectFragment.OnItemListener, DataFragment.OnItemListener {

    /**
     * Receives relayed selections and is set through setOnFileListener. onItemClick calls it
     * without a null check, so it must be set before a child reports a selection.
     */
    private OnItemListener mListener;
    private LinearLayout mLnFile;
    private LinearLayout mLnZip;
    private LinearLayout mLnEBook;
    private FrameLayout mFrameChild;
    private TextView mTvCount;
    private TextView mTvCountZip;
    private TextView mTvCountEbook;
    private TextView mTvInValueRight;
    private TextView mTvValue;
    private ProgressBar progressBar;
    private ProgressBar progressBarEx;
    private RelativeLayout mRlIn;
    private RelativeLayout mRlEx;
    private TextView mTvValueEx;
    private TextView mTvInValueRightEx;

    /**
     * Holds the category last tapped ("File", "Zip" or "Ebook"). replaceFragmentChild sends any
     * value other than File or Zip to the ebook list.
     */
    private String mChild = null;
    private Bundle bundle;
    /**
     * Written on the background thread by setData's task with every nested file under external
     * storage.
     */
    private List<File> mList;
    private Storage mStorage;
    private View v;
    TemplateView template;
    /**
     * Until the scan finishes these stay as the empty lists created in setData, so a category
     * opened early gets an empty list.
     */
    private ArrayList<FilesInfo> mDataInfos;
    private ArrayList<FilesInfo> mDataInfoZip;
    private ArrayList<FilesInfo> mDataInfoEbook;
    LinearLayout lline;
    private NativeAd nativeAd;
    private NativeAdLayout nativeAdLayout;
    private LinearLayout adView;

    /**
     * Static, so it is shared by all instances. It is set to true whenever a category is opened.
     */
    public static boolean mCheckBack = false;

    /**
     * Implemented by the host to receive the files chosen in either child fragment and whether
     * everything was selected.
     */
    public interface OnItemListener {
        void onItemClick(List<FilesInfo> list, boolean selectAll);
    }


    public FilesFragment() {
    }


    /**
     * Must be called before any child can report a selection.
     */
    public void setOnFileListener(OnItemListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept in the field v because initView, inflateAd and the ad callbacks look up
        // views through it after this method returns.
        v = inflater.inflate(R.layout.fragment_files_sendfile, container, false);
        template = v.findViewById(R.id.my_template);
        // Initializes the Google Mobile Ads SDK before either native ad request, since the AdMob
        // request is only made as a fallback.
        MobileAds.initialize(getActivity(), "ca-app-pub-0000000000000000~0000000000");
        // The AdMob template stays hidden unless the Facebook ad fails and the fallback is shown.
        template.setVisibility(View.GONE);
        lline = v.findViewById(R.id.lline);
        loadAdsFacebook();
        initView();
        setData();
        fillData();
        return v;
    }

    private void initView() {
        mLnFile = v.findViewById(R.id.mLnFile);
        mLnZip = v.findViewById(R.id.mLnZip);
        mLnEBook = v.findViewById(R.id.mLnEBook);
        mFrameChild = v.findViewById(R.id.mFrameChild);
        mTvCount = v.findViewById(R.id.mTvCount);
        mTvCountZip = v.findViewById(R.id.mTvCountZip);
        mTvCountEbook = v.findViewById(R.id.mTvCountEbook);
        mTvInValueRight = v.findViewById(R.id.mTvInValueRight);
        mTvValue = v.findViewById(R.id.mTvInValue);
        mTvInValueRightEx = v.findViewById(R.id.mTvInValueRightEx);
        mTvValueEx = v.findViewById(R.id.mTvInValueEx);
        progressBar = v.findViewById(R.id.progressBar);
        progressBarEx = v.findViewById(R.id.progressBarEx);
        mRlIn = v.findViewById(R.id.mRlIn);
        mRlEx = v.findViewById(R.id.mRlEx);

        // setData's background task reads this, so it has to exist before setData runs.
        mStorage = new Storage(getActivity());

        // Placeholder counts shown until onPostExecute replaces them with the real list sizes.
        mTvCount.setText("0 mục");
        mTvCountZip.setText("0 mục");
        mTvCountEbook.setText("0 mục");
        mLnFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCheckBack = true;
                mChild = "File";
                replaceFragmentChild();
            }
        });
        mLnZip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCheckBack = true;
                mChild = "Zip";
                replaceFragmentChild();
            }
        });

        mLnEBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCheckBack = true;
                mChild = "Ebook";
                replaceFragmentChild();
            }
        });

        // The internal-storage row opens a file picker in multiple-selection mode instead of a
        // category list.
        mRlIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                replaceFragmentFileSelect();
            }
        });
        mRlEx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Adds the system space to the SD card figures when SD card info exists. Example: card total
     * 32 GB with 10 GB free plus system total 4 GB with 1 GB free gives 36 total, 11 free and 25
     * used. That shows as "25 GB/" then "36 GB", in the format produced by convertStorage.
     */
    private void fillData() {
        // load data Internal
        SDCardInfo sdCardInfo = StorageUtil.getInternalInfo();
        SDCardInfo internalSystemInfo = StorageUtil.getSystemSpaceInfo(getContext());
        long totalSpace;
        long freeSpace;
        if (sdCardInfo != null) {//with sd card
            freeSpace = sdCardInfo.free + internalSystemInfo.free;
            totalSpace = sdCardInfo.total + internalSystemInfo.total;
        } else {//not sd card
            freeSpace = internalSystemInfo.free;
            totalSpace = internalSystemInfo.total;
        }

        // load data External
        SDCardInfo sdExternalCardInfo = StorageUtil.getSystemSpaceInfo(getContext());
        long totalSpaceEx = sdExternalCardInfo.total;
        long freeSpaceEx = sdExternalCardInfo.free;

        mTvInValueRight.setText(StorageUtil.convertStorage(totalSpace - freeSpace) + "/");
        mTvValue.setText("" + StorageUtil.convertStorage(totalSpace));

        mTvInValueRightEx.setText(StorageUtil.convertStorage(totalSpaceEx - freeSpaceEx) + "/");
        mTvValueEx.setText("" + StorageUtil.convertStorage(totalSpaceEx));

        // Multiplying before dividing keeps the percentage precise in long integer math. With 25
        // GB used of 36 GB, (25*100)/36 gives 69.
        progressBar.setProgress((int) ((((totalSpace - freeSpace) * 100)) / totalSpace));
    }

    /**
     * The commit is scheduled rather than run at once, so the arguments and listener set below are
     * in place before the fragment attaches. addToBackStack lets Back pop the child and return to
     * this screen.
     */
    private void replaceFragmentChild() {
        mFrameChild.setVisibility(View.VISIBLE);
        DataFragment dataFragment = new DataFragment();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.mFrameChild, dataFragment);
        transaction.addToBackStack(null);
        transaction.commit();
        bundle = new Bundle();
        bundle.putString("child", mChild);
        // Picks which of the three lists to pass, keyed by the category string set in the click
        // handlers.
        if(mChild.equals("File")){
            bundle.putSerializable("data", mDataInfos);
        }
        else if(mChild.equals("Zip")){
            bundle.putSerializable("data", mDataInfoZip);
        }
        else {
            bundle.putSerializable("data", mDataInfoEbook);
        }
        dataFragment.setArguments(bundle);
        // Registers this fragment so DataFragment's selections reach onItemClick and then
        // mListener.
        dataFragment.OnDataListener(this);
    }

    private void replaceFragmentFileSelect() {
        mFrameChild.setVisibility(View.VISIBLE);
        FileSelectFragment fileSelectFragment = new FileSelectFragment();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.mFrameChild, fileSelectFragment);
        transaction.addToBackStack(null);
        transaction.commit();
        bundle = new Bundle();

        // Asks the picker for file mode with multiple selection allowed.
        bundle.putInt("selector_request_code_key", FileSelectConstant.SELECTOR_MODE_FILE);
        bundle.putBoolean("selector_is_multiple", true);

        fileSelectFragment.setArguments(bundle);
        fileSelectFragment.OnFileClickListener(this);
    }


    // Returns the text after the last dot of the path
    private String getExtension(String url) {
        // If the path has no dot, lastIndexOf gives -1 and the whole path is returned. The match
        // is lower-cased, so "PDF" gives "pdf", and "a.tar.gz" gives "gz".
        return url.substring(url.lastIndexOf(".") + 1, url.length()).toLowerCase(Locale.ROOT);
    }

    /**
     * Fresh empty lists are assigned first so the fields are never null while the scan runs. The
     * task fills its own local lists off the UI thread. onPostExecute then swaps them in on the UI
     * thread, so the fields never show a half-built list.
     */
    @SuppressLint("StaticFieldLeak")
    public void setData() {
        mDataInfos = new ArrayList<>();
        mDataInfoZip = new ArrayList<>();
        mDataInfoEbook = new ArrayList<>();
        new AsyncTask<Void, Void, Void>() {
            private final ArrayList<FilesInfo> dataInfos = new ArrayList<>();
            private final ArrayList<FilesInfo> dataInfoZip = new ArrayList<>();
            private final ArrayList<FilesInfo> dataInfoEbook = new ArrayList<>();

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

            }

            @Override
            protected Void doInBackground(Void... voids) {
                // getNestedFiles walks the whole tree under the external storage root, so this can
                // take long on a full device.
                mList = mStorage.getNestedFiles(mStorage.getExternalStorageDirectory());
                for (int i = 0; i < mList.size(); i++) {
                    File file = new File(mList.get(i).getPath());
                    // Only files whose size in KB is above zero are classified. The extension
                    // tests run on the path, not the name.
                    double length = mStorage.getSize(file, SizeUnit.KB);
                    if (length > 0.0) {
                        // lay files các loại như docs, pdf, ...
                        if (getExtension(file.getPath()).equals("docx") ||
                                getExtension(file.getPath()).equals("xlsx") ||
                                getExtension(file.getPath()).equals("doc") ||
                                getExtension(file.getPath()).equals("pdf")) {
                            FilesInfo filesInfo = new FilesInfo();
                            filesInfo.setThumb(file.getPath());
                            filesInfo.setName(file.getName());
                            // The stored size is the raw byte count from file.length() as a
                            // string, not the KB value tested above.
                            filesInfo.setSize(String.valueOf(file.length()));
                            dataInfos.add(filesInfo);
                        }
                        // lay files zip
                        if (getExtension(file.getPath()).equals("zip") ||
                                getExtension(file.getPath()).equals("rar")) {
                            FilesInfo filesInfo = new FilesInfo();
                            filesInfo.setThumb(file.getPath());
                            filesInfo.setName(file.getName());
                            filesInfo.setSize(String.valueOf(file.length()));
                            dataInfoZip.add(filesInfo);
                        }
                        // lay file txt
                        if (getExtension(file.getPath()).equals("txt")) {
                            FilesInfo filesInfo = new FilesInfo();
                            filesInfo.setThumb(file.getPath());
                            filesInfo.setName(file.getName());
                            filesInfo.setSize(String.valueOf(file.length()));
                            dataInfoEbook.add(filesInfo);
                        }
                    }

                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                mDataInfos = dataInfos;
                mDataInfoZip = dataInfoZip;
                mDataInfoEbook = dataInfoEbook;

                // Count labels are updated here on the UI thread, after the three lists have been
                // swapped in.
                mTvCount.setText(mDataInfos.size() + " mục");
                mTvCountZip.setText(mDataInfoZip.size() + " mục");
                mTvCountEbook.setText(mDataInfoEbook.size() + " mục");

            }
        }.execute();
    }

    /**
     * Passes the child's selection straight through to the host listener.
     */
    @Override
    public void onItemClick(List<FilesInfo> list, boolean checked) {
        mListener.onItemClick(list, checked);
    }

    /**
     * Tries a Facebook native ad first. If it fails, it shows an AdMob native ad in the template.
     * If that also fails, it hides the whole ad area lline.
     */
    public void loadAdsFacebook() {

        // Instantiate a NativeAd object.
        nativeAd = new NativeAd(getActivity(), "YOUR_PLACEMENT_ID");
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load, fall back to an AdMob native ad
                template.setVisibility(View.VISIBLE);
                // The callback can arrive after the fragment is detached, when getActivity returns
                // null. In that case no fallback is requested.
                if (getActivity() != null) {
                    AdLoader adLoader = new AdLoader.Builder(getActivity(), "ca-app-pub-0000000000000000/0000000000")
                            .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                                @Override
                                public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                                    // Styles the template with a white background before binding
                                    // the loaded ad.
                                    ColorDrawable colorDrawable = new ColorDrawable(Color.WHITE);
                                    NativeTemplateStyle styles = new
                                            NativeTemplateStyle.Builder().withMainBackgroundColor(colorDrawable).build();
                                    template.setStyles(styles);
                                    template.setNativeAd(unifiedNativeAd);
                                }
                            })
                            .withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    // Hide the ad area
                                    lline.setVisibility(View.GONE);
                                    template.setVisibility(View.GONE);
                                }
                            })
                            .build();
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adLoader.loadAd(adRequest);
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                inflateAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        });

        // Request an ad
        nativeAd.loadAd();

    }

    /**
     * Clears any earlier view registration on the ad before binding new views. It then inflates
     * native_ad_layout_s into native_ad_container, adds the AdChoices view and fills the text
     * fields from the ad's metadata. Only the title and call-to-action button are registered as
     * clickable.
     */
    private void inflateAd(NativeAd nativeAd) {

        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = v.findViewById(R.id.native_ad_container);
        // Inflating needs an Activity context, so nothing is shown if the fragment is already
        // detached.
        if (getActivity() != null) {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            // Inflate the Ad view.
            adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_s, nativeAdLayout, false);
            nativeAdLayout.addView(adView);

            // Add the AdChoices icon
            LinearLayout adChoicesContainer = v.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(getActivity(), nativeAd, nativeAdLayout);
            // Clearing the container first keeps a single AdChoices view in it if an ad is
            // inflated again.
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            // Create native UI using the ad metadata.
            AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

            // Set the Text.
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdBody.setText(nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            // INVISIBLE, rather than GONE, keeps the button's space in the layout when the ad has
            // no call to action.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

            // Create a list of clickable views
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);

            // Register the Title and CTA button to listen for clicks.
            nativeAd.registerViewForInteraction(
                    adView,
                    nativeAdMedia,
                    nativeAdIcon,
                    clickableViews);
        }
    }


}
