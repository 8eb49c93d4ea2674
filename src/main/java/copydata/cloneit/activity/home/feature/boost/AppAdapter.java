/*
 * Backs a RecyclerView list of installed apps in which each row shows an icon, a label and an APK
 * size, and can be checked to select it. Selection is kept in two places: itemStateArray maps a
 * row position to its checked flag and decides how rows are drawn, while appSelected holds the
 * chosen ApplicationInfo objects for the caller. Row and checkbox clicks update both and then
 * report through AppListener.onChecking. Of the bulk methods, the plain ones change flags and the
 * list, and the View ones change already bound checkboxes and flags.
 */
package copydata.cloneit.activity.home.feature.boost;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.common.MyApplication;
import copydata.cloneit.R;
import copydata.cloneit.custom.Glide4Engine;
import copydata.cloneit.utils.FileController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppAdapter extends RecyclerView.Adapter<AppAdapter.ViewHolder> {

    /**
     * Rows in display order. Positions in itemStateArray and in adapter notifications index into
     * this list.
     */
    private ArrayList<ApplicationInfo> data = new ArrayList<>();
    private ArrayList<ApplicationInfo> appSelected = new ArrayList<>();
    /**
     * Maps a row position to its checked flag. A position that was never written reads as checked
     * in onBindViewHolder, which uses true as its default.
     */
    private SparseBooleanArray itemStateArray = new SparseBooleanArray();
    /**
     * Every holder passed to onBindViewHolder is appended, so a recycled holder can appear more
     * than once. The View bulk methods walk this whole list.
     */
    private ArrayList<ViewHolder> viewHolderArrayList = new ArrayList<>();
    private AppListener appListener;
    private Glide4Engine glide4Engine;
    private PackageManager packageManager;
    /** Set by the boost screen to false: the apps it lists are user apps. */
    boolean isSystemApp;

    public interface AppListener {
        void reloadAllAppSelected();

        void onChecking(ApplicationInfo appItem, boolean isSelect);
    }

    public AppAdapter(AppListener appListener) {
        this.appListener = appListener;
        glide4Engine = new Glide4Engine();
        packageManager = MyApplication.getInstance().getPackageManager();
    }

    /**
     * Compares sizes only, so it is true when both lists are empty, and it relies on appSelected
     * holding no duplicates.
     */
    public Boolean isSelectedAll() {
        return appSelected.size() == data.size();
    }

    /**
     * Clears the flags and the selection list but leaves bound checkboxes as drawn.
     * unSelectedAllAppView handles those and in turn leaves appSelected unchanged.
     */
    public void unSelectedAll() {
        for (int i = 0; i < data.size(); i++) {
            itemStateArray.put(i, false);
        }
        appSelected.clear();
    }

    public void unSelectedAllAppView() {
        for (ViewHolder viewHolder : viewHolderArrayList) {
            viewHolder.checkbox.setChecked(false);
            viewHolder.checkbox.animate()
                    .scaleX(0f)
                    .scaleY(0f)
                    .alpha(0f)
                    .setDuration(200)
                    .start();
        }
        for (int i = 0; i < data.size(); i++) {
            itemStateArray.put(i, false);
        }
    }

    public void reloadAllAppSelected() {
        appListener.reloadAllAppSelected();
    }

    public void selectedAllAppView() {
        for (ViewHolder viewHolder : viewHolderArrayList) {
            viewHolder.checkbox.setChecked(true);
            viewHolder.checkbox.animate()
                    .scaleY(1f)
                    .scaleX(1f)
                    .alpha(1f)
                    .setDuration(200)
                    .start();
        }
        for (int i = 0; i < data.size(); i++) {
            itemStateArray.put(i, true);
        }
    }

    /**
     * Marks the first row equal to applicationInfo and adds it to or removes it from appSelected.
     * It returns that row's position for a redraw, or -1 when the app is not in data. Selecting
     * appends without checking for an existing entry.
     */
    public int chooseApp(ApplicationInfo applicationInfo, Boolean isChoose) {
        if (data.contains(applicationInfo)) {
            int position = data.indexOf(applicationInfo);
            itemStateArray.put(position, isChoose);
            if (isChoose) {
                appSelected.add(applicationInfo);
            } else {
                if (appSelected.contains(applicationInfo)) {
                    appSelected.remove(applicationInfo);
                }
            }
            return position;
        }
        return -1;
    }

    /**
     * Does a case-insensitive substring match on each app's label and keeps data order. An empty
     * query matches every app. Labels are loaded from the PackageManager on each call.
     */
    public ArrayList<ApplicationInfo> findAppWithName(String query) {
        ArrayList<ApplicationInfo> applicationInfos = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ApplicationInfo applicationInfo = data.get(i);
            String appName = applicationInfo.loadLabel(packageManager).toString().toLowerCase();
            if (appName.contains(query.toLowerCase())) {
                applicationInfos.add(applicationInfo);
            }
        }
        return applicationInfos;
    }

    /**
     * appSelectPosition indexes appSelected, while the return value is the matching row in data,
     * found by package name, or -1. Example: with data [A, B, C, D] and appSelected [B, D],
     * position 1 picks D, clears flag 3, removes D and returns 3.
     */
    public int removeAppSelectedAtPosition(int appSelectPosition) {
        if (!appSelected.isEmpty()) {
            // With a single selection the given index is ignored: the only entry is matched and
            // the list is cleared. If that entry has no row in data, the general path below runs
            // instead.
            if (appSelected.size() == 1) {
                for (int j = 0; j < data.size(); j++) {
                    ApplicationInfo appInfo = data.get(j);
                    if (appInfo.packageName.equals(appSelected.get(0).packageName)) {
                        itemStateArray.put(j, false);
                        appSelected.clear();
                        return j;
                    }
                }
            }
            int appPosition = -1;
            for (int i = 0; i < data.size(); i++) {
                ApplicationInfo appInfo = data.get(i);
                if (appInfo.packageName.equals(appSelected.get(appSelectPosition).packageName)) {
                    appPosition = i;
                    itemStateArray.put(i, false);
                    break;
                }
            }
            // The entry is removed even when no row matched, and in that case -1 is returned.
            appSelected.remove(appSelectPosition);
            return appPosition;
        } else {
            return -1;
        }
    }

    public void removeAppSelectedAtPositionView(int appRemovedPos) {
        notifyItemChanged(appRemovedPos);
    }

    /**
     * appSelected becomes a copy of data in the same order, so isSelectedAll turns true.
     */
    public void selectedAll() {
        for (int i = 0; i < data.size(); i++) {
            itemStateArray.put(i, true);
        }
        appSelected.clear();
        appSelected.addAll(data);
    }

    public void setOpenFile(boolean isOpenFiles) {
        notifyItemRangeChanged(0, data.size());
    }

    public void setSystemApp(boolean yesNo) {
    }

    public void setData(List<ApplicationInfo> data) {
        // New items are appended after the current last item
        int positionStart = this.data.size();
        this.data.addAll(data);
        // range is the size of the incoming list, not of the field. Example: with 10 rows and 5
        // new apps, rows 10 to 14 are inserted. Their flags are unset, so they bind as checked
        // while they are absent from appSelected.
        int range = data.size();
        notifyItemRangeInserted(positionStart, range);
    }

    /**
     * Returns the live list rather than a copy, so changes made by callers alter adapter state.
     */
    public List<ApplicationInfo> getData() {
        return this.data;
    }

    public List<ApplicationInfo> getAppSelected() {
        return this.appSelected;
    }

    @NonNull
    @Override
    public AppAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_app_installer_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AppAdapter.ViewHolder holder, int position) {
        // Recorded for the bulk View methods, and nothing removes it when the holder is recycled.
        viewHolderArrayList.add(holder);
        ApplicationInfo applicationInfo = data.get(position);
        File apkFile = new File(applicationInfo.publicSourceDir);
        // The size is the length of the APK at publicSourceDir. File.length gives 0 if the file
        // cannot be read.
        long apkSize = apkFile.length();
        String appName = applicationInfo.loadLabel(packageManager).toString();
        Drawable icon = applicationInfo.loadIcon(packageManager);
        // Apps without a usable label or icon are shown as hidden files
        if (appName.isEmpty() || icon == null || appName.equals("\u2063")) {
            holder.tvAppName.setText(R.string.hidden_file);
            glide4Engine.loadImageDrawer(holder.imgIcon, R.drawable.file_icon_holder_24dp);
        } else {
            glide4Engine.loadImageApp(holder.imgIcon, icon);
            holder.tvAppName.setText(appName);
        }
        String appSize = FileController.Companion.convertBytes(apkSize);
        holder.tvAppSize.setText(appSize);
        // Hides the checkbox at once because a recycled holder keeps the scale and alpha left over
        // from its last row.
        holder.checkbox.animate()
                .scaleX(0f)
                .scaleY(0f)
                .alpha(0f)
                .setDuration(0)
                .start();
        // With a default of true, a row that has no stored flag is shown checked.
        boolean isSelected = itemStateArray.get(position, true);
        if (isSelected) {
            holder.checkbox.setVisibility(View.VISIBLE);
            holder.checkbox.animate()
                    .scaleY(1f)
                    .scaleX(1f)
                    .alpha(1f)
                    .setDuration(0)
                    .start();
        }
        holder.checkbox.setChecked(isSelected);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Declared as an inner class, not a static one, so its listeners can reach the adapter's data,
     * flags and listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgIcon;
        AppCompatTextView tvAppName;
        AppCompatTextView tvAppSize;
        CheckBox checkbox;

        ViewHolder(View itemView) {
            super(itemView);
            imgIcon = itemView.findViewById(R.id.imgIcon);
            tvAppName = itemView.findViewById(R.id.tvAppName);
            tvAppSize = itemView.findViewById(R.id.tvAppSize);
            checkbox = itemView.findViewById(R.id.checkbox);
            // Tapping the row flips the checkbox by hand, because a row click does not toggle the
            // CheckBox.
            itemView.setOnClickListener(v -> {
                boolean isClick = !checkbox.isChecked();
                checkbox.setChecked(isClick);
                if (isClick) {
                    checkbox.animate()
                            .scaleY(1f)
                            .scaleX(1f)
                            .alpha(1f)
                            .setDuration(200)
                            .start();
                } else {
                    checkbox.animate()
                            .scaleX(0f)
                            .scaleY(0f)
                            .alpha(0f)
                            .setDuration(200)
                            .start();
                }
                itemStateArray.put(getAdapterPosition(), isClick);
                addToListSelected(getAdapterPosition(), isClick);
                appListener.onChecking(data.get(getAdapterPosition()), isClick);
            });
            // The CheckBox toggles itself before onClick runs, so isChecked already holds the new
            // state here.
            checkbox.setOnClickListener(v -> {
                boolean isClick = checkbox.isChecked();
                checkbox.setChecked(isClick);
                if (isClick) {
                    checkbox.animate()
                            .scaleY(1f)
                            .scaleX(1f)
                            .alpha(1f)
                            .setDuration(200)
                            .start();
                } else {
                    checkbox.animate()
                            .scaleX(0f)
                            .scaleY(0f)
                            .alpha(0f)
                            .setDuration(200)
                            .start();
                }
                itemStateArray.put(getAdapterPosition(), isClick);
                addToListSelected(getAdapterPosition(), isClick);
                appListener.onChecking(data.get(getAdapterPosition()), isClick);
            });
        }
    }

    /**
     * Adds or removes data[position] in appSelected by package name and never adds a package
     * twice. Example: with appSelected [B], checking C appends C, unchecking B removes it, and
     * checking B again leaves the list as it is.
     */
    private void addToListSelected(int position, boolean isClick) {
        if (appSelected == null) {
            appSelected = new ArrayList<>();
        }
        if (appSelected.size() == 0) {
            if (isClick) {
                appSelected.add(data.get(position));
            }
            return;
        }
        for (int i = 0; i < appSelected.size(); i++) {
            if (data.get(position).packageName.equals(appSelected.get(i).packageName)) {
                if (!isClick) {
                    appSelected.remove(i);
                }
                return;
            }
        }
        if (isClick) {
            appSelected.add(data.get(position));
        }
    }
}
