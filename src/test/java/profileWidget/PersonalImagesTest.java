/*
 * Tests the personal photos kept in the app's folder. A fake device gallery of two pictures of
 * different widths is planted, so the width of a saved file shows which one was picked. Photos
 * reach the upload grid through the drawer's account screen, and the gallery picker returns its
 * result to the screen that opened it. The viewer shares, replaces and deletes one photo, and the
 * picker stops at nine kept photos. The upload screen also keeps a slide interval and deletes on a
 * long press. The last test opens the show-photo screen and the name screen, whose save needs the
 * password.
 */
package profileWidget;

import android.os.Environment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.time.Duration;
import java.util.List;

import backend.State;
import mainActivity.MainActivity;
import mainActivity.mySetting.activity.SettingActivity;
import updateProfile.ProfileScreens;
import utils.AppUtils;
import utils.Prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The personal photos the lock screen shows: picked from the gallery, viewed, replaced, deleted. */
public class PersonalImagesTest extends ProfileScreens {

    /** The device's gallery: a 60x40 and a 50x50 picture. */
    private static void devicePhotos() throws Exception {
        // The gallery lives under the cache folder. The two widths, 60 and 50, tell apart which
        // picture ended up saved.
        File dcim = new File(app().getCacheDir(), "DCIM");
        gallery(picture(new File(dcim, "sea.jpg"), 60, 40, Color.BLUE),
                picture(new File(dcim, "hill.jpg"), 50, 50, Color.GREEN));
    }

    /**
     * The settle lets the grid lay out and bind; a position with no bound holder makes
     * findViewHolderForAdapterPosition return null and this line throw.
     */
    private static View item(RecyclerView grid, int position) {
        settle(50);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a picture of the device gallery screen. */
    private static void tapPhoto(SelectImageFromGalleryActivity g, int position) {
        click(item(g.findViewById(R.id.gridViewGallery), position).findViewById(R.id.profileImage));
    }

    /**
     * The file is decoded to read its width, which identifies the source picture.
     */
    private static int width(File file) {
        return BitmapFactory.decodeFile(file.getPath()).getWidth();
    }

    @Test
    public void photosArePickedFromMyAccountAndShown() throws Exception {
        login();
        grantStorageAndCamera();
        devicePhotos();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView drawer = main.findViewById(R.id.drawer_list);
        // The feature list's answer rebuilds the drawer at its top, so the row is sought until it shows.
        waitFor(() -> {
            // Each poll scrolls to the last row again, because a rebuilt drawer goes back to its
            // top; the row is matched by its label because its position can change.
            drawer.scrollToPosition(drawer.getAdapter().getItemCount() - 1);
            settle(50);
            for (int i = 0; i < drawer.getChildCount(); i++) {
                if ("My account".equals(((TextView) drawer.getChildAt(i).findViewById(R.id.txt_nav_name)).getText().toString())) {
                    drawer.getChildAt(i).findViewById(R.id.lyt_nav).performClick();
                    return true;
                }
            }
            return false;
        });
        SettingActivity account = follow(main, SettingActivity.class);
        // The app's photo folder exists (it had photos once): the frame opens the upload screen.
        new File(Environment.getExternalStorageDirectory(), "OneAd/Images").mkdirs();
        click(account.findViewById(R.id.rl_photo_frame));
        UploadPersonalImageActivity upload = follow(account, UploadPersonalImageActivity.class);
        RecyclerView slots = upload.findViewById(R.id.gridViewUploadPersonalImage);
        // Nine empty slots and no paths before anything is picked.
        assertEquals(9, slots.getAdapter().getItemCount());
        assertTrue(upload.imagePaths.isEmpty());

        click(item(slots, 0));
        SelectImageFromGalleryActivity g = follow(upload, SelectImageFromGalleryActivity.class);
        // Position 1 is the 50-wide picture, as the width check below confirms.
        tapPhoto(g, 1);
        click(g.findViewById(R.id.rl_done));
        // The picker's result is handed back to the upload screen, which saves the picture and
        // refreshes its slots.
        returnResult(upload, g);

        // The picture is kept in the app's photo folder and fills the first slot.
        List<File> saved = AppUtils.getImageFromFolder();
        assertEquals(1, saved.size());
        assertEquals(50, width(saved.get(0)));
        assertEquals(saved.get(0).getPath(), upload.imagePaths.get(0));
        // Only a filled slot has the shown-image view, so slot 0 has it and slot 1 does not.
        assertTrue(item(slots, 0).findViewById(R.id.profileImageShow) != null);
        assertTrue(item(slots, 1).findViewById(R.id.profileImageShow) == null);
        click(item(slots, 0));
        PersonalImageActivity viewer = follow(upload, PersonalImageActivity.class);
        // The viewer opens at the photo that was tapped.
        assertEquals(saved.get(0), viewer.imageFiles.get(viewer.imagePosition));
        assertFalse(viewer.isFinishing());
    }

    @Test
    public void aPhotoIsSharedReplacedAndDeleted() throws Exception {
        grantStorageAndCamera();
        devicePhotos();
        File folder = ImageFileHelper.getSaveDirectory(app());
        // The kept photo is 30 wide, so a width of 50 after the edit shows it was replaced.
        File mine = picture(new File(folder, "mine.jpg"), 30, 30, Color.RED);
        // Position 0 is mine.jpg, the only kept photo.
        Intent open = new Intent(app(), PersonalImageActivity.class).putExtra("ImagePosition", 0);
        PersonalImageActivity viewer = Robolectric.buildActivity(PersonalImageActivity.class, open).setup().get();

        click(viewer.findViewById(R.id.ivHeaderShare));
        // The started chooser wraps the send intent, and the photo goes out as a content URI, not
        // a file path.
        Intent share = started(viewer, null).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertTrue(stream.getPath().endsWith("/mine.jpg"));

        // Edit: the gallery's picture takes the photo's place under its name.
        click(viewer.findViewById(R.id.ivHeaderEdit));
        SelectImageFromGalleryActivity g = follow(viewer, SelectImageFromGalleryActivity.class);
        tapPhoto(g, 1);
        assertEquals(SelectImageFromGalleryActivity.RESULT_OK, shadowOf(g).getResultCode());
        returnResult(viewer, g);
        assertTrue(viewer.isFinishing());
        // The file keeps its name but now holds the 50-wide gallery picture.
        assertEquals(50, width(mine));

        // Delete asks first; "no" keeps the photo, "yes" removes it.
        viewer = Robolectric.buildActivity(PersonalImageActivity.class, open).setup().get();
        click(viewer.findViewById(R.id.ivDeletePic));
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(mine.exists());
        click(viewer.findViewById(R.id.ivDeletePic));
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertFalse(mine.exists());
        assertTrue(viewer.isFinishing());
        assertEquals(PersonalImageActivity.RESULT_OK, shadowOf(viewer).getResultCode());
    }

    @Test
    public void galleryKeepsNinePhotosAtMostAndTheIntervalIsKept() throws Exception {
        grantStorageAndCamera();
        devicePhotos();
        File folder = ImageFileHelper.getSaveDirectory(app());
        // Eight kept plus one pick makes nine, the limit; the second tap only shows the alert.
        for (int i = 0; i < 8; i++) {
            picture(new File(folder, "old" + i + ".jpg"), 10, 10, Color.GRAY);
        }
        // With eight kept, one more may be picked: a second tap only shows the limit.
        SelectImageFromGalleryActivity g = Robolectric.buildActivity(SelectImageFromGalleryActivity.class).setup().get();
        tapPhoto(g, 0);
        assertEquals(View.GONE, g.findViewById(R.id.rlAlertMaxImageSelection).getVisibility());
        tapPhoto(g, 1);
        assertEquals(View.VISIBLE, g.findViewById(R.id.rlAlertMaxImageSelection).getVisibility());
        click(g.findViewById(R.id.rl_done));
        assertEquals(9, AppUtils.getImageFromFolder().size());

        // The slide interval snaps to the nearest step when let go and is kept for the next visit.
        UploadPersonalImageActivity upload = Robolectric.buildActivity(UploadPersonalImageActivity.class).setup().get();
        SeekBar timing = upload.findViewById(R.id.seekBarTiming);
        // The progress is set as if dragged and then released, so the release handler snaps 75 to
        // 60 and stores 60000. A new screen reads that back as 60.
        timing.setProgress(75);
        shadowOf(timing).getOnSeekBarChangeListener().onStopTrackingTouch(timing);
        assertEquals(60, timing.getProgress());
        assertEquals("60000", Prefs.getValue(upload, Prefs.timingKey));
        timing = Robolectric.buildActivity(UploadPersonalImageActivity.class).setup().get().findViewById(R.id.seekBarTiming);
        assertEquals(60, timing.getProgress());

        // A long press deletes a kept photo after asking.
        RecyclerView slots = upload.findViewById(R.id.gridViewUploadPersonalImage);
        // A confirmed long press removes the file and its grid path, so both counts drop from 9 to
        // 8.
        item(slots, 0).performLongClick();
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(8, AppUtils.getImageFromFolder().size());
        assertEquals(8, upload.imagePaths.size());
    }

    /** Holding a kept photo asks to delete it and does not open it as well. */
    @Test
    public void holdingAPhotoOnlyAsksToDeleteIt() throws Exception {
        grantStorageAndCamera();
        picture(new File(ImageFileHelper.getSaveDirectory(app()), "kept.jpg"), 10, 10, Color.GRAY);
        UploadPersonalImageActivity upload = Robolectric.buildActivity(UploadPersonalImageActivity.class).setup().get();
        View slot = item(upload.findViewById(R.id.gridViewUploadPersonalImage), 0);
        // A real touch is built: down, the looper idles one second so the long-press timeout
        // fires, then up. A dialog with no started activity shows the release did not also count
        // as a tap.
        long t = SystemClock.uptimeMillis();
        slot.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        slot.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(upload).getNextStartedActivity());
    }

    /** A storage request that ends without an answer (cancelled) leaves the picker open. */
    @Test
    public void aCancelledStorageRequestKeepsThePicker() {
        SelectImageFromGalleryActivity g = Robolectric.buildActivity(SelectImageFromGalleryActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(g).getLastRequestedPermission();
        // Empty permission and result arrays are what a cancelled request delivers.
        g.onRequestPermissionsResult(request.requestCode, new String[0], new int[0]);
        assertFalse(g.isFinishing());
    }

    /**
     * Nothing in the app opens this screen: it is started here as its own. Its name row opens the
     * name screen, whose save asks the password: a wrong one shows the answer, the right one saves.
     */
    @Test
    public void personalImageScreenAndTheNameScreen() throws Exception {
        State.User user = login();
        grantStorageAndCamera();
        picture(new File(ImageFileHelper.getSaveDirectory(app()), "me.jpg"), 60, 40, Color.BLUE);
        ShowPersonalImageActivity show = Robolectric.buildActivity(ShowPersonalImageActivity.class).setup().get();
        ImageView photo = show.findViewById(R.id.ivProfileSelect);
        // The drawable's width of 60 shows the kept 60-wide photo is the one on screen.
        assertEquals(60, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
        click(show.findViewById(R.id.tv_tap_to_upload));
        started(show, UploadPersonalImageActivity.class);
        click(show.findViewById(R.id.llPersonalImage));
        started(show, PersonalImageActivity.class);

        click(show.findViewById(R.id.rlEditName));
        EnterYourNameActivity name = follow(show, EnterYourNameActivity.class);
        EditText field = name.findViewById(R.id.edUserName);
        // The field starts with the stored name, and emptying it turns off save.
        assertEquals("Test User", field.getText().toString());
        View save = name.findViewById(R.id.tv_save);
        field.setText("");
        assertFalse(save.isEnabled());
        field.setText("Meera Iyer");
        click(save);
        // A wrong password shows the backend's message, hides the loading screen, and leaves the
        // stored name as it was.
        enterPassword(name, "wrong123");
        TextView error = name.findViewById(R.id.tv_error);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("The password is not correct.", error.getText().toString());
        assertEquals(View.GONE, name.findViewById(R.id.loadingScreen).getVisibility());
        assertFalse(name.isFinishing());
        synchronized (backend.state) {
            assertEquals("Test User", user.name);
        }

        click(save);
        // PASSWORD comes from the ProfileScreens chain and is the one the login user has.
        enterPassword(name, PASSWORD);
        waitFor(name::isFinishing);
        synchronized (backend.state) {
            assertEquals("Meera Iyer", user.name);
        }
        // A successful save also updates the user kept in Prefs, not only the backend.
        assertEquals("Meera Iyer", Prefs.getUser(app()).getResponse().getFirstName());
    }
}
