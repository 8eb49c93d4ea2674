/*
 * Base class for the bottom sheets that adds a one-second tap throttle; subclasses call it before
 * acting on a tap.
 */
package copydata.cloneit.myapplication.view.bottomsheet;

import android.content.DialogInterface;
import android.os.SystemClock;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBottomSheet extends BottomSheetDialogFragment {
	private long anyshare_mLastClickTime = 0;
	/**
	 * Returns false when under 1000 ms have passed since the last accepted call. The first call
	 * passes because the stored time starts at 0.
	 */
	public boolean anyshare_canClick() {
		if (SystemClock.elapsedRealtime() - anyshare_mLastClickTime < 1000) {
			return false;
		}
		anyshare_mLastClickTime = SystemClock.elapsedRealtime();
		return true;
	}

	/**
	 * 关闭弹窗
	 */
	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
	}
}
