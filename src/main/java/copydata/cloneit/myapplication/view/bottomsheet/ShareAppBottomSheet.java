/*
 * Bottom sheet that shares a text link for one package through any app accepting plain-text
 * ACTION_SEND. onCreate reads the package name from the arguments, and onCreateView then builds
 * the share intent. The resolved activities are sorted with matching apps first and shown in a
 * three-column grid through ShareBottomAdapter. A tap on a grid item comes back through
 * onChecking, which aims the stored intent at that activity and starts it. The three buttons only
 * show a toast.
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
import android.widget.Toast;

import copydata.cloneit.R;

import java.util.Collections;
import java.util.List;

public class ShareAppBottomSheet extends BaseBottomSheet implements ShareBottomAdapter.AppListener {
	private View anyshare_binding;

	private LinearLayout btnBluetooth,sharecloudBtnCreateLink,sharecloudBtnWifi;
	private RecyclerView recyclerView;

	private Intent anyshare_shareIntent;
	private String anyshare_packageName;

	/**
	 * Keeps the package name in the arguments bundle under the key that onCreate reads, so it
	 * survives fragment re-creation.
	 */
	public static ShareAppBottomSheet getInstance(String packageName) {
		ShareAppBottomSheet bottomSheet = new ShareAppBottomSheet();
		Bundle bundle = new Bundle();
		bundle.putString("put_string", packageName);
		bottomSheet.setArguments(bundle);
		return bottomSheet;
	}



	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With no arguments the package name stays null, and string concatenation then ends the
		// shared text with the word null.
		if (getArguments() != null) {
			anyshare_packageName = getArguments().getString("put_string");
		}
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		anyshare_binding = inflater.inflate(R.layout.bottom_sheet_share, container, false);

		btnBluetooth = anyshare_binding.findViewById(R.id.btnBluetooth);
		sharecloudBtnCreateLink = anyshare_binding.findViewById(R.id.sharecloud_btnWifi);
		sharecloudBtnWifi = anyshare_binding.findViewById(R.id.sharecloud_btnCreateLink);
		recyclerView = anyshare_binding.findViewById(R.id.sharecloud_recyclerView);
		// Must run after recyclerView is looked up, because setupRecyclerView installs the adapter
		// on it.
		getData();
		getData();
		setOnclick();

		return anyshare_binding;
	}

	private void setOnclick() {
			btnBluetooth.setOnClickListener(view -> {
				Toast.makeText(getContext(), "This feature is not available !", Toast.LENGTH_SHORT).show();
			});

			sharecloudBtnCreateLink.setOnClickListener(view -> {
				Toast.makeText(getContext(), "This feature is not available !", Toast.LENGTH_SHORT).show();
			});

			sharecloudBtnWifi.setOnClickListener(view -> {
				Toast.makeText(getContext(), "This feature is not available !", Toast.LENGTH_SHORT).show();

			});

	}

	private void getData() {

		anyshare_shareIntent = new Intent(Intent.ACTION_SEND);
		// This flag does not last: onChecking calls setFlags again, which replaces the value
		// instead of adding to it.
		anyshare_shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		anyshare_shareIntent.putExtra(Intent.EXTRA_TEXT, "\nhttps://play.google.com/store/apps/details?id=" + anyshare_packageName);
		anyshare_shareIntent.setType("text/plain");
		// With no context, the grid gets no adapter and stays empty.
		if (getContext() != null) {
			List<ResolveInfo> infoList = getContext().getPackageManager().queryIntentActivities(anyshare_shareIntent, 0);
			// Popular apps first, sorted by package name among themselves
			Collections.sort(infoList, (first, second) -> {
				// Example: a package containing mail against one matching no entry returns -1, so
				// the mail package sorts first. Two non-matching entries return 0, and because
				// Collections.sort is stable they keep the package manager's order.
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
	 * Case-insensitive substring test against a fixed list. Both sides are lowercased, so the
	 * mixed case in the list has no effect. For example, any package name containing google
	 * matches.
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
		// Three columns. Each call creates a new adapter, which replaces any earlier one.
		recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
		recyclerView.setAdapter(new ShareBottomAdapter(list, this));
	}


	@Override
	public void onChecking(ResolveInfo resolveInfo, int position) {
		// Taps less than a second after an accepted one are dropped, so a target is not launched
		// twice.
		if (!anyshare_canClick()) return;
		ActivityInfo activityInfo = resolveInfo.activityInfo;
		// Aiming at the exact activity skips the system chooser.
		ComponentName name = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);

		// The one intent field is reused, so each tap overwrites the flags and component set by
		// the previous tap.
		anyshare_shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		anyshare_shareIntent.setComponent(name);
		startActivity(anyshare_shareIntent);
	}
}
