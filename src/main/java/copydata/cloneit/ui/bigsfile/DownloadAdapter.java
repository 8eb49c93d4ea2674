/*
 * Adapts a mixed list of file entries and native ads to a RecyclerView, choosing the row layout
 * from each element's runtime class. File rows show an icon picked by extension, the name, the
 * last-modified date, the size and a tick state read from the shared Cache.selectedList. Taps on a
 * file row's button go to the registered OnItemClickListener with the row position. Ad rows are
 * filled from the NativeAd object and registered for clicks. setList must be called before the
 * adapter is measured, since the counting and lookup methods read the list directly.
 */
package copydata.cloneit.ui.bigsfile;

import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.R;
import copydata.cloneit.query_file.model.AppFile;
import copydata.cloneit.utils.DeviceUtils;
import copydata.cloneit.sdk.cache.Cache;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class DownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds AppFile entries and ad objects side by side. It is the caller's own list, so inserts
     * the owner makes show up after a notify call.
     */
    private List<Object> list;
    private Context context;
    private static final int FILE_ROW = 0;
    private static final int NATIVE_AD = 1;
    private OnItemClickListener onItemClickListener;
    private boolean pCheck;
    /**
     * When true, every file row bound afterwards hides its tick area.
     */
    private boolean hideCheckBox;

    public List<Object> getList() {
        return list;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }

    public void setOnItemClickListener(
            OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public DownloadAdapter(Context context) {
        this.context = context;
    }

    public boolean ispCheck() {
        return pCheck;
    }

    public boolean isHideCheckBox() {
        return hideCheckBox;
    }

    public void setHideCheckBox(boolean hideCheckBox) {
        this.hideCheckBox = hideCheckBox;
    }

    public void setpCheck(boolean pCheck) {
        this.pCheck = pCheck;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Create a new view, which defines the UI of the list item
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == FILE_ROW) {
            view = layoutInflater.inflate(R.layout.item_view_download, parent, false);
            viewHolder = new MyViewHolder(view);
        } else if (viewType == NATIVE_AD) {
            view = layoutInflater.inflate(R.layout.item_native_ad, parent, false);
            viewHolder = new NativeAdViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        if (viewType == FILE_ROW) {
            MyViewHolder fileHolder = (MyViewHolder) holder;
            AppFile cloneItem = (AppFile) list.get(position);
            // A P2PFileInfo is rebuilt from the file's name, type, path and current size just to
            // test whether the shared selection holds an equal entry.
            P2PFileInfo fileInfo = new P2PFileInfo();
            fileInfo.name = cloneItem.getFileName();
            fileInfo.type = cloneItem.getFileType();
            fileInfo.size = new File(cloneItem.getFilePath()).length();
            fileInfo.path = cloneItem.getFilePath();

            // Exactly one of the two icons is made visible, so a recycled holder never shows both.
            if (Cache.selectedList.contains(fileInfo)) {
                fileHolder.checkedIcon.setVisibility(View.VISIBLE);
                fileHolder.uncheckedIcon.setVisibility(View.GONE);
            } else {
                fileHolder.checkedIcon.setVisibility(View.GONE);
                fileHolder.uncheckedIcon.setVisibility(View.VISIBLE);
            }
            // The extension comparison is case-sensitive, so a file named PHOTO.JPG yields JPG and
            // matches no branch. Such a row keeps whatever image and padding its recycled holder
            // last had.
            if (getExtension(cloneItem.getFileName()).equals("doc")) {
                fileHolder.photo.setBackgroundResource(R.drawable.bg_file_doc);
                fileHolder.photo.setImageResource(R.drawable.ic_documant);
                // Drawable icons get 12 pixels of padding inside the circle, while thumbnails
                // loaded from the file itself use none.
                fileHolder.photo.setPadding(12, 12, 12, 12);
            } else if (getExtension(cloneItem.getFileName()).equals("pdf")) {
                fileHolder.photo.setBackgroundResource(R.drawable.bg_file_pdf);
                fileHolder.photo.setImageResource(R.drawable.filepdf);
                fileHolder.photo.setPadding(12, 12, 12, 12);
            } else if (getExtension(cloneItem.getFileName()).equals("txt")) {
                fileHolder.photo.setBackgroundResource(R.drawable.bg_file);
                fileHolder.photo.setImageResource(R.drawable.ic_filetxt);
                fileHolder.photo.setPadding(12, 12, 12, 12);
            } else if (getExtension(cloneItem.getFileName()).equals("zip")) {
                fileHolder.photo.setBackgroundResource(R.drawable.bg_file_zip);
                fileHolder.photo.setImageResource(R.drawable.filezip);
                fileHolder.photo.setPadding(12, 12, 12, 12);
            } else if (getExtension(cloneItem.getFileName()).equals("png")
                    || getExtension(cloneItem.getFileName()).equals("jpg")
                    || getExtension(cloneItem.getFileName()).equals("mp4")) {
                // Clearing the background with resource 0 stops a tinted circle from an earlier
                // bind showing behind the loaded picture or video frame.
                fileHolder.photo.setBackgroundResource(0);
                Glide.with(context).load(cloneItem.getFilePath()).into(fileHolder.photo);
                fileHolder.photo.setPadding(0, 0, 0, 0);
            } else if (getExtension(cloneItem.getFileName()).equals("mp3")) {
                fileHolder.photo.setBackgroundResource(R.drawable.bg_file_mp3);
                fileHolder.photo.setImageResource(R.drawable.ic_file_musical_note);
                fileHolder.photo.setPadding(12, 12, 12, 12);
            } else if (getExtension(cloneItem.getFileName()).equals("apk")) {
                fileHolder.photo.setBackgroundResource(R.drawable.bg_light_blue);
                fileHolder.photo.setImageResource(R.drawable.ic_android_black_24dp);
                fileHolder.photo.setPadding(12, 12, 12, 12);
            }

            fileHolder.nameText.setText(cloneItem.getFileName());
            File file = new File(cloneItem.getFilePath());
            // Dates read as two-digit month, two-digit day and four-digit year separated by
            // dashes. The size shown comes from the file on disk rather than the stored size
            // string.
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");

            fileHolder.modifiedText.setText(sdf.format(file.lastModified()) + "");
            fileHolder.sizeText.setText(DeviceUtils.convertByte(file.length()));

            // The listener captures the position as bound. Taps forward the view and that position
            // to the registered listener, which must be set before any tap.
            fileHolder.changeLogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(view, position);
                }
            });
            // The check area follows hideCheckBox on every bind, so recycled rows pick up its
            // current value.
            if (isHideCheckBox()) {
                fileHolder.checkLayout.setVisibility(View.GONE);
            } else if (!isHideCheckBox()) {
                fileHolder.checkLayout.setVisibility(View.VISIBLE);
            }
        } else if (viewType == NATIVE_AD) {
            NativeAdViewHolder adHolder = (NativeAdViewHolder) holder;
            NativeAd nativeAd = (NativeAd) list.get(position);

            ImageView adImage = adHolder.adImage;
            TextView title = adHolder.adTitle;
            TextView adBody = adHolder.adBody;
            Button ctaButton = adHolder.ctaButton;
            LinearLayout adChoicesContainer = adHolder.choicesContainer;
            MediaView adMedia = adHolder.mediaView;

            // Setting the Text
            title.setText(nativeAd.getAdTitle());
            adBody.setText(nativeAd.getAdBody());
            NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), adImage);
            ctaButton.setText(nativeAd.getAdCallToAction());
            // Old choice views are removed first so a recycled ad row does not stack one on top of
            // another.
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(new AdChoicesView(context, nativeAd, true));
            // media view
            adMedia.setNativeAd(nativeAd);

            // Register the icon, CTA button and media view to listen for clicks.
            List<View> clickableViews = new ArrayList<>();
            // Only the icon, call-to-action button and media view are registered as click targets;
            // the title and body text are not.
            clickableViews.add(adImage);
            clickableViews.add(ctaButton);
            clickableViews.add(adMedia);
            nativeAd.registerViewForInteraction(adHolder.rootView, clickableViews);

        }
    }

    /**
     * Returns everything after the last dot, so report.final.pdf gives pdf. A name without a dot
     * is returned whole because lastIndexOf gives -1, and a trailing dot gives an empty string.
     */
    public static String getExtension(String url) {
        return url.substring(url.lastIndexOf(".") + 1,url.length());
    }

    @Override
    public int getItemCount() {
        return getList().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row kind comes from the element's class: AppFile gives FILE_ROW, any Ad gives
        // NATIVE_AD, and anything else gives -1.
        final Object recyclerViewItem = getList().get(position);
        if (recyclerViewItem instanceof AppFile) {
            return FILE_ROW;
        } else if (recyclerViewItem instanceof Ad) {
            return NATIVE_AD;
        }
        return -1;

    }

    public Object getItem(int position) {
        return getList().get(position);
    }

    /**
     * Caches a file row's views once per inflation so binding avoids repeated lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        CircleImageView photo;
        AppCompatTextView nameText, sizeText, modifiedText;
        RelativeLayout changeLogButton, checkLayout;
        AppCompatImageView checkedIcon, uncheckedIcon;
        public MyViewHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.photo);
            nameText = itemView.findViewById(R.id.nameApp);
            sizeText = itemView.findViewById(R.id.txtSized);
            changeLogButton = itemView.findViewById(R.id.btnChangeLog);
            modifiedText = itemView.findViewById(R.id.txtModifiled);
            checkLayout = itemView.findViewById(R.id.rlCheck);
            checkedIcon = itemView.findViewById(R.id.apps_select_check);
            uncheckedIcon = itemView.findViewById(R.id.apps_select_notcheck);

        }

    }

    /**
     * Implemented by the owner to receive taps on a file row's button, with that row's adapter
     * position at bind time.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Keeps the inflated root as well, because the ad registers it as the container for
     * interaction tracking.
     */
    private class NativeAdViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        ImageView adImage;
        TextView adTitle;
        TextView adBody;
        Button ctaButton;
        LinearLayout choicesContainer;
        MediaView mediaView;

        NativeAdViewHolder(View view) {
            super(view);
            this.rootView = view;
            adImage = view.findViewById(R.id.adImage);
            adTitle = view.findViewById(R.id.tvAdTitle);
            adBody = view.findViewById(R.id.tvAdBody);
            ctaButton = view.findViewById(R.id.btnCTA);
            choicesContainer = view.findViewById(R.id.adChoicesContainer);
            mediaView = view.findViewById(R.id.mediaView);

        }
    }


}
