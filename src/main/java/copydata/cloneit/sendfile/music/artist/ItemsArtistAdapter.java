/*
 * Lists the artist view's songs, each with its cover, name and file size. Checked songs are
 * tracked in a set of ids made from the hash of each song's path. Checkbox clicks here and header
 * clicks from ArtistFragment both go through updateSelectedItem, which updates the set and reports
 * the one changed song to the listener. setFiles stores the list by reference and must run before
 * the adapter is attached.
 */
package copydata.cloneit.sendfile.music.artist;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.snatik.storage.Storage;

import copydata.cloneit.R;
import copydata.cloneit.sendfile.FilesInfo;
import copydata.cloneit.utils.DeviceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Shows the artist songs; selection is kept per song, by its path.
 */
public class ItemsArtistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Set by setFiles to the caller's own list object, with no copy made.
     */
    private List<FilesInfo> mFiles;
    /**
     * Reused for every callback: it is cleared and refilled with the single changed song, so
     * listeners always receive this same list object.
     */
    private List<FilesInfo> mFiless;
    // List of selected IDs
    private final Set<Long> selectedIds = new HashSet<>();
    private Context mContext;
    private String mKey;
    private byte[] coverBytes;
    private Storage mStorage;
    /**
     * Holds the song of the most recently bound row; it is overwritten on each bind.
     */
    private FilesInfo files;
    private OnItemListener mListener;

    public ItemsArtistAdapter(Context context, OnItemListener listener) {
        mStorage = new Storage(context);
        mFiless = new ArrayList<>();
        // getItemId hashes the song path; stable ids stay off.
        setHasStableIds(false);
        mContext = context;
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_artist, parent, false);
        WordsViewHolder nameViewHolder = new WordsViewHolder(view);
        // The listener is attached to the view's checkbox. The second holder returned below wraps
        // the same view, so the listener still fires for it.
        nameViewHolder.checkBox.setOnClickListener(this);
        return new WordsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        WordsViewHolder nameViewHolder = (WordsViewHolder) viewHolder;
        files = mFiles.get(i);

        // The size comes from the file at the thumb path; File.length returns 0 when that file
        // does not exist.
        long size = new File(files.getThumb()).length();

        // When a cover exists, the file is read a second time for display; when there is none, a
        // default audio icon is shown.
        if (coverpicture(mFiles.get(i).getThumb()) == null) {
            nameViewHolder.cover.setImageResource(R.drawable.ic_audio_on);

        } else {
            nameViewHolder.cover.setImageBitmap(coverpicture(mFiles.get(i).getThumb()));
        }
        nameViewHolder.mTvMB.setText("" + DeviceUtils.convertByte(size));
        // The id is the song path's hash, so each song shows its own checked state.
        nameViewHolder.checkBox.setChecked(selectedIds.contains(getItemId(i)));
        // onClick reads the holder back from this tag to find its row.
        nameViewHolder.checkBox.setTag(viewHolder);
        nameViewHolder.mTvName.setText("" + files.getName());
    }

    private Bitmap coverpicture(String path) {
        // Cleared first, so a failed read returns null rather than the previous song's cover.
        coverBytes = null;
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(path);
            coverBytes = mediaMetadataRetriever.getEmbeddedPicture();
            // Released here on success and again in the catch on failure.
            mediaMetadataRetriever.release();

        } catch (Exception exception) {
            exception.printStackTrace();
            try {
                mediaMetadataRetriever.release();
            } catch (Exception ignored) {
            }
        }
        if (coverBytes != null) {
            return BitmapFactory.decodeByteArray(coverBytes, 0, coverBytes.length);
        } else {
            return null;
        }
    }

    public class WordsViewHolder extends RecyclerView.ViewHolder {
        private ImageView cover;
        private CheckBox checkBox;
        private TextView mTvName, mTvData, mTvMB;

        public WordsViewHolder(View view) {
            super(view);
            cover = view.findViewById(R.id.name);
            checkBox = view.findViewById(R.id.header_checkbox);
            mTvName = view.findViewById(R.id.mTvName);
            mTvData = view.findViewById(R.id.mTvData);
            mTvMB = view.findViewById(R.id.mTvMB);

        }

    }

    @Override
    public long getItemId(int position) {
        // String.valueOf turns a null path into "null" instead of failing.
        String path = getItem(position);
        return getItemId(path);
    }

    private long getItemId(String s) {
        // For example, a path whose String hash is h gives id h widened to long, so equal paths
        // always share one id.
        return s.hashCode();
    }

    private String getItem(int position) {
        return String.valueOf(mFiles.get(position).getThumb());
    }

    @Override
    public int getItemCount() {
        // Requires setFiles to have run first, because mFiles starts null.
        return mFiles.size();
    }

    public List<FilesInfo> getItems() {
        return mFiles;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.header_checkbox) {
            WordsViewHolder holder = (WordsViewHolder) view.getTag();
            // By the time onClick runs the CheckBox has already toggled, so isChecked gives the
            // new state; getPosition gives the holder's current row.
            updateSelectedItem(mFiles.get(holder.getPosition()), holder.checkBox.isChecked());
        }
    }

    /**
     * Adds or removes the song's id, then reports only this song in a one-element list.
     */
    public void updateSelectedItem(FilesInfo music, boolean select) {
        // Uses the same path hash as getItemId, so header clicks and row binds agree on each
        // song's id.
        long id = getItemId(String.valueOf(music.getThumb()));
        FilesInfo files = music;
        if (select) {
            selectedIds.add(id);
            mFiless.clear();
            mFiless.add(files);
        } else {
            selectedIds.remove(id);
            mFiless.clear();
            mFiless.add(files);
        }
        // Fires once per call, so a header click covering n songs produces n callbacks, each with
        // a one-song list.
        mListener.onItemClick(mFiless, select);
    }

    public void setFiles(List<FilesInfo> list) {
        // Stored without copying; ArtistFragment passes MusicFragment.mListArtist and relies on
        // getItems returning that same list.
        mFiles = list;
    }

    public interface OnItemListener {
        void onItemClick(List<FilesInfo> files, boolean selectedMode);
    }
}
