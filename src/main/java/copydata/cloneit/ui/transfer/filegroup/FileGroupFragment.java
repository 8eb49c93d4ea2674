/*
 * Builds a three-tab screen whose pager shows the documents, archive and e-book file lists, in
 * that order. One title list feeds both the tabs and FragmentAdapterFileShare, so its order must
 * match the adapter's mapping from position to page. After the pager is bound, each tab gets a
 * custom black text view.
 */
package copydata.cloneit.ui.transfer.filegroup;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import copydata.cloneit.R;

import java.util.ArrayList;
import java.util.List;

public class FileGroupFragment extends Fragment {
    TabLayout tabLayout;
    ViewPager activity_file_share;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_file_group,container,false);
        List<String> list = new ArrayList<>();
        list.add("Documents");
        list.add("Archive");
        list.add("E-books");
        tabLayout = view.findViewById(R.id.tabSortView);
        tabLayout.addTab(tabLayout.newTab().setText(list.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(list.get(1)));
        tabLayout.addTab(tabLayout.newTab().setText(list.get(2)));
        activity_file_share = view.findViewById(R.id.activity_file_share);
        FragmentAdapterFileShare adapter = new FragmentAdapterFileShare(getChildFragmentManager(),list,getActivity());
        activity_file_share.setAdapter(adapter);
        // With three pages, a limit of 2 keeps every page alive: from page 0, pages 1 and 2 are
        // both within two steps, so swiping does not rebuild a tab's view.
        activity_file_share.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(activity_file_share);
        tabLayout.setTabsFromPagerAdapter(adapter);
        // This loop runs after setupWithViewPager has rebuilt the tabs from the adapter's titles,
        // so the custom views attach to the final tabs.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.text_layout_tabview, null);
            tv.setTextColor(getResources().getColor(R.color.black));
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(tv);
        }
        return view;
    }

}
