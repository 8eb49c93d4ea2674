/*
 * Shows a full-screen, title-less card with the time the screen opened, formatted as 24-hour
 * HH:mm:ss (e.g. 14:05:09) in the device's default time zone. The cancel image closes the screen,
 * and the phone area opens the dialer with a fixed number already filled in.
 */
package copydata.cloneit.feature.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import copydata.cloneit.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CallsActivity extends AppCompatActivity {
    private ImageView mImgCancel;
    private TextView mTvTime;
    private CardView mCard;
    private RelativeLayout mPhone;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_calls);
        // The time is read once here and is not refreshed while the screen stays open.
        final Calendar cal = Calendar.getInstance();
        @SuppressLint("SimpleDateFormat") final SimpleDateFormat sdf = new SimpleDateFormat(
                "HH:mm:ss");
        final String strTime = sdf.format(cal.getTime());
        mTvTime = this.findViewById(R.id.mTvTime);
        this.mCard = this.findViewById(R.id.mCard);
        this.mImgCancel = this.findViewById(R.id.mImgCancel);
        this.mPhone = this.findViewById(R.id.mPhone);
        mTvTime.setText("" + strTime);
        this.mImgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                CallsActivity.this.finish();
            }
        });
        mPhone.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in. The user still
                // places the call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:090"));
                startActivity(intent);
            }
        });


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
