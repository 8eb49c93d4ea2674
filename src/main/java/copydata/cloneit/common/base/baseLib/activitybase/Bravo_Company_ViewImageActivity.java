/*
 * Shows one image from the intent's data URI with a top bar and a bottom bar. The title comes from
 * the title extra, which the intent receiver sets, and the back button finishes the activity. Both
 * bars are made visible and animated in when the screen is created, and the image loads after the
 * listeners are set.
 */
package copydata.cloneit.common.base.baseLib.activitybase;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

import copydata.cloneit.R;

public class Bravo_Company_ViewImageActivity extends AppCompatActivity {



    private Uri uri;
    private String title = null;
    private LinearLayout mLnBottom;
    private LinearLayout mLnTop;


    private ImageView mImgBack;
    private LinearLayout info, share;
    private TextView mTvTitles;
    private AppCompatImageView photoView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bravo__company__view_image);


        // A missing extra gives null here.
        title = getIntent().getStringExtra("title");
        uri = getIntent().getData();
        info = findViewById(R.id.info);
        share = findViewById(R.id.share);
        mImgBack = findViewById(R.id.mImgBack);
        mTvTitles = findViewById(R.id.mTvTitles);
        photoView = findViewById(R.id.iv_photo);
        mLnBottom = findViewById(R.id.mLnBottom);
        mLnTop = findViewById(R.id.mLnTop);

        mTvTitles.setText(title);
        showView();
        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Glide loads asynchronously and ties the request to this activity's lifecycle, so the
        // request is dropped if the activity is destroyed first.
        Glide.with(this).load(uri).into(photoView);

        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    private void showView() {
        // Visibility is set before the animations start so the bars show while they move in.
        mLnBottom.setVisibility(View.VISIBLE);
        mLnTop.setVisibility(View.VISIBLE);
        // The top and bottom bars use separate animation resources, started together.
        Animation animBottom = AnimationUtils.loadAnimation(this, R.anim.abc_slide_in_bottom);
        Animation animTop = AnimationUtils.loadAnimation(this, R.anim.slide_out_in_top);
        mLnBottom.startAnimation(animBottom);
        mLnTop.startAnimation(animTop);

    }
}
