/*
 * Checks ImageCompressor's two outputs. compressToDirectory writes under the cache's images folder
 * with the source file's name, while compressToFile takes the name it is given. A picture is
 * halved only while it stays large enough.
 */
package image.compressor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.junit.Test;

import java.io.File;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static updateProfile.ProfileScreens.picture;

/** The compressor the bank account screen sends its document photos through. */
public class ImageCompressorTest extends AppTest {

    @Test
    public void bigPicturesAreHalvedIntoTheCacheAndSmallOnesKeepTheirSize() throws Exception {
        // Halved while both halves still cover 612x816: 1300x1700 gives 650x850.
        File scan = picture(new File(app().getFilesDir(), "scan.jpg"), 1300, 1700, Color.WHITE);
        File out = new ImageCompressor(app()).compressToDirectory(scan);
        assertEquals(new File(app().getCacheDir(), "images/scan.jpg").getPath(), out.getPath());
        Bitmap small = BitmapFactory.decodeFile(out.getPath());
        assertEquals(650, small.getWidth());
        assertEquals(850, small.getHeight());

        File card = picture(new File(app().getFilesDir(), "card.jpg"), 300, 200, Color.WHITE);
        // At 300x200 the picture is already below 612x816, so no halving happens and the PNG keeps
        // its 300 width; setCompressFormat returns the compressor, so the calls chain.
        out = new ImageCompressor(app()).setCompressFormat(Bitmap.CompressFormat.PNG).compressToFile(card, "card.png");
        assertEquals(300, BitmapFactory.decodeFile(out.getPath()).getWidth());
    }
}
