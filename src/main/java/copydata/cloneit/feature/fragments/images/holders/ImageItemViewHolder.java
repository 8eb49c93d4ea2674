/*
 * Shows one image thumbnail with a checkbox in a sectioned grid. Tapping the image opens it in a
 * viewer, and ticking the box records the file in the adapter's selection and tells the listener.
 * The holder keeps the current file from bindData, which both click handlers read, so it must be
 * bound before any click.
 */
package copydata.cloneit.feature.fragments.images.holders;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;
import copydata.cloneit.common.MyApplication;
import copydata.cloneit.common.utils.FileController;
import copydata.cloneit.common.widget.custom.Glide4Engine;
import copydata.cloneit.custom.recyclerSection.SectionedRecyclerViewAdapter;
import copydata.cloneit.ui.listeners.ItemSelectListener;

import java.io.File;

public class ImageItemViewHolder extends RecyclerView.ViewHolder {
    public AppCompatImageView imgThumb;
    public CheckBox checkbox;
    private File file;
    private SectionedRecyclerViewAdapter adapter;

    public ImageItemViewHolder(SectionedRecyclerViewAdapter adapter, View itemView, ItemSelectListener.ViewMoving<File> appListener) {
        super(itemView);
        imgThumb = itemView.findViewById(R.id.imgThumb);
        checkbox = itemView.findViewById(R.id.checkbox);
        this.adapter = adapter;
        itemView.setOnClickListener(view -> {
            Uri myFile = FileController.Companion.getUri(file);
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setDataAndType(myFile, "image/*");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MyApplication.getInstance().startActivity(intent);
        });
        checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The CheckBox has already toggled when onClick runs, so b is the new state.
                boolean b = checkbox.isChecked();
                checkbox.setChecked(b);
                adapter.addToListSelected(file, b);
                appListener.onSelected(file, b);
            }
        });
    }

    public void bindData(Glide4Engine imageEngine, File file1) {
        file = file1;
        imageEngine.loadImageGallery(imgThumb, file1);
        // Restores the tick from the adapter's selection, since a recycled holder may still show
        // the previous file's state.
        checkbox.setChecked(adapter.isFileExistInList(file1));
    }
}
