/*
 * A settings screen whose rows launch other screens. The back icon acts like the system back
 * action, the history row starts FragmentHistory, and the connect row starts
 * ActivityConnectJioPhone. Every listener is attached in onCreate after setContentView, because
 * findViewById needs the inflated layout.
 */
package copydata.cloneit;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import copydata.cloneit.feature.activity.connectjiophone.ActivityConnectJioPhone;
import copydata.cloneit.ui.transfer.fragment.FragmentHistory;

public class SettingShareItActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_share_it);
        AppCompatImageView btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        TextView mHistory = findViewById(R.id.mHistory);
        mHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An explicit Intent names the target class directly and carries no extras.
                Intent intent = new Intent(SettingShareItActivity.this, FragmentHistory.class);
                startActivity(intent);
            }
        });
        TextView mConnectJphone = findViewById(R.id.mConnectJphone);
        mConnectJphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as the history row: an explicit Intent with no data, started from
                // this activity.
                Intent intent = new Intent(SettingShareItActivity.this, ActivityConnectJioPhone.class);
                startActivity(intent);
            }
        });
        TextView mQuestion = findViewById(R.id.mQuestion);
        mQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        TextView mAbout = findViewById(R.id.mAbout);
        mAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

}
