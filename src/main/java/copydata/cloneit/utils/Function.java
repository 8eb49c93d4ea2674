package copydata.cloneit.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.Settings;
import android.util.TypedValue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import copydata.cloneit.common.MyApplication;

/**
 * Screen measures and the intents that the file screens fire: open a file with another app,
 * share files, open the device settings or another app.
 */
public class Function {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Opens the file in an app that views its type. */
    public static void openWithIntent(File file) {
        openFileIntent(FileController.Companion.getUri(file));
    }

    /** Opens the content in an app that views its type; nothing happens when no app can. */
    public static void openFileIntent(Uri uri) {
        Context context = MyApplication.getInstance();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, FileController.Companion.getMimeType(uri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        startChooser(context, intent);
    }

    /** Shares one file. */
    public static void shareIntent(Uri uri) {
        Context context = MyApplication.getInstance();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(FileController.Companion.getMimeType(uri));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startChooser(context, intent);
    }

    /** Shares the files together. */
    public static void shareIntent(List<File> files) {
        Context context = MyApplication.getInstance();
        ArrayList<Uri> uris = new ArrayList<>();
        for (File file : files) {
            uris.add(FileController.Companion.getUri(file));
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("*/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startChooser(context, intent);
    }

    /** This app's page in the device settings. */
    public static void openDeviceSetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /** The device's messaging app. */
    public static void openMessageApp(Context context) {
        Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MESSAGING);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** The TextNow app's store page. */
    public static void openTextNow(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.enflick.android.TextNow"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private static void startChooser(Context context, Intent intent) {
        Intent chooser = Intent.createChooser(intent, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
