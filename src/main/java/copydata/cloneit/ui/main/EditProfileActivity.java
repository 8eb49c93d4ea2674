/*
 * Edits the profile name and avatar, both stored through PrefUtil under "nameapp" and "keyAvatar".
 * onCreate fills the name field and selectedAvatar from the stored values. onResume builds a
 * three-column avatar grid from lvItem() and shows the stored avatar through detectNavigation. A
 * pick in the grid reaches onImageClick, which updates selectedAvatar and the preview. Done saves
 * both values and closes the screen, while the home button closes it without saving.
 */
package copydata.cloneit.ui.main;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import copydata.cloneit.ApdapterWelCome;
import copydata.cloneit.ui.transfer.PrefUtil;
import copydata.cloneit.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class EditProfileActivity extends AppCompatActivity implements ApdapterWelCome.ClickEventListener {

    Toolbar toolbar;
    RecyclerView recyclerView;
    ApdapterWelCome adapter = null;
    AppCompatImageView avatarImage;
    AppCompatEditText nameInput;
    AppCompatImageView doneButton;

    /**
     * Null until lvItem() runs in onResume; onImageClick indexes into it, and clicks only come
     * from the adapter that onResume creates.
     */
    private ArrayList<Integer> lvItem = null;
    /**
     * An index into lvItem, not a drawable ID; detectNavigation turns the same index back into an
     * image.
     */
    int selectedAvatar = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editprofile);

        doneButton = findViewById(R.id.ivDone);
        avatarImage = findViewById(R.id.animal_top);

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Done();
            }
        });


        toolbar = findViewById(R.id.toolbar_editext);
        recyclerView = findViewById(R.id.rcvItem);
        nameInput = findViewById(R.id.edtInput);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Edit Profile");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Falls back to "ShareIt" when no name has been stored yet.
        nameInput.setText(PrefUtil.getString(this, "nameapp", "ShareIt"));
        // Done stores selectedAvatar, so it starts from the stored avatar.
        selectedAvatar = PrefUtil.getInt(this, "keyAvatar", 0);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The adapter and its list are rebuilt on every resume, so the grid always starts from the
        // fixed eight-entry list.
        adapter = new ApdapterWelCome(this);
        adapter.setDefaultList(lvItem());
        adapter.setEventClick(this);
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);

        adapter.notifyDataSetChanged();

        // The preview shows the saved index, not selectedAvatar, so a pick made before leaving and
        // returning stays in selectedAvatar and is still what Done writes.
        detectNavigation(PrefUtil.getInt(EditProfileActivity.this, "keyAvatar", 0), avatarImage);
    }

    /**
     * The order sets the index for each avatar and matches detectNavigation's cases 0 to 7; for
     * example, index 4 gives animal_11 in both places.
     */
    private ArrayList<Integer> lvItem() {
        lvItem = new ArrayList<Integer>();
        lvItem.add(R.drawable.animal_6);
        lvItem.add(R.drawable.animal_7);
        lvItem.add(R.drawable.animal_8);

        lvItem.add(R.drawable.animal_9);
        lvItem.add(R.drawable.animal_11);
        lvItem.add(R.drawable.animal_12);

        lvItem.add(R.drawable.animal_13);
        lvItem.add(R.drawable.animal_14);
        return lvItem;
    }


    public void Done() {
        PrefUtil.putInt(EditProfileActivity.this, "keyAvatar", selectedAvatar);

        // An empty name field stores an empty string rather than keeping the old name.
        PrefUtil.putString(EditProfileActivity.this, "nameapp", "" + nameInput.getText().toString());

        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so each menu selection counts as handled.
        return true;
    }

    @Override
    public void onImageClick(View view, int position) {
        // The position from the grid is used directly as an index into lvItem and later saved as
        // it is.
        selectedAvatar = position;
        Glide.with(EditProfileActivity.this).load(lvItem.get(selectedAvatar)).into(avatarImage);
    }


    /**
     * Returns the text before the first '@' in the first Google account name, or null when there
     * is no such account or the name has no '@'.
     */
    public String getUsername() {
        AccountManager manager = AccountManager.get(this);
        Account[] accounts = manager.getAccountsByType("com.google");
        List<String> possibleEmails = new LinkedList<String>();

        for (Account account : accounts) {
            possibleEmails.add(account.name);
        }

        if (!possibleEmails.isEmpty() && possibleEmails.get(0) != null) {
            String email = possibleEmails.get(0);
            String[] parts = email.split("@");

            if (parts.length > 1)
                return parts[0];
        }
        return null;
    }


    /**
     * Loads the drawable for a stored index, with Glide caching the source data on disk; an index
     * outside 0 to 8 leaves the view unchanged.
     */
    private void detectNavigation(int position, AppCompatImageView imageView) {
        switch (position) {
            case 0:
                Glide.with(EditProfileActivity.this).load(R.drawable.animal_6).diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView);
                break;
            case 1:
                Glide.with(EditProfileActivity.this).load(R.drawable.animal_7).diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView);
                break;
            case 2:
                Glide.with(EditProfileActivity.this).load(R.drawable.animal_8).diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView);
                break;
            case 3:
                Glide.with(EditProfileActivity.this).load(R.drawable.animal_9).diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView);
                break;
            case 4:
                Glide.with(EditProfileActivity.this).load(R.drawable.animal_11).diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView);
                break;
            case 5:
                Glide.with(EditProfileActivity.this).load(R.drawable.animal_12).diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView);
                break;
            case 6:
                Glide.with(EditProfileActivity.this).load(R.drawable.animal_13).diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView);
                break;
            case 7:
                Glide.with(EditProfileActivity.this).load(R.drawable.animal_14).diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView);
                break;
            case 8:
                Glide.with(EditProfileActivity.this).load(R.drawable.animal_11).diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView);
                break;
        }
    }

}
