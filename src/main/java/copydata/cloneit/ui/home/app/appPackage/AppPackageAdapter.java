/*
 * Shows a list of ApplicationInfo entries as rows with the package file's name, its size, its icon
 * and its version name, and tracks which of them the user has selected. setData appends entries,
 * and removeItem drops them by package name from both the rows and the selection. A row click or a
 * checkbox change goes through the checkbox's change listener, which updates the selection in
 * addToListSelected and then reports the app to the AppListener. When a click checks a row, a
 * second copy of the icon is shown and its view is handed to the listener.
 */
package copydata.cloneit.ui.home.app.appPackage;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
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

import org.apache.commons.io.FilenameUtils;

public class AppPackageAdapter extends RecyclerView.Adapter<AppPackageAdapter.ViewHolder> {

    /**
     * Rows in display order. Only setData adds to this list and only removeItem takes from it, so
     * the positions given to notify calls index this list.
     */
    private List<ApplicationInfo> data = new ArrayList<>();
    private AppListener appListener;
    private Glide4Engine glide4Engine;
    private PackageManager packageManager;

    public AppPackageAdapter(AppListener appListener) {
        this.appListener = appListener;
        glide4Engine = new Glide4Engine();
        packageManager = MyApplication.getInstance().getPackageManager();
    }

    /**
     * Appends rather than replaces. lastPosition + 1 is the old size, so with 3 rows and 2 new
     * entries the insert is reported at positions 3 and 4.
     */
    public void setData(List<ApplicationInfo> data) {
        int lastPosition = this.data.size() - 1;
        this.data.addAll(data);
        notifyItemRangeInserted(lastPosition + 1, data.size());
    }

    /**
     * Stays null until addToListSelected first runs, so getAppSelected returns null before any
     * checkbox has changed.
     */
    private List<ApplicationInfo> appSelected;

    public List<ApplicationInfo> getAppSelected() {
        return appSelected;
    }

    @NonNull
    @Override
    public AppPackageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_app_package, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            ApplicationInfo applicationInfo = data.get(position);
            File appFile = new File(applicationInfo.publicSourceDir);
            long appSize = appFile.length();
            // The row title is the last path segment of publicSourceDir, the package file's name,
            // not the app label.
            holder.tvAppName.setText(FilenameUtils.getName(appFile.getAbsolutePath()));
            // File.length() returns 0 for a path that doesn't exist, so a missing file is shown as
            // zero bytes.
            holder.tvAppSize.setText(FileController.Companion.humanReadableByteCount(appSize, false));
            glide4Engine.loadImageApp(holder.imgAppThumb, applicationInfo.loadIcon(packageManager));
            // The copy view is the one made visible and passed to onViewMoving when a click checks
            // this row.
            glide4Engine.loadImageApp(holder.imgAppThumbCopy, applicationInfo.loadIcon(packageManager));
            // A selected row is checked unless it already is; every other row goes through
            // setChecked(false).
            if (appSelected != null && appSelected.contains(applicationInfo)) {
                if (!holder.checkbox.isChecked()) {
                    holder.checkbox.setChecked(true, true);
                }
            } else {
                holder.checkbox.setChecked(false);
            }
            // getPackageInfo throws NameNotFoundException for a package that is no longer
            // installed. It runs last so the icon and checkbox are bound for this row anyway.
            holder.tvAppVersion.setText("Version: " + packageManager.getPackageInfo(applicationInfo.packageName, 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Keeps at most one entry per packageName. A check adds the row's app only if no entry shares
     * its package name, and an uncheck removes the matching entry. Unchecking an app that isn't
     * listed does nothing. For example, with [a, b] selected, unchecking b leaves [a], and
     * checking a again still leaves [a].
     */
    private void addToListSelected(int adapterPosition, boolean isChecked) {
        if (appSelected == null) {
            appSelected = new ArrayList<>();
        }

        // With an empty list there is nothing to match against, so a check simply adds the app.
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
     * Rows whose packageName matches are removed, and each removal is reported with
     * notifyItemRemoved at the index it had at that moment. Selection entries with the same
     * package name are dropped afterwards.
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

    /**
     * Empties the selection without any notify call, so checkboxes already on screen keep their
     * state until their rows are bound again.
     */
    public void clearAllFile() {
        if (appSelected != null) {
            appSelected.clear();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView tvAppName;
        AppCompatTextView tvAppVersion;
        AppCompatTextView tvAppSize;
        AppCompatImageView imgAppThumb;
        AppCompatImageView imgAppThumbCopy;
        CustomCheckBox checkbox;

        ViewHolder(View view) {
            super(view);
            imgAppThumb = view.findViewById(R.id.imgAppThumb);
            imgAppThumbCopy = view.findViewById(R.id.imgAppThumbCopy);
            tvAppSize = view.findViewById(R.id.tvAppSize);
            tvAppName = view.findViewById(R.id.tvAppName);
            tvAppVersion = view.findViewById(R.id.tvAppVersion);
            checkbox = view.findViewById(R.id.checkbox);
            // Clicking anywhere on the row flips the checkbox. When that leaves it checked, the
            // icon copy is made visible and handed to onViewMoving in a later UI-thread message,
            // after the visibility change has been applied.
            view.setOnClickListener(v -> {
                checkbox.setChecked(!checkbox.isChecked(), true);
                if (checkbox.isChecked()) {
                    imgAppThumbCopy.setVisibility(View.VISIBLE);
                    imgAppThumbCopy.post(() -> appListener.onViewMoving(imgAppThumbCopy));
                }
            });

            // getAdapterPosition() is read when the change fires, so the selection and the
            // callback use the row's current position, not the one it had when this holder was
            // created.
            checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                addToListSelected(getAdapterPosition(), isChecked);
                appListener.onChecking(data.get(getAdapterPosition()), isChecked);
            });
        }
    }

    /**
     * onChecking receives the app and its new checked state after the selection has been updated.
     * onViewMoving receives the now-visible icon copy of a row that a click has just checked.
     */
    public interface AppListener {
        void onChecking(ApplicationInfo applicationInfo, boolean isChecked);

        void onViewMoving(View view);
    }
}
