/*
 * Opens the crop screen with the extras the profile passes and checks both of its outcomes.
 * picture() writes an 80 by 50 red image into the files directory, and open() points the screen at
 * that file with a 6:6 aspect. Saving must write a 50 by 50 square back over the same file and
 * return RESULT_OK with that path. Discarding must cancel and leave the file 80 wide.
 */
package eu.janmuller.android.simplecropimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static updateProfile.ProfileScreens.picture;

/** The crop screen, opened as the game profile opens it: a picture path and a square aspect. */
public class CropImageTest extends AppTest {

    /**
     * The aspect extras are equal, so the crop is a square. The picture path is both the file read
     * and the file overwritten.
     */
    private static CropImage open(File photo) {
        Intent intent = new Intent(app(), CropImage.class).putExtra("image-path", photo.getPath())
                .putExtra("scale", true).putExtra("aspectX", 6).putExtra("aspectY", 6);
        return Robolectric.buildActivity(CropImage.class, intent).setup().get();
    }

    @Test
    public void savesTheCentredSquareOverThePicture() throws Exception {
        File photo = picture(new File(app().getFilesDir(), "temp_photo.jpg"), 80, 50, Color.RED);
        CropImage crop = open(photo);
        ImageView shown = crop.findViewById(R.id.crop_image);
        // The displayed bitmap is already 50 wide, not the file's 80.
        assertEquals(50, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
        crop.findViewById(R.id.crop_save).performClick();
        // Saving does not finish the screen at once, so the test waits for it.
        waitFor(crop::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        assertEquals(photo.getPath(), shadowOf(crop).getResultIntent().getStringExtra("image-path"));
        // From an 80 by 50 source at a square aspect, the largest square is 50 by 50, and it
        // replaces the file at the same path.
        assertEquals(50, BitmapFactory.decodeFile(photo.getPath()).getWidth());
        assertEquals(50, BitmapFactory.decodeFile(photo.getPath()).getHeight());
    }

    @Test
    public void discardKeepsThePictureAndNoPictureClosesTheScreen() throws Exception {
        File photo = picture(new File(app().getFilesDir(), "temp_photo.jpg"), 80, 50, Color.RED);
        CropImage crop = open(photo);
        crop.findViewById(R.id.crop_discard).performClick();
        assertTrue(crop.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
        // The file keeps the source width of 80.
        assertEquals(80, BitmapFactory.decodeFile(photo.getPath()).getWidth());

        // An intent without extras carries no picture path, and the screen finishes during setup.
        assertTrue(Robolectric.buildActivity(CropImage.class).setup().get().isFinishing());
    }
}
