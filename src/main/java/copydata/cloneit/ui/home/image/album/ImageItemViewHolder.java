/*
 * Binds one image tile in a folder section and keeps its checkbox in step with the section
 * adapter's selection list. A tap on the row or on the checkbox records the new state in the
 * adapter and then notifies the listener, which in ImagesViewModel recounts the selection.
 */
package copydata.cloneit.ui.home.image.album;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.custom.Glide4Engine;
import copydata.cloneit.custom.recyclerSection.SectionedRecyclerViewAdapter;
import copydata.cloneit.ui._listener.ItemSelectListener;

import java.io.File;

class ImageItemViewHolder extends RecyclerView.ViewHolder {

    AppCompatImageView imgThumb;
    CheckBox checkbox;
    /**
     * Set in bindData; the click handlers read it at click time, so they act on whichever file the
     * recycled holder shows now.
     */
    private File file;
    private SectionedRecyclerViewAdapter adapter;

    public ImageItemViewHolder(SectionedRecyclerViewAdapter adapter, View rowView, ItemSelectListener.ViewMoving<File> appListener) {
        super(rowView);
        imgThumb = rowView.findViewById(R.id.imgThumb);
        checkbox = rowView.findViewById(R.id.checkbox);
        this.adapter = adapter;
        itemView.setOnClickListener(view -> {
            // A row tap does not toggle the checkbox by itself, so the new state is the inverse of
            // the current one.
            boolean isSelected = !checkbox.isChecked();
            checkbox.setChecked(isSelected);
            adapter.addToListSelected(file, isSelected);
            appListener.onSelected(file, isSelected);
        });

        checkbox.setOnClickListener(view -> {
            // By the time this listener runs, the checkbox has already toggled itself, so
            // isChecked is already the new state.
            boolean isSelected = checkbox.isChecked();
            checkbox.setChecked(isSelected);
            adapter.addToListSelected(file, isSelected);
            appListener.onSelected(file, isSelected);
        });
    }

    void bindData(Glide4Engine glide4Engine, File file) {
        this.file = file;
        glide4Engine.loadImageGallery(imgThumb, file);
        // Holders are recycled, so the check state is restored from the adapter's list on every
        // bind rather than kept in the view.
        checkbox.setChecked(adapter.isFileExistInList(file));
    }
}
