/*
 * Hosts the home screen: a six-tab pager of file pickers, a send button and a label that shows
 * either the selection count or a way into receive mode. The tabs are built half a second after
 * the view is created, and the progress bar is hidden when they are. The pager adapter reports the
 * merged selection of all tabs back through onLoaded, which stores it and toggles the send button
 * and label. Pressing send turns the stored files into P2PFileInfo entries in the shared Cache
 * and, if that list is non-empty, opens the radar scan screen. Child fragments call
 * makeFlyAnimation to animate a view onto the bottom bar.
 */
package copydata.cloneit.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.R;
import copydata.cloneit.feature.activity.RadarScanActivity;
import copydata.cloneit.feature.activity.ReceiveActivity;
import copydata.cloneit.custom.CircleAnimationUtil;
import copydata.cloneit.ui._base.BaseFragment;
import copydata.cloneit.ui._listener.LoadLargeDataListener;
import copydata.cloneit.ui.home.recentFile.MainRecentFileFragment;

import java.io.File;
import java.util.List;

public class HomeFragment extends BaseFragment implements MainRecentFileFragment.MainRecentListener, LoadLargeDataListener<File> {
    private ProgressBar mProgress;
    private TabLayout tabLayout;
    private ViewPager pager;
    private AppCompatTextView tvSelectSize, btnSend;
    private List<File> fileSelectedList;
    private ConstraintLayout viewDest;
    /**
     * Icons for tabs 0 to 5, in the same order as the adapter's pages; the array needs six entries
     * because setTabLayoutIcon reads indexes 0 to 5.
     */
    private int[] tabIcons = {
        R.drawable.vector_android,
            R.drawable.vector_folder,
            R.drawable.vector_video,
            R.drawable.vector_android,
            R.drawable.vector_gallery,
            R.drawable.vector_music
    };
    /**
     * Receives onRecentReady forwarded from the recent tab; it must be set through setListener
     * before that tab reports ready, since the forward has no null check.
     */
    private MainRecentFileFragment.MainRecentListener listener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        mappingView(view);
        setTabLayout();
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // fileSelectedList is assigned only by onLoaded with a non-empty list, so send is
                // expected to be pressed only after a selection has arrived.
                for (int i=0 ; i < fileSelectedList.size(); i++) {
                    P2PFileInfo file = new P2PFileInfo();
                    file.name = fileSelectedList.get(i).getName();
                    file.type = 1;
                    file.size = new File(fileSelectedList.get(i).getPath()).length();
                    file.path = fileSelectedList.get(i).getPath();
                    Cache.getInstance().selectedList.add(file);
                }
                // Entries are appended to the shared singleton list, and the scan screen opens
                // only when that list holds at least one entry.
                if(Cache.getInstance().selectedList.size()>0)
                {
                    Intent intent=new Intent(getActivity(),RadarScanActivity.class);
                    intent.putExtra("name","Share It");
                    startActivityForResult(intent,3002);
                }
            }

        });
        tvSelectSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), ReceiveActivity.class));
            }
        });
        return view;
    }

    private void mappingView(View view) {
        mProgress = view.findViewById(R.id.mProgress);
        tabLayout = view.findViewById(R.id.tabLayout);
        pager = view.findViewById(R.id.pager);
        tvSelectSize = view.findViewById(R.id.tvSelectSize);
        btnSend = view.findViewById(R.id.btnSend);
        viewDest = view.findViewById(R.id.viewDest);
    }

    /**
     * Moves targetView to the bottom bar (viewDest) over 1000 ms; AppFragment calls this when it
     * is nested in this fragment.
     */
    public void makeFlyAnimation(View targetView) {
        new CircleAnimationUtil().attachActivity(getBaseActivity()).setTargetView(targetView).setMoveDuration(1000).setDestView(viewDest).
                        startAnimation();
    }

    private void setTabLayout() {
        mProgress.setVisibility(View.VISIBLE);
        // Tabs are built 500 ms later on this thread's looper, and the progress bar stays visible
        // until then; a fragment left by then builds none.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) return;
                mProgress.setVisibility(View.GONE);

                setTabLayoutAdapter();
                setTabLayoutIcon();
            }
        }, 500);
    }

    private void setTabLayoutAdapter() {
        HomeViewPagerAdapter adapter = new HomeViewPagerAdapter(getChildFragmentManager(), this, this);
        pager.setAdapter(adapter);
        // With six pages and a limit of 6, every page stays created after it is first built, so
        // each tab keeps its own selection while the user switches tabs.
        pager.setOffscreenPageLimit(6);
        tabLayout.setupWithViewPager(pager);
    }

    private void setTabLayoutIcon() {
        tabLayout.getTabAt(0).setIcon(tabIcons[0]);
        tabLayout.getTabAt(1).setIcon(tabIcons[1]); // GET ALl files
        tabLayout.getTabAt(2).setIcon(tabIcons[2]); // GET VIDEOS FILES
        tabLayout.getTabAt(3).setIcon(tabIcons[3]); // GET APP
        tabLayout.getTabAt(4).setIcon(tabIcons[4]); // GET IMAGES FILES
        tabLayout.getTabAt(5).setIcon(tabIcons[5]);
    }


    public void setListener(MainRecentFileFragment.MainRecentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRecentReady() {
        // Forwards the recent tab's ready signal unchanged to whoever registered through
        // setListener.
        listener.onRecentReady();
    }

    @Override
    public void onLoaded(List<File> dataLoad) {
        // A null or empty list means nothing is selected anywhere. For example, three files give
        // the label "Selected (3)" and enable send, while clearing the last pick restores the
        // receive label.
        if (dataLoad != null && dataLoad.size() > 0) {
            fileSelectedList = dataLoad;
            tvSelectSize.setText("Selected (" + dataLoad.size() + ")");
            // The label is disabled while files are selected, so tapping it cannot open the
            // receive screen in the middle of a selection.
            tvSelectSize.setEnabled(false);
            btnSend.setEnabled(true);
        } else {
            tvSelectSize.setText(getResources().getString(R.string.receiver));
            tvSelectSize.setEnabled(true);
            btnSend.setEnabled(false);
        }
    }
}
