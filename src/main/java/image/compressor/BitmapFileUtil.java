/*
 * Shrinks an image file and writes it back out. decodeSampledBitmap first reads only the image
 * bounds, picks a power-of-two sample size from them, decodes at that size, then rotates the
 * pixels to match the EXIF orientation tag. saveBitmap compresses that bitmap into a file at the
 * destination path, creating parent directories first.
 */
package image.compressor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class BitmapFileUtil {
    static File saveBitmap(File compressedImage, int reqWidth, int reqHeight, Bitmap.CompressFormat compressFormat, int quality, String destinationPath) throws IOException {
        FileOutputStream fileOutputStream = null;
        // Parent directories are created here because FileOutputStream does not create them and
        // would throw FileNotFoundException.
        File file = new File(destinationPath).getParentFile();
        if (!file.exists()) {
            file.mkdirs();
        }
        try {
            fileOutputStream = new FileOutputStream(destinationPath);
            // write the compressed bitmap at the destination specified by destinationPath.
            decodeSampledBitmap(compressedImage, reqWidth, reqHeight).compress(compressFormat, quality, fileOutputStream);
        } finally {
            // The stream is flushed and closed even if decoding or compression throws; the
            // exception still propagates to the caller.
            if (fileOutputStream != null) {
                fileOutputStream.flush();
                fileOutputStream.close();
            }
        }

        return new File(destinationPath);
    }

    static Bitmap decodeSampledBitmap(File image, int reqWidth, int reqHeight) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only pass: no pixels are allocated, but outWidth and outHeight are filled, and
        // calculateInSampleSize needs them.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(image.getAbsolutePath(), options);

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        options.inJustDecodeBounds = false;

        Bitmap sampledBitmap = BitmapFactory.decodeFile(image.getAbsolutePath(), options);

        ExifInterface exif;
        exif = new ExifInterface(image.getAbsolutePath());
        // Standard EXIF orientation values: 6 means rotate 90 degrees, 3 means 180 and 8 means
        // 270. A missing tag gives 0, and any value not listed leaves the matrix as identity.
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        if (orientation == 6) {
            matrix.postRotate(90);
        } else if (orientation == 3) {
            matrix.postRotate(180);
        } else if (orientation == 8) {
            matrix.postRotate(270);
        }
        sampledBitmap = Bitmap.createBitmap(sampledBitmap, 0, 0, sampledBitmap.getWidth(), sampledBitmap.getHeight(), matrix, true); // rotating bitmap
        return sampledBitmap;
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Example with a 3000 wide, 4000 high photo and a 612 by 816 request. The halves are 1500
        // and 2000. Size 1 passes (2000>=816, 1500>=612) and becomes 2; size 2 passes (1000, 750)
        // and becomes 4; size 4 fails (500<816). The result is 4, giving a 750 by 1000 bitmap. An
        // image no larger than the request on both sides keeps 1.
        if (height > reqHeight || width > reqWidth) {

            // Calculate half the height and width
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }
}
