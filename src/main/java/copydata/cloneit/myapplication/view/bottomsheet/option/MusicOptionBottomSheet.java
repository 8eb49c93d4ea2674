/*
 * Shows a bottom sheet of actions for one audio file. getInstance stores the file model in the
 * fragment arguments, onCreate reads it back, and onCreateView then fills the name and wires each
 * button through setData. Rename, share and open go to handlers inherited from the base sheet, and
 * info opens an audio detail sheet. Delete asks for confirmation before removing the file and
 * reporting it to the listener. setFromRecent must be called before the view is created for the
 * rename button to be hidden.
 */
package copydata.cloneit.myapplication.view.bottomsheet.option;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import copydata.cloneit.R;
import copydata.cloneit.myapplication.custom.MyAlertDialog;
import copydata.cloneit.myapplication.model.FileModel;
import copydata.cloneit.utils.FileController;
import copydata.cloneit.myapplication.view.bottomsheet.detail.AudioDetailBottomSheet;
import copydata.cloneit.myapplication.view.dialog.RenameDialog;

import java.io.File;

public class MusicOptionBottomSheet extends BaseOptionBottomSheet implements RenameDialog.RenameListener {

    private ConstraintLayout btnApp;
    private View btnDelete, btnShare, btnInfo, btnRename,btnOpen;
    private TextView textView;
    private View binding;
    /**
     * Kept alongside the base class listener so the delete callback can use the music-specific
     * interface; setSharefiles_listener fills both with the same object.
     */
    private MusicOptionListener listener;
    /**
     * Read only in onViewCreated, so it affects only views created after setFromRecent has been
     * called.
     */
    private boolean isFromRecent;

    public void setFromRecent() {
        isFromRecent = true;
    }

    public void setSharefiles_listener(MusicOptionListener listener) {
        this.listener = listener;
        super.setShareit_listener(this.listener);
    }

    public interface MusicOptionListener extends BaseOptionBottomSheet.BaseOptionListener {
        void onMusicDeleted(FileModel fileDirectory);
    }
    /**
     * Puts the model in the arguments under "put_object" so it survives the framework recreating
     * the fragment; onCreate reads it back under the same key.
     */
    public static MusicOptionBottomSheet getInstance(FileModel fileModel) {
        MusicOptionBottomSheet musicOptionBottomSheet = new MusicOptionBottomSheet();
        Bundle args = new Bundle();
        args.putParcelable("put_object",fileModel);
        musicOptionBottomSheet.setArguments(args);
        return musicOptionBottomSheet;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sheet must be built through getInstance, which sets the arguments read here.
        fileModel = getArguments().getParcelable("put_object");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setData runs here and reads fileModel, so onCreate must already have set it.
        binding = inflater.inflate(R.layout.bottom_sheet_music_option, container, false);
        btnApp = binding.findViewById(R.id.xender_btnApp);
        btnDelete = binding.findViewById(R.id.sharecloud_btnUninstall);
        btnShare = binding.findViewById(R.id.sharecloud_btnShare);
        btnInfo = binding.findViewById(R.id.sharecloud_btnInfo);
        btnRename = binding.findViewById(R.id.anyshare_btnRename);
        btnOpen = binding.findViewById(R.id.sharecloud_btnOpen);
        textView = binding.findViewById(R.id.tvName);
        setData();
        return binding;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Hiding happens after setData has already attached the rename click listener, so only the
        // button's visibility changes.
        if (isFromRecent) {
            btnRename.setVisibility(View.GONE);
        }
    }

    private void setData() {
        textView.setText(fileModel.getDisplayName());
        btnRename.setOnClickListener(view -> onRename());
        btnInfo.setOnClickListener(view -> onInfoClicked());
        btnShare.setOnClickListener(view -> onShareClicked());
        btnOpen.setOnClickListener(view -> onOpenClicked());
        btnDelete.setOnClickListener(view -> onUninstallClicked());
        btnApp.setOnClickListener(view -> onAppClicked());
    }
    /**
     * Nothing is deleted until the user confirms; the confirm callback deletes the file on disk,
     * reports the model to the listener, then closes the dialog and this sheet in that order.
     */
    public void onUninstallClicked() {
        MyAlertDialog.shareit_sShare.dialog(getContext(), "Are you sure you want to delete this file ?",
                dialog -> {
                    FileController.deleteFile(new File(fileModel.getPath()));
                    listener.onMusicDeleted(fileModel);
                    dialog.dismiss();
                    dismiss();
                }).show();

    }

    public void onInfoClicked() {
        // The detail sheet is shown through the child fragment manager, which ties it to this
        // sheet's lifecycle.
        AudioDetailBottomSheet audioDetailBottomSheet = AudioDetailBottomSheet.getInstance(fileModel);
        if (!audioDetailBottomSheet.isAdded()) {
            audioDetailBottomSheet.show(getChildFragmentManager(), audioDetailBottomSheet.getTag());
        }
    }

    public void onAppClicked() {

    }
}
