/*
 * Backs a ListView of the files chosen for transfer, each row with a type icon or thumbnail, its
 * name and its size. It keeps no list of its own: count, items and rows are all read live from the
 * selectedList of the Cache singleton. Whatever code edits that list decides what appears, and the
 * ListView picks up changes when it next queries the adapter. Rows are reused through the
 * convertView pattern, with a ViewHolder stored in each view's tag.
 */
package copydata.cloneit.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.R;
import copydata.cloneit.custom.Glide4Engine;
import copydata.cloneit.utils.DeviceUtils;
import copydata.cloneit.utils.FileController;

import java.io.File;

public class FileTransferAdapter extends BaseAdapter {
    Context context;
    LayoutInflater layoutInflater;
    private Glide4Engine glide4Engine;
    public FileTransferAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        glide4Engine = new Glide4Engine();
    }

    @Override
    public int getCount() {
        // Read from the shared list on every call, so it always matches the list's current size.
        return Cache.getInstance().selectedList.size();
    }

    @Override
    public Object getItem(int position) {
        return Cache.getInstance().selectedList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation and view lookups happen once per new row; a reused row brings its holder back
        // through the tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.view_file_transfer_item, null);
            holder = new ViewHolder();
            holder.file_photo = convertView.findViewById(R.id.file_photo);
            holder.file_file = convertView.findViewById(R.id.file_file);
            holder.file_name = convertView.findViewById(R.id.file_name);
            holder.file_size = convertView.findViewById(R.id.file_size);
            holder.itemId = convertView.findViewById(R.id.itemId);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        P2PFileInfo info = Cache.getInstance().selectedList.get(position);
        // A null entry skips binding and returns the row as it is.
        if (info != null) {
            File file = new File(info.path);
            // The uri feeds Glide only in the image and audio branches below.
            Uri uri = FileController.Companion.getUri(file);
            // Branches are tried in order, first match wins, and endsWith is case sensitive:
            // "notes.pdf" gets the ebook icon, while "notes.PDF" reaches the final default branch.
            if (info.name.endsWith(".txt") || info.name.endsWith(".chm")
                    || info.name.endsWith(".ebk") || info.name.endsWith(".pdf")
                    || info.name.endsWith(".doc") ) {
                // Every branch sets both views, since a reused row may still show the thumbnail or
                // icon of another file.
                holder.file_photo.setVisibility(View.GONE);
                holder.file_file.setVisibility(View.VISIBLE);
                holder.file_file.setImageResource(R.drawable.ic_ebook);
            }
            else if (info.name.endsWith(".rar") || info.name.endsWith(".zip") || info.name.endsWith(".7z")) {
                holder.file_photo.setVisibility(View.GONE);
                holder.file_file.setVisibility(View.VISIBLE);
                holder.file_file.setImageResource(R.drawable.ic_zip_file);
            }
            else if (info.name.endsWith(".apk")) {
                holder.file_photo.setVisibility(View.GONE);
                holder.file_file.setVisibility(View.VISIBLE);
                holder.file_file.setImageResource(R.drawable.ic_apk);
            }
            else if (info.name.endsWith(".png") || info.name.endsWith(".jpg") || info.name.endsWith(".jpeg")
                    || info.name.endsWith(".jpe") || info.name.endsWith(".jfif") || info.name.endsWith(".bmp")
                    || info.name.endsWith(".dib")) {
                // Image files end with both views visible: file_file holds a generic icon and
                // Glide loads the file itself into file_photo.
                holder.file_photo.setVisibility(View.GONE);
                holder.file_file.setVisibility(View.VISIBLE);
                holder.file_file.setImageResource(R.drawable.ic_large_);
                holder.file_photo.setVisibility(View.VISIBLE);
                Glide.with(context).load(uri).into(holder.file_photo);

            } else if (info.name.endsWith(".mp3") || info.name.endsWith(".wav") || info.name.endsWith(".m4a")
                    || info.name.endsWith(".mpeg") || info.name.endsWith(".mp4") ) {
                // Audio names and ".mp4" show the music icon and also load the file's uri into
                // file_photo through Glide.
                holder.file_photo.setVisibility(View.GONE);
                holder.file_file.setVisibility(View.VISIBLE);
                holder.file_file.setImageResource(R.drawable.ic_music);
                holder.file_photo.setVisibility(View.VISIBLE);
                Glide.with(context).load(uri).into(holder.file_photo);
            } else {
                // Unmatched names show only the generic icon, with the thumbnail view hidden.
                holder.file_photo.setVisibility(View.GONE);
                holder.file_file.setVisibility(View.VISIBLE);
                holder.file_file.setImageResource(R.drawable.ic_large_);
            }

            holder.file_name.setText(info.name);
            // The raw size is formatted by DeviceUtils.convertByte.
            holder.file_size.setText(DeviceUtils.convertByte(info.size));
        }
        return convertView;
    }

    private static class ViewHolder {
        /**
         * file_file shows a fixed type icon and file_photo a Glide-loaded thumbnail; each branch
         * of getView sets which of them is visible.
         */
        public ImageView file_file;
        public TextView file_name;
        public ImageView file_photo;
        public TextView file_size;
        public LinearLayout itemId;
    }
}
