/*
 * Binds a list of AppFile entries to RecyclerView rows that show each file's icon, name and
 * on-disk size. A row's open button passes the view and position to the listener given to
 * setOnItemClickListener. Tapping the row layout builds a details dialog with path, size and
 * modification time, and buttons to copy the path to the clipboard, close the dialog, or launch
 * the installed package named by the entry. The constructor keeps the caller's list by reference,
 * so getItemCount and getItem see later changes to that list.
 */
package copydata.cloneit.ui.fileapk;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import copydata.cloneit.R;
import copydata.cloneit.query_file.model.AppFile;
import copydata.cloneit.utils.DeviceUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

public class ApkAdapter extends RecyclerView.Adapter<ApkAdapter.MyViewHolder> {


    private Context context;
    private List<AppFile> list;
    /**
     * Stays null until setOnItemClickListener is called; the open button's handler calls it
     * without a check, so it must be set before rows are tapped.
     */
    private OnItemClickListener onItemClickListener;


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public ApkAdapter(Context context, List<AppFile> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout_* attributes on the item's root view are not
        // applied against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_apk, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Any exception while setting the icon is logged and the rest of the row is still bound.
        try {
            holder.iconImage.setImageDrawable(list.get(position).getAppIcon());
        } catch (Exception e) {
            Log.d("TAG", "onBindViewHolder: " + e);
        } finally {
            Log.d("TAG", "onBindViewHolder: ");
        }
        holder.nameText.setText(list.get(position).getFileName());
        // position is captured as final at bind time, so the click reports the row's position from
        // when it was last bound.
        holder.openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        File file = new File(list.get(position).getFilePath());

        // A missing file gives 0.
        holder.sizeText.setText(DeviceUtils.convertByte(file.length()));

        holder.logLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog view is built on every tap, so each dialog shows the file's current
                // size and modification time.
                final LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                final View dialogLayout = inflater.inflate(R.layout.itemdialogmessage, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                final AppCompatTextView name = dialogLayout.findViewById(R.id.txtName);
                final AppCompatImageView imageView = dialogLayout.findViewById(R.id.ivPhoto);
                final AppCompatTextView path = dialogLayout.findViewById(R.id.txtPath);
                final AppCompatTextView sizeText = dialogLayout.findViewById(R.id.txtSize);
                final AppCompatTextView timeStamp = dialogLayout.findViewById(R.id.txtModifiled);

                final AppCompatTextView copy = dialogLayout.findViewById(R.id.btnCopy);
                final AppCompatTextView cancel = dialogLayout.findViewById(R.id.btnCancel);
                final AppCompatTextView open = dialogLayout.findViewById(R.id.btnOpenfile);

                imageView.setImageDrawable(list.get(position).getAppIcon());

                File file1 = new File(list.get(position).getFilePath());
                name.setText("" + list.get(position).getFileName());
                path.setText("" + list.get(position).getFilePath());
                // lastModified is milliseconds since the epoch, formatted as month-day-year with
                // 24-hour time in the default time zone.
                timeStamp.setText("" + new SimpleDateFormat("MM-dd-yyyy HH:mm:ss").format(file1.lastModified()));
                sizeText.setText(DeviceUtils.convertByte(file1.length()));
                builder.setView(dialogLayout);
                Dialog dialog = new Dialog(context, R.style.CustomDialog);
                dialog = builder.create();
                // Kept in a final local so the button listeners below can dismiss this dialog.
                final Dialog finalDialog = dialog;
                copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the path text as shown in the dialog, which is the entry's file
                        // path.
                        DeviceUtils.setClipboard(context, path.getText().toString());
                        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();
                        finalDialog.dismiss();
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finalDialog.dismiss();
                    }
                });
                open.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // getLaunchIntentForPackage gives null when the package is not installed
                        // or has no launch activity; then the tap does nothing and the dialog
                        // stays open.
                        Intent intent = context.getPackageManager().getLaunchIntentForPackage(list.get(position).getPkgName());
                        if (intent != null) {
                            context.startActivity(intent);
                        }


                    }
                });
                dialog.show();
            }
        });

    }

    /**
     * Reads the display label of an APK file that need not be installed. The archive is parsed
     * with getPackageArchiveInfo, then its source paths are pointed at the file so the label
     * resource can be resolved from it. appPath must be an APK the PackageManager can parse, since
     * the parse result is used without a null check. Returns null only when getApplicationLabel
     * gives null.
     */
    public static String getAppLabel(PackageManager pm, String appPath) {
        String label = null;
        PackageInfo packageInfo = pm.getPackageArchiveInfo(appPath, 0);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
            packageInfo.applicationInfo.sourceDir = appPath;
            packageInfo.applicationInfo.publicSourceDir = appPath;
        }
        CharSequence cs = pm.getApplicationLabel(packageInfo.applicationInfo);
        if (cs != null) {
            label = cs.toString();
        }
        return label; // 返回应用程序名称
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Hands back the shared list element itself; positions outside 0 to size-1 throw as List.get
     * does.
     */
    public AppFile getItem(int position) {
        return list.get(position);
    }

    /**
     * Looks up the row's child views once per holder so onBindViewHolder does not repeat
     * findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView sizeText, nameText, openButton;
        AppCompatImageView iconImage;
        RelativeLayout logLayout;


        public MyViewHolder(View itemView) {
            super(itemView);
            sizeText = itemView.findViewById(R.id.nameSise);
            iconImage = itemView.findViewById(R.id.photo);
            nameText = itemView.findViewById(R.id.nameApp);
            openButton = itemView.findViewById(R.id.btnOpenfile);
            logLayout = itemView.findViewById(R.id.btnChangeLog);
        }
    }
}
