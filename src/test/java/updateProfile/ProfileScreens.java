/*
 * Shared helpers for the profile screen tests, run under Robolectric. They answer the password
 * prompt, click only what a user could reach, write JPEG files and serve them through a fake media
 * store, and follow or answer the screens an activity started. gallery() stores the pictures in a
 * static field before it registers the provider, and the provider reads that field on every query.
 * started and lastForResult use up the queue of recorded starts, so a later check sees only starts
 * made after the call.
 */
package updateProfile;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.application.onead.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import testsupport.AppTest;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the profile tests share: the password prompt, pictures, the device gallery, started screens. */
public abstract class ProfileScreens extends AppTest {

    /**
     * The password the test account accepts at the prompt; the tests give any other value to get a
     * refusal.
     */
    public static final String PASSWORD = "secret12";

    /** Grants what the photo screens ask for, as a user who allowed them once. */
    public static void grantStorageAndCamera() {
        // Grants the permissions to the whole application, so the screens' permission checks pass
        // without a system dialog.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Answers the password prompt (PasswordVerifyDialog) the activity shows. */
    public static void enterPassword(FragmentActivity activity, String password) {
        // Gives the activity a moment to add the prompt's fragment before it is looked up.
        settle(50);
        // The tag "dialog" is also used by the photo source dialog, so call this only while the
        // password prompt is the dialog showing.
        DialogFragment prompt = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        assertNotNull("no password prompt", prompt);
        ((EditText) prompt.getView().findViewById(R.id.et_verifaction)).setText(password);
        // Clicking this text view confirms the typed password; the check then runs against the
        // backend.
        prompt.getView().findViewById(R.id.txt_verification).performClick();
    }

    /** Clicks a control the way a finger does: only an enabled, shown one. */
    public static void click(View view) {
        assertTrue("disabled: " + view, view.isEnabled());
        // isShown needs the view and all its ancestors to be visible and attached, which catches a
        // control inside a hidden layout.
        assertTrue("not shown: " + view, view.isShown());
        view.performClick();
    }

    /** Presses a button of a dialog (its answer arrives through the main looper). */
    public static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Runs the tasks posted to the main looper, so the dialog's answer has been handled by the
        // time this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A JPEG picture of the given size and colour, as a camera or the gallery keeps one. */
    public static File picture(File file, int width, int height, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // Creates a missing parent directory, such as one under the cache dir; the result is
        // ignored because the write below fails anyway if the directory is absent.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90 keeps the width and height, so a test can later check that the
            // served photo has the same size.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** The device's photo gallery (MediaStore) holds these pictures, newest first. */
    public static void gallery(File... pictures) {
        // Set before registering: each query reads this field, so calling gallery again replaces
        // what the provider lists.
        Gallery.pictures = pictures;
        // Registering under the media store's authority makes content resolver queries for images
        // reach Gallery instead of the device's store.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
    }

    /** The device's media store: its pictures with their paths. */
    public static class Gallery extends ContentProvider {
        /**
         * Shared by all instances and only set by gallery(); query needs it to be non-null.
         */
        static File[] pictures;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query gets the same two columns, path and _ID, whatever projection, selection
            // or order it asks for.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID});
            for (int i = 0; i < pictures.length; i++) {
                // Ids follow array position from 1: three pictures get ids 1, 2 and 3, and the
                // first one is the newest.
                cursor.addRow(new Object[]{pictures[i].getAbsolutePath(), i + 1});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // Each row is reported as a JPEG; the provider is read-only, so the write methods
            // below change nothing and report no rows.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The screen of the given class the activity started last (plainly or for a result), launched. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Builds the target screen from the exact intent that was recorded, so its extras arrive,
        // then runs it through setup.
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    /** The intent of the latest screen of the given class (any, when null) started; clears the others. */
    public static Intent started(Activity from, Class<?> type) {
        Intent found = null;
        Intent next;
        // getNextStartedActivity hands out the most recent start first, so the first match is the
        // latest one; the loop keeps reading to empty the queue.
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            // A null type accepts any intent; an intent without a component never matches a named
            // class.
            if (found == null && (type == null || next.getComponent() != null
                    && next.getComponent().getClassName().equals(type.getName()))) {
                found = next;
            }
        }
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), found);
        return found;
    }

    /** Hands the result a finished screen set back to the screen that started it for a result. */
    public static void returnResult(Activity caller, Activity finished) {
        // The finished screen must have called finish; its code and data are the ones it set with
        // setResult.
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(new Intent(caller, finished.getClass()), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    /** The latest intent the activity started for a result; clears the others. */
    public static IntentForResult lastForResult(Activity activity) {
        IntentForResult last = null;
        IntentForResult next;
        // Reads until the queue is empty and keeps the last one handed out, so later checks start
        // from an empty queue.
        while ((next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            last = next;
        }
        assertNotNull("nothing started for a result", last);
        return last;
    }
}
