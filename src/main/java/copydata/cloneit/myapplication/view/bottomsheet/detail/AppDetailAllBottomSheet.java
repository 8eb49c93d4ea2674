/*
 * Shows a bottom sheet with an installed app's icon, label, package name and the size of its
 * package file. getInstance stores the ApplicationInfo in the fragment arguments under
 * "put_object", onCreate reads it back, and onCreateView inflates the layout, looks up the views
 * and fills them through setData. Because the data travels in the arguments instead of a
 * constructor, the fragment framework keeps it when the sheet is recreated.
 */
package copydata.cloneit.myapplication.view.bottomsheet.detail;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import copydata.cloneit.common.MyApplication;
import copydata.cloneit.R;
import copydata.cloneit.myapplication.custom.Glide4Engine;
import copydata.cloneit.myapplication.view.bottomsheet.BaseBottomSheet;

import java.io.File;

import org.apache.commons.io.FileUtils;

public class AppDetailAllBottomSheet extends BaseBottomSheet {
    private View binding;
    private ImageView imageView;
    private TextView tvName ,tvPackageName,tvSize;
    private ApplicationInfo applicationInfo;

    public static AppDetailAllBottomSheet getInstance(ApplicationInfo applicationInfo){
       AppDetailAllBottomSheet detailBottomSheet = new AppDetailAllBottomSheet();
       Bundle bundle = new Bundle();
       bundle.putParcelable("put_object",applicationInfo);
       detailBottomSheet.setArguments(bundle);
       return detailBottomSheet;
   }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sheet must be built through getInstance: with the plain constructor getArguments
        // returns null and this line fails before any view exists.
        applicationInfo = getArguments().getParcelable("put_object");
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = inflater.inflate(R.layout.bottom_sheet_app_detail_all,container,false);
        imageView = binding.findViewById(R.id.xender_imgApp);
        tvName = binding.findViewById(R.id.tvAppName);
        tvPackageName = binding.findViewById(R.id.xender_tvPackage);
        tvSize = binding.findViewById(R.id.xender_tvSize);
        setData();
        return binding;
    }

    private void setData(){
        // loadIcon and loadLabel need a PackageManager; it is taken from the application instance,
        // so it does not depend on the fragment still being attached.
        PackageManager pm = MyApplication.getInstance().getPackageManager();
        // publicSourceDir is the path of the installed package file; File.length returns 0 when
        // that path cannot be read, so the size then shows as zero bytes.
        File file = new File(applicationInfo.publicSourceDir);
        long fileSize = file.length();
        Glide4Engine engine = new Glide4Engine();
        engine.sharefiles_loadImage(getContext(), imageView, applicationInfo.loadIcon(pm));
        tvName.setText(applicationInfo.loadLabel(pm).toString());
        // byteCountToDisplaySize divides down to whole units, e.g. 5,242,880 bytes shows "5 MB"
        // and 1,500,000 bytes shows "1 MB".
        tvSize.setText(FileUtils.byteCountToDisplaySize(fileSize));
        tvPackageName.setText(applicationInfo.packageName);
    }
}
