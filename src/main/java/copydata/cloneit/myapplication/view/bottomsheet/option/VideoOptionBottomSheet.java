/*
 * Shows a bottom sheet of actions for one video file, with a thumbnail loaded from the file path
 * next to its name. getInstance passes the file model through the fragment arguments, and onCreate
 * reads it back before onCreateView binds the views and wires the buttons in setData.
 * onViewCreated hides the rename button on every sheet. Share and open use handlers from the base
 * sheet, and info opens a video detail sheet. Delete asks for confirmation first.
 */
package copydata.cloneit.myapplication.view.bottomsheet.option;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import copydata.cloneit.R;
import copydata.cloneit.myapplication.custom.Glide4Engine;
import copydata.cloneit.myapplication.custom.MyAlertDialog;
import copydata.cloneit.myapplication.model.FileModel;
import copydata.cloneit.utils.FileController;
import copydata.cloneit.myapplication.view.bottomsheet.detail.VideoDetailBottomSheet;
import copydata.cloneit.myapplication.view.dialog.RenameDialog;

import java.io.File;

public class VideoOptionBottomSheet extends BaseOptionBottomSheet implements RenameDialog.RenameListener {

    private static final String TAG = "VideoOptionBottomSheet";
    private ConstraintLayout btnApp;
    private View btnDelete, btnShare, btnInfo, btnRename, btnOpen;
    private ImageView imageView;
    private TextView textView;
    private View binding;
    /**
     * Extends the base listener with a delete callback; the sheet keeps only the inherited
     * base-typed listener, so onUninstallClicked checks for this interface before calling it.
     */
    public interface VideoOptionListener extends BaseOptionBottomSheet.BaseOptionListener {
        void onVideoDeleted(FileModel srcFile);
    }
    /**
     * Stores the model in the arguments under the key that onCreate reads, so the sheet can be
     * recreated with the same file.
     */
    public static VideoOptionBottomSheet getInstance(FileModel fileModel) {
        VideoOptionBottomSheet videoOptionBottomSheet = new VideoOptionBottomSheet();
        Bundle args = new Bundle();
        args.putParcelable("put_object",fileModel);
        videoOptionBottomSheet.setArguments(args);
        return videoOptionBottomSheet;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, since setData reads this model for both the thumbnail and
        // the name.
        fileModel = getArguments().getParcelable("put_object");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = inflater.inflate(R.layout.bottom_sheet_video_option, container, false);
        btnApp = binding.findViewById(R.id.xender_btnApp);
        btnDelete = binding.findViewById(R.id.sharecloud_btnUninstall);
        btnShare = binding.findViewById(R.id.sharecloud_btnShare);
        btnInfo = binding.findViewById(R.id.sharecloud_btnInfo);
        btnRename = binding.findViewById(R.id.anyshare_btnRename);
        btnOpen = binding.findViewById(R.id.sharecloud_btnOpen);
        imageView = binding.findViewById(R.id.xender_imgApp);
        textView = binding.findViewById(R.id.tvName);
        setData();
        return binding;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Unlike the music sheet, rename is hidden for every video, whatever screen the sheet was
        // opened from; its click listener is still attached in setData.
        btnRename.setVisibility(View.GONE);
    }

    private void setData() {
        // The thumbnail is loaded from the file path through the app's image engine, so no
        // separate thumbnail is needed.
        new Glide4Engine().sharefiles_loadImage(getContext(),imageView, fileModel.getPath());
        textView.setText(fileModel.getDisplayName());
        btnRename.setOnClickListener(view -> onRename());
        btnInfo.setOnClickListener(view -> onInfoClicked());
        btnShare.setOnClickListener(view -> onShareClicked());
        btnOpen.setOnClickListener(view -> onOpenClicked());
        btnDelete.setOnClickListener(view -> onUninstallClicked());
        btnApp.setOnClickListener(view -> onAppClicked());
    }
    public void onUninstallClicked() {
        MyAlertDialog.shareit_sShare.dialog(getContext(), "Are you sure you want to delete this file ?",
                dialog -> {
                    // Deletes the file, tells the owning screen, then closes the dialog and the
                    // sheet.
                    FileController.deleteFile(new File(fileModel.getPath()));
                    // A listener that only implements the base interface is skipped here, but the
                    // file is still deleted and the sheet still closed.
                    if (listener instanceof VideoOptionListener) {
                        ((VideoOptionListener) listener).onVideoDeleted(fileModel);
                    }
                    dialog.dismiss();
                    dismiss();
                }).show();

    }

    public void onInfoClicked() {
        // Shown through the child fragment manager, so the detail sheet belongs to this sheet's
        // lifecycle.
        VideoDetailBottomSheet videoDetailBottomSheet = VideoDetailBottomSheet.getInstance(fileModel);
        if (!videoDetailBottomSheet.isAdded()) {
            videoDetailBottomSheet.show(getChildFragmentManager(), videoDetailBottomSheet.getTag());
        }
    }



    public void onAppClicked() {

    }
}
