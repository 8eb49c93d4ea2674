/*
 * Renders each GroupFile as a folder header with a file count and a select-all check, and each of
 * its P2PFileInfo files as a child row with a thumbnail, time, size and check. Groups and children
 * are found by position, converting the map's values and the group's files to arrays on every
 * call. Check taps go to the ClickListener, which changes Cache.selectedList. The adapter then
 * redraws, reading the selection state back from that shared list.
 */
package copydata.cloneit.ui.transfer.videogroup;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.R;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.tabhost.MyPlayerActivity;
import copydata.cloneit.ui.transfer.videogroup.object.GroupFile;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Map;

public class GroupVideoAdapter extends BaseExpandableListAdapter {
    private Map<String, GroupFile> mapData;
    private ClickListener clickListener;

    public GroupVideoAdapter(Map<String, GroupFile> mapData, ClickListener clickListener) {
        this.mapData = mapData;
        this.clickListener = clickListener;
    }

    /**
     * Only swaps the reference, so the caller must call notifyDataSetChanged afterwards.
     */
    public void setData(Map<String, GroupFile> mapData) {
        this.mapData = mapData;
    }

    @Override
    public int getGroupCount() {
        return mapData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        GroupFile groupFile = (GroupFile) mapData.values().toArray()[groupPosition];
        return groupFile.files.size();
    }

    /**
     * No group or child objects or ids are supplied here; every view is built straight from
     * mapData by position.
     */
    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_group, parent, false);
        }
        TextView tvName = convertView.findViewById(R.id.tvName);
        TextView tvCount = convertView.findViewById(R.id.tvCount);

        GroupFile groupFile = (GroupFile) mapData.values().toArray()[groupPosition];
        // The header label is the name of the folder that contains the group's name file, so a
        // file under Movies/Trips shows Trips.
        tvName.setText(groupFile.name.getParentFile().getName());
        tvCount.setText(String.valueOf(groupFile.count));

        ImageView checkId = convertView.findViewById(R.id.imgCheck);
        // If every file of the group is already selected, the tap clears them all; otherwise it
        // selects them all. The icon is set at once and then refreshed again by
        // notifyDataSetChanged.
        checkId.setOnClickListener(view -> {
            if (Cache.selectedList.containsAll(groupFile.files)) {
                clickListener.onGroupClickListener(groupPosition, false);
                checkId.setImageResource(R.drawable.tick);
            } else {
                clickListener.onGroupClickListener(groupPosition, true);
                checkId.setImageResource(R.drawable.checked);
            }
            notifyDataSetChanged();
        });

        // tick marks a group with at least one unselected file, and checked marks one whose files
        // are all in the selection, which includes an empty group.
        if (Cache.selectedList.containsAll(groupFile.files))
            checkId.setImageResource(R.drawable.checked);
        else {
            checkId.setImageResource(R.drawable.tick);
        }
        return convertView;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_child, parent, false);
        }

        GroupFile groupFile = (GroupFile) mapData.values().toArray()[groupPosition];
        // Child order follows the iteration order of the group's files collection.
        P2PFileInfo p2PFileInfo = (P2PFileInfo) groupFile.files.toArray()[childPosition];

        TextView tvName = convertView.findViewById(R.id.tvName);
        TextView tvInfo = convertView.findViewById(R.id.tvInfo);
        ImageView imageView = convertView.findViewById(R.id.ivImage);

        File file = new File(p2PFileInfo.path);
        Glide.with(convertView.getContext())
                .load(file)
                .into(imageView);

        tvName.setText(p2PFileInfo.name);
        // Shows only the time of day of the last modification, followed by the size formatted by
        // getStringSizeLengthFile.
        tvInfo.setText(DateFormat.format("kk:mm:ss", file.lastModified()).toString() + "・" + getStringSizeLengthFile(p2PFileInfo.size));

        ImageView checkId = convertView.findViewById(R.id.imgCheck);
        // The listener toggles the selection first, so the contains check after it reflects the
        // new state.
        checkId.setOnClickListener(view -> {
            clickListener.onItemClickListener(groupPosition, p2PFileInfo);
            if (Cache.selectedList.contains(p2PFileInfo)) {
                ((ImageView) view).setImageResource(R.drawable.checked);
            } else {
                ((ImageView) view).setImageResource(R.drawable.tick);
            }
            notifyDataSetChanged();
        });
        if (Cache.selectedList.contains(p2PFileInfo))
            checkId.setImageResource(R.drawable.checked);
        else {
            checkId.setImageResource(R.drawable.tick);
        }

        // Tapping the rest of the row opens the player with the file path, using the same extra
        // key as AdapterSdCardVideos.
        convertView.setOnClickListener(view -> {
            Intent intent = new Intent(view.getContext(), MyPlayerActivity.class);
            intent.putExtra("urlVideo1232", file.getPath());
            view.getContext().startActivity(intent);
        });
        return convertView;
    }

    /**
     * Divides by powers of 1024 and keeps two decimals: 1536 gives 1.50 Kb and 5242880 gives 5.00
     * Mb. Sizes under 1024 still use Kb, so 512 gives 0.50 Kb. Sizes of 1024 to the fourth power
     * or more fall through to the raw byte count as plain digits.
     */
    public static String getStringSizeLengthFile(long size) {

        DecimalFormat df = new DecimalFormat("0.00");

        float sizeKb = 1024;
        float sizeMb = sizeKb * sizeKb;
        float sizeGb = sizeMb * sizeKb;
        float sizeTerra = sizeGb * sizeKb;


        if (size < sizeMb)
            return df.format(size / sizeKb) + " Kb";
        else if (size < sizeGb)
            return df.format(size / sizeMb) + " Mb";
        else if (size < sizeTerra)
            return df.format(size / sizeGb) + " Gb";

        return String.valueOf(size);
    }

    /**
     * Returning false keeps the list from treating children as selectable items, so taps are
     * handled only by the row's own click listeners.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    public interface ClickListener {
        void onGroupClickListener(int position, boolean checked);

        void onItemClickListener(int position, P2PFileInfo info);
    }
}
