/*
 * Shows app packages in a RecyclerView and tracks which ones the user ticks. Each row shows the
 * APK file name, its size, version and icon, and on every bind the checkbox is restored from the
 * selection list. A row click toggles the checkbox. The checkbox listener then updates the
 * selection through addToListSelected and reports the change to the AppListener. A row checked by
 * a click also hands its copy thumbnail to onViewMoving. The selection list is created lazily, so
 * getAppSelected returns null until the first checkbox change.
 */
package copydata.cloneit.fragments.apps.appsPackage;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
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
     * Callbacks to the owner: onChecking after an item's selection changes, and onViewMoving with
     * the copy thumbnail view once a click checks a row.
     */
    public interface AppListener {
        void onChecking(ApplicationInfo applicationInfo, boolean checked);

        void onViewMoving(View view);
    }

    private List<ApplicationInfo> appSelected;
    /**
     * Rows are bound from this list, and getItemCount reports its size.
     */
    private List<ApplicationInfo> data = new ArrayList<>();
    private Glide4Engine glide4Engine;
    private AppListener appListener;
    private PackageManager packageManager;

    public List<ApplicationInfo> getAppSelected() {
        return appSelected;
    }

    public AppPackageAdapter(AppListener appListener) {
        this.appListener = appListener;
        this.glide4Engine = new Glide4Engine();
        // The package manager is fetched once from the application instance and reused for icon
        // and version lookups.
        packageManager = MyApplication.getInstance().getPackageManager();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_app_package, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            ApplicationInfo item = data.get(position);
            // Name and size come from the APK at publicSourceDir, and File.length gives 0 when
            // that path doesn't exist.
            File file = new File(item.publicSourceDir);
            long size = file.length();
            holder.tvAppName.setText(FilenameUtils.getName(file.getAbsolutePath()));

            // App size
            holder.tvAppSize.setText(FileController.Companion.convertBytes(size));

            // Load app thumb
            glide4Engine.loadImageApp(holder.imgAppThumb, item.loadIcon(packageManager));
            glide4Engine.loadImageApp(holder.imgAppThumbCopy, item.loadIcon(packageManager));

            // Holders are recycled, so the checkbox is reset on every bind to match the selection.
            // Here contains uses ApplicationInfo.equals, while addToListSelected matches entries
            // by packageName.
            if (appSelected!=null&&appSelected.contains(item)) {
                if (!holder.checkbox.isChecked()) {
                    holder.checkbox.setChecked(true,true);
                }
            } else {
                holder.checkbox.setChecked(false);
            }

            // App version

            PackageInfo info = packageManager.getPackageInfo(item.packageName, 0);
            holder.tvAppVersion.setText("Version: " + info.versionName);

        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the exception is printed and the version text keeps
            // whatever the holder showed before.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView imgAppThumb;
        AppCompatImageView imgAppThumbCopy;
        AppCompatTextView tvAppSize;
        AppCompatTextView tvAppName;
        CustomCheckBox checkbox;
        AppCompatTextView tvAppVersion;


        ViewHolder(View itemView) {
            super(itemView);
            imgAppThumb = itemView.findViewById(R.id.imgAppThumb);
            imgAppThumbCopy = itemView.findViewById(R.id.imgAppThumbCopy);
            tvAppSize = itemView.findViewById(R.id.tvAppSize);
            tvAppName = itemView.findViewById(R.id.tvAppName);
            tvAppVersion = itemView.findViewById(R.id.tvAppVersion);
            checkbox = itemView.findViewById(R.id.checkbox);

            // A click anywhere on the row toggles the checkbox. post defers the callback to a
            // later pass of the UI thread, after the copy thumbnail has been made visible.
            itemView.setOnClickListener(view -> {
                checkbox.setChecked(!checkbox.isChecked(),true);
                if (checkbox.isChecked()) {
                    imgAppThumbCopy.setVisibility(View.VISIBLE);
                    imgAppThumbCopy.post(() -> appListener.onViewMoving(imgAppThumbCopy));
                }
            });

            // The selection is updated before the listener is told, so the owner sees the new list
            // when onChecking runs.
            checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                addToListSelected(getAdapterPosition(),isChecked);
                appListener.onChecking(data.get(getAdapterPosition()), isChecked);
            });

        }
    }

    /**
     * Keeps appSelected free of duplicate package names. Checking an app whose package is already
     * listed returns without adding it, and unchecking it removes that entry. Unchecking an app
     * that isn't listed changes nothing.
     */
    private void addToListSelected(int position, boolean isChecked) {

        if (appSelected == null) {
            appSelected = new ArrayList<>();
        }

        if(appSelected.size() == 0&&isChecked){
            appSelected.add(data.get(position));
            return;
        }

        for(int i = 0;i<appSelected.size();i++){
            if(data.get(position).packageName.equals(appSelected.get(i).packageName)){
                if (!isChecked){
                    appSelected.remove(i);
                }
                return;
            }

        }
        if (isChecked)
            appSelected.add(data.get(position));

    }
}
