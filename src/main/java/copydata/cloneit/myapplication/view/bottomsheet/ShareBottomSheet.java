/*
 * Bottom sheet for sending one file. A three-column grid lists the activities that accept an
 * ACTION_SEND stream of the given MIME type, with matching apps first. Three buttons offer direct
 * routes. onCreate reads the type and path from the arguments, and onCreateView then builds the
 * share intent, fills the grid and wires the buttons, so both values must exist before the view is
 * created. A grid tap reaches onChecking through ShareBottomAdapter, which starts the stored
 * intent on that activity. The buttons send through the Bluetooth package, upload through
 * UploadDialog, or queue the file in Cache and open RadarScanActivity.
 */
package copydata.cloneit.myapplication.view.bottomsheet;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.guo.duoduo.p2pmanager.p2pentity.P2PFileInfo;

import copydata.cloneit.R;
import copydata.cloneit.feature.activity.RadarScanActivity;
import copydata.cloneit.sdk.cache.Cache;
import copydata.cloneit.sendfile.FilesInfo;
import copydata.cloneit.sharefile.UploadDialog;
import copydata.cloneit.utils.FileController;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShareBottomSheet extends BaseBottomSheet implements ShareBottomAdapter.AppListener {
	private View xender_binding;

	private LinearLayout btnBluetooth,sharecloudBtnCreateLink,sharecloudBtnWifi;
	private TextView textView;
	private RecyclerView recyclerView;
	private Intent xender_shareIntent;
	private String xender_type;
	private String xender_file_path;
	private UploadDialog uploadDialog;


	/**
	 * type is used as the intent's MIME type and file_path names the file to send. Both are kept in
	 * the arguments bundle so they survive re-creation.
	 */
	public static ShareBottomSheet getInstance(String type,String file_path) {
		ShareBottomSheet bottomSheet = new ShareBottomSheet();
		Bundle bundle = new Bundle();
		bundle.putString("put_string", type);
		bundle.putString("put_object", file_path);
		bottomSheet.setArguments(bundle);
		return bottomSheet;
	}



	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The path is required: a null path makes new File throw a NullPointerException when
		// getData runs.
		if (getArguments() != null) {
			xender_type = getArguments().getString("put_string");
			xender_file_path = getArguments().getString("put_object");

		}
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		xender_binding = inflater.inflate(R.layout.bottom_sheet_share, container, false);

		btnBluetooth = xender_binding.findViewById(R.id.btnBluetooth);
		sharecloudBtnCreateLink = xender_binding.findViewById(R.id.sharecloud_btnCreateLink);
		sharecloudBtnWifi = xender_binding.findViewById(R.id.sharecloud_btnWifi);
		recyclerView = xender_binding.findViewById(R.id.sharecloud_recyclerView);
		getData();
		setOnclick();

		return xender_binding;
	}

	private void setOnclick() {
			btnBluetooth.setOnClickListener(view -> {
				shareBlueTooth();
			});

			sharecloudBtnCreateLink.setOnClickListener(view -> {
				uploadToFirebaseAndGetLink();
			});

			sharecloudBtnWifi.setOnClickListener(view -> {
				// The file is described by its name, its path and its size in bytes. File.length
				// gives 0 if the file does not exist. Type is set to 1.
				File file = new File(xender_file_path);
				final P2PFileInfo info = new P2PFileInfo();
				info.name = file.getName();
				info.type = 1;
				info.size = new File(file.getPath()).length();
				info.path = file.getPath();
				// The entry goes into the static Cache.selectedList. Nothing in this sheet ever
				// removes it.
				Cache.selectedList.add(info);
				if (Cache.selectedList.size() > 0) {
					startActivity(new Intent(getContext(), RadarScanActivity.class).putExtra("name", "Translaterring data"));
				}
			});

	}

	/**
	 * Restricts the send to the com.android.bluetooth package and launches the first matching
	 * activity. If nothing resolves, the tap does nothing and shows no message.
	 */
	private void shareBlueTooth() {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType(xender_type);
		// The Uri from FileController.getUri is attached as the stream to send.
		shareIntent.putExtra(Intent.EXTRA_STREAM, FileController.getUri(new File(xender_file_path)));
		shareIntent.setPackage("com.android.bluetooth");

		if (getContext() != null) {
			List<ResolveInfo> resInfos = getContext().getPackageManager().queryIntentActivities(shareIntent, 0);
			if (resInfos != null && resInfos.size() > 0) {
				ActivityInfo activityInfo = resInfos.get(0).activityInfo;
				ComponentName name = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);

				// The flags are set only once a target is found, just before launch.
				shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
				shareIntent.setComponent(name);
				startActivity(shareIntent);
			}

		}

	}

	/**
	 * Uploads the file through the old send screen's upload dialog, which shares the download link.
	 */
	private void uploadToFirebaseAndGetLink() {
		// Wraps the single file in a one-element list for UploadDialog, passing the file path as
		// the thumb value.
		File file = new File(xender_file_path);
		FilesInfo info = new FilesInfo();
		info.setName(file.getName());
		info.setThumb(file.getPath());
		// Success and error both just dismiss the dialog, so no result comes back to this sheet.
		uploadDialog = new UploadDialog(getActivity(), new ArrayList<>(Collections.singletonList(info)), new UploadDialog.onDialogListener() {
			@Override
			public void onSuccess() {
				uploadDialog.dismiss();
			}

			@Override
			public void onError() {
				uploadDialog.dismiss();
			}
		});
		uploadDialog.show();
	}

	private void getData() {

		// No flags are set here. onChecking sets them once the user picks a target.
		xender_shareIntent = new Intent(Intent.ACTION_SEND);
		xender_shareIntent.setType(xender_type);
		// The same stream Uri is used for every target in the grid.
		xender_shareIntent.putExtra(Intent.EXTRA_STREAM, FileController.getUri(new File(xender_file_path)));
		if (getContext() != null) {
			List<ResolveInfo> infoList = getContext().getPackageManager().queryIntentActivities(xender_shareIntent, 0);
			// Popular apps first, sorted by package name among themselves
			Collections.sort(infoList, (first, second) -> {
				if (isPopApp(first.activityInfo.packageName) && isPopApp(second.activityInfo.packageName)) {
					return first.activityInfo.packageName.compareTo(second.activityInfo.packageName);
				}
				if (isPopApp(first.activityInfo.packageName) && !isPopApp(second.activityInfo.packageName)) {
					return -1;
				}
				if (!isPopApp(first.activityInfo.packageName) && isPopApp(second.activityInfo.packageName)) {
					return 1;
				}
				return 0;
			});
			setupRecyclerView(infoList);
		}

	}

	/**
	 * Lowercases both the package name and each list entry before the substring test, so any
	 * package containing skype or mail matches whatever its case.
	 */
	private boolean isPopApp(String name) {
		if (name == null) {
			return false;
		}
		String[] nameOfApps = new String[]{"WiFi", "FaceBook", "TWitter", "whatsApp", "google", "mail", "Drive", "Skype"};
		for (String appName : nameOfApps) {
			if (name.toLowerCase().contains(appName.toLowerCase())) {
				return true;
			}
		}
		return false;
	}

	private void setupRecyclerView(List<ResolveInfo> list) {
		// Three columns. Each call replaces the grid's adapter with a new one built from the
		// sorted list.
		recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
		recyclerView.setAdapter(new ShareBottomAdapter(list, this));
	}


	@Override
	public void onChecking(ResolveInfo resolveInfo, int position) {
		// Taps less than a second after an accepted one are dropped, which stops a double launch.
		if (!anyshare_canClick()) return;
		ActivityInfo activityInfo = resolveInfo.activityInfo;
		ComponentName name = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);

		// setFlags replaces the earlier flags and setComponent replaces the earlier target, so
		// this one intent serves every pick.
		xender_shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		xender_shareIntent.setComponent(name);
		startActivity(xender_shareIntent);
	}
}
