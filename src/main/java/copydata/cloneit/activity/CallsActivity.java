/*
 * Shows a full-screen page with the current time of day and two actions: a cancel icon that closes
 * the page and a phone area that opens the dialer with a fixed number filled in. Everything is
 * wired once in onCreate, and the click listeners only use the view references found there.
 */
package copydata.cloneit.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import copydata.cloneit.R;
import copydata.cloneit.materialFiles.app.AppActivityMain;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CallsActivity extends AppActivityMain {
    private TextView mTvTime;
    private CardView mCard;
    private ImageView mImgCancel;
    private RelativeLayout mPhone;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the platform throws; calling it
        // first removes the title bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_calls);

        Calendar calendar = Calendar.getInstance();
        // Formats the moment of creation as 24-hour time, for example 14:05:09, and the text is
        // never refreshed afterwards.
        String currentDateTimeString = new SimpleDateFormat("HH:mm:ss").format(calendar.getTime());
        mTvTime = (TextView) findViewById(R.id.mTvTime);
        mCard = (CardView) findViewById(R.id.mCard);
        mImgCancel = (ImageView) findViewById(R.id.mImgCancel);
        mPhone = (RelativeLayout) findViewById(R.id.mPhone);
        mTvTime.setText("" + currentDateTimeString);
        mImgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only opens the dialer with the number filled in, so the user still
                // places the call and no call permission is needed.
                phoneIntent.setData(Uri.parse("tel:090"));
                startActivity(phoneIntent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
