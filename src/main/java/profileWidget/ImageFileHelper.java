/*
 * Static helpers with no state: getSaveDirectory names a fixed folder under the external storage
 * root, saveBitmap writes into a folder the caller passes, and deleteFile removes any path.
 */
package profileWidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files of the personal images: the folder that AppUtils.getImageFromFolder() lists.
 */
public class ImageFileHelper {

    public static File getSaveDirectory(Context context) {
        return new File(Environment.getExternalStorageDirectory(), "OneAd/Images");
    }

    /**
     * Writes the bitmap as a JPEG named name into the folder, replacing a file of that name.
     */
    public static void saveBitmap(Bitmap bitmap, String name, File folder) {
        // The mkdirs result is not checked; if the folder still can't be made, opening the stream
        // throws FileNotFoundException, which the IOException catch logs.
        folder.mkdirs();
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(new File(folder, name));
            // Quality 90 on the 0 to 100 JPEG scale, whatever extension name carries.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static void deleteFile(String path) {
        new File(path).delete();
    }
}
