/*
 * Holds the view references for a row layout that has five item slots plus a title, a time label
 * and a "more" label. It looks each view up once, when the holder is created, so binding code can
 * reach them by index instead of searching the view tree. The five per-slot lists are parallel:
 * index 0 to 4 in rows, layouts, images, checks and fileNames all refer to the same slot, numbered
 * 1 to 5 in the layout.
 */
package copydata.cloneit.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import copydata.cloneit.R;

import java.util.ArrayList;
import java.util.List;

public class FileDownLoadHolder extends RecyclerView.ViewHolder {

    /**
     * The fields are protected so code in this package or a subclass can fill the slots; the lists
     * are filled in the constructor and never change size afterwards.
     */
    protected List<RelativeLayout> rows = new ArrayList<>();
    protected List<ImageView> images = new ArrayList();
    protected List<TextView> fileNames = new ArrayList<>();
    protected List<ImageView> checks = new ArrayList<>();
    protected List<RelativeLayout> layouts = new ArrayList();
    protected TextView moreView;
    protected TextView folderTitle;
    protected TextView timeView;

    /**
     * The add order defines each slot's index, so swapping any two lines would make one slot show
     * another slot's data.
     */
    public FileDownLoadHolder(View convertView) {
        super(convertView);
        rows.add(convertView.findViewById(R.id.li_row_1));
        rows.add(convertView.findViewById(R.id.li_row_2));
        rows.add(convertView.findViewById(R.id.li_row_3));
        rows.add(convertView.findViewById(R.id.li_row_4));
        rows.add(convertView.findViewById(R.id.li_row_5));
        layouts.add(convertView.findViewById(R.id.rl_1));
        layouts.add(convertView.findViewById(R.id.rl_2));
        layouts.add(convertView.findViewById(R.id.rl_3));
        layouts.add(convertView.findViewById(R.id.rl_4));
        layouts.add(convertView.findViewById(R.id.rl_5));
        images.add(convertView.findViewById(R.id.im_image_1));
        images.add(convertView.findViewById(R.id.im_image_2));
        images.add(convertView.findViewById(R.id.im_image_3));
        images.add(convertView.findViewById(R.id.im_image_4));
        images.add(convertView.findViewById(R.id.im_image_5));
        checks.add(convertView.findViewById(R.id.im_check_1));
        checks.add(convertView.findViewById(R.id.im_check_2));
        checks.add(convertView.findViewById(R.id.im_check_3));
        checks.add(convertView.findViewById(R.id.im_check_4));
        checks.add(convertView.findViewById(R.id.im_check_5));
        fileNames.add(convertView.findViewById(R.id.tv_file_name_1));
        fileNames.add(convertView.findViewById(R.id.tv_file_name_2));
        fileNames.add(convertView.findViewById(R.id.tv_file_name_3));
        fileNames.add(convertView.findViewById(R.id.tv_file_name_4));
        fileNames.add(convertView.findViewById(R.id.tv_file_name_5));
        // These three views occur once per row, not once per slot, so they are plain fields rather
        // than list entries.
        moreView = convertView.findViewById(R.id.tv_more);
        folderTitle = convertView.findViewById(R.id.tv_title_folder);
        timeView = convertView.findViewById(R.id.tv_time_file);
    }
}
