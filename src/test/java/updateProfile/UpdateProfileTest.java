/*
 * Drives the profile screen, UpdateProfileNewActivity, through its details form and its photo
 * upload against the test backend. Each test logs in and then checks three results: the backend's
 * user record, read while holding the backend.state lock because the server thread writes it; the
 * user kept in Prefs; and the toast or error text. Both flows need the password prompt before
 * anything is sent. Saving and uploading finish asynchronously, so the tests wait on the activity
 * finishing or on the stored image URL before they assert.
 */
package updateProfile;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Calendar;

import backend.State;
import loginRegistration.response.UserAuthentication;
import mainActivity.MainActivity;
import utils.InfoPopupDialog;
import utils.Prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My profile: the details form and the profile photo. */
public class UpdateProfileTest extends ProfileScreens {

    /**
     * Sets the text directly; the form's listeners still run, which is how the submit button's
     * enabled state follows the fields.
     */
    private static void type(UpdateProfileNewActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Sets the date of birth through the screen's date picker. */
    private static void pickDate(UpdateProfileNewActivity a, Calendar date) {
        // The birth date field is clickable rather than typed, and opening it shows the dialog
        // that holds the date picker.
        click(a.findViewById(R.id.edDOB));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) dialog.findViewById(R.id.dialog_datepicker)).updateDate(date.get(Calendar.YEAR),
                date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        // Only the positive button writes the picked date into the field.
        press(dialog, AlertDialog.BUTTON_POSITIVE);
    }

    private static String error(UpdateProfileNewActivity a) {
        // Asserts the error is visible first, so a hidden, stale message is never taken for the
        // answer.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_error).getVisibility());
        return text(a, R.id.tv_error);
    }

    private static UserAuthentication.Response stored() {
        // Reads the logged-in user the app keeps in Prefs, which the screen rewrites after a
        // successful save or upload.
        return Prefs.getUser(app()).getResponse();
    }

    /** The photo source choice shown once the password is accepted. */
    private static AlertDialog photoOptions(UpdateProfileNewActivity a) {
        // A one-element array lets the lambda below keep the fragment it found.
        DialogFragment[] shown = new DialogFragment[1];
        // The password prompt used the same "dialog" tag, so this waits until it has been replaced
        // by the InfoPopupDialog and that dialog exists.
        waitFor(() -> (shown[0] = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("dialog"))
                instanceof InfoPopupDialog && shown[0].getDialog() != null);
        return (AlertDialog) shown[0].getDialog();
    }

    /** The photo the backend serves at the user's image URL. */
    private static Bitmap served(String url) throws Exception {
        // Downloads the image from the backend at the stored URL and decodes it, so its size can
        // be compared with what was sent.
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void detailsAreSavedFromTheDrawersProfileEntry() {
        State.User user = login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opening the profile from the drawer records a start; follow builds the screen from that
        // recorded intent.
        main.findViewById(R.id.profileLayout).performClick();
        UpdateProfileNewActivity a = follow(main, UpdateProfileNewActivity.class);
        assertEquals("Test User", text(a, R.id.tv_name));

        type(a, R.id.edName, "Asha Rao");
        type(a, R.id.edLoginEmail, "asha@example.com");
        Calendar born = Calendar.getInstance();
        // Calendar months start at 0, so MAY is 4, while the field shows the month as 05.
        born.set(1990, Calendar.MAY, 12);
        pickDate(a, born);
        assertEquals("1990-05-12", text(a, R.id.edDOB));
        click(a.findViewById(R.id.rd_female));
        click(a.findViewById(R.id.tv_submit));
        enterPassword(a, PASSWORD);
        // The screen finishes only after the backend accepted the password and the save, so this
        // waits for it.
        waitFor(a::isFinishing);

        assertEquals("Your profile has been updated.", ShadowToast.getTextOfLatestToast());
        synchronized (backend.state) {
            assertEquals("Asha Rao", user.name);
            assertEquals("asha@example.com", user.email);
            // Date of birth and gender live in the record's extra map under the server's field
            // names.
            assertEquals("1990-05-12", user.extra.get("DateofBirth"));
            assertEquals("Female", user.extra.get("Gender"));
        }
        assertEquals("Asha Rao", stored().getFirstName());
        assertEquals("1990-05-12", stored().getDateofBirth());
        assertEquals("asha@example.com", stored().getEmail());
        assertEquals("Female", stored().getGender());
        // The form opens again with what was saved.
        UpdateProfileNewActivity again = Robolectric.buildActivity(UpdateProfileNewActivity.class).setup().get();
        assertEquals("Asha Rao", text(again, R.id.edName));
        assertEquals("1990-05-12", text(again, R.id.edDOB));
        assertTrue(((RadioButton) again.findViewById(R.id.rd_female)).isChecked());
    }

    @Test
    public void emptyFieldsBadEmailUnderFifteenAndWrongPasswordAreRefused() {
        State.User user = login();
        UpdateProfileNewActivity a = Robolectric.buildActivity(UpdateProfileNewActivity.class).setup().get();
        View submit = a.findViewById(R.id.tv_submit);
        // Name, e-mail and date of birth are required: while one is empty, submit stays off.
        assertFalse(submit.isEnabled());
        type(a, R.id.edName, "Asha");
        assertFalse(submit.isEnabled());
        // An incomplete address is not empty, so it counts toward enabling submit; its format is
        // only checked on submit.
        type(a, R.id.edLoginEmail, "asha@");
        assertFalse(submit.isEnabled());
        Calendar date = Calendar.getInstance();
        date.add(Calendar.YEAR, -15);
        // Fifteen years ago plus two days puts the fifteenth birthday two days ahead, so the user
        // is still 14.
        date.add(Calendar.DAY_OF_MONTH, 2);
        pickDate(a, date);
        assertTrue(submit.isEnabled());
        type(a, R.id.edName, "");
        assertFalse(submit.isEnabled());
        type(a, R.id.edName, "Asha");

        // No gender still lets submit on; the form then asks for one.
        click(submit);
        assertEquals(a.getString(R.string.select_gender), error(a));
        click(a.findViewById(R.id.rd_male));
        click(submit);
        assertEquals(a.getString(R.string.provide_email), error(a));
        type(a, R.id.edLoginEmail, "asha@example.com");
        // Editing a field hides the error again.
        assertEquals(View.GONE, a.findViewById(R.id.tv_error).getVisibility());
        // Two days short of 15 years is too young; two days past is old enough.
        click(submit);
        assertEquals(a.getString(R.string.age_should_above), error(a));
        // Moving back four days makes the birthday fifteen years and two days ago, which passes
        // the age check.
        date.add(Calendar.DAY_OF_MONTH, -4);
        pickDate(a, date);
        click(submit);

        enterPassword(a, "wrong123");
        // The wrong password is reported by the backend asynchronously, in the error text, with
        // the loading screen hidden and the screen left open.
        waitFor(() -> a.findViewById(R.id.tv_error).getVisibility() == View.VISIBLE);
        assertEquals("The password is not correct.", text(a, R.id.tv_error));
        assertEquals(View.GONE, a.findViewById(R.id.loadingScreen).getVisibility());
        assertFalse(a.isFinishing());
        // A refused password sends nothing, so the backend record keeps the login's values.
        synchronized (backend.state) {
            assertEquals("Test User", user.name);
            assertNull(user.extra.get("DateofBirth"));
        }
    }

    @Test
    public void photoFromTheGalleryIsUploadedAndServed() throws Exception {
        State.User user = login();
        grantStorageAndCamera();
        UpdateProfileNewActivity a = Robolectric.buildActivity(UpdateProfileNewActivity.class).setup().get();
        // The photo edit control asks for the password first; the source choice appears only after
        // it is accepted.
        click(a.findViewById(R.id.fl_edit));
        enterPassword(a, PASSWORD);
        // The positive button picks from the gallery and starts a GET_CONTENT request for a
        // result.
        press(photoOptions(a), AlertDialog.BUTTON_POSITIVE);
        IntentForResult pick = lastForResult(a);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File photo = picture(new File(a.getCacheDir(), "beach.jpg"), 64, 48, Color.BLUE);
        // Answers the pick with the file's URI, as a gallery app would; the screen then reads and
        // uploads that file.
        shadowOf(a).receiveResult(pick.intent, UpdateProfileNewActivity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The upload is asynchronous and ends by writing the image URL into the stored user.
        waitFor(() -> !TextUtils.isEmpty(stored().getUserImage()));

        String url = stored().getUserImage();
        synchronized (backend.state) {
            assertEquals(url, user.extra.get("UserImage"));
        }
        assertEquals("Your profile photo has been updated.", ShadowToast.getTextOfLatestToast());
        assertEquals(user.id, (int) stored().getId());
        Bitmap shown = served(url);
        // The served photo is 64 by 48 like the file sent, so the upload did not scale or crop it.
        assertEquals(64, shown.getWidth());
        assertEquals(48, shown.getHeight());
    }

    @Test
    public void wrongPasswordOffersNoPhotoAndACameraPictureIsUploaded() throws Exception {
        State.User user = login();
        grantStorageAndCamera();
        UpdateProfileNewActivity a = Robolectric.buildActivity(UpdateProfileNewActivity.class).setup().get();
        click(a.findViewById(R.id.fl_edit));
        enterPassword(a, "wrong123");
        // A wrong password here is reported by a toast, not by the form's error text.
        waitFor(() -> "The password is not correct.".equals(ShadowToast.getTextOfLatestToast()));
        // Extra time, so a dialog or picker opened late would show up before the assertions below.
        settle(100);
        assertNull(a.getSupportFragmentManager().findFragmentByTag("dialog"));
        assertNull(shadowOf(a).getNextStartedActivityForResult());

        click(a.findViewById(R.id.fl_edit));
        enterPassword(a, PASSWORD);
        // The negative button picks the camera and starts an IMAGE_CAPTURE request.
        press(photoOptions(a), AlertDialog.BUTTON_NEGATIVE);
        IntentForResult shot = lastForResult(a);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Bitmap taken = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // The camera answer carries the bitmap itself in the "data" extra rather than a file URI.
        shadowOf(a).receiveResult(shot.intent, UpdateProfileNewActivity.RESULT_OK, new Intent().putExtra("data", taken));
        waitFor(() -> !TextUtils.isEmpty(stored().getUserImage()));
        synchronized (backend.state) {
            assertEquals(stored().getUserImage(), user.extra.get("UserImage"));
        }
        // The served photo keeps the 40 pixel width of the captured bitmap.
        assertEquals(40, served(stored().getUserImage()).getWidth());
    }
}
