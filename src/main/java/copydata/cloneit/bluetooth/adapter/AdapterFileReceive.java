/*
 * Shows one row per incoming file in a RecyclerView, with its name, size, received percent, a type
 * icon and an open button. The constructor copies parallel lists of names, sizes and percents. The
 * caller then reports progress through updateProgressBarLoading and hands over each finished file
 * through uploadThumbnailFile, both by row position. Each of these stores its value in the
 * adapter's lists first, so onBindViewHolder can rebuild any row from them, and then writes to the
 * holder bound at that position if there is one. Tapping the open button of a received row sends
 * an ACTION_VIEW intent chosen by file type.
 */
package copydata.cloneit.bluetooth.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import copydata.cloneit.common.MyApplication;
import copydata.cloneit.R;
import copydata.cloneit.common.base.baseLib.activitybase.Bravo_Company_IntentReceiver;
import copydata.cloneit.utils.FileController;

import java.io.File;
import java.util.ArrayList;

/**
 * Every list here is indexed by row position, and listNameFile sets the row count, so the other
 * lists need at least as many entries as there are names.
 */
public class AdapterFileReceive extends RecyclerView.Adapter<AdapterFileReceive.ViewHolder> {

    /**
     * Used to inflate rows, to give Glide its lifecycle and to start activities from the open
     * button.
     */
    private Context context;

    /**
     * addAll in the constructor fills these new lists, so adding to or removing from the caller's
     * lists afterwards does not change the rows.
     */
    private ArrayList<String> listNameFile = new ArrayList<>();
    private ArrayList<Integer> listTotalLengthFile = new ArrayList<>();
    /**
     * Each entry is shown as text with a % sign and on the progress bar; isDoneReceiveFile counts
     * any value of 100 or more as received.
     */
    private ArrayList<Integer> listPercentFile = new ArrayList<>();
    /**
     * Holders are stored at the position they were last bound to. A null entry means no holder is
     * currently bound there.
     */
    private ArrayList<ViewHolder> listViewHolder = new ArrayList<>();
    /**
     * The received file for each position, or null until uploadThumbnailFile stores it; a null
     * entry hides the open button and keeps the name-based icon.
     */
    private ArrayList<File> listFile = new ArrayList<>();

    public AdapterFileReceive(Context context,
                              ArrayList<String> listNameFile,
                              ArrayList<Integer> listTotalLengthFile,
                              ArrayList<Integer> listPercentFile) {
        this.context = context;
        this.listNameFile.addAll(listNameFile);
        this.listTotalLengthFile.addAll(listTotalLengthFile);
        // Adds one null per name, so listFile matches listNameFile in length and
        // listFile.set(position, ...) works before any file has arrived.
        for (String name : listNameFile) {
            listFile.add(null);
        }

        // Percents are read by position in onBindViewHolder, so this list must be at least as long
        // as the name list.
        this.listPercentFile.addAll(listPercentFile);
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list given to the constructor;
     * getNameWithPosition behaves the same way.
     */
    public int getTotalLengthWithPosition(int pos) {
        return listTotalLengthFile.get(pos);
    }

    public String getNameWithPosition(int pos) {
        return listNameFile.get(pos);
    }

    /**
     * Stores the percent for later rebinds and pushes it straight into the bound views, once the
     * row has been bound (the list may not be laid out yet when the first bytes arrive).
     */
    public void updateProgressBarLoading(int position, int percent) {
        listPercentFile.set(position, percent);
        // listViewHolder only grows as far as the highest position bound so far, so the size check
        // keeps get from throwing for rows that were never laid out. The set above still needs a
        // valid position.
        if (position >= listViewHolder.size() || listViewHolder.get(position) == null) return;

        listViewHolder.get(position).progressBarLoading.setProgress(percent);
        listViewHolder.get(position).textViewPercentFile.setText(percent + "%");
    }

    /**
     * Scans every entry without stopping early. For percents [100, 40] it returns false, for [100,
     * 100] true, and for an empty list true, because the loop never runs.
     */
    public boolean isDoneReceiveFile() {
        boolean isDoneReceive = true;
        for (Integer percent : listPercentFile) {
            if (percent < 100) {
                isDoneReceive = false;
            }
        }

        return isDoneReceive;
    }

    @NonNull
    @Override
    public AdapterFileReceive.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new ViewHolder(
                LayoutInflater
                        .from(context)
                        .inflate(R.layout.recycler_item_file_receive, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull final AdapterFileReceive.ViewHolder holder, final int position) {
        // The first chain picks the icon view, placeholder drawable and button label from the name
        // alone, so a row looks right before its file exists. endsWith is case-sensitive, so
        // "A.JPG" falls through to the last branch and gets "Open" with the folder view.
        final String fileName = listNameFile.get(position);
        if (fileName.endsWith(".mp3") || fileName.endsWith(".wav") || fileName.endsWith(".m4a") || fileName.endsWith(".mpeg")) {
            holder.imageViewFolder.setVisibility(View.VISIBLE);
            holder.imageViewFile.setVisibility(View.INVISIBLE);

            holder.textViewOpenFile.setText("Play");

            Glide.with(context).load(R.drawable.ic_music).into(holder.imageViewFolder);
        } else if (fileName.endsWith(".mp4")) {
            holder.imageViewFolder.setVisibility(View.VISIBLE);
            holder.imageViewFile.setVisibility(View.INVISIBLE);

            holder.textViewOpenFile.setText("Play");

            Glide.with(context).load(R.drawable.ic_audio_on).into(holder.imageViewFolder);
        } else if (fileName.endsWith(".txt") || fileName.endsWith(".chm") || fileName.endsWith(".ebk") || fileName.endsWith(".pdf")) {
            holder.imageViewFolder.setVisibility(View.VISIBLE);
            holder.imageViewFile.setVisibility(View.INVISIBLE);

            holder.textViewOpenFile.setText("Open");

            Glide.with(context).load(R.drawable.ic_ebook).into(holder.imageViewFolder);
        } else if (fileName.endsWith(".rar") || fileName.endsWith(".zip") || fileName.endsWith(".7z")) {
            holder.imageViewFolder.setVisibility(View.VISIBLE);
            holder.imageViewFile.setVisibility(View.INVISIBLE);

            holder.textViewOpenFile.setText("Open");

            Glide.with(context).load(R.drawable.ic_zip_file).into(holder.imageViewFolder);
        } else if (fileName.endsWith(".apk")) {
            holder.imageViewFolder.setVisibility(View.VISIBLE);
            holder.imageViewFile.setVisibility(View.INVISIBLE);

            holder.textViewOpenFile.setText("Open");

            Glide.with(context).load(R.drawable.ic_apk).into(holder.imageViewFolder);
        } else if (fileName.endsWith(".png") || fileName.endsWith(".jpg") || fileName.endsWith(".jpeg")
                || fileName.endsWith(".jpe") || fileName.endsWith(".jfif")
                || fileName.endsWith(".bmp") || fileName.endsWith(".dib")) {

            holder.imageViewFile.setVisibility(View.VISIBLE);
            holder.imageViewFolder.setVisibility(View.INVISIBLE);

            holder.textViewOpenFile.setText("View");

            // Images show a generic drawable until the file arrives; the second chain below then
            // replaces it with the real picture.
            Glide.with(context).load(R.drawable.ic_large_).into(holder.imageViewFile);
        } else if (fileName.endsWith(".vcf")) {

            holder.imageViewFile.setVisibility(View.VISIBLE);
            holder.imageViewFolder.setVisibility(View.INVISIBLE);

            holder.textViewOpenFile.setText("Open");

            Glide.with(context).load(R.drawable.ic_large_).into(holder.imageViewFile);
        } else {
            holder.imageViewFolder.setVisibility(View.VISIBLE);
            holder.imageViewFile.setVisibility(View.INVISIBLE);

            holder.textViewOpenFile.setText("Open");

            Glide.with(context).load(R.drawable.ic_large_).into(holder.imageViewFolder);
        }

        // Check data
        File file = listFile.get(position);
        // The open button shows only once the file has arrived, whatever row the holder showed
        // before.
        holder.relativeLayoutOpenFile.setVisibility(file != null ? View.VISIBLE : View.INVISIBLE);
        // Once the file exists, this chain reloads the icons, and only the mp4 and image branches
        // differ from the first chain by loading the file's own URI. The "Play", "View" or "Open"
        // label set above is kept.
        if (file != null) {
            if (file.getName().endsWith(".mp3") || file.getName().endsWith(".wav") || file.getName().endsWith(".m4a") || file.getName().endsWith(".mpeg")) {
                holder.imageViewFolder.setVisibility(View.VISIBLE);
                holder.imageViewFile.setVisibility(View.INVISIBLE);

                Glide.with(context).load(R.drawable.ic_music).into(holder.imageViewFolder);
            } else if (file.getName().endsWith(".mp4")) {
                holder.imageViewFolder.setVisibility(View.VISIBLE);
                holder.imageViewFile.setVisibility(View.INVISIBLE);

                Uri videoUri = FileController.Companion.getUri(file);
                // If Glide cannot load the video URI, the error drawable ic_audio_on is shown,
                // matching the placeholder set before the file arrived.
                Glide.with(context).load(videoUri).error(R.drawable.ic_audio_on).into(holder.imageViewFolder);
            } else if (file.getName().endsWith(".txt") || file.getName().endsWith(".chm") || file.getName().endsWith(".ebk") || file.getName().endsWith(".pdf")) {
                holder.imageViewFolder.setVisibility(View.VISIBLE);
                holder.imageViewFile.setVisibility(View.INVISIBLE);

                Glide.with(context).load(R.drawable.ic_ebook).into(holder.imageViewFolder);
            } else if (file.getName().endsWith(".rar") || file.getName().endsWith(".zip") || file.getName().endsWith(".7z")) {
                holder.imageViewFolder.setVisibility(View.VISIBLE);
                holder.imageViewFile.setVisibility(View.INVISIBLE);

                Glide.with(context).load(R.drawable.ic_zip_file).into(holder.imageViewFolder);
            } else if (file.getName().endsWith(".apk")) {
                holder.imageViewFolder.setVisibility(View.VISIBLE);
                holder.imageViewFile.setVisibility(View.INVISIBLE);

                Glide.with(context).load(R.drawable.ic_apk).into(holder.imageViewFolder);
            } else if (file.getName().endsWith(".png") || file.getName().endsWith(".jpg") || file.getName().endsWith(".jpeg") || file.getName().endsWith(".jpe")
                    || file.getName().endsWith(".jfif") || file.getName().endsWith(".bmp") || file.getName().endsWith(".dib")) {
                holder.imageViewFile.setVisibility(View.VISIBLE);
                holder.imageViewFolder.setVisibility(View.INVISIBLE);

                // Update Image Thumbnail
                Uri imageUri = FileController.Companion.getUri(file);
                // A picture that fails to load falls back to ic_large_, the same drawable used
                // before arrival.
                Glide.with(context).load(imageUri).error(R.drawable.ic_large_).into(holder.imageViewFile);
            } else if (fileName.endsWith(".vcf")) {

                holder.imageViewFile.setVisibility(View.VISIBLE);
                holder.imageViewFolder.setVisibility(View.INVISIBLE);

                holder.textViewOpenFile.setText("Open");

                Glide.with(context).load(R.drawable.ic_large_).into(holder.imageViewFile);
            } else {
                holder.imageViewFolder.setVisibility(View.VISIBLE);
                holder.imageViewFile.setVisibility(View.INVISIBLE);

                Glide.with(context).load(R.drawable.ic_large_).into(holder.imageViewFolder);
            }
        }

        // Each holder is kept only at the position it is bound to now, so a recycled holder
        // drops its old entry.
        int oldIndex = listViewHolder.indexOf(holder);
        if (oldIndex >= 0) listViewHolder.set(oldIndex, null);
        while (listViewHolder.size() <= position) listViewHolder.add(null);
        listViewHolder.set(position, holder);

        holder.textViewNameFile.setText(listNameFile.get(position));
        // Lengths are stored as int and formatted by convertBytes into readable text.
        holder.textViewTotalLengthFile.setText(FileController.Companion.convertBytes(listTotalLengthFile.get(position)));
        holder.textViewPercentFile.setText(listPercentFile.get(position) + "%");

        // The bar shows the stored percent, which keeps a rebound row's progress. The text next to
        // it shows the same stored percent.
        holder.progressBarLoading.setProgress(listPercentFile.get(position));

        // A new listener replaces the old one on each bind. It reads listFile when clicked rather
        // than when bound, so a file stored after binding can be opened without a rebind.
        holder.relativeLayoutOpenFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                File file = listFile.get(position);
                // Does nothing when the file is not stored yet or no longer exists on disk.
                if (file != null && file.exists()) {
                    FileController.Companion controller = FileController.Companion;
                    if (controller.isImageFile(file)) {
                        try {
                            final Uri uri = controller.getUri(file);
                            Intent intent = new Intent();
                            intent.setAction(android.content.Intent.ACTION_VIEW);
                            intent.setDataAndType(uri, "image/*");
                            // The activity is started from the application object, which is not an
                            // Activity, so Android requires FLAG_ACTIVITY_NEW_TASK.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            MyApplication.getInstance().startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(MyApplication.getInstance(), "No application supports this!", Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    } else if (file.getName().endsWith(".mp3") || file.getName().endsWith(".wav") || file.getName().endsWith(".m4a")
                            || file.getName().endsWith(".mpeg") || file.getName().endsWith(".mp4")) {
                        // Files in this suffix group that isVideoFile accepts are sent by class to
                        // Bravo_Company_IntentReceiver with write permission on the URI. The rest
                        // go to any app that handles ACTION_VIEW for their MIME type.
                        if (controller.isVideoFile(file)) {
                            final Uri uri = controller.getUri(file);
                            Intent intent = new Intent(context, Bravo_Company_IntentReceiver.class);
                            intent.setAction(android.content.Intent.ACTION_VIEW);
                            intent.setDataAndType(uri, controller.getMimeType(uri));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            context.startActivity(intent);
                        } else {
                            try {
                                final Uri uri = controller.getUri(file);
                                Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                                intent.setDataAndType(uri, controller.getMimeType(uri));
                                // The read grant lets the receiving app open the URI returned by
                                // getUri.
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(MyApplication.getInstance(), "No application supports this!", Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Every other file type is opened by any ACTION_VIEW handler for the MIME
                        // type that getMimeType reports; a Toast is shown if none exists.
                        try {
                            final Uri uri = controller.getUri(file);
                            Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                            intent.setDataAndType(uri, controller.getMimeType(uri));
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(MyApplication.getInstance(), "No application supports this!", Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Call this once a file at this position has been fully received. It records the file so later
     * binds and clicks can use it, reveals the open button, and refreshes the icon in place. It
     * needs a non-null file; a row not bound yet shows the file when it is bound.
     */
    public void uploadThumbnailFile(int position, File file) {
        // The file is stored before the bound-holder check, so a row that scrolls in later is
        // still built from listFile.
        listFile.set(position, file);
        if (position >= listViewHolder.size() || listViewHolder.get(position) == null) return;

        ViewHolder holder = listViewHolder.get(position);
        // The button label is left as onBindViewHolder set it from the name; only visibility and
        // icons change here.
        holder.relativeLayoutOpenFile.setVisibility(View.VISIBLE);

        // This chain repeats the file-based chain in onBindViewHolder, so the icon looks the same
        // whether it comes from this call or from a later bind.
        if (file.getName().endsWith(".mp3") || file.getName().endsWith(".wav") || file.getName().endsWith(".m4a") || file.getName().endsWith(".mpeg")) {
            holder.imageViewFolder.setVisibility(View.VISIBLE);
            holder.imageViewFile.setVisibility(View.INVISIBLE);

            Glide.with(context).load(R.drawable.ic_music).into(holder.imageViewFolder);
        } else if (file.getName().endsWith(".mp4")) {
            holder.imageViewFolder.setVisibility(View.VISIBLE);
            holder.imageViewFile.setVisibility(View.INVISIBLE);

            Uri videoUri = FileController.Companion.getUri(file);
            Glide.with(context).load(videoUri).error(R.drawable.ic_audio_on).into(holder.imageViewFolder);
        } else if (file.getName().endsWith(".txt") || file.getName().endsWith(".chm") || file.getName().endsWith(".ebk") || file.getName().endsWith(".pdf")) {
            holder.imageViewFolder.setVisibility(View.VISIBLE);
            holder.imageViewFile.setVisibility(View.INVISIBLE);

            Glide.with(context).load(R.drawable.ic_ebook).into(holder.imageViewFolder);
        } else if (file.getName().endsWith(".rar") || file.getName().endsWith(".zip") || file.getName().endsWith(".7z")) {
            holder.imageViewFolder.setVisibility(View.VISIBLE);
            holder.imageViewFile.setVisibility(View.INVISIBLE);

            Glide.with(context).load(R.drawable.ic_zip_file).into(holder.imageViewFolder);
        } else if (file.getName().endsWith(".apk")) {
            holder.imageViewFolder.setVisibility(View.VISIBLE);
            holder.imageViewFile.setVisibility(View.INVISIBLE);

            Glide.with(context).load(R.drawable.ic_apk).into(holder.imageViewFolder);
        } else if (file.getName().endsWith(".png") || file.getName().endsWith(".jpg") || file.getName().endsWith(".jpeg") || file.getName().endsWith(".jpe")
                || file.getName().endsWith(".jfif") || file.getName().endsWith(".bmp") || file.getName().endsWith(".dib")) {
            holder.imageViewFile.setVisibility(View.VISIBLE);
            holder.imageViewFolder.setVisibility(View.INVISIBLE);

            // Update Image Thumbnail
            Uri imageUri = FileController.Companion.getUri(file);
            Glide.with(context).load(imageUri).error(R.drawable.ic_large_).into(holder.imageViewFile);
        } else {
            holder.imageViewFolder.setVisibility(View.VISIBLE);
            holder.imageViewFile.setVisibility(View.INVISIBLE);

            Glide.with(context).load(R.drawable.ic_large_).into(holder.imageViewFolder);
        }
    }

    @Override
    public int getItemCount() {
        // Row count follows the name list, so the other lists are read only at indices below its
        // size.
        return listNameFile.size();
    }

    /**
     * Looks up each child view once per inflated row; binding and the update methods then write to
     * these fields directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView textViewNameFile;
        private TextView textViewTotalLengthFile;
        private TextView textViewPercentFile;
        private ProgressBar progressBarLoading;
        private ImageView imageViewFolder, imageViewFile;
        private RelativeLayout relativeLayoutOpenFile;

        private TextView textViewOpenFile;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            textViewNameFile = itemView.findViewById(R.id.textViewNameFile);
            textViewTotalLengthFile = itemView.findViewById(R.id.textViewTotalLengthFile);
            textViewPercentFile = itemView.findViewById(R.id.textViewPercentFile);
            progressBarLoading = itemView.findViewById(R.id.progressBarLoading);
            imageViewFolder = itemView.findViewById(R.id.imageViewFolder);
            imageViewFile = itemView.findViewById(R.id.imageViewFile);
            relativeLayoutOpenFile = itemView.findViewById(R.id.relativeLayoutOpenFile);

            textViewOpenFile = itemView.findViewById(R.id.textViewOpenFile);
        }
    }
}
