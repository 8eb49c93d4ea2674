/*
 * Lists songs from the list given to setFiles. Each row shows the embedded cover of the file at
 * getThumb (or an audio icon), that file's size and the song name. Row ids are hashes of the path
 * string, and selectedIds holds the ids of checked rows, so check state survives scrolling and
 * rebinds. A checkbox click or a call to updateSelectedItem changes that set and reports the one
 * affected song to the listener. updateSelectedItem does not rebind rows itself; the caller
 * refreshes them.
 */
package copydata.cloneit.sendfile.music.foldersong;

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
 * Song rows with a checkbox. Selection is stored as ids made from each song's path.
 */
public class ItemsFolderSongAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {
    /**
     * setFiles sets this, and every count, bind and id call reads it, so setFiles must run before
     * the adapter is attached.
     */
    private List<FilesInfo> mFiles;

    private String mKey;
    private Storage mStorage;
    /**
     * A reused list that holds just the last changed song; it is passed to the listener on every
     * selection change.
     */
    private List<FilesInfo> mFiless;
    private Context mContext;
    private OnItemListener mListener;
    private final Set<Long> selectedIds = new HashSet<>();
    private FilesInfo files;

    public ItemsFolderSongAdapter(Context context, OnItemListener mListener) {
        mStorage = new Storage(context);
        mFiless = new ArrayList<>();
        // Stable ids are song-path hashes, so each row keeps its own checked state.
        setHasStableIds(true);
        this.mContext = context;
        this.mListener = mListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view;

        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_artist, parent, false);
        // The click listener is set on the CheckBox view itself, so the second holder built on the
        // same view below still has it.
        final WordsViewHolder vhWords = new WordsViewHolder(view);
        vhWords.checkBox.setOnClickListener(this);
        return new WordsViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WordsViewHolder vh;
        vh = (WordsViewHolder) viewHolder;
        files = mFiles.get(position);
        File mFile = new File(files.getThumb());
        // File.length gives 0 for a missing file, which then shows as the converted zero size.
        long file_size = mFile.length();
        // When art exists, the path's embedded picture is read twice, once for this test and once
        // to set it.
        if (coverpicture(mFiles.get(position).getThumb()) == null) {
            vh.cover.setImageResource(R.drawable.ic_audio_on);
        }else {
            vh.cover.setImageBitmap(coverpicture(mFiles.get(position).getThumb()));
        }
        vh.mTvMB.setText("" + DeviceUtils.convertByte(file_size));
        // Check state comes from selectedIds rather than from the recycled view, so a row scrolled
        // back into view shows its own state.
        vh.checkBox.setChecked(selectedIds.contains(getItemId(position)));
        // The holder is stored as the tag so onClick can recover the row position from the clicked
        // checkbox.
        vh.checkBox.setTag(viewHolder);
        vh.mTvName.setText("" + files.getName());

    }

    @Override
    public long getItemId(int position) {
        // String.valueOf turns a null path into "null", so all such rows share one id.
        return getItemId(String.valueOf(mFiles.get(position).getThumb()));
    }

    private long getItemId(String item) {
        // Songs with identical path strings get the same id, so checking one shows both as
        // checked.
        return item.hashCode();
    }

    /**
     * Returns the same path string that getItemId hashes.
     */
    private String getItem(int position) {
        return String.valueOf(mFiles.get(position).getThumb());
    }

    @Override
    public int getItemCount() {
        return mFiles.size();
    }

    public void setFiles(List<FilesInfo> mFiles) {
        this.mFiles = mFiles;
    }

    /**
     * Returns the live list, not a copy, so the fragment's header loop walks the same objects.
     */
    public List<FilesInfo> getItems() {
        return mFiles;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only views with this id are handled; WordsViewHolder takes its checkbox from this
            // same id.
            case R.id.header_checkbox:
                WordsViewHolder vh = (WordsViewHolder) v.getTag();
                // isChecked already holds the new value, because a CheckBox toggles itself before
                // its click listener runs.
                updateSelectedItem(mFiles.get(vh.getPosition()), vh.checkBox.isChecked());
                break;
        }
    }

    public class WordsViewHolder extends RecyclerView.ViewHolder {

        private ImageView cover;
        private CheckBox checkBox;
        private TextView mTvName, mTvData, mTvMB;

        public WordsViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.name);
            checkBox = itemView.findViewById(R.id.header_checkbox);
            mTvName = itemView.findViewById(R.id.mTvName);
            mTvData = itemView.findViewById(R.id.mTvData);
            mTvMB = itemView.findViewById(R.id.mTvMB);

        }
    }

    /**
     * A scratch buffer that each coverpicture call resets before reading.
     */
    private byte[] coverBytes;

    private Bitmap coverpicture(String data) {
        coverBytes = null;
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(data);
            coverBytes = mediaMetadataRetriever.getEmbeddedPicture();
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Guarded because construction may have failed and left the retriever null; any
            // release error is logged, not thrown.
            if (mediaMetadataRetriever != null) {
                try {
                    mediaMetadataRetriever.release();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        return coverBytes != null ? BitmapFactory.decodeByteArray(coverBytes, 0, coverBytes.length) : null;
    }

    /**
     * Both branches refill mFiless with only this item, so the listener always gets a one-element
     * list; only the change to selectedIds differs.
     */
    public void updateSelectedItem(FilesInfo item, boolean selected) {
        long id = getItemId(String.valueOf(item.getThumb()));
        if (selected) {
            selectedIds.add(id);
            mFiless.clear();
            mFiless.add(item);
        } else {
            selectedIds.remove(id);
            mFiless.clear();
            mFiless.add(item);
        }
        // The same list object is passed each time, so a receiver that keeps it will see its
        // content replaced by the next call.
        mListener.onItemClick(mFiless, selected);
    }

    public interface OnItemListener {
        public void onItemClick(List<FilesInfo> mFiles, boolean isChecked);
    }
}
