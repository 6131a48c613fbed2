/*
 * Configurable front end over BitmapFileUtil. It holds the target size, format and quality, and
 * writes results into an "images" folder in the app cache directory. The setters return the
 * instance so calls can be chained before compressing.
 */
package image.compressor;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;

public class ImageCompressor {
    /**
     * These bounds steer the power-of-two sampling, which keeps both sides at or above them, so
     * the output can be larger than 612 by 816.
     */
    private int maxWidth = 612;
    private int maxHeight = 816;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private int quality = 80;
    private String destinationDirectory;

    public ImageCompressor(Context context) {
        destinationDirectory = context.getCacheDir().getPath() + File.separator + "images";
    }

    public ImageCompressor setCompressFormat(Bitmap.CompressFormat compressFormat) {
        this.compressFormat = compressFormat;
        return this;
    }

    public File compressToDirectory(File imageFile) throws IOException {
        // Reuses the source file name, so compressing two files with the same name overwrites the
        // first result. The extension is kept even if the format changes.
        return compressToFile(imageFile, imageFile.getName());
    }


    public ImageCompressor setQuality(int quality) {
        this.quality = quality;
        return this;
    }


    public File compressToFile(File imageFile, String compressedFileNameWithExtension) throws IOException {
        return BitmapFileUtil.saveBitmap(imageFile, maxWidth, maxHeight,
                compressFormat, quality, destinationDirectory + File.separator + compressedFileNameWithExtension);
    }

    public Bitmap decodeSampledBitmap(File compressedImage) throws IOException {
        return BitmapFileUtil.decodeSampledBitmap(compressedImage, maxWidth, maxHeight);

    }
}
