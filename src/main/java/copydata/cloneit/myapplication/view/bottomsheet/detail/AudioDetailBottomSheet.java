/*
 * Shows details of an audio file passed in as a FileModel: path, size, name and creation time
 * taken from the model, plus singer and duration read from the file itself. getInstance parcels
 * the model into the arguments, onCreate restores it, and onCreateView inflates the layout and
 * binds the views. It then runs setData for the model fields and setResolution for the metadata,
 * so both fill steps find their views already bound.
 */
package copydata.cloneit.myapplication.view.bottomsheet.detail;

import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import copydata.cloneit.R;
import copydata.cloneit.myapplication.model.FileModel;
import copydata.cloneit.utils.FileController;
import copydata.cloneit.myapplication.view.bottomsheet.BaseBottomSheet;

import java.io.File;

public class AudioDetailBottomSheet extends BaseBottomSheet {

    private View binding;
    private FileModel fileModel;
    private TextView  tvPath ,tvSize ,tvName ,  tvCreated, tvSinger, tvDuration;

    public static AudioDetailBottomSheet getInstance(FileModel fileModel){
        AudioDetailBottomSheet audioDetailBottomSheet = new AudioDetailBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putParcelable("put_object",fileModel);
        audioDetailBottomSheet.setArguments(bundle);
        return audioDetailBottomSheet;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires creation through getInstance; without arguments getArguments is null and the
        // model cannot be read.
        fileModel = getArguments().getParcelable("put_object");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = inflater.inflate(R.layout.bottom_sheet_audio_info,container,false);
        tvName = binding.findViewById(R.id.tvName);
        tvSize = binding.findViewById(R.id.tvSize);
        tvCreated = binding.findViewById(R.id.sharecloud_tvTimeTaken);
        tvPath = binding.findViewById(R.id.sharecloud_tvLocalPath);
        tvSinger = binding.findViewById(R.id.sharecloud_tvSinger);
        tvDuration = binding.findViewById(R.id.shareit_tv_duration);
        setData();
        setResolution();
        return binding;
    }

    /**
     * Despite its name, this fills the singer and duration: it turns the model's path into a Uri
     * and hands that Uri to FileController, using the same duration helper that serves video
     * files.
     */
    private void setResolution(){
        File file = new File(fileModel.getPath());
        Uri uri =  FileController.getUri(file);

        tvSinger.setText(FileController.getAudioSinger(uri));
        tvDuration.setText(FileController.getVideoDuration(uri));
    }

    private void setData(){
        // These four fields come straight from the parcelled model and never touch the file, so
        // they still show if the file has since been moved or deleted.
        tvPath.setText(fileModel.getPath());
        tvSize.setText(fileModel.getSize());
        tvName.setText(fileModel.getDisplayName());
        tvCreated.setText(fileModel.getTimeCreated());
    }
}
