/*
 * Shows a list of CacheListItem rows, each with an app icon, app name and cache size. Tapping a
 * row opens the system app-details settings screen for that row's package. Each bind stores the
 * package name on the ViewHolder and installs a new click listener, and the holder's own onClick
 * forwards taps to that listener.
 */
package copydata.cloneit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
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


    public CacheAdapter(Context mContext, List<CacheListItem> mlistAppInfo) {
        this.mContext = mContext;
        this.mlistAppInfo = mlistAppInfo;
    }

    @NonNull
    @Override
    public CacheAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_app_info, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CacheAdapter.ViewHolder holder, int position) {
        CacheListItem mAppInfo = mlistAppInfo.get(position);
        if (mAppInfo != null) {
            // Loading the icon can throw, so a failure is only logged and the row is still bound
            // with its name and size.
            try {
                holder.imageIcon.setImageDrawable(mAppInfo.getApplicationIcon());
            } catch (Exception e) {
                Log.d("TAG", "onBindViewHolder: "+e);

            } finally {
                Log.d("TAG", "onBindViewHolder: ");
            }

            holder.textName.setText(mAppInfo.getApplicationName());
            // Turns the byte count into a short size string such as kilobytes or megabytes,
            // formatted for the context's locale.
            holder.textSize.setText(Formatter.formatShortFileSize(mContext,mAppInfo.getCacheSize()));
            holder.packageName=mAppInfo.getPackageName();
            // Each bind replaces the holder's listener, and the click reads holder.packageName at
            // tap time, so a recycled holder opens the app it currently shows.
            holder.setItemClickListener((view, clickedPosition) -> {
                if (holder != null&&holder.packageName!=null) {
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // Builds a package-scheme URI, e.g. "package:" followed by the stored name,
                    // which the details settings action uses to pick the app.
                    Uri uri = Uri.parse("package:" + holder.packageName);
                    intent.setData(uri);
                    mContext.startActivity(intent);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, since the count and every bind read
        // it directly.
        return mlistAppInfo.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textName,textSize;
        ImageView imageIcon;
        ItemClickListener itemClickListener;
        String packageName;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textName = itemView.findViewById(R.id.text_name);
            imageIcon = itemView.findViewById(R.id.image_icon);
            textSize = itemView.findViewById(R.id.text_size);

            itemView.setOnClickListener(this);
        }

        public void setItemClickListener(ItemClickListener ic) {
            this.itemClickListener = ic;
        }

        @Override
        public void onClick(View v) {
            // The position may be -1 if the row is being removed, but the listener set in
            // onBindViewHolder does not use it.
            itemClickListener.onClick(v, getAdapterPosition());

        }

    }

    /**
     * Callback that receives the tapped row's view and adapter position.
     */
    public interface ItemClickListener {
        void onClick(View view, int position);
    }
}
