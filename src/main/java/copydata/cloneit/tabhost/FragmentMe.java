/*
 * Shows the user's name and avatar from PrefUtil, and a tap anywhere in its view opens
 * EditProfileActivity. The values are read in onResume rather than onCreateView, so edits made in
 * the profile screen show on return.
 */
package copydata.cloneit.tabhost;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import copydata.cloneit.R;
import copydata.cloneit.ui.main.EditProfileActivity;
import copydata.cloneit.ui.transfer.PrefUtil;

/**
 * The me tab of the older home: the name and avatar kept by the welcome and profile screens
 * ("nameapp", and "keyAvatar" as an index of their avatar list). A tap opens the profile.
 */
public class FragmentMe extends Fragment {
    /**
     * Indexed by the stored "keyAvatar" value: 0 gives animal_6 and 4 gives animal_11, so this
     * order must match the list the value was saved from.
     */
    private static final int[] AVATARS = {R.drawable.animal_6, R.drawable.animal_7, R.drawable.animal_8,
            R.drawable.animal_9, R.drawable.animal_11, R.drawable.animal_12, R.drawable.animal_13, R.drawable.animal_14};
    private AppCompatImageView avatarImage;
    private TextView nameText;

    public static FragmentMe newInstance(int index) {
        FragmentMe f = new FragmentMe();
        Bundle args = new Bundle();
        args.putInt("index", index);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me_profile, container, false);
        avatarImage = view.findViewById(R.id.animal_top);
        nameText = view.findViewById(R.id.tvName);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), EditProfileActivity.class));
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Falls back to "ShareIt" when no name is saved.
        nameText.setText(PrefUtil.getString(getActivity(), "nameapp", "ShareIt"));
        int avatar = PrefUtil.getInt(getActivity(), "keyAvatar", 0);
        // An out-of-range index loads nothing, leaving the layout's own image in place.
        if (avatar >= 0 && avatar < AVATARS.length) {
            Glide.with(this).load(AVATARS[avatar]).into(avatarImage);
        }
    }
}
