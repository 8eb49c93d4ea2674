/*
 * Adapts a map of GroupFile entries to an ExpandableListView. Each map value is a group row
 * showing its folder name, file count and a check icon, and each of its files is a child row with
 * a thumbnail, name, time and size. Groups and children are found by index in the map's value
 * order and in the file collection's iteration order, so those orders must not change between
 * calls. Check taps go to the ClickListener, which changes Cache.selectedList, and icons are then
 * drawn from that cache. Group taps are also reported to OnItemClickListener with the tapped
 * files.
 */
package copydata.cloneit.sendfile.video;

import android.annotation.SuppressLint;
import android.content.Context;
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
import copydata.cloneit.sendfile.FilesInfo;
import copydata.cloneit.tabhost.MyPlayerActivity;
import copydata.cloneit.sendfile.video.object.GroupFile;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GroupVideoAdapter extends BaseExpandableListAdapter {
    private Map<String, GroupFile> mapData;
    private Context mContext;
    private ClickListener clickListener;
    private OnItemClickListener mListener;
    /**
     * Reused for every group tap and cleared before each report.
     */
    private List<FilesInfo> mList;
    private boolean mCheck;

    public GroupVideoAdapter(Context context, Map<String, GroupFile> mapData, ClickListener clickListener, OnItemClickListener mListener) {
        this.mapData = mapData;
        this.clickListener = clickListener;
        this.mContext = context;
        this.mListener = mListener;
        mList = new ArrayList<>();
    }


    /**
     * Only swaps the reference, so callers must call notifyDataSetChanged afterwards.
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
        // Copies the map values to an array on each call in order to pick the group by index.
        GroupFile group = (GroupFile) mapData.values().toArray()[groupPosition];
        return group.files.size();
    }

    /**
     * The view methods look groups and children up directly in mapData rather than through these
     * methods.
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
        GroupFile group = (GroupFile) mapData.values().toArray()[groupPosition];
        // The label is the name of the folder that holds group.name, not the name of group.name
        // itself.
        tvName.setText(group.name.getParentFile().getName());
        tvCount.setText(String.valueOf(group.count));
        ImageView imgCheck = convertView.findViewById(R.id.imgCheck);
        // Order matters here. `onGroupClickListener` updates `Cache.selectedList` and fills
        // `Cache.tappedGroupFiles`, then `tappedGroupFiles` is copied into `mList` and reported, then
        // cleared for the next tap.
        imgCheck.setOnClickListener(v -> {
            // A group counts as selected only when every one of its files is in the cache. A
            // partly selected group is therefore selected in full by this tap.
            if (Cache.selectedList.containsAll(group.files)) {
                clickListener.onGroupClickListener(groupPosition, false);
                imgCheck.setImageResource(R.drawable.tick);
                mCheck = false;
            } else {
                clickListener.onGroupClickListener(groupPosition, true);
                imgCheck.setImageResource(R.drawable.checked);
                mCheck = true;
            }
            mList.clear();
            for (int i = 0; i < Cache.tappedGroupFiles.size(); i++) {
                FilesInfo info = new FilesInfo();
                info.setName(Cache.tappedGroupFiles.get(i).name);
                info.setThumb(Cache.tappedGroupFiles.get(i).path);
                mList.add(info);
            }
            mListener.onItemClick(mList, mCheck, null);
            Cache.tappedGroupFiles.clear();
            notifyDataSetChanged();
        });
        // The icon is set on every bind because convertView may be reused from another group.
        if (Cache.selectedList.containsAll(group.files)) {
            imgCheck.setImageResource(R.drawable.checked);
        } else {
            imgCheck.setImageResource(R.drawable.tick);
        }
        return convertView;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_child, parent, false);
        }
        GroupFile group = (GroupFile) mapData.values().toArray()[groupPosition];
        // The child is picked by the iteration order of group.files, which is copied to an array
        // on each call.
        P2PFileInfo info = (P2PFileInfo) group.files.toArray()[childPosition];
        TextView tvName = convertView.findViewById(R.id.tvName);
        TextView tvInfo = convertView.findViewById(R.id.tvInfo);
        ImageView ivImage = convertView.findViewById(R.id.ivImage);

        File file = new File(info.path);
        Glide.
                with(convertView.getContext()).
                load(file).into(ivImage);

        tvName.setText(info.name);
        // Shows the last-modified time as hour (01 to 24), minute and second, followed by the size
        // from getStringSizeLengthFile; for example, 1,536 bytes is shown as 1.50 Kb.
        tvInfo.setText(DateFormat.format("kk:mm:ss", file.lastModified()).toString() + "・" + GroupVideoAdapter.getStringSizeLengthFile(info.size));
        ImageView imgCheck = convertView.findViewById(R.id.imgCheck);
        imgCheck.setOnClickListener(v -> {
            // The fragment toggles the file in the cache first, so the icon set below shows the
            // new state.
            clickListener.onItemClickListener(childPosition, info);
            if (Cache.selectedList.contains(info)) {
                ((ImageView) v).setImageResource(R.drawable.checked);
            } else {
                ((ImageView) v).setImageResource(R.drawable.tick);
            }
            notifyDataSetChanged();
        });
        if (Cache.selectedList.contains(info)) {
            imgCheck.setImageResource(R.drawable.checked);
        } else {
            imgCheck.setImageResource(R.drawable.tick);
        }

        // Tapping the row opens MyPlayerActivity with the file path, using the same extra key as
        // AdapterSdCardVideos.
        convertView.setOnClickListener(v -> {
            Intent i = new Intent(v.getContext(), MyPlayerActivity.class);
            i.putExtra("urlVideo1232", file.getPath());
            v.getContext().startActivity(i);
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    public interface ClickListener {
        void onGroupClickListener(int position, boolean check);

        void onItemClickListener(int childPosition, P2PFileInfo info);
    }

    //chuyen doi kich thuoc file
    public static String getStringSizeLengthFile(long size) {

        // Uses binary units, where 1 Kb is 1024 bytes, with two decimals. The decimal mark follows
        // the default locale.
        DecimalFormat df = new DecimalFormat("0.00");

        float sizeKb = 1024.0f;
        float sizeMb = sizeKb * sizeKb;
        float sizeGb = sizeMb * sizeKb;
        float sizeTerra = sizeGb * sizeKb;


        // Sizes under 1 Kb are still shown in Kb: 512 bytes gives 512 / 1024 = 0.50 Kb. As another
        // example, 5,242,880 bytes gives 5.00 Mb.
        if (size < sizeMb)


            return df.format(size / sizeKb) + " Kb";


        else if (size < sizeGb)

            return df.format(size / sizeMb) + " Mb";

        else if (size < sizeTerra)
            return df.format(size / sizeGb) + " Gb";

        // Sizes of 1024^4 bytes or more are returned as a plain byte count with no unit.
        return String.valueOf(size);
    }

    public interface OnItemClickListener {
        void onItemClick(List<FilesInfo> mList, boolean mCheck, String path);
    }
}
