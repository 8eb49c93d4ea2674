/*
 * Feeds a RecyclerView with a mixed list of header, image, audio, video and document rows,
 * choosing the layout and holder from each item's getType(). The caller supplies the rows through
 * setFiles and the selected rows through setSelectedFile, and each call redraws the whole list. On
 * every bind the holder first shows its unselected marker, then shows or hides its selected marker
 * by list membership, then fills its own views from the matching model class. Only document items
 * get click and long-click handlers, which pass the item's File to the listener given to
 * setListener.
 */
package copydata.cloneit.ui.transfer.fragment;

import android.content.Context;
import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.snatik.storage.helpers.SizeUnit;

import copydata.cloneit.R;
import copydata.cloneit.ui.transfer.fragment.model.AudioItem;
import copydata.cloneit.ui.transfer.fragment.model.DocItem;
import copydata.cloneit.ui.transfer.fragment.model.HeaderItem;
import copydata.cloneit.ui.transfer.fragment.model.ImageItem;
import copydata.cloneit.ui.transfer.fragment.model.ListItem;
import copydata.cloneit.ui.transfer.fragment.model.VideoItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until setFiles is called; getItemCount then reports 0, so no position is bound or asked
     * for its view type.
     */
    private List<ListItem> mFiles;
    /**
     * Starts empty, so nothing shows as selected before setSelectedFile. Membership is tested with
     * List.contains, which relies on the items' equals.
     */
    private List<ListItem> mSelectedFile = new ArrayList<>();
    private Context context;
    /**
     * May stay null. The handlers read it when the click happens, so setListener can be called
     * before or after setFiles.
     */
    private OnFileItemListener mListener;
    public FilesAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list object itself, so later edits by the caller show up only at the
     * next notify or rebind.
     */
    public void setSelectedFile(List<ListItem> mSelectedFile) {
        this.mSelectedFile = mSelectedFile;
        notifyDataSetChanged();
    }

    public void setFiles(List<ListItem> mFiles) {
        this.mFiles = mFiles;
        notifyDataSetChanged();
    }

    /**
     * Audio and document rows inflate the same item_file layout but get different holders.
     * TYPE_FILE, or any type not listed, becomes a document row.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        switch (i){
            case ListItem.TYPE_HEADER:
                return new HeaderViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_header_newfile,viewGroup,false));
            case ListItem.TYPE_IMAGE:
                return new ImageViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_image_newfile,viewGroup,false));
            case ListItem.TYPE_AUDIO:
                return new AudioViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_file,viewGroup,false));
            case ListItem.TYPE_VIDEO:
                return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_video_newfile,viewGroup,false));
            default:
                return new FileViewHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.item_file,viewGroup,false));

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The holder was created for getItemViewType(i), so the item's class must match its
        // getType(); a mismatch makes one of the casts below throw ClassCastException.
        ListItem item = mFiles.get(i);
        // Holders are reused across positions, so the unselected marker is reset on every bind
        // before the selected marker is decided.
        setViewIndicatingChoiceMode(viewHolder);
        // The selected marker is hidden again for unselected items, so a reused holder does not
        // keep the mark of the row it showed before.
        if(viewHolder instanceof HeaderViewHolder)
            ((HeaderViewHolder) viewHolder).imgChoose.setVisibility(mSelectedFile.contains(item)?View.VISIBLE:View.GONE);
        else if (viewHolder instanceof FileViewHolder){
            ((FileViewHolder) viewHolder).imgChoose.setVisibility(mSelectedFile.contains(item)?View.VISIBLE:View.GONE);
        }else if(viewHolder instanceof ImageViewHolder)
            ((ImageViewHolder) viewHolder).imgChoose.setVisibility(mSelectedFile.contains(item)?View.VISIBLE:View.GONE);
        else if(viewHolder instanceof AudioViewHolder)
            ((AudioViewHolder) viewHolder).imgChoose.setVisibility(mSelectedFile.contains(item)?View.VISIBLE:View.GONE);
        else if(viewHolder instanceof VideoViewHolder)
            ((VideoViewHolder) viewHolder).imgChoose.setVisibility(mSelectedFile.contains(item)?View.VISIBLE:View.GONE);
        if(viewHolder instanceof HeaderViewHolder)
            ((HeaderViewHolder) viewHolder).onBind((HeaderItem)item);
        else if (viewHolder instanceof FileViewHolder){
            ((FileViewHolder) viewHolder).onBind((DocItem) item);
        }else if(viewHolder instanceof ImageViewHolder)
            ((ImageViewHolder) viewHolder).onBind((ImageItem) item);
        else if(viewHolder instanceof AudioViewHolder)
            ((AudioViewHolder) viewHolder).onBind((AudioItem) item);
        else if(viewHolder instanceof VideoViewHolder)
            ((VideoViewHolder) viewHolder).onBind((VideoItem) item);
        // Handlers depend on the item class, not the holder, and only DocItem rows receive them
        // from this method.
        if (item instanceof DocItem) {
            // Final so the anonymous handlers can capture it; each rebind installs new handlers
            // for the new item.
            final File file = ((DocItem) item).getFile();
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) mListener.onClick(file);
                }
            });
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mListener != null) mListener.onLongClick(file);
                    // Returning true consumes the long press, so the same touch is not also
                    // reported as an ordinary click.
                    return true;
                }
            });
        }

    }

    /**
     * Replaces any earlier listener. Passing null turns reporting off, because both handlers skip
     * a null listener.
     */
    public void setListener(OnFileItemListener listener) {
        mListener = listener;
    }

    public interface OnFileItemListener {
        void onClick(File file);

        void onLongClick(File file);
    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here is the switch key in onCreateViewHolder, so each ListItem type
        // constant picks the layout and holder for its row.
        return mFiles.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return mFiles !=null?mFiles.size():0;
    }



    /**
     * Only makes the unselected marker visible. onBindViewHolder calls it first on each bind and
     * then sets the selected marker.
     */
    private void setViewIndicatingChoiceMode(RecyclerView.ViewHolder viewHolder) {
        if(viewHolder instanceof HeaderViewHolder)
            ((HeaderViewHolder) viewHolder).imgNonChoose.setVisibility(View.VISIBLE);
        else if (viewHolder instanceof FileViewHolder){
            ((FileViewHolder) viewHolder).imgNonChoose.setVisibility(View.VISIBLE);
        }else if(viewHolder instanceof ImageViewHolder)
            ((ImageViewHolder) viewHolder).imgNonChoose.setVisibility(View.VISIBLE);
        else if(viewHolder instanceof AudioViewHolder)
            ((AudioViewHolder) viewHolder).imgNonChoose.setVisibility(View.VISIBLE);
        else if(viewHolder instanceof VideoViewHolder)
            ((VideoViewHolder) viewHolder).imgNonChoose.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both markers, whichever holder class is passed.
     */
    private void setViewIndicatingNormalMode(RecyclerView.ViewHolder viewHolder) {
        if(viewHolder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) viewHolder).imgChoose.setVisibility(View.GONE);
            ((HeaderViewHolder) viewHolder).imgNonChoose.setVisibility(View.GONE);
        }
        else if (viewHolder instanceof FileViewHolder){
            ((FileViewHolder) viewHolder).imgChoose.setVisibility(View.GONE);
            ((FileViewHolder) viewHolder).imgNonChoose.setVisibility(View.GONE);
        }else if(viewHolder instanceof ImageViewHolder) {
            ((ImageViewHolder) viewHolder).imgChoose.setVisibility(View.GONE);
            ((ImageViewHolder) viewHolder).imgNonChoose.setVisibility(View.GONE);
        }else if(viewHolder instanceof AudioViewHolder) {
            ((AudioViewHolder) viewHolder).imgChoose.setVisibility(View.GONE);
            ((AudioViewHolder) viewHolder).imgNonChoose.setVisibility(View.GONE);
        }else if(viewHolder instanceof VideoViewHolder) {
            ((VideoViewHolder) viewHolder).imgChoose.setVisibility(View.GONE);
            ((VideoViewHolder) viewHolder).imgNonChoose.setVisibility(View.GONE);
        }
    }

    /**
     * Inner rather than static so onBind can use the adapter's context for Glide. The layout is
     * item_file, which audio rows share.
     */
    class FileViewHolder extends RecyclerView.ViewHolder{
        TextView tvName,tvSize;
        ImageView imgDetail,imgChoose,imgNonChoose;
        FileViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvSize = itemView.findViewById(R.id.tvSize);
            imgDetail = itemView.findViewById(R.id.imgDetail);
            imgChoose = itemView.findViewById(R.id.imgChoose);
            imgNonChoose = itemView.findViewById(R.id.imgNonChoose);
        }

        void onBind(DocItem docItem){
            String name = docItem.getName();
            tvName.setText(name);
            // The suffix test is case-sensitive and runs in order: "report.pdf" gets the PDF icon
            // and "sheet.xlsx" the spreadsheet icon, while "report.PDF" or "notes.txt" fall
            // through to the generic document icon.
            if(name.endsWith(".pdf"))
                Glide.with(context).load(R.drawable.ic_pdf).into(imgDetail);
            else if(name.endsWith(".apk"))
                Glide.with(context).load(R.drawable.app).into(imgDetail);
            else if(name.endsWith(".xls")||name.endsWith(".xlsx"))
                Glide.with(context).load(R.drawable.ic_microsoft_excel).into(imgDetail);
            else
                Glide.with(context).load(R.drawable.ic_google_docs).into(imgDetail);
            // The byte count is turned into readable text by the storage library's SizeUnit
            // helper.
            tvSize.setText(SizeUnit.readableSizeUnit(docItem.getSize()));
        }
    }

    class VideoViewHolder extends RecyclerView.ViewHolder{
        TextView tvName,tvSize;
        ImageView imgDetail,imgChoose,imgNonChoose;
        VideoViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvSize = itemView.findViewById(R.id.tvSize);
            imgDetail = itemView.findViewById(R.id.imgDetail);
            imgChoose = itemView.findViewById(R.id.imgChoose);
            imgNonChoose = itemView.findViewById(R.id.imgNonChoose);
        }

        void onBind(VideoItem item){
            tvName.setText(item.getName());
            // Glide gets the video file itself as a file URI and can decode a frame of a local
            // video to show as the thumbnail.
            Uri videoUri = Uri.fromFile(new File(item.getPath()));
            Glide.with(context)
                    .load( videoUri )
                    .into(imgDetail);
            tvSize.setText(SizeUnit.readableSizeUnit(item.getSize()));
        }
    }
    class AudioViewHolder extends RecyclerView.ViewHolder{
        TextView tvName,tvSize;
        ImageView imgDetail,imgChoose,imgNonChoose;
        AudioViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvSize = itemView.findViewById(R.id.tvSize);
            imgDetail = itemView.findViewById(R.id.imgDetail);
            imgChoose = itemView.findViewById(R.id.imgChoose);
            imgNonChoose = itemView.findViewById(R.id.imgNonChoose);
        }
        void onBind(AudioItem audioItem){
            tvName.setText(audioItem.getName());
            // Audio rows always show a fixed music icon, whatever the file.
            Glide.with(context).load(R.drawable.ic_music).into(imgDetail);
            tvSize.setText(SizeUnit.readableSizeUnit(audioItem.getSize()));
        }
    }
    /**
     * Static because it needs no adapter state.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder{
        TextView tvHeader;
        ImageView imgChoose,imgNonChoose;
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            tvHeader = itemView.findViewById(R.id.tvHeader);
            imgChoose = itemView.findViewById(R.id.imgChoose);
            imgNonChoose = itemView.findViewById(R.id.imgNonChoose);
        }
        void onBind(HeaderItem headerItem){
            tvHeader.setText(headerItem.getText());
        }
    }
    /**
     * Static; Glide is started from the row view's own context instead of the adapter's.
     */
    static class ImageViewHolder extends RecyclerView.ViewHolder{
        RoundedImageView imgPhoto;
        ImageView imgChoose,imgNonChoose;
        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imgPhoto = itemView.findViewById(R.id.imgView);
            imgChoose = itemView.findViewById(R.id.imgChoose);
            imgNonChoose = itemView.findViewById(R.id.imgNonChoose);
        }
        void onBind(ImageItem imageItem){
            // The full image file is passed as a file URI, and Glide scales it down to fit
            // imgPhoto.
            Uri originalUri = Uri.fromFile(new File(imageItem.getPath()));
            Glide.with(itemView.getContext())
                    .load(originalUri)
                    .into(imgPhoto);
        }

    }
}
