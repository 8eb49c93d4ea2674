/*
 * Shows a no-title dialog describing one image file: its name, absolute path, formatted
 * last-modified time and pixel dimensions. onCreate inflates the layout and binds the views
 * through mappingView. It then sizes the window to full width and centres it, fills the text views
 * from the file given to the constructor, and wires the close button to dismiss. The file is read
 * only when the dialog is first created, so the values reflect the file at that moment.
 */
package copydata.cloneit.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import copydata.cloneit.R;
import copydata.cloneit.utils.DateTimeUtility;

import java.io.File;

public class ImageInfoDialog extends Dialog {
    TextView        tvname;
    TextView        tvLocation;
    TextView        tvDateModify;
    TextView        tvResolution;
    AppCompatButton btnClose;
    private File file;

    public ImageInfoDialog(@NonNull Activity activity, File file) {
        super(activity);
        this.file = file;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, which is why it comes
        // before the layout is attached.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_image_info, null, false);
        // Views are looked up before setView and setResolution run, because both write into these
        // fields.
        mappingView(view);
        setContentView(view);
        Window window = getWindow();

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = android.view.Gravity.CENTER;
        params.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        // Only the inflated layout's own background is visible around the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setAttributes(params);
        setView();
        setResolution();
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void mappingView(View view) {
        btnClose = view.findViewById(R.id.btnClose);
        tvname = view.findViewById(R.id.tvname);
        tvDateModify = view.findViewById(R.id.tvDateModify);
        tvResolution = view.findViewById(R.id.tvResolution);
        tvLocation = view.findViewById(R.id.tvLocation);

    }

    private void setView() {
        tvDateModify.setText(DateTimeUtility.format(this.file.lastModified()));
        tvLocation.setText(this.file.getAbsolutePath());
        tvname.setText(this.file.getName());
    }

    private void setResolution() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile reads only the image header and fills outWidth
        // and outHeight without allocating pixels, so a large photo costs no bitmap memory; a 4000
        // by 3000 photo shows as "4000x3000".
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(this.file.getPath(), options);
        int imageHeight = options.outHeight;
        int ImageWidth = options.outWidth;
        tvResolution.setText(ImageWidth + "x" + imageHeight);
    }
}
