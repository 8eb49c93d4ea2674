/*
 * Holds one thumbnail cell in a sectioned image grid. bindData records the file that both click
 * handlers later read, so clicks refer to whichever file was bound most recently. A tap opens the
 * image in a viewer app. A checkbox tap records the new state in the adapter's selection and
 * reports it to the listener, while bindData restores the checkbox from that same selection.
 */
package copydata.cloneit.fragments.images.holders;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.common.MyApplication;
import copydata.cloneit.R;
import copydata.cloneit.custom.Glide4Engine;
import copydata.cloneit.custom.recyclerSection.SectionedRecyclerViewAdapter;
import copydata.cloneit.ui.listeners.ItemSelectListener;
import copydata.cloneit.utils.FileController;

import java.io.File;

public class ImageItemViewHolder extends RecyclerView.ViewHolder {
    public AppCompatImageView imgThumb;
    public CheckBox checkbox;
    private SectionedRecyclerViewAdapter adapter;
    /**
     * Set by bindData; until it runs, the click handlers see null.
     */
    private File file;

    public ImageItemViewHolder(SectionedRecyclerViewAdapter adapter, @NonNull View itemView, ItemSelectListener.ViewMoving<File> appListener) {
        super(itemView);
        imgThumb = itemView.findViewById(R.id.imgThumb);
        checkbox = itemView.findViewById(com.airbnb.lottie.R.id.checkbox);
        this.adapter = adapter;
        itemView.setOnClickListener(v->{
            Uri itemUri = FileController.Companion.getUri(file);
            Intent imageOpenIntent = new Intent();
            imageOpenIntent.setAction(Intent.ACTION_VIEW);
            imageOpenIntent.setDataAndType(itemUri, "image/*");
            imageOpenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getInstance().startActivity(imageOpenIntent);
        });

        checkbox.setOnClickListener((v) -> {
            // The widget has already toggled itself on click, so isChecked is the new state that
            // goes to the adapter and the listener.
            boolean newCheckedState = checkbox.isChecked();
            checkbox.setChecked(newCheckedState);
            adapter.addToListSelected(file, newCheckedState);
            appListener.onSelected(file, newCheckedState);
        });

    }

    public void bindData(Glide4Engine engine, File file) {
        this.file = file;
        engine.loadImageGallery(imgThumb, file);
        // Rechecks against the adapter's selection on every bind, because a recycled cell would
        // otherwise keep the previous file's checkbox state.
        checkbox.setChecked(adapter.isFileExistInList(file));
    }
}
