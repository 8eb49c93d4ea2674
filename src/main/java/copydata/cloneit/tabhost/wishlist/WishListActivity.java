package copydata.cloneit.tabhost.wishlist;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

import copydata.cloneit.R;

/**
 * Wish list screen of the older home tab: shows FragmentWishListApp.
 */
public class WishListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.contentFragment, new FragmentWishListApp()).commit();
        }
    }
}
