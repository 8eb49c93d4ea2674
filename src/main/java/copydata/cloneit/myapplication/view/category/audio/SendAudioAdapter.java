/*
 * Lists audio files in a RecyclerView, showing each one's name, artist, size and a coloured label
 * for its format. The adapter keeps its own copy of the files given to the constructor. Taps are
 * passed to the listener together with this adapter, so the listener can call back into
 * removeItem. removeItem takes a file out by path. When the last one goes, the parent
 * MainRecentFileItemAdapter also drops the row that holds this list, at the position given at
 * construction.
 */
package copydata.cloneit.myapplication.view.category.audio;

import android.graphics.Color;
import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import copydata.cloneit.R;
import copydata.cloneit.utils.FileController;
import copydata.cloneit.myapplication.view.main.MainRecentFileItemAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class SendAudioAdapter extends RecyclerView.Adapter<SendAudioAdapter.ViewHolder> {
    private List<File> data = new ArrayList<>();
    private AudioListener appListener;
    private static final String TAG = "LOG";
    /**
     * Index of the row in the parent adapter that holds this list; it is fixed at construction and
     * used only when this list becomes empty.
     */
    private int positionCurrentItemInParent;
    /**
     * May be null, in which case emptying this list removes nothing from a parent.
     */
    private MainRecentFileItemAdapter mainRecentFileItemAdapter;

    public SendAudioAdapter(List<File> data, int positionCurrentInParent, AudioListener appListener,
                            MainRecentFileItemAdapter mainRecentFileItemAdapter) {
        // Copied rather than kept, so removeItem changes only this adapter's list and not the
        // caller's.
        this.data.addAll(data);
        this.appListener = appListener;
        this.positionCurrentItemInParent = positionCurrentInParent;
        this.mainRecentFileItemAdapter = mainRecentFileItemAdapter;
    }

    /**
     * Returns the internal list itself, so changes made through it show in this adapter but raise
     * no change notifications.
     */
    public List<File> getData() {
        return data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_audio, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Any exception while reading a file's details is logged and swallowed, so one unreadable
        // file does not stop the rest of the list from binding.
        try {
            holder.bind(data.get(position));
        } catch (Exception e) {
            Log.e(TAG, "onBindViewHolder: " + e);
        }
    }
    /**
     * Returns the part after the first slash, so "audio/mpeg" gives "mpeg". A value with no slash
     * is returned whole. Null or empty gives the literal text "null", which then takes the default
     * colour in bind.
     */
    private String getExtensionName(String mimeType) {
        if (TextUtils.isEmpty(mimeType)) {
            return "null";
        }
        if (mimeType.contains("/")) {
            return mimeType.substring(mimeType.indexOf("/") + 1);
        }
        return mimeType;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private TextView tvSinger, tvName, tvType, tvSize;

        ViewHolder(View view) {
            super(view);
            tvSinger = view.findViewById(R.id.sharecloud_tvSinger);
            tvName = view.findViewById(R.id.shareit_tvName);
            tvSize = view.findViewById(R.id.xender_tvSize);
            tvType = view.findViewById(R.id.xender_tvType);
            // The position is read at click time rather than captured at bind, so it stays right
            // after removals; NO_POSITION covers a tap on a row that is being removed.
            view.setOnClickListener(view1 -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    appListener.onAudioSelected(data.get(position), SendAudioAdapter.this);
                }
            });
        }
        public void bind(File file) {
            Uri uri =  FileController.getUri(file);
            // The label is the MIME subtype, so a subtype such as "mpeg" is shown as is and gets
            // the default colour rather than the mp3 one.
            String type = getExtensionName(FileController.getMimeType(uri));
            tvName.setText(FileController.getFileName(uri));
            tvSize.setText(FileUtils.byteCountToDisplaySize(file.length()));
            tvType.setText(type);
            tvSinger.setText(FileController.getAudioSinger(uri));
            // Labels are compared ignoring case; mp3 and the fallback use colour resources, the
            // others use fixed colours, and ogg and mpa share green.
            if(type.equalsIgnoreCase("mp3")){
                tvType.setBackgroundResource(R.color.colorPrimaryLight);
            }
            else if(type.equalsIgnoreCase("wav")){
                tvType.setBackgroundColor(Color.RED);
            }
            else if(type.equalsIgnoreCase("m4a")) {
                tvType.setBackgroundColor(Color.YELLOW);
            }
            else if(type.equalsIgnoreCase("ogg") || type.equalsIgnoreCase("mpa")) {
                tvType.setBackgroundColor(Color.GREEN);
            }
            else{
                tvType.setBackgroundResource(R.color.colorPrimary);
            }
        }
    }

    public interface AudioListener {
        void onAudioSelected(File file, SendAudioAdapter adapter);
    }


    /**
     * Matches by path ignoring case and removes only the first match before stopping; null entries
     * are skipped, and a file that is not listed leaves the list unchanged.
     */
    public void removeItem(File file) {
        for (int index = 0; index < data.size(); index++) {
            if(data.get(index) != null && data.get(index).getPath().equalsIgnoreCase(file.getPath())) {
                data.remove(index);
                notifyItemRemoved(index);
                // Only the removal that empties the list asks the parent to drop its row, using
                // the position stored at construction.
                if (data.size() == 0) {
                    if (mainRecentFileItemAdapter != null) {
                        mainRecentFileItemAdapter.removeItem(positionCurrentItemInParent);
                    }
                }
                break;
            }
        }
    }

}
