/*
 * Offers actions for one installed app, with its icon and label at the top. getInstance parcels
 * the ApplicationInfo into the arguments, onCreate restores it, and onCreateView binds the
 * buttons, then setData loads the header and attaches one click listener per button. The info and
 * share handlers open further bottom sheets through this fragment's child fragment manager, so
 * those sheets are nested under this one. The open handler, also reached by tapping the header
 * row, launches the app through the package manager.
 */
package copydata.cloneit.myapplication.view.bottomsheet.option;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import copydata.cloneit.common.MyApplication;
import copydata.cloneit.R;
import copydata.cloneit.myapplication.custom.Glide4Engine;
import copydata.cloneit.myapplication.view.bottomsheet.BaseBottomSheet;
import copydata.cloneit.myapplication.view.bottomsheet.ShareAppBottomSheet;
import copydata.cloneit.myapplication.view.bottomsheet.detail.AppDetailAllBottomSheet;

public class AppOptionBottomSheet extends BaseBottomSheet {

    private View binding;
    private ImageView imageView;
    private ConstraintLayout btnApp;
    private TextView textView;
    private View btnOpen, btnInfo, btnShare, btnDelete, btnBackup;
    private ApplicationInfo applicationInfo;


    public static AppOptionBottomSheet getInstance(ApplicationInfo ai){
        AppOptionBottomSheet appOptionBottomSheet = new AppOptionBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putParcelable("put_object",ai);
        appOptionBottomSheet.setArguments(bundle);
        return appOptionBottomSheet;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires creation through getInstance; the ApplicationInfo is read only from the
        // arguments.
        applicationInfo = getArguments().getParcelable("put_object");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain every id looked up below; a missing id leaves a null view and
        // setData fails when it attaches a listener.
        binding = inflater.inflate(R.layout.bottom_sheet_app_option,container,false);
        btnApp = binding.findViewById(R.id.xender_btnApp);
        btnDelete = binding.findViewById(R.id.sharecloud_btnUninstall);
        btnShare = binding.findViewById(R.id.sharecloud_btnShare);
        btnInfo = binding.findViewById(R.id.sharecloud_btnInfo);
        btnOpen = binding.findViewById(R.id.sharecloud_btnOpen);
        btnBackup = binding.findViewById(R.id.sharecloud_btnBackup);
        imageView = binding.findViewById(R.id.xender_imgApp);
        textView = binding.findViewById(R.id.tvName);
        setData();

        return binding;
    }

    private void setData(){
        PackageManager pm = MyApplication.getInstance().getPackageManager();
        Glide4Engine engine = new Glide4Engine();
        engine.sharefiles_loadImage(getContext(), imageView, applicationInfo.loadIcon(pm));
        textView.setText(applicationInfo.loadLabel(pm).toString());
        // Each lambda calls a public handler, so overriding a handler in a subclass changes what
        // its button does without touching this wiring.
        btnInfo.setOnClickListener(v -> onInfoClicked());
        btnShare.setOnClickListener(v -> onShareClicked());
        btnOpen.setOnClickListener(v -> onOpenClicked());
        btnDelete.setOnClickListener(v -> onUninstallClicked());
        btnApp.setOnClickListener(v -> onAppClicked());
        btnBackup.setOnClickListener(v -> onBackupClicked());
    }

    public void onUninstallClicked(){
    }

    public void onOpenClicked(){
        // getLaunchIntentForPackage returns null for packages with no launcher activity, and in
        // that case the tap does nothing.
        Intent intent = MyApplication.getInstance().getPackageManager().getLaunchIntentForPackage(applicationInfo.packageName);
        if (intent != null) {
           // FLAG_ACTIVITY_NEW_TASK starts the app in its own task instead of on top of this app's
           // back stack; setFlags replaces any flags the intent already carried.
           intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
           startActivity(intent);
        }
    }

    public void onBackupClicked(){
    }

    /**
     * Tapping the header row behaves exactly like the open button.
     */
    public void onAppClicked(){
        onOpenClicked();
    }

    public void onShareClicked(){
        // The share sheet receives only the package name, not the whole ApplicationInfo.
        ShareAppBottomSheet appBottomSheet = ShareAppBottomSheet.getInstance(applicationInfo.packageName);

        if (!appBottomSheet.isAdded()) {
            // showNow commits the transaction at once, while onInfoClicked uses show, which is
            // committed later by the fragment manager.
            appBottomSheet.showNow(getChildFragmentManager(), appBottomSheet.getTag());
        }
    }

    public void onInfoClicked(){
        // The details sheet gets the same ApplicationInfo object, which it parcels again into its
        // own arguments.
        AppDetailAllBottomSheet appDetailBottomSheet = AppDetailAllBottomSheet.getInstance(applicationInfo);

        if (!appDetailBottomSheet.isAdded()) {
            appDetailBottomSheet.show(getChildFragmentManager(), appDetailBottomSheet.getTag());
        }
    }
}
