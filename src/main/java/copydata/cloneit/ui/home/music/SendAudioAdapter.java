/*
 * Shows audio files as rows with name, size, extension badge and artist, and keeps the set of
 * files the user has ticked. A check change first updates fileSelectedList and then reports to
 * AudioListener, whose implementer reads the whole list back through getFileSelectedList. Tapping
 * a row either toggles its checkbox or, when isOpenFile is set, opens the file with
 * Function.openWithIntent. Checking a row by a tap also shows the tvTypeCopy badge and passes it
 * to onViewMoving for animation.
 */
package copydata.cloneit.ui.home.music;

import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.custom.CustomCheckBox;
import copydata.cloneit.utils.FileController;
import copydata.cloneit.utils.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

public class SendAudioAdapter extends RecyclerView.Adapter<SendAudioAdapter.ViewHolder> {
    private static final String TAG = "LOG";
    /**
     * Always a private copy of the list passed in, so removeAllSelectedFile only changes this
     * copy.
     */
    private List<File> data;
    /**
     * Created on the first check and null until then; getFileSelectedList returns it as is.
     */
    private ArrayList<File> fileSelectedList;
    private AudioListener appListener;

    public SendAudioAdapter(List<File> data, AudioListener appListener) {
        this.data = new ArrayList<>();
        this.data.addAll(data);
        this.appListener = appListener;
    }

    SendAudioAdapter(AudioListener appListener) {
        this.data = new ArrayList<>();
        this.appListener = appListener;
    }

    public void setData(List<File> data) {
        this.data = new ArrayList<>();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public ArrayList<File> getFileSelectedList() {
        return fileSelectedList;
    }



    /**
     * Matches by absolute path, so a file is only added once, and unchecking a file that is not
     * present does nothing. There is no bounds check here, so position must be a valid index into
     * data.
     */
    private void addToListSelected(int position, boolean isChecked) {
        if (fileSelectedList == null) fileSelectedList = new ArrayList<>();
        if (fileSelectedList.size() == 0 && isChecked) {
            fileSelectedList.add(data.get(position));
            return;
        }
        for (int i = 0; i < fileSelectedList.size(); i++) {
            if ((data.get(position).getAbsolutePath().equals(fileSelectedList.get(i).getAbsolutePath()))) {
                if (!isChecked) {
                    fileSelectedList.remove(i);
                }
                return;
            }
        }
        if (isChecked) fileSelectedList.add(data.get(position));
    }

    private boolean isFileExistInList(File file) {
        if (fileSelectedList == null) return false;
        for (int i = 0; i < fileSelectedList.size(); i++) {
            if ((file.getAbsolutePath().equals(fileSelectedList.get(i).getAbsolutePath()))) {
                return true;
            }
        }
        return false;
    }


    /**
     * Only the selection is emptied; rows keep their checks until rebound, which is why
     * MusicFragment calls notifyDataSetChanged afterwards.
     */
    public void clearAllFile() {
        if(fileSelectedList != null){
            fileSelectedList.clear();
        }
    }

    /**
     * A row matches when its stored path equals a selected file's absolute path. Each removal is
     * notified on its own, then the selection is emptied.
     */
    public void removeAllSelectedFile() {
        if (fileSelectedList == null) return;
        for (File file : fileSelectedList) {

            for (int i = 0; i < data.size(); i++) {
                if (data.get(i) != null
                        && data.get(i).getPath() != null
                        && file.getAbsolutePath().equals(data.get(i).getPath())) {
                    data.remove(i);
                    notifyItemRemoved(i);
                }

            }
        }
        fileSelectedList.clear();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_audio, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A bind failure is logged under TAG instead of crashing the list.
        try {
            holder.bind(data.get(position));
        } catch (Exception e) {
            Log.e(TAG, "onBindViewHolder: " + e);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tvType;
        AppCompatTextView tvName;
        AppCompatTextView tvTypeCopy;
        AppCompatTextView tvSinger;
        AppCompatTextView tvSize;
        CustomCheckBox checkbox;

        ViewHolder(View view) {
            super(view);
            tvType = view.findViewById(R.id.tvType);
            tvTypeCopy = view.findViewById(R.id.tvTypeCopy);
            tvName = view.findViewById(R.id.tvName);
            tvSinger = view.findViewById(R.id.tvSinger);
            tvSize = view.findViewById(R.id.tvSize);
            checkbox = view.findViewById(R.id.checkbox);
            // isOpenFile is read at tap time here, unlike the checkbox listener further down,
            // which is attached only at construction.
            itemView.setOnClickListener(v -> {
                if (isOpenFile) {
                    Function.openWithIntent(data.get(getAdapterPosition()));
                } else {
                    checkbox.setChecked(!checkbox.isChecked(), true);
                    if (checkbox.isChecked()) {
                        tvTypeCopy.setVisibility(View.VISIBLE);
                        // Posting runs the callback after the current event has finished, once the
                        // badge's visibility change can take effect.
                        tvTypeCopy.post(() -> appListener.onViewMoving(tvTypeCopy));
                    }
                }
            });
            // This is evaluated once per holder, so only holders created after setOpenFile(true)
            // get a direct toggle on the checkbox.
            if (isOpenFile) {
                checkbox.setOnClickListener(v -> {
                    checkbox.setChecked(!checkbox.isChecked(), true);
                    if (checkbox.isChecked()) {
                        tvTypeCopy.setVisibility(View.VISIBLE);
                        tvTypeCopy.post(() -> appListener.onViewMoving(tvTypeCopy));
                    }
                });
            }
            // The selection is updated before the listener fires, so onAudioSelected already sees
            // the new state through getFileSelectedList.
            checkbox.setOnCheckedChangeListener((checkView, isChecked) -> {
                addToListSelected(getAdapterPosition(), isChecked);
                appListener.onAudioSelected(data.get(getAdapterPosition()), isChecked);
            });
        }

        public void bind(File file) {
            // The URI is only used to look up the artist text.
            Uri uri = FileController.Companion.getUri(file);
            String type = FilenameUtils.getExtension(file.getAbsolutePath());
            tvName.setText(FilenameUtils.getName(file.getAbsolutePath()));
            tvSize.setText(FileController.Companion.humanReadableByteCount(file.length(), false));
            tvType.setText(type);
            tvTypeCopy.setText(type);
            tvSinger.setText(FileController.Companion.getAudioSinger(uri));
            // Restores the check from the selection so a recycled row shows its own file's state.
            checkbox.setChecked(isFileExistInList(file));
            // The extension is matched case-insensitively. mp3, wav, m4a and ogg or mpa each get a
            // fixed color on both badges; any other extension, including an empty one, gets
            // colorPrimary.
            if (type.equalsIgnoreCase("mp3")) {
                tvType.setBackgroundColor(Color.parseColor("#152285"));
                tvTypeCopy.setBackgroundColor(Color.parseColor("#152285"));
            } else if (type.equalsIgnoreCase("wav")) {
                tvType.setBackgroundColor(Color.parseColor("#BE0A0A"));
                tvTypeCopy.setBackgroundColor(Color.parseColor("#BE0A0A"));
            } else if (type.equalsIgnoreCase("m4a")) {
                tvType.setBackgroundColor(Color.parseColor("#FFC300"));
                tvTypeCopy.setBackgroundColor(Color.parseColor("#FFC300"));
            } else if (type.equalsIgnoreCase("ogg") || type.equalsIgnoreCase("mpa")) {
                tvType.setBackgroundColor(Color.parseColor("#02AD46"));
                tvTypeCopy.setBackgroundColor(Color.parseColor("#02AD46"));
            } else {
                tvType.setBackgroundResource(R.color.colorPrimary);
                tvTypeCopy.setBackgroundResource(R.color.colorPrimary);
            }
        }
    }

    private boolean isOpenFile;

    public void setOpenFile(boolean openFile) {
        isOpenFile = openFile;
    }

    /**
     * Implemented by MusicViewModel, which turns both calls into LiveData updates.
     */
    public interface AudioListener {
        void onAudioSelected(File file, boolean isChecked);

        void onViewMoving(View t);
    }
}
