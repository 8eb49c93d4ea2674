/*
 * Holds a section header row that shows a folder name and its item count; for example,
 * bindData("Camera", 12) shows "Camera" and "(12)".
 */
package copydata.cloneit.feature.fragments.images.holders;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;

public class ImageHeaderHolder extends RecyclerView.ViewHolder {
    public AppCompatImageView imgNarrow;
    private AppCompatTextView tvFolderName;
    private AppCompatTextView tvSize;

    public ImageHeaderHolder(View itemView) {
        super(itemView);
        imgNarrow = itemView.findViewById(R.id.imgNarrow);
        tvFolderName = itemView.findViewById(R.id.tvFolderName);
        tvSize = itemView.findViewById(R.id.tvSize);
    }


    public void bindData(String folderName, int size) {
        tvFolderName.setText(folderName);
        // The count is turned into text inside parentheses; passing a bare int to setText would be
        // read as a resource id.
        tvSize.setText(""+"("+size+")");
    }
}
