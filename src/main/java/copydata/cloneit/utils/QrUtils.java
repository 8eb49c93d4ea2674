/*
 * Bitmap helpers: one converts packed ARGB pixels to an NV21-style YUV420SP byte frame, and the
 * other picks a power-of-two sample size for decoding a downscaled bitmap.
 */
package copydata.cloneit.utils;

import android.graphics.BitmapFactory;

public class QrUtils {
	private static byte[] yuvs;

	private static void encodeYUV420SP(byte[] yuv420sp, int[] argb, int width,
			int height) {
		// The Y plane fills the first width*height bytes and the chroma pairs follow, so for even
		// dimensions yuv420sp needs width*height*3/2 bytes.
		final int frameSize = width * height;
		int uvIndex = frameSize;
		int index = 0;
		int yIndex = 0;

		for (int j = 0; j < height; ++j) {
			for (int i = 0; i < width; ++i) {
				int R = (argb[index] & 0xff0000) >> 16;
				int G = (argb[index] & 0xff00) >> 8;
				int B = (argb[index] & 0xff) >> 0;

				// Integer BT.601 coefficients scaled by 256; white (255,255,255) gives Y = 235 and
				// U = V = 128.
				int Y = ((66 * R + 129 * G + 25 * B + 128) >> 8) + 16;
				int U = ((-38 * R - 74 * G + 112 * B + 128) >> 8) + 128;
				int V = ((112 * R - 94 * G - 18 * B + 128) >> 8) + 128;
				yuv420sp[yIndex++] = (byte) ((Y < 0) ? 0 : ((Y > 255) ? 255 : Y));
				U = Math.max(0, Math.min(U, 255));
				V = Math.max(0, Math.min(V, 255));

				// chroma is stored interleaved V then U, once per 2x2 block
				if (j % 2 == 0 && i % 2 == 0) {
					yuv420sp[uvIndex++] = (byte) V;
					yuv420sp[uvIndex++] = (byte) U;
				}

				index++;
			}
		}
	}

	/**
	 * options must already hold the source size, as after a bounds-only decode. For a 4000x3000
	 * source and a 1000x750 request, the halves are 2000 and 1500, 1500/2 is not above 750, so the
	 * result is 2.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options,
			int reqWidth, int reqHeight) {
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) {
			final int halfHeight = height / 2;
			final int halfWidth = width / 2;
			while ((halfHeight / inSampleSize) > reqHeight
					&& (halfWidth / inSampleSize) > reqWidth) {
				inSampleSize *= 2;
			}
		}

		return inSampleSize;
	}
}
