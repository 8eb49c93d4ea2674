/*
 * Shows installed apps as cards with an icon, a name and a formatted size, and reports taps to an
 * OnClickCheckboxListener. Each tap toggles that card's checkbox and stores the new state in a
 * field shared by all rows. It then hands the listener a one-item list holding the tapped app,
 * together with whether that app is now selected.
 */
package copydata.cloneit.sendfile.apps;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import copydata.cloneit.R;
import copydata.cloneit.StorageUtil;
import copydata.cloneit.sendfile.FilesInfo;
import copydata.cloneit.utils.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class AppsAdapter extends BaseAdapter {

    /**
     * Backing list, held by reference; its size drives getItemCount, and positions index into it
     * directly.
     */
    private List<FilesInfo> mFilesInfos;
    /**
     * Reused for every callback: it is cleared and refilled with the tapped app, so the listener
     * always receives this same list object holding one element.
     */
    private List<FilesInfo> mFilesInfoss;
    /**
     * Result of the most recent toggle on whichever row was tapped last; it is not kept per row.
     */
    private boolean mCheck;
    private OnClickCheckboxListener mListener;


    protected AppsAdapter(@NonNull Context context, List<FilesInfo> mFilesInfos, OnClickCheckboxListener listener) {
        super(context);
        this.mListener = listener;
        this.mFilesInfos = mFilesInfos;
        mFilesInfoss=new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolderItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_app_install, parent, false));
    }

    /**
     * Binds the row data and attaches a click handler that captures this holder and this
     * position's FilesInfo.
     */
    private void onBindViewHolderItem(final ViewHolderItem holder, int position) {
        final FilesInfo filesInfo = mFilesInfos.get(position);
        holder.app_icon.setImageDrawable(filesInfo.getAppIcon());
        holder.app_name.setText(filesInfo.getName());
        // The size is the byte count from getAppSize formatted by StorageUtil; concatenating with
        // an empty string turns the result into text.
        holder.app_size.setText(""+ StorageUtil.convertStorage(filesInfo.getAppSize()));
        holder.mRlApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // The checkbox's checked state decides the branch: unchecked becomes visible and
              // checked, checked becomes unchecked and hidden, so a second tap undoes the first.
              if(!holder.header_checkbox.isChecked()){
                  holder.header_checkbox.setVisibility(View.VISIBLE);
                  holder.header_checkbox.setChecked(true);
                  mCheck=true;

              }else {
                  holder.header_checkbox.setChecked(false);
                  holder.header_checkbox.setVisibility(View.GONE);
                  mCheck= false;
              }
                mFilesInfoss.clear();
                mFilesInfoss.add(filesInfo);
                // The listener is called directly on every tap, so it must be non-null.
                mListener.onClickItem(mFilesInfoss,mCheck);

            }
        });

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolderItem((ViewHolderItem) holder, position);
    }

    @Override
    public int getItemCount() {
        return mFilesInfos.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, e.g. the third row has id 2.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView does not share
        // pooled holders between different positions.
        return position;
    }

    /**
     * Looks up the card's child views once per inflated item, so binding reuses them.
     */
    private class ViewHolderItem extends RecyclerView.ViewHolder
    {
        private TextView app_name,app_size;
        private ImageView app_icon;
        private CardView mRlApp;
        private CheckBox header_checkbox;
        public ViewHolderItem(View view) {
            super(view);
            app_icon = view.findViewById(R.id.app_icon);
            app_name = view.findViewById(R.id.app_name);
            app_size = view.findViewById(R.id.app_size);
            mRlApp = view.findViewById(R.id.mRlApp);
            header_checkbox = view.findViewById(R.id.header_checkbox);

        }
    }
    /**
     * Receives the tapped app in a list, with true when it was just selected and false when it was
     * deselected.
     */
    public interface OnClickCheckboxListener{
        void onClickItem(List<FilesInfo> filesInfos, boolean check);
    }
}
