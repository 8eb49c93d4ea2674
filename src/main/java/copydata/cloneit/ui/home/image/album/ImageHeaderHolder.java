/*
 * Holds the views of a folder header row: bindData writes the folder name and the file count in
 * parentheses, so 12 becomes "(12)".
 */
package copydata.cloneit.ui.home.image.album;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;

public class ImageHeaderHolder extends RecyclerView.ViewHolder {

    /**
     * The arrow icon, which ImageSection rotates to 90 degrees while the section is expanded.
     */
    AppCompatImageView imgNarrow;
    AppCompatTextView tvFolderName, tvSize;

    public ImageHeaderHolder(View itemView) {
        super(itemView);
        imgNarrow = itemView.findViewById(R.id.imgNarrow);
        tvFolderName = itemView.findViewById(R.id.tvFolderName);
        tvSize = itemView.findViewById(R.id.tvSize);
    }

    public void bindData(String folderName, int size) {
        tvFolderName.setText(folderName);
        String folderSize = "(" + size + ")";
        tvSize.setText(folderSize);
    }
}
