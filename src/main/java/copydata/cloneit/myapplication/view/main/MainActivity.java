package copydata.cloneit.myapplication.view.main;

import android.os.Bundle;

import copydata.cloneit.R;
import copydata.cloneit.materialFiles.app.AppActivityMain;

import java.io.File;
import java.util.List;

/**
 * The older file browser's main screen: the category grid counts the files by kind and hands the
 * files it found to the recent list below it, which groups them by day.
 */
public class MainActivity extends AppActivityMain implements MainCategoryFragment.CategoryListener {

    private MainRecentFileFragment recentFileFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_category);

        MainCategoryFragment categoryFragment = new MainCategoryFragment();
        categoryFragment.setShareit_categoryListener(this);
        recentFileFragment = new MainRecentFileFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameCategory, categoryFragment)
                .replace(R.id.frameRecentFile, recentFileFragment)
                .commitNow();
    }

    @Override
    public void onLoadAllFile(List<File> files) {
        recentFileFragment.loadData(files);
    }
}
