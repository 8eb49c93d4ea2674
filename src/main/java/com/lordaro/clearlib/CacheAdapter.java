/*
 * Shows each CacheListItem as a row with its app icon, name and cache size. Tapping a row opens
 * the system app-details settings screen for that row's package. The adapter keeps the caller's
 * list reference, so the caller must notify the adapter after changing that list. Each bind stores
 * the item's package on the holder and installs a click callback that reads it.
 */
package com.lordaro.clearlib;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class CacheAdapter extends RecyclerView.Adapter<CacheAdapter.ViewHolder> {
    private List<CacheListItem> mlistAppInfo;
    private Context mContext;

    public CacheAdapter(Context context, List<CacheListItem> listAppInfo) {
        mContext = context;
        mlistAppInfo = listAppInfo;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_info, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // A null entry returns early, so a recycled holder keeps whatever the previous item bound
        // into it.
        CacheListItem cacheListItem = mlistAppInfo.get(position);

        if (cacheListItem == null) {
            return;
        }

        // A failure loading the icon is only logged; the name and size below are still bound.
        try {
            holder.imageIcon.setImageDrawable(cacheListItem.getApplicationIcon());
        } catch (Exception ex) {
            Log.d("TAG", "onBindViewHolder: " + ex);
        } finally {
            Log.d("TAG", "onBindViewHolder: ");
        }
        holder.textName.setText(cacheListItem.getApplicationName());
        holder.textSize.setText(Formatter.formatShortFileSize(mContext, cacheListItem.getCacheSize()));
        // The click callback reads the package stored on the holder. It therefore follows
        // whichever item the holder currently shows, not the position captured at bind time.
        holder.packageName = cacheListItem.getPackageName();
        // Open the system app details screen for the clicked package
        holder.setItemClickListener((view, position1) -> {
            if (holder != null && holder.packageName != null) {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The data URI takes the form "package:" followed by the package name, which
                // selects the app whose settings page opens.
                intent.setData(Uri.parse("package:" + holder.packageName));
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mlistAppInfo.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textName, textSize;
        String packageName;

        ItemClickListener itemClickListener;

        ImageView imageIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            textName = (TextView) itemView.findViewById(R.id.text_name);
            imageIcon = (ImageView) itemView.findViewById(R.id.image_icon);
            textSize = (TextView) itemView.findViewById(R.id.text_size);
            // The holder listens for clicks on the whole row and forwards them to
            // itemClickListener. A click that arrives before the first bind would find that
            // callback null.
            itemView.setOnClickListener(this);

        }

        public void setItemClickListener(ItemClickListener ic) {
            this.itemClickListener = ic;
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be -1 (NO_POSITION) during layout changes; the callback set
            // in onBindViewHolder ignores the position.
            this.itemClickListener.onClick(view, getAdapterPosition());
        }
    }

    public interface ItemClickListener {
        void onClick(View view, int position);
    }
}
