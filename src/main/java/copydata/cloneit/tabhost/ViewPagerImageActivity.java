package copydata.cloneit.tabhost;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import copydata.cloneit.R;
import copydata.cloneit.query_file.model.AppFile;

import java.util.List;

/**
 * Full-screen photo pager opened by the picture tabs: the AppFile list the opener puts in
 * imageList, starting at the index under "postiont".
 */
public class ViewPagerImageActivity extends AppCompatActivity {
    /** Set by the opener: the list stays in memory, as thousands of photos are too large for an Intent. */
    static List<Object> imageList;
    ViewPager viewPager;
    List<Object> images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager_image);
        images = imageList;
        // Rebuilt after the process was killed, the list is gone: there is nothing to page through.
        if (images == null) {
            finish();
            return;
        }
        viewPager = (ViewPager) findViewById(R.id.viewPagerImage);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(ViewPagerImageActivity.this);
                Glide.with(ViewPagerImageActivity.this).load(((AppFile) images.get(position)).getFilePath()).into(imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.setCurrentItem(getIntent().getIntExtra("postiont", 0));
    }
}
