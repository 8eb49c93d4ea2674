/*
 * RecyclerView adapter that shows each resolved share target as an icon and a label, and reports
 * taps through AppListener. The constructor copies the entries into its own list, so later changes
 * to the caller's list do not reach it. Labels and icons come from the application-wide package
 * manager. Icons are drawn through Glide4Engine.
 */
package copydata.cloneit.myapplication.view.bottomsheet;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import copydata.cloneit.common.MyApplication;
import copydata.cloneit.R;
import copydata.cloneit.myapplication.custom.Glide4Engine;

import java.util.ArrayList;
import java.util.List;

public class ShareBottomAdapter extends RecyclerView.Adapter<ShareBottomAdapter.ViewHolder> {

	private PackageManager sharecloud_packageManager;
	private List<ResolveInfo> sharecloud_data = new ArrayList<>();
	private AppListener sharecloud_appListener;
	private Glide4Engine glide4Engine;


	public ShareBottomAdapter(List<ResolveInfo> data, AppListener appListener) {
		sharecloud_data.addAll(data);
		sharecloud_appListener = appListener;
		// Takes the package manager from the application singleton, so the adapter needs no
		// context passed in.
		this.sharecloud_packageManager = MyApplication.getInstance().getPackageManager();
		this.glide4Engine = new Glide4Engine();

	}

	/**
	 * Looks up the tapped entry by position. A tap is ignored when no listener was given.
	 */
	private void onItemClicked(int position) {
		final ResolveInfo info = sharecloud_data.get(position);
		if (sharecloud_appListener != null) {
			sharecloud_appListener.onChecking(info, position);
		}
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_share, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		holder.bind(sharecloud_data.get(position));
	}

	@Override
	public int getItemCount() {
		return sharecloud_data.size();
	}

	class ViewHolder extends RecyclerView.ViewHolder{
		private final ImageView imageView;
		private final TextView tvName;

		ViewHolder(View itemView) {
			super(itemView);
			imageView = itemView.findViewById(R.id.sharecloud_imgIcon);
			tvName = itemView.findViewById(R.id.sharecloud_tvAppName);

			// The position is read when the click happens, not when the holder is created, so it
			// matches the item currently bound.
			itemView.setOnClickListener(v -> onItemClicked(getAdapterPosition()));
		}
		void bind(ResolveInfo info) {
			// Each bind asks the package manager again for the label and the icon.
			tvName.setText(info.loadLabel(sharecloud_packageManager).toString());
			glide4Engine.sharefiles_loadImage(imageView.getContext(), imageView, info.loadIcon(sharecloud_packageManager));

		}
	}

	/**
	 * Receives the tapped target together with its adapter position.
	 */
	public interface AppListener {
		void onChecking(ResolveInfo info, int position);
	}
}
