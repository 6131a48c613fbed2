/*
 * getInstance ignores its context and creates a single instance on first use. Each method decodes
 * with the context it is given. The cached background stays in the static instance for as long as
 * the process runs.
 */
package cb.cyranix.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.application.onead.R;

/**
 * Decodes the game's own bitmaps: the table background, kept once decoded, and the frames of the
 * loading animation, decoded anew on each call because LoadingDialog recycles them.
 */
public class ImageLoader {

    private static ImageLoader instance;
    private static final int[] LOADER_FRAMES = {R.drawable.cb_loader_1, R.drawable.cb_loader_2, R.drawable.cb_loader_3, R.drawable.cb_loader_4};
    private Bitmap background;

    public static ImageLoader getInstance(Context context) {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    public Bitmap getBackgroundBitmap(Context context) {
        if (background == null) {
            // Decoded with the context of the first call; contexts passed later are not used.
            background = BitmapFactory.decodeResource(context.getResources(), R.drawable.cb_table_bg);
        }
        return background;
    }

    public Bitmap[] getLoaderFrames(Context context) {
        // One bitmap per id in LOADER_FRAMES, in the same order, so index 0 is cb_loader_1.
        Bitmap[] frames = new Bitmap[LOADER_FRAMES.length];
        for (int i = 0; i < frames.length; i++) {
            frames[i] = BitmapFactory.decodeResource(context.getResources(), LOADER_FRAMES[i]);
        }
        return frames;
    }
}
