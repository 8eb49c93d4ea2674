/*
 * Offers actions for a file shown in a history or recent list: an icon chosen from the file's
 * type, its display name, and buttons for open, share and rename inherited from
 * BaseOptionBottomSheet, plus a delete that asks for confirmation first. getInstance parcels the
 * FileModel, onCreate stores it in the inherited fileModel, onCreateView binds the views and wires
 * the buttons, and onViewCreated hides rename when setFromRecent was called. A caller registers
 * one HistoryOptionListener through setXender_listener, and that object then receives both rename
 * and delete events.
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
import copydata.cloneit.myapplication.view.dialog.RenameDialog;

import java.io.File;

public class HistoryOptionBottomSheet extends BaseOptionBottomSheet implements RenameDialog.RenameListener{


    public interface HistoryOptionListener extends  BaseOptionListener{
        void onHistoryDeleted(FileModel fileModel);
    }

    /**
     * This field hides the base class's listener of the same name; setXender_listener writes both,
     * so rename callbacks from the base class and delete callbacks from here reach the same
     * object.
     */
    private HistoryOptionListener listener;
    private ConstraintLayout btnApp;
    private View btnOpen, btnInfo, btnShare, btnDelete, btnRename;
    private ImageView imageView;
    private TextView textView;
    private View binding;
    /**
     * Set only by setFromRecent and read only in onViewCreated, so setFromRecent must be called
     * before the sheet's view is created to take effect.
     */
    private boolean isFromRecent;
    public void setXender_listener(HistoryOptionListener listener) {
        this.listener = listener;
        super.setShareit_listener(this.listener);
    }

    public void setFromRecent(){
        isFromRecent = true;
    }

    public static HistoryOptionBottomSheet getInstance(FileModel fileModel){
        HistoryOptionBottomSheet historyOptionBottomSheet = new HistoryOptionBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putParcelable("put_object",fileModel);
        historyOptionBottomSheet.setArguments(bundle);
        return historyOptionBottomSheet;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the inherited fileModel, which the open, share and rename handlers in the base
        // class all read.
        fileModel = getArguments().getParcelable("put_object");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = inflater.inflate(R.layout.bottom_sheet_history_option,container,false);
        btnApp = binding.findViewById(R.id.xender_btnApp);
        btnDelete = binding.findViewById(R.id.sharecloud_btnUninstall);
        btnShare = binding.findViewById(R.id.sharecloud_btnShare);
        btnInfo = binding.findViewById(R.id.sharecloud_btnInfo);
        btnRename = binding.findViewById(R.id.anyshare_btnRename);
        btnOpen = binding.findViewById(R.id.sharecloud_btnOpen);
        imageView = binding.findViewById(R.id.xender_imgApp);
        textView = binding.findViewById(R.id.tvName);
        setData();
        textView.setText(fileModel.getDisplayName());
        return binding;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so btnRename is already bound; GONE also removes the button's
        // space from the layout.
        if(isFromRecent){
            btnRename.setVisibility(View.GONE);
        }
    }

    private void setData(){
        File file = new File(fileModel.getPath());
        // The icon follows the type string from FileController: "audio", "pdf", "apk" and "word"
        // get their own drawables, and any other value falls back to ic_txt.
        String type = FileController.getFileType(FileController.getUri(file));
        int idImage;
        switch (type) {
            case "audio":
                idImage = R.drawable.ic_music_player;
                break;
            case "pdf":
                idImage = R.drawable.ic_pdf;
                break;
            case "apk":
                idImage = R.drawable.ic_android;
                break;
            case "word":
                idImage = R.drawable.ic_word;
                break;
            default:
                idImage = R.drawable.ic_txt;
                break;
        }
        Glide4Engine engine = new Glide4Engine();
        // Unlike the app sheets, this passes a drawable resource id to sharefiles_loadImage
        // instead of a loaded Drawable.
        engine.sharefiles_loadImage(getContext(), imageView, idImage);


        btnRename.setOnClickListener(v -> onRename());
        btnInfo.setOnClickListener(v -> onInfoClicked());
        btnShare.setOnClickListener(v -> onShareClicked());
        btnOpen.setOnClickListener(v -> onOpenClicked());
        // The button bound from the uninstall id deletes the file here.
        btnDelete.setOnClickListener(v -> onUninstallClicked());
        btnApp.setOnClickListener(v -> onAppClicked());
    }

    public void onUninstallClicked(){
        // Nothing is removed until the user confirms; the file is then deleted, the listener
        // registered through setXender_listener is told with the unchanged model, and the alert is
        // closed before the sheet itself.
        MyAlertDialog.shareit_sShare.dialog(getContext(), "Are you sure you want to delete this file ?",alert ->{

            FileController.deleteFile(new File(fileModel.getPath()));
            listener.onHistoryDeleted(fileModel);
            alert.dismiss();
            dismiss();
        }).show();
    }

    public void onAppClicked(){
    }

    public void onInfoClicked(){
    }

}
