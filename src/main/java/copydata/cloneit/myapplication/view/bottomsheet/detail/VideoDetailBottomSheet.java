/*
 * Shows details of a video file passed in as a FileModel: path, size, name and creation time from
 * the model, and the frame size read from the file. getInstance parcels the model into the
 * arguments, onCreate restores it, and onCreateView binds the views before filling them. setData
 * runs before setResolution, so the model fields appear even when the file's metadata cannot be
 * read.
 */
package copydata.cloneit.myapplication.view.bottomsheet.detail;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import copydata.cloneit.R;
import copydata.cloneit.myapplication.model.FileModel;
import copydata.cloneit.myapplication.view.bottomsheet.BaseBottomSheet;

public class VideoDetailBottomSheet extends BaseBottomSheet {

    private View binding;
    private FileModel fileModel;
    private TextView  tvPath ,tvSize ,tvName ,  tvCreated, tvResolution;

    public static VideoDetailBottomSheet getInstance(FileModel fileModel){
        VideoDetailBottomSheet videoDetailBottomSheet = new VideoDetailBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putParcelable("put_object",fileModel);
        videoDetailBottomSheet.setArguments(bundle);
        return videoDetailBottomSheet;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         // Requires creation through getInstance; the model is only ever read from the
         // "put_object" argument.
         fileModel = getArguments().getParcelable("put_object");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = inflater.inflate(R.layout.bottom_sheet_video_info,container,false);
        tvName = binding.findViewById(R.id.tvName);
        tvSize = binding.findViewById(R.id.tvSize);
        tvResolution = binding.findViewById(R.id.anyshare_tvResolution);
        tvCreated = binding.findViewById(R.id.sharecloud_tvTimeTaken);
        tvPath = binding.findViewById(R.id.sharecloud_tvLocalPath);
        setData();
        setResolution();
        return binding;
    }

    /**
     * Reads width and height with MediaMetadataRetriever and joins them as width then height, e.g.
     * a clip 1920 wide and 1080 high shows "1920x1080". setDataSource throws a RuntimeException
     * subclass for unreadable paths, and the catch below leaves the field as the layout had it.
     */
    private void setResolution(){
        MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
        try {
            metaRetriever.setDataSource(fileModel.getPath());
            String height = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String width = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);

            tvResolution.setText(width+"x"+height);
        } catch (RuntimeException e) {
            // The file cannot be read; the resolution stays empty.
        } finally {
            // release runs in finally so the native retriever is freed on both the success and the
            // failure path; the inner catch keeps an exception from release itself from escaping
            // the view setup.
            try {
                metaRetriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private void setData(){
        tvPath.setText(fileModel.getPath());
        tvSize.setText(fileModel.getSize());
        tvName.setText(fileModel.getDisplayName());
        tvCreated.setText(fileModel.getTimeCreated());
    }
}
