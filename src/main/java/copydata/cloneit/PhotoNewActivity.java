package copydata.cloneit;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

/**
 * Shows one photo full screen: the file whose path comes in the "url" extra (the received-file and
 * photo lists open it on a tap).
 */
public class PhotoNewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_new);
        ImageView photo = findViewById(R.id.iv_photo);
        Glide.with(this).load(getIntent().getStringExtra("url")).into(photo);
    }
}
