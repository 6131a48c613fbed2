/*
 * Drives the PAN card flow end to end on Robolectric activities, with the test backend's wallet
 * routes as the store that is checked. The attach helper is shared by both tests: it notes the
 * file-name label, opens the photo dialog, picks a row, answers the chooser, and then waits for
 * that label to change. The first test goes from the wallet to the details screen, which hands
 * over to the add form and finishes. It submits a full form, then reads the stored record and
 * opens a fresh details screen. The second test walks the form's checks one at a time and shows
 * that the form never closes.
 */
package myPanDetails.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.widget.CheckBox;
import android.widget.ListView;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import backend.State;
import backend.WalletRoutes;
import redeemCashback.RedeemCashback;
import redeemCashback.WalletTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * login, click, type, text, settle, follow, awaitNext, answerChooser and waitFor are neither
 * imported nor declared here, so they come from WalletTestBase and the classes above it.
 */
public class PanCardTest extends WalletTestBase {

    /** Picks the option of the photo dialog the screen shows, then gives the chooser its picture. */
    private static void attach(AddPanCard add, int button, int option, int nameView) throws Exception {
        // The label text is captured first so the final wait can tell when the returned picture
        // has been taken in. Only inequality is tested, so a label that already shows a name still
        // works.
        String before = text(add, nameView);
        click(add, button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView options = ((AlertDialog) dialog).getListView();
        // Row 0 must be the take-photo entry, so the option index a caller passes lands on a known
        // row: 0 is that row and 1 is the one after it.
        assertEquals(add.getString(R.string.take_photo), options.getAdapter().getItem(0).toString());
        options.performItemClick(null, option, option);
        // A short settle lets the item click be handled before the chooser is answered.
        settle(50);
        answerChooser(add);
        waitFor(() -> !text(add, nameView).equals(before));
    }

    /** Wallet -> PAN details: none yet, so the add form; number and two gallery pictures sent; then shown pending. */
    @Test
    public void addsAPanCardAndShowsIt() throws Exception {
        // The returned user's id keys the PAN record that is read back from the backend after
        // submitting.
        State.User user = login();
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        RedeemCashback wallet = Robolectric.buildActivity(RedeemCashback.class).setup().get();
        click(wallet, R.id.tv_pan_details);
        // The details screen finds no card yet, so it starts the add form and finishes; the
        // isFinishing check shows that the empty details screen does not stay behind it.
        PANDetails details = follow(wallet, PANDetails.class);
        AddPanCard add = awaitNext(details, AddPanCard.class);
        assertTrue(details.isFinishing());

        type(add, R.id.ed_pancard_name, "Test User");
        // This number has a letter in the last place; the refusal test shows that "ABCDE12345",
        // with a digit there, gets the structure error.
        type(add, R.id.ed_pancard, "ABCDE1234F");
        attach(add, R.id.iv_upload_profile, 1, R.id.tv_file_name);
        attach(add, R.id.tvUploadAddressProf, 1, R.id.tvUploadAddressProfName);
        ((CheckBox) add.findViewById(R.id.cb_check)).setChecked(true);
        click(add, R.id.continue_tv_pancard);
        // Submitting is asynchronous, so the result code is only read after the form has finished.
        waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        Map<String, Object> pan = WalletRoutes.pan(user.id);
        // The image fields hold upload references, and a size above zero shows the picture bytes
        // reached the backend, not only a name.
        assertTrue(WalletRoutes.uploadSize((String) pan.get("PanCardImage")) > 0);
        assertTrue(WalletRoutes.uploadSize((String) pan.get("AddressImage")) > 0);

        // A new details screen now finds the stored card, so it stays open and shows the number
        // with a pending status.
        PANDetails shown = Robolectric.buildActivity(PANDetails.class).setup().get();
        waitFor(() -> text(shown, R.id.tv_pan_number).equals("ABCDE1234F"));
        assertEquals(shown.getString(R.string.pending), text(shown, R.id.tv_pan_card_status));
    }

    /** The form refuses a malformed number, missing pictures and unticked terms, in that order. */
    @Test
    public void refusesIncompleteDetails() throws Exception {
        login();
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        AddPanCard add = Robolectric.buildActivity(AddPanCard.class).setup().get();
        type(add, R.id.ed_pancard, "ABCDE12345");
        // Each press after this shows the first check that still fails: structure, PAN picture,
        // address proof, then terms.
        click(add, R.id.continue_tv_pancard);
        assertEquals(add.getString(R.string.pan_card_sturcture), text(add, R.id.tv_error));
        type(add, R.id.ed_pancard, "ABCDE1234F");
        click(add, R.id.continue_tv_pancard);
        assertEquals(add.getString(R.string.attach_pan_card), text(add, R.id.tv_error));
        attach(add, R.id.iv_upload_profile, 1, R.id.tv_file_name);
        click(add, R.id.continue_tv_pancard);
        assertEquals(add.getString(R.string.attach_address_prof), text(add, R.id.tv_error));
        // Option 0 is used here, the take-photo row, so both dialog rows are run between the two
        // tests.
        attach(add, R.id.tvUploadAddressProf, 0, R.id.tvUploadAddressProfName);
        click(add, R.id.continue_tv_pancard);
        assertEquals(add.getString(R.string.terms_and_conditions), text(add, R.id.tv_error));
        // The settle gives a stray submission time to finish the screen; the form stays open
        // because the terms box was never ticked.
        settle(200);
        assertTrue(!add.isFinishing());
    }
}
