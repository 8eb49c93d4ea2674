/*
 * Static bitmap helpers that load an image file as ARGB_8888, scale a bitmap so its longer side
 * becomes 1000 pixels, change its color saturation by redrawing it through a color-matrix filter,
 * and write a bitmap to a PNG file. The methods share no state.
 */
package sweet.selfie.beauty.livefilter.saturation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import java.io.FileOutputStream;
import java.io.IOException;

class Utils {
    static Boolean saveBitmap(String filePath, Bitmap bitmap) {
        boolean isSave = true;
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(filePath);
            // PNG is lossless, so the quality of 100 has no effect; the method returns false when
            // compression fails.
            isSave = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            // Saving recycles the caller's bitmap, so it must not be drawn or reused afterwards.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } catch (Exception e) {
            // Any exception, such as an unwritable path, makes the method return false.
            isSave = false;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ioe) {
                }
            }
        }
        return isSave;
    }

    static Bitmap scaleDown(Bitmap bit) {

        int maxSize = 1000;
        // Taking the smaller ratio keeps the aspect ratio. For example, 2000x500 gives 0.5, so
        // 1000x250. Smaller images are enlarged: 400x300 gives 2.5, so 1000x750.
        float ratio = Math.min(
                (float) maxSize / bit.getWidth(),
                (float) maxSize / bit.getHeight());
        int width = Math.round(ratio * bit.getWidth());
        int height = Math.round(ratio * bit.getHeight());

        return Bitmap.createScaledBitmap(bit, width,
                height, true);
    }
  static Bitmap getBitmapSdcard(String filename) {
      BitmapFactory.Options o = new BitmapFactory.Options();
      o.inPreferredConfig = Bitmap.Config.ARGB_8888;

      // decodeFile returns null when the file cannot be decoded.
      return BitmapFactory.decodeFile(filename, o);
  }
  static Bitmap saturationBitmap(Bitmap anImg,float saturation) {
      Bitmap bitmapResult;
          ColorMatrix colorMatrix = new ColorMatrix();
          // A saturation of 0 gives grayscale and 1 leaves colors unchanged.
          colorMatrix.setSaturation(saturation);
          ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(
                  colorMatrix);
          Paint paint = new Paint();
          paint.setColorFilter(colorFilter);
          // A mutable copy of the same size is the canvas target, and the filtered original is
          // drawn over it at the origin.
          bitmapResult = anImg.copy(Bitmap.Config.ARGB_8888, true);
          Canvas canvasResult = new Canvas(bitmapResult);
          canvasResult.drawBitmap(anImg, 0, 0, paint);

      return bitmapResult;
  }

}
