/*
 * Lists audio files with a thumbnail, size, name and checkbox, and reports each checkbox change to
 * a listener. Item ids are the hash of each file's thumb path. Stable ids let the checked state,
 * kept as a set of those ids, be restored on every rebind. A checkbox click reaches onClick
 * through the holder stored in its tag, is mapped to a FilesInfo by position and goes through
 * updateSelectedItem, which the owning screen's header logic also calls directly. setFiles must be
 * called before the adapter is attached, because the list starts as null.
 */
package copydata.cloneit.sendfile.music.single;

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

public class ItemsSingleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {


    /**
     * Ids of checked files; onBindViewHolder reads this set to tick each checkbox, so checked
     * state survives view recycling.
     */
    private final Set<Long> selectedIds = new HashSet<>();

    private List<FilesInfo> mFiles;

    private Storage mStorage;
    private String mKey;
    private Context mContext;
    private OnItemListener mListener;
    private FilesInfo currentFile;
    /**
     * Holds only the file from the latest change; the same list object is cleared and reused for
     * every listener call.
     */
    private List<FilesInfo> selectedFiles;
    private byte[] embeddedPicture;

    public interface OnItemListener {
        void onItemClick(List<FilesInfo> files, boolean isCheck);
    }

    public ItemsSingleAdapter(Context context, OnItemListener listener) {
        mStorage = new Storage(context);
        selectedFiles = new ArrayList<>();
        setHasStableIds(true);
        mContext = context;
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_artist, parent,
                false);


        WordsViewHolder vh = new WordsViewHolder(view);
        // One listener on the adapter serves all checkboxes; the holder is found later through the
        // tag that onBindViewHolder sets.
        vh.checkBox.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, final int position) {
        WordsViewHolder holder = (WordsViewHolder) viewholder;

        currentFile = mFiles.get(position);
        // getThumb is used as the audio file's path here: for the size, the cover art and the item
        // id.
        File file = new File(currentFile.getThumb());
        long filesize = file.length();

        // Files with no embedded art, or that cannot be read, show the ic_audio_on drawable
        // instead.
        if (coverpicture(mFiles.get(position).getThumb()) == null) {
            holder.mImgThumb.setImageResource(R.drawable.ic_audio_on);
        } else {
            holder.mImgThumb.setImageBitmap(coverpicture(mFiles.get(position).getThumb()));
        }
        holder.mTvMB.setText("" + DeviceUtils.convertByte(filesize));
        // Checked state comes from selectedIds, not from the recycled view, so a reused row does
        // not keep the previous file's tick.
        holder.checkBox.setChecked(selectedIds.contains(getItemId(position)));
        holder.checkBox.setTag(viewholder);
        holder.mTvName.setText("" + currentFile.getName());

    }


    private Bitmap coverpicture(String path) {
        Bitmap bitmap = null;
        embeddedPicture = null;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(path);
            embeddedPicture = mmr.getEmbeddedPicture();
            // embeddedPicture can be null.
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                mmr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (embeddedPicture != null) {
            bitmap = BitmapFactory.decodeByteArray(embeddedPicture, 0, embeddedPicture.length);
        }
        return bitmap;
    }


    @Override
    public long getItemId(int position) {
        // For example, a thumb of "/a.mp3" gets the id "/a.mp3".hashCode(); updateSelectedItem
        // derives ids the same way, so the two always agree.
        return getItemId(String.valueOf(mFiles.get(position).getThumb()));
    }

    private long getItemId(String item) {
        return item.hashCode();
    }

    private String getItem(int position) {
        return String.valueOf(mFiles.get(position).getaAlbum());
    }

    @Override
    public int getItemCount() {
        return mFiles.size();
    }

    public class WordsViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvName;
        private TextView mTvMB;
        private TextView mTvData;
        private CheckBox checkBox;
        private ImageView mImgThumb;

        public WordsViewHolder(View view) {
            super(view);

            mImgThumb = view.findViewById(R.id.name);
            checkBox = view.findViewById(R.id.header_checkbox);
            mTvName = view.findViewById(R.id.mTvName);
            mTvData = view.findViewById(R.id.mTvData);
            mTvMB = view.findViewById(R.id.mTvMB);
        }
    }

    public List<FilesInfo> getItems(){
        return mFiles;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.header_checkbox) {
            WordsViewHolder currentHolder = (WordsViewHolder) v.getTag();
            int currentPosition = currentHolder.getPosition();
            FilesInfo key = mFiles.get(currentPosition);
            // The checkbox has already toggled when the click arrives, so isChecked is the new
            // state.
            updateSelectedItem(key, currentHolder.checkBox.isChecked());
        }
    }

    /**
     * Adds or removes the file's id, then sends the listener a one-element list holding this file
     * and the new state. It is called once per file, so selecting a whole section from a header
     * fires the listener once for each matching file.
     */
    public void updateSelectedItem(FilesInfo fileInfo, boolean selected) {
        long id = getItemId(String.valueOf(fileInfo.getThumb()));
        if (selected) {
            selectedIds.add(id);
            selectedFiles.clear();
            selectedFiles.add(fileInfo);

        } else {
            selectedIds.remove(id);
            selectedFiles.clear();
            selectedFiles.add(fileInfo);
        }
        mListener.onItemClick(selectedFiles, selected);

    }

    public void setFiles(List<FilesInfo> files) {
        // Keeps a reference to the list and does not call notifyDataSetChanged itself.
        this.mFiles = files;
    }
}
