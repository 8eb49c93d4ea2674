/*
 * Fragment that only inflates the music wish-list layout. It holds no state and has no logic of
 * its own.
 */
package copydata.cloneit.tabhost.wishlist;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import copydata.cloneit.R;

public class FragmentWishListMusic extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wish_list_music, container, false);
    }
}
