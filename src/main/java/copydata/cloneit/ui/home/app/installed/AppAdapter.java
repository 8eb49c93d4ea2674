/*
 * Shows apps with their label, package file size and icon, in one of two modes set by setOpenFile.
 * In open mode every row shows a checkbox, and a row click asks the listener to open the app when
 * isSystemApp is false. Otherwise a row click toggles selection, and the checkbox is visible only
 * while checked. The checkbox's change listener keeps appSelected by package name and reports each
 * change to the AppListener. Setting isSystemApp keeps the selection toggle on row clicks even in
 * open mode.
 */
package copydata.cloneit.ui.home.app.installed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import copydata.cloneit.common.MyApplication;
import copydata.cloneit.R;
import copydata.cloneit.custom.CustomCheckBox;
import copydata.cloneit.custom.Glide4Engine;
import copydata.cloneit.utils.FileController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppAdapter extends RecyclerView.Adapter<AppAdapter.ViewHolder> {
    private ArrayList<ApplicationInfo> data = new ArrayList<>();

    private AppListener appListener;
    private Glide4Engine glide4Engine;
    /**
     * Read in onBindViewHolder and on each click, and also once in the ViewHolder constructor. A
     * change therefore affects the extra checkbox click listener only for holders created
     * afterwards.
     */
    private boolean isOpenFile;
    /**
     * An adapter-wide flag, not a per-app one. setSystemApp changes it without a rebind, and
     * clicks read it when they happen.
     */
    private boolean isSystemApp;
    private PackageManager packageManager;

    public AppAdapter(AppListener appListener) {
        this.appListener = appListener;
        glide4Engine = new Glide4Engine();
        packageManager = MyApplication.getInstance().getPackageManager();
    }

    public void setOpenFile(boolean openFile) {
        isOpenFile = openFile;
        // Rebinds every current row so that checkbox visibility follows the new mode.
        notifyItemRangeChanged(0, data.size());
    }

    /**
     * Appends. With 4 rows and 3 new entries, the insert is reported at positions 4 to 6.
     */
    public void setData(List<ApplicationInfo> data) {
        int lastPosition = this.data.size();
        this.data.addAll(data);
        notifyItemRangeInserted(lastPosition, data.size());
    }

    private ArrayList<ApplicationInfo> appSelected;

    public List<ApplicationInfo> getAppSelected() {
        return appSelected;
    }

    @NonNull
    @Override
    public AppAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_app, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ApplicationInfo info = data.get(position);
        long appSize = new File(info.publicSourceDir).length();
        // The title here is the app label from PackageManager, not the file name.
        holder.tvAppName.setText(info.loadLabel(packageManager).toString());
        holder.tvAppSize.setText(FileController.Companion.humanReadableByteCount(appSize, false));
        holder.checkbox.setVisibility(isOpenFile ? View.VISIBLE : View.GONE);
        glide4Engine.loadImageApp(holder.imgIcon, info.loadIcon(packageManager));
        glide4Engine.loadImageApp(holder.imgIconCopy, info.loadIcon(packageManager));
        // A selected row is checked if it isn't already. If it already is, setChecked isn't
        // called, so the checkbox is made visible directly to undo the GONE set above outside open
        // mode.
        if (appSelected != null && appSelected.contains(info)) {
            if (!holder.checkbox.isChecked()) {
                holder.checkbox.setChecked(true, true);
            } else {
                holder.checkbox.setVisibility(View.VISIBLE);
            }
        } else {
            holder.checkbox.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Uses the same package-name matching as AppPackageAdapter.addToListSelected. For example,
     * checking c with [a] selected gives [a, c], unchecking a then gives [c], and unchecking a
     * again changes nothing.
     */
    private void addToListSelected(int adapterPosition, boolean isChecked) {
        if (appSelected == null) {
            appSelected = new ArrayList<>();
        }

        if (appSelected.size() == 0 && isChecked) {
            appSelected.add(data.get(adapterPosition));
            return;
        }

        for (int i = 0; i < appSelected.size(); i++) {
            if (data.get(adapterPosition).packageName.equals(appSelected.get(i).packageName)) {
                if (!isChecked) {
                    appSelected.remove(i);
                }
                return;
            }
        }
        if (isChecked) {
            appSelected.add(data.get(adapterPosition));
        }
    }

    /**
     * Rows and selection entries are matched by packageName only. Each row removal is reported at
     * the index it had when it was removed.
     */
    public void removeItem(ApplicationInfo applicationInfoRemoved) {
        for (int i = 0; i < data.size(); i++) {
            if (applicationInfoRemoved.packageName.equals(data.get(i).packageName)) {
                data.remove(i);
                notifyItemRemoved(i);
            }
        }
        if (appSelected == null) {
            return;
        }
        // The selection list is not the adapter's data, so no adapter notification here
        for (int i = 0; i < appSelected.size(); i++) {
            if (applicationInfoRemoved.packageName.equals(appSelected.get(i).packageName)) {
                appSelected.remove(i);
            }
        }
    }

    public void setSystemApp(boolean isSys) {
        isSystemApp = isSys;
    }

    /**
     * Clears the selection without notifying, so visible checkboxes keep their state until their
     * rows are rebound.
     */
    public void clearAllFile() {
        if (appSelected != null) {
            appSelected.clear();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView tvAppName;
        AppCompatTextView tvAppSize;
        ImageView imgIcon;
        ImageView imgIconCopy;
        CustomCheckBox checkbox;

        ViewHolder(View view) {
            super(view);
            imgIcon = view.findViewById(R.id.imgIcon);
            imgIconCopy = view.findViewById(R.id.imgIconCopy);
            tvAppName = view.findViewById(R.id.tvAppName);
            tvAppSize = view.findViewById(R.id.tvAppSize);
            checkbox = view.findViewById(R.id.checkbox);
            // The flags are read at click time. In open mode with isSystemApp false, the click
            // only opens the app. Otherwise it flips the checkbox and, if that leaves it checked,
            // shows the icon copy and hands it to onViewMoving in a later UI-thread message.
            view.setOnClickListener(v -> {
                if (isOpenFile && !isSystemApp) {
                    openApp();
                } else {
                    checkbox.setChecked(!checkbox.isChecked(), true);
                    if (checkbox.isChecked()) {
                        imgIconCopy.setVisibility(View.VISIBLE);
                        imgIconCopy.post(() -> appListener.onViewMoving(imgIconCopy));
                    }
                }
            });

            // Evaluated once, when the holder is created. Only holders made in open mode while
            // isSystemApp is false get this listener, which gives the checkbox itself the
            // selection toggle that the row click no longer performs there.
            if (isOpenFile && !isSystemApp) {
                checkbox.setOnClickListener(v -> {
                    checkbox.setChecked(!checkbox.isChecked(), true);
                    if (checkbox.isChecked()) {
                        imgIconCopy.setVisibility(View.VISIBLE);
                        imgIconCopy.post(() -> appListener.onViewMoving(imgIconCopy));
                    }
                });
            }

            checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                addToListSelected(getAdapterPosition(), isChecked);
                // Outside open mode, an unchecked box is hidden after 500 ms unless it has been
                // checked again in the meantime. A check, or any change in open mode, shows the
                // box at once.
                if (!isChecked && !isOpenFile) {
                    new Handler().postDelayed(() -> {
                        if (!checkbox.isChecked()) {
                            buttonView.setVisibility(View.GONE);
                        }
                    }, 500);
                } else {
                    buttonView.setVisibility(View.VISIBLE);
                }
                // Reported after the selection list has been updated, using the row's position at
                // the time of the change.
                appListener.onChecking(data.get(getAdapterPosition()), isChecked);
            });
        }

        private void openApp() {
            // Only the row click calls this, and only when isSystemApp is false, so the flag
            // passed from there is false.
            appListener.onOpenApp(data.get(getAdapterPosition()), isSystemApp);
        }
    }

    /**
     * onOpenApp serves the open-mode click, and onChecking and onViewMoving match the package
     * adapter's callbacks.
     */
    public interface AppListener {
        void onChecking(ApplicationInfo applicationInfo, boolean isChecked);

        void onOpenApp(ApplicationInfo applicationInfo, boolean isSystemApp);

        void onViewMoving(View view);
    }
}
