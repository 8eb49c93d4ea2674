/*
 * Decodes a drawable resource at reduced resolution in two passes: a bounds-only decode reads the
 * image size, calculateInSampleSize picks a sample size from that size against the limit, and a
 * second decode builds the pixels at that size. Images narrower than MIN_WIDTH are decoded at full
 * size.
 */
package copydata.cloneit.tabhost.utilReclyviewcard;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtils {
    /**
     * Public and not final, so any caller can change the width below which calculateInSampleSize
     * returns 1.
     */
    public static int MIN_WIDTH = 100; //图片最小宽度100px

    /**
     * 按照maxSize计算采样率并解码图片资源
     */
    public static Bitmap scaleImage(Resources resources, int resId, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, this decode allocates no pixels and only fills outWidth and
        // outHeight for the size calculation.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(resources, resId, options);
        options.inSampleSize = calculateInSampleSize(options, maxSize, maxSize);
        // Must be cleared before the second decode, which would otherwise again return no bitmap.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(resources, resId, options);
    }

    /**
     * 拉伸比例计算方法
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int maxWidth
            , int maxHeight) {

        int orgHeight = options.outHeight;
        int orgWidth = options.outWidth;
        int inSampleSize = 1;

        //宽度小于最小宽度时不缩放
        if (orgWidth < MIN_WIDTH) {
            return inSampleSize;
        }
        //当长度和宽度比例颠倒的时候，逆转最大长度和最大宽度
        if ((orgWidth > orgHeight && maxWidth < maxHeight)
                || (orgWidth < orgHeight && maxWidth > maxHeight)) {
            int tmp = maxWidth;
            maxWidth = maxHeight;
            maxHeight = tmp;
        }

        if (orgHeight > maxHeight || orgWidth > maxWidth) {
            // 按照宽高比例较大的比例缩放图片
            final int heightRatio = Math.round((float) orgHeight / (float) maxHeight);
            final int widthRatio = Math.round((float) orgWidth / (float) maxWidth);

            inSampleSize = heightRatio > widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

}
