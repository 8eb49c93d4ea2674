/*
 * Shows the image at the intent's data URI, with a top bar holding the title extra and a bottom
 * bar, both slid into view when the screen opens. The back icon finishes the activity.
 */
package copydata.cloneit.baseLib.activitybase;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

import copydata.cloneit.R;
import copydata.cloneit.materialFiles.app.AppActivityMain;

public class Bravo_Company_ViewImageActivity extends AppActivityMain {
    private String title = null;
    private Uri uri;
    private AppCompatImageView photoView;
    private ImageView mImgBack;
    private LinearLayout info, share, mLnBottom, mLnTop;
    private TextView mTvTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bravo__company__view_image);
        // Both values come from the launching intent; IntentReceiver supplies the URI as the data
        // and a title extra.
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
        // Runs after every bar view is bound, since showView changes their visibility and starts
        // animations on them.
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

        // Glide decodes the image off the main thread and, because the request is tied to this
        // activity, drops it when the activity is destroyed.
        Glide.with(this).load(uri).into(photoView);

        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void showView() {
        // The bars are made visible before animating so they appear while the slide-ins play,
        // whatever visibility the layout gives them.
        mLnBottom.setVisibility(View.VISIBLE);
        mLnTop.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.abc_slide_in_bottom);
        Animation animationTop = AnimationUtils.loadAnimation(this, R.anim.slide_out_in_top);
        mLnBottom.startAnimation(animation);
        mLnTop.startAnimation(animationTop);
    }
}
