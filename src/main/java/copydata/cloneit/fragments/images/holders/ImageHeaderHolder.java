/*
 * Holds a section header row showing a folder name with an item count in parentheses; imgNarrow is
 * public so the owning adapter can change its image directly.
 */
package copydata.cloneit.fragments.images.holders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.R;

public class ImageHeaderHolder extends RecyclerView.ViewHolder{
    public AppCompatImageView imgNarrow;
    private AppCompatTextView tvFolderName;
    private AppCompatTextView tvSize;

    public ImageHeaderHolder(@NonNull View itemView) {
        super(itemView);
        imgNarrow=itemView.findViewById(R.id.imgNarrow);
        tvFolderName=itemView.findViewById(R.id.tvFolderName);
        tvSize=itemView.findViewById(R.id.tvSize);
    }

    public void bindData(String folder,int size) {
        tvFolderName.setText(folder);
        // For example, bindData("Camera", 12) shows "(12)".
        tvSize.setText("(" + size + ")");
    }
}
