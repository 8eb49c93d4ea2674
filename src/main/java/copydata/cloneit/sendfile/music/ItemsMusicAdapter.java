/*
 * Shows a list of audio files in a RecyclerView. Each row has embedded cover art or a fallback
 * icon, the file size, the title, the artist and a checkbox. Selection is kept as a set of ids
 * built from each file's name hash. A checkbox click goes through onClick to updateSelectedItem,
 * which tells the listener about the one file that was toggled. setFiles must supply a non-null
 * list before the adapter is attached, because item counting and binding read that list directly.
 */
package copydata.cloneit.sendfile.music;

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

public class ItemsMusicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<FilesInfo> mFiles;
    private Context mContext;
    /**
     * Ids of checked rows, built by getItemId(String). onBindViewHolder reads this set to restore
     * each checkbox when a row is recycled.
     */
    private final Set<Long> selectedIds = new HashSet<Long>();
    private OnItemListener mListener;
    private String mKey;
    private Storage mStorage;
    /**
     * Reused for every notification; it holds only the one file just toggled.
     */
    private List<FilesInfo> selectedFiles;
    private byte[] embeddedPicture;

    public interface OnItemListener {
        void onItemClick(List<FilesInfo> lvSelect, boolean isIselect);
    }

    public ItemsMusicAdapter(Context context, OnItemListener listener) {
        mStorage = new Storage(context);
        selectedFiles = new ArrayList<>();
        // Stable ids let the RecyclerView track rows by getItemId rather than by position.
        setHasStableIds(true);
        this.mContext = context;
        this.mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_music, parent, false);
        WordsViewHolder wordsViewHolder = new WordsViewHolder(itemView);
        wordsViewHolder.checkBox.setOnClickListener(this);
        return new WordsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WordsViewHolder wordsViewHolder = (WordsViewHolder) holder;
        FilesInfo fileInfo = mFiles.get(position);
        // getThumb is used as the file path. File.length gives 0 for a path that does not exist,
        // so such a row shows a size of zero.
        long size = new File(fileInfo.getThumb()).length();


        // If the file has no embedded picture, or reading it fails, the row falls back to the
        // generic audio icon.
        if (coverpicture(mFiles.get(position).getThumb()) == null) {
            wordsViewHolder.imgIcon.setImageResource(R.drawable.ic_audio_on);
        } else {
            wordsViewHolder.imgIcon.setImageBitmap(coverpicture(mFiles.get(position).getThumb()));
        }

        wordsViewHolder.mTvMB.setText("" + DeviceUtils.convertByte(size));
        // The checked state comes from selectedIds, not from the view, so a recycled checkbox
        // shows the right state for its new row.
        wordsViewHolder.checkBox.setChecked(selectedIds.contains(getItemId(position)));
        // onClick reads this tag back to find the row's current position.
        wordsViewHolder.checkBox.setTag(holder);
        wordsViewHolder.mTvName.setText("" + fileInfo.getName());
        wordsViewHolder.mTvData.setText(""+fileInfo.getaArtist());

    }


    /**
     * Reads the embedded picture from the audio file at url and decodes it. It returns null when
     * the file has no picture, cannot be read, or the bytes cannot be decoded. The retriever is
     * released in finally, so it is freed even when setDataSource throws.
     */
    private Bitmap coverpicture(String url) {
        // Cleared first so that bytes from a previous file are never decoded for this one.
        embeddedPicture = null;
        try {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                mmr.setDataSource(url);
                embeddedPicture = mmr.getEmbeddedPicture();
            } finally {
                mmr.release();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (embeddedPicture != null) {
            Bitmap songCover = BitmapFactory.decodeByteArray(embeddedPicture, 0, embeddedPicture.length);
            return songCover;
        }else {
            return null;
        }
    }


    @Override
    public long getItemId(int position) {
        return getItemId(mFiles.get(position).getName());
    }

    /**
     * The id is the title's hashCode widened to long. Two files with the same title share one id,
     * so they are checked and unchecked together.
     */
    private long getItemId(String name) {
        return name.hashCode();
    }

    private String getItem(int position) {
        return mFiles.get(position).getName();
    }

    @Override
    public int getItemCount() {
        return mFiles.size();
    }

    public List<FilesInfo> getItems() {
        return mFiles;
    }

    @Override
    public void onClick(View view) {
        // Only clicks from a row checkbox are handled; its tag was set to the holder in
        // onBindViewHolder.
        if (view.getId() == R.id.header_checkbox) {
            WordsViewHolder holder = (WordsViewHolder) view.getTag();
            FilesInfo item = mFiles.get(holder.getPosition());
            updateSelectedItem(item, holder.checkBox.isChecked());
        }
    }


    /**
     * Adds or removes the item's id, then sends the listener a one-element list holding just this
     * item, together with the new flag. Callers get one notification per toggled file; for
     * example, a header that toggles three rows produces three calls.
     */
    public void updateSelectedItem(FilesInfo item, boolean isSelected) {
        long id = getItemId(item.getName());
        if (isSelected) {
            selectedIds.add(id);
            selectedFiles.clear();
            selectedFiles.add(item);

        } else {
            selectedIds.remove(id);
            selectedFiles.clear();

            selectedFiles.add(item);
        }
        mListener.onItemClick(selectedFiles, isSelected);
    }

    /**
     * A null list is ignored and the previous list is kept.
     */
    public void setFiles(List<FilesInfo> mFiles) {
        if (mFiles != null) {
            this.mFiles = mFiles;
            notifyDataSetChanged();
        }
    }

    public class WordsViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgIcon;
        private CheckBox checkBox;
        private TextView mTvName;
        private TextView mTvData;
        private TextView mTvMB;

        public WordsViewHolder(View itemView) {
            super(itemView);
            imgIcon = itemView.findViewById(R.id.name);
            checkBox = itemView.findViewById(R.id.header_checkbox);
            mTvName = itemView.findViewById(R.id.mTvName);
            mTvData = itemView.findViewById(R.id.mTvData);
            mTvMB = itemView.findViewById(R.id.mTvMB);
        }

    }


}
