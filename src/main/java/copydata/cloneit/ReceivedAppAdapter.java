/*
 * Binds a list of received files into RecyclerView rows that show a preview or a type icon, the
 * file name, the last-modified date and the size. setDefaultList supplies the list and refreshes
 * the view. onBindViewHolder reads each entry's path and picks a branch by the text after the last
 * dot. Tapping a png, jpg or mp4 row opens a viewer activity. getExtension drives both the icon
 * choice and the tap action, so the two stay in step. The list starts null, so setDefaultList must
 * run before the adapter is asked for its item count.
 */
package copydata.cloneit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import copydata.cloneit.query_file.model.BaseFile;
import copydata.cloneit.tabhost.MyPlayerActivity;
import copydata.cloneit.utils.DeviceUtils;

import java.io.File;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.List;

public class ReceivedAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context mContext;
    /**
     * Backing list, null until setDefaultList is called. It is held by reference, so changes made
     * to the caller's list show on screen only after another notify.
     */
    private List<BaseFile> mAdapterList;
    private ClickEventListener mClickEventListener;

    public ReceivedAppAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_home_photo, null);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because getItemViewType returns one type for every row and
        // onCreateViewHolder only builds MyViewHolder.
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Matching is exact and case-sensitive: photo.jpg takes this branch, but PHOTO.JPG falls
        // through to the text-icon default. Images and mp4 files both go through Glide, and
        // thumbnail(0.1f) shows a tenth-size version while the full load finishes.
        if (getExtension(mAdapterList.get(position).getFilePath()).equals("png") ||
                getExtension(mAdapterList.get(position).getFilePath()).equals("jpg") ||
                getExtension(mAdapterList.get(position).getFilePath()).equals("mp4")){
            Glide.with(mContext).load(mAdapterList.get(position).getFilePath()).thumbnail(0.1f).into(myViewHolder.file_photo);
            // Each branch sets the visibility of both views because holders are recycled;
            // otherwise a row reused from a pdf entry would keep its icon showing over the new
            // preview.
            myViewHolder.file_photo.setVisibility(View.VISIBLE);
            myViewHolder.file_file.setVisibility(View.GONE);
        }
        else if (getExtension(mAdapterList.get(position).getFilePath()).equals("doc")) {
            myViewHolder.file_photo.setVisibility(View.GONE);
            myViewHolder.file_file.setVisibility(View.VISIBLE);
            // Every non-media branch has the same shape. It hides the photo view, shows the icon
            // view with a type-specific background and icon, and insets it by the _20sdp dimension
            // on all four sides.
            myViewHolder.file_file.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_file_doc_other));
            myViewHolder.file_file.setImageResource(R.drawable.iv_words);
            myViewHolder.file_file.setPadding((int)mContext.getResources().getDimension(R.dimen._20sdp),
                    (int)mContext.getResources().getDimension(R.dimen._20sdp),
                    (int)mContext.getResources().getDimension(R.dimen._20sdp),
                    (int)mContext.getResources().getDimension(R.dimen._20sdp));
        }
        else if (getExtension(mAdapterList.get(position).getFilePath()).equals("pdf")) {
            myViewHolder.file_photo.setVisibility(View.GONE);
            myViewHolder.file_file.setVisibility(View.VISIBLE);
            myViewHolder.file_file.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_file_pdf_other));
            myViewHolder.file_file.setImageResource(R.drawable.iv_pdf);
            myViewHolder.file_file.setPadding((int)mContext.getResources().getDimension(R.dimen._20sdp),
                    (int)mContext.getResources().getDimension(R.dimen._20sdp),
                    (int)mContext.getResources().getDimension(R.dimen._20sdp),
                    (int)mContext.getResources().getDimension(R.dimen._20sdp));
        }

        else if (getExtension(mAdapterList.get(position).getFilePath()).equals("xml")) {
            myViewHolder.file_photo.setVisibility(View.GONE);
            myViewHolder.file_file.setVisibility(View.VISIBLE);
            myViewHolder.file_file.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_file_xml_other));
            myViewHolder.file_file.setImageResource(R.drawable.iv_xml);
            myViewHolder.file_file.setPadding((int)mContext.getResources().getDimension(R.dimen._20sdp),
                    (int)mContext.getResources().getDimension(R.dimen._20sdp),
                    (int)mContext.getResources().getDimension(R.dimen._20sdp),
                    (int)mContext.getResources().getDimension(R.dimen._20sdp));
        }
        else if (getExtension(mAdapterList.get(position).getFilePath()).equals("apk")) {
            myViewHolder.file_photo.setVisibility(View.GONE);
            myViewHolder.file_file.setVisibility(View.VISIBLE);
            myViewHolder.file_file.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_blue_transfer));
            myViewHolder.file_file.setImageResource(R.drawable.ic_android_white_24dp);
            myViewHolder.file_file.setPadding((int)mContext.getResources().getDimension(R.dimen._20sdp),
                    (int)mContext.getResources().getDimension(R.dimen._20sdp),
                    (int)mContext.getResources().getDimension(R.dimen._20sdp),
                    (int)mContext.getResources().getDimension(R.dimen._20sdp));
        }

        else if (getExtension(mAdapterList.get(position).getFilePath()).equals("mp3")) {
            myViewHolder.file_photo.setVisibility(View.GONE);
            myViewHolder.file_file.setVisibility(View.VISIBLE);
            myViewHolder.file_file.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_music_file_transfer));
            myViewHolder.file_file.setImageResource(R.drawable.ic_file_musical_note);
            myViewHolder.file_file.setPadding((int)mContext.getResources().getDimension(R.dimen._20sdp),
                    (int)mContext.getResources().getDimension(R.dimen._20sdp),
                    (int)mContext.getResources().getDimension(R.dimen._20sdp),
                    (int)mContext.getResources().getDimension(R.dimen._20sdp));
        }
        else if (getExtension(mAdapterList.get(position).getFilePath()).equals("zip")) {
            myViewHolder.file_photo.setVisibility(View.GONE);
            myViewHolder.file_file.setVisibility(View.VISIBLE);
            myViewHolder.file_file.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_file_zip_other));
            myViewHolder.file_file.setImageResource(R.drawable.iv_zip);
            myViewHolder.file_file.setPadding((int)mContext.getResources().getDimension(R.dimen._20sdp),
                    (int)mContext.getResources().getDimension(R.dimen._20sdp),
                    (int)mContext.getResources().getDimension(R.dimen._20sdp),
                    (int)mContext.getResources().getDimension(R.dimen._20sdp));
        }
        else{
            myViewHolder.file_photo.setVisibility(View.GONE);
            myViewHolder.file_file.setVisibility(View.VISIBLE);
            myViewHolder.file_file.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_file_txt_other));
            myViewHolder.file_file.setImageResource(R.drawable.iv_txt);
            myViewHolder.file_file.setPadding((int)mContext.getResources().getDimension(R.dimen._20sdp),
                    (int)mContext.getResources().getDimension(R.dimen._20sdp),
                    (int)mContext.getResources().getDimension(R.dimen._20sdp),
                    (int)mContext.getResources().getDimension(R.dimen._20sdp));
        }
        // tvVideo shows the file name for every file type, not only for videos.
        myViewHolder.tvVideo.setText(mAdapterList.get(position).getFileName());
        // The File is built from the stored path only to read metadata. For a path that does not
        // exist, lastModified and length both return 0.
        File file = new File(mAdapterList.get(position).getFilePath());
        // A new formatter is made on every bind; the pattern gives month, day and four-digit year
        // separated by dashes.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd-yyyy");
        String modtime = format.format(file.lastModified());
        myViewHolder.tvDay.setText(modtime + "" );
        // The length goes through a String to a long, so files of 2^31 bytes or more (about 2 GB)
        // are sized too.
        String getSize = String.valueOf(file.length());
        long gesize=  Long.parseLong(getSize);
        myViewHolder.tvSize.setText(DeviceUtils.convertByte(gesize));
        // The listener captures this row's File, and a recycled holder gets a fresh listener on
        // each bind. Only png, jpg and mp4 open anything; a tap on any other type does nothing.
        myViewHolder.btnChangeLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getExtension(file.getPath()).equals("png") ||
                        getExtension(file.getPath()).equals("jpg")){
                    // The photo viewer gets the path under the extra key url.
                    Intent intent = new Intent(mContext, PhotoNewActivity.class);
                    intent.putExtra("url",file.getPath());
                    mContext.startActivity(intent);}
                else if (getExtension(file.getPath()).equals("mp4")) {
                    // The player gets the path under its own extra key, urlVideo1232, which is not
                    // the url key the photo viewer uses.
                    Intent intent = new Intent(mContext, MyPlayerActivity.class);
                    intent.putExtra("urlVideo1232", file.getPath());
                    mContext.startActivity(intent);
                }
            }
        });
    }

    /**
     * Returns everything after the last dot, so a/b.tar.gz gives gz. With no dot, lastIndexOf
     * gives -1, so substring starts at 0 and the whole path comes back. A dot in a folder name
     * counts too: /a.b/file gives b/file.
     */
    public static String getExtension(String url) {
        return url.substring(url.lastIndexOf(".")+1,url.length());
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return mAdapterList.size();
    }

    /**
     * Replaces the whole list and redraws every row; no per-item difference is computed.
     */
    public void setDefaultList(List<BaseFile> adapterList){
        mAdapterList = adapterList;
        notifyDataSetChanged();
    }

    public void setEventClick(ClickEventListener clickEventListener){
        mClickEventListener = clickEventListener;
    }

    /**
     * URLConnection.guessContentTypeFromName maps the name's extension to a MIME type. For
     * example, a.png gives image/png and returns true; an unknown extension gives null and returns
     * false.
     */
    public static boolean isImageFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean isDocumentFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return (null != mimeType && mimeType.startsWith("application"));
    }

    /**
     * Holds the row's views. file_photo and file_file are alternatives: each bind shows one and
     * hides the other.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView file_photo, file_file;
        AppCompatTextView tvVideo, tvSize, tvDay;
        RelativeLayout btnChangeLog;
        public MyViewHolder(View itemView) {
            super(itemView);
            file_photo = itemView.findViewById(R.id.file_photo);
            file_file = itemView.findViewById(R.id.file_file);
            tvVideo = itemView.findViewById(R.id.nameApp);
            tvSize = itemView.findViewById(R.id.txtSized);
            tvDay = itemView.findViewById(R.id.txtDay);
            btnChangeLog = itemView.findViewById(R.id.btnChangeLog);
        }


    }

    public interface ClickEventListener{
        void onDeleteEvent(View view, int position);
    }
}
