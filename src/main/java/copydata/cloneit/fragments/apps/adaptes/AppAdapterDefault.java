/*
 * Lists installed apps in a RecyclerView with label, APK size, icon and a checkbox that scales and
 * fades in when checked and out when unchecked. Two structures track the selection and must agree:
 * itemStateArray maps row position in data to a checked flag, and appSelected holds chosen
 * ApplicationInfo objects in pick order. Row taps update both, animate the box, and report through
 * AppListenerDefault.onChecking, while raw touch events on a row go to onTouchView. Bulk selection
 * is split into model-only methods and methods that act on bound holders, and callers use both to
 * keep screen and state aligned.
 */
package copydata.cloneit.fragments.apps.adaptes;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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

public class AppAdapterDefault extends RecyclerView.Adapter<AppAdapterDefault.ViewHolder> {
    private PackageManager packageManager;
    private Glide4Engine glide4Engine;
    private AppAdapterDefault.AppListenerDefault appListener;
    /**
     * Rows in display order; only appended to by setData, so positions used as itemStateArray keys
     * do not shift.
     */
    private ArrayList<ApplicationInfo> data = new ArrayList<>();
    /**
     * Pick-ordered selection; removeAppSelectedAtPosition takes an index into this list.
     */
    private ArrayList<ApplicationInfo> appSelected = new ArrayList<>();
    /**
     * Checked flag per data position; positions never set read as false when a row binds.
     */
    private SparseBooleanArray itemStateArray = new SparseBooleanArray();
    /**
     * Each bound holder is appended so bulk select and unselect can animate rows already on
     * screen; recycled holders may be listed more than once.
     */
    private ArrayList<AppAdapterDefault.ViewHolder> viewHolderArrayList = new ArrayList<>();

    public AppAdapterDefault(AppAdapterDefault.AppListenerDefault appListener) {
        this.appListener = appListener;
        this.glide4Engine = new Glide4Engine();
        this.packageManager = MyApplication.getInstance().getPackageManager();
    }

    public void setSystemApp(boolean isSystemApp) {

    }

    /**
     * Equal counts give true, so 4 loaded with 4 selected is true and an empty list with nothing
     * selected is true as well.
     */
    public Boolean isSelectedAll(){
        if (appSelected.size() == data.size()){
            return true;
        }
        return false;
    }

    /**
     * Model only; checkboxes already drawn keep their look until unSelectedAllAppView runs or the
     * rows rebind.
     */
    public void unSelectedAll() {
        for (int i = 0; i < data.size(); i++) {
            itemStateArray.put(i,false);
        }
        appSelected.clear();
    }

    /**
     * Unticks and hides every tracked checkbox and clears all row flags, but appSelected is left
     * as is, so unSelectedAll is needed to empty it.
     */
    public void unSelectedAllAppView() {
        for (AppAdapterDefault.ViewHolder viewHolder : viewHolderArrayList){
            viewHolder.checkbox.setChecked(false);
            // Shrinks and fades the box to nothing over 200 ms, matching how an unchecked row
            // looks after binding.
            viewHolder.checkbox.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(200).start();
        }
        for (int i = 0; i < data.size(); i++) {
            itemStateArray.put(i,false);
        }
    }

    public void reloadAllAppSelected() {
        appListener.reloadAllAppSelected();
    }

    /**
     * Ticks and shows every tracked checkbox and sets every row flag; appSelected only fills when
     * selectedAll is also called.
     */
    public void selectedAllAppView() {
        for (AppAdapterDefault.ViewHolder viewHolder : viewHolderArrayList){
            viewHolder.checkbox.setChecked(true);
            viewHolder.checkbox.animate().scaleY(1f).scaleX(1f).alpha(1f).setDuration(200).start();
        }
        for (int i = 0; i < data.size(); i++) {
            itemStateArray.put(i,true);
        }
    }

    /**
     * Looks appInfo up by equals; returns its row index for a caller-side refresh, or -1 with no
     * change when it is not in data.
     */
    public int chooseApp(ApplicationInfo appInfo, Boolean isChecked){
        int indexOf = -1;
        if (data.contains(appInfo)){
            indexOf = data.indexOf(appInfo);
            itemStateArray.put(indexOf, isChecked);
            if (isChecked ){
                appSelected.add(appInfo);
            } else {
                if (appSelected.contains(appInfo)){
                    appSelected.remove(appInfo);
                }
            }
        }
        return indexOf;
    }

    //Find App From Check by Name

    public ArrayList<ApplicationInfo> findAppWithName(String name){
        // Keeps apps whose label contains name ignoring case, so "map" matches "Maps"; an empty
        // name returns every app.
        ArrayList<ApplicationInfo> listFilter = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ApplicationInfo info = data.get(i);
            String nameApp = info.loadLabel(packageManager).toString();

            if (nameApp.toLowerCase().contains(name.toLowerCase())){
                listFilter.add(info);
            }
        }
        return listFilter;
    }

    /**
     * Returns the data row whose flag was cleared, for removeAppSelectedAtPositionView, or -1 when
     * appSelected is empty or no row shares the package.
     */
    public int removeAppSelectedAtPosition(int position){
        if (appSelected.isEmpty()){
            return -1;
        }
        // For one selected app the position is not used; the lone entry is cleared by package
        // name, and if no row matches the general path below runs.
        if (appSelected.size() == 1){
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).packageName.equals(appSelected.get(0).packageName)){
                    itemStateArray.put(i, false);
                    appSelected.clear();
                    return i;
                }
            }

        }
        int indexPosition = -1;
        for (int i = 0; i < data.size(); i++) {
            // Match is by packageName, so an equal package counts even if it is a different
            // ApplicationInfo object.
            if (data.get(i).packageName.equals(appSelected.get(position).packageName)){
                indexPosition = i;
                itemStateArray.put(i, false);
                break;
            }
        }
        // Removal happens whether or not a matching row was found.
        appSelected.remove(position);
        return indexPosition;
    }

    public void removeAppSelectedAtPositionView(int position){
        notifyItemChanged(position);
    }

    public void selectedAll() {
        for (int i = 0; i < data.size(); i++) {
            itemStateArray.put(i,true);
        }
        appSelected.clear();
        appSelected.addAll(data);
    }

    /**
     * Rebinds all rows so checkbox visibility and ticks are redrawn from itemStateArray.
     */
    public void setOpenFile(boolean isFile){
        notifyItemRangeChanged(0, data.size());
    }

    /**
     * Appends: given 2 existing rows and 4 new apps, rows 2 to 5 are inserted and notified.
     */
    public void setData(List<ApplicationInfo> data) {
        int start = this.data.size();
        this.data.addAll(data);
        this.notifyItemRangeInserted(start, data.size());
    }

    public List<ApplicationInfo> getData() {
        return data;
    }

    public List<ApplicationInfo> getAppSelected() {
        return appSelected;
    }


    @NonNull
    @Override
    public AppAdapterDefault.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AppAdapterDefault.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_app_installer_default, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AppAdapterDefault.ViewHolder holder, int position) {
        // Stored for the bulk view methods that animate every tracked checkbox.
        this.viewHolderArrayList.add(holder);
        ApplicationInfo appInfo = data.get(position);
        // Displayed size is the APK file length at publicSourceDir, formatted by convertBytes.
        long appsSize = new File(appInfo.publicSourceDir).length();
        String appName = appInfo.loadLabel(packageManager).toString();
        String app_size = FileController.Companion.convertBytes(appsSize);

        holder.tvAppName.setText(appName);
        holder.tvAppSize.setText(app_size);


        //checkbox
        holder.checkbox.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(0).start();
        glide4Engine.loadImageApp(holder.imgIcon, appInfo.loadIcon(packageManager));

        boolean isChecked = itemStateArray.get(position, false);
        // Checked rows are shown immediately, without the 200 ms animation used for taps.
        if (isChecked){
            holder.checkbox.setVisibility(View.VISIBLE);
            holder.checkbox.animate().scaleY(1f).scaleX(1f).alpha(1f).setDuration(0).start();
        }
        holder.checkbox.setChecked(isChecked);
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    /**
     * Brings appSelected in line with one row's new state by packageName: adds the app if newly
     * checked and absent, removes it if unchecked and present, otherwise leaves it.
     */
    private void addToListSelected(int position, boolean isChecked) {
        if (appSelected == null)
            appSelected = new ArrayList<>();
        if (appSelected.size() == 0 && isChecked){
            //add and end
            appSelected.add(data.get(position));
            return;
        }
        for (int i = 0; i < appSelected.size(); i++) {
            if (data.get(position).packageName.equals(appSelected.get(i).packageName)){
                if (!isChecked){
                    appSelected.remove(i);
                }
                return;
            }
        }
        if (isChecked){
            appSelected.add(data.get(position));
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgIcon;
        AppCompatTextView tvAppName;
        AppCompatTextView tvAppSize;
        CheckBox checkbox;
        ViewHolder(View v) {
            super(v);
            imgIcon = v.findViewById(R.id.imgIcon);
            tvAppName = v.findViewById(R.id.tvAppName);
            tvAppSize = v.findViewById(R.id.tvAppSize);
            checkbox = v.findViewById(com.airbnb.lottie.R.id.checkbox);

            // Returns false so the touch is not consumed and the row's click listener still fires
            // after onTouchView sees the event.
            v.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    appListener.onTouchView(event);
                    return false;
                }
            });

            //CheckBox
            v.setOnClickListener(view -> {
                // A row tap inverts the checkbox, then runs the same animation and bookkeeping as
                // a direct checkbox click.
                Boolean isCheckSelect = !checkbox.isChecked();
                checkbox.setChecked(isCheckSelect);

                // A checked box grows and fades in over 200 ms; an unchecked one shrinks and fades
                // out.
                if (isCheckSelect){
                    checkbox.animate().scaleY(1f).scaleX(1f).alpha(1f).setDuration(200).start();
                } else {
                    checkbox.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(200).start();
                }

                itemStateArray.put(getAdapterPosition(),isCheckSelect);
                addToListSelected(getAdapterPosition(), isCheckSelect);
                appListener.onChecking(data.get(getAdapterPosition()), isCheckSelect);
            });
            checkbox.setOnClickListener(view -> {
                // The checkbox toggled itself before this listener runs, so its state is already
                // the new one.
                Boolean isCheckSelect = checkbox.isChecked();
                checkbox.setChecked(isCheckSelect);

                if (isCheckSelect){
                    checkbox.animate().scaleY(1f).scaleX(1f).alpha(1f).setDuration(200).start();
                } else {
                    checkbox.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(200).start();
                }

                itemStateArray.put(getAdapterPosition(),isCheckSelect);
                addToListSelected(getAdapterPosition(), isCheckSelect);
                appListener.onChecking(data.get(getAdapterPosition()), isCheckSelect);
            });

        }



    }

    /**
     * Callbacks to the hosting screen; rows call onChecking and onTouchView, and the adapter's
     * reloadAllAppSelected forwards to the listener method of the same name.
     */
    public interface AppListenerDefault{
        void onOpenApp(ApplicationInfo appInfo, boolean isOpenApp);
        void onChecking(ApplicationInfo appInfo, boolean isOpenApp);
        void onViewMoving(View view);
        void reloadAllAppSelected();
        void onTouchView(MotionEvent event);
    }
}
