/*
 * Shows a pushed promotion screen whose image, title and description come from the launching
 * intent's extras, with a back arrow that closes it. Tapping the clean text opens the store
 * listing for the package name carried in the "push_app" extra, falling back from the store app to
 * the web store when no activity can handle the store URI.
 */
package copydata.cloneit.ui.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import copydata.cloneit.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class SupperHerrosActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supperherros);

        // Status and navigation bar colours can only be set from API 21 onward, so older devices
        // keep the theme's colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.colorblue_200));
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorblue_200));
        }

        AppCompatTextView cleanText = findViewById(R.id.cleaner_fragment_text_clean);
        AppCompatImageView homeImage = findViewById(R.id.home);
        AppCompatTextView titleText = findViewById(R.id.title);
        AppCompatTextView descriptionText = findViewById(R.id.txtDSes);

        ShimmerLayout shimmerLayout = findViewById(R.id.shimmer_text);
        shimmerLayout.setShimmerColor(getResources().getColor(R.color.colorWhite));
        // The shimmer starts here, and nothing in this class stops it.
        shimmerLayout.startShimmerAnimation();


        ImageView ivShareExit = findViewById(R.id.img_back);
        ivShareExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SupperHerrosActivity.this.onBackPressed();
            }
        });


        // thumbnail(0.1f) shows a tenth-size version first, so something appears before the full
        // image is decoded.
        Glide.with(SupperHerrosActivity.this).
                load(getIntent().getStringExtra("push_url_image")).
                thumbnail(0.1f).into(homeImage);
        // Concatenating with "" means a missing extra shows the literal text "null" rather than
        // passing null to setText.
        titleText.setText("" + getIntent().getStringExtra("push_title"));
        descriptionText.setText("" + getIntent().getStringExtra("push_description"));
        // pushApp is effectively final, which lets the anonymous click listener below capture it.
        String pushApp = getIntent().getStringExtra("push_app");
        Log.d("TAG", "onClick:-------" + pushApp);

        cleanText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store-app URI is tried first. If no installed activity resolves it,
                // startActivity throws ActivityNotFoundException and the catch opens the same
                // details?id= path over https, which a browser can handle.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + pushApp)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + pushApp)));
                }
            }
        });


    }

}
