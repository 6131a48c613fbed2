/*
 * Robolectric test that drives the claim form for a logged-in user through its validation to its
 * two dialogs. The helpers set a field's text and fetch the fragment tagged "dialog" only after
 * idling the main looper, because showing a dialog fragment commits a posted transaction rather
 * than running at once.
 */
package aboutus;

import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.dialogs.CompleteOrderDialog;
import app.prompt.dialog.PromptDialogFragment;
import backend.State;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The claim form (no screen of the app opens it): filled from the login, checked, then the order dialogs. */
public class ClaimProductActivityTest extends AppTest {

    private static void text(ClaimProductActivity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    private static Fragment dialog(ClaimProductActivity a) {
        // Without idling first, a pending show() would not have committed, and the lookup would
        // return the previous fragment or null.
        shadowOf(Looper.getMainLooper()).idle();
        return a.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    @Test
    public void claimsProduct() {
        State.User user = login();
        // setup() runs create through resume, so the form is already filled from the login when
        // the checks read it.
        ClaimProductActivity claim = Robolectric.buildActivity(ClaimProductActivity.class).setup().get();
        assertEquals("Test User", ((EditText) claim.findViewById(R.id.edtName)).getText().toString());
        assertEquals(user.phone, ((EditText) claim.findViewById(R.id.edtNumber)).getText().toString());

        // With every address field blank, the first click stops at the address field's error.
        claim.findViewById(R.id.nextBtn).performClick();
        assertEquals(claim.getString(R.string.address_could_not_blank_cart),
                String.valueOf(((TextInputLayout) claim.findViewById(R.id.tilAddress)).getError()));
        text(claim, R.id.edtAddress, "12 Park Street");
        text(claim, R.id.edtCity, "Kolkata");
        // With the address and city set but no pin code, the pin error shows and no dialog opens.
        claim.findViewById(R.id.nextBtn).performClick();
        assertEquals(View.VISIBLE, claim.findViewById(R.id.pinError).getVisibility());
        assertNull(dialog(claim));

        text(claim, R.id.edtPinCode, "700016");
        claim.findViewById(R.id.nextBtn).performClick();
        Fragment order = dialog(claim);
        assertTrue(order instanceof CompleteOrderDialog);
        // Submitting the order replaces it with the thanks prompt, and closing that prompt
        // finishes the activity.
        order.getView().findViewById(R.id.tv_submit).performClick();
        Fragment thanks = dialog(claim);
        assertTrue(thanks instanceof PromptDialogFragment);
        thanks.getView().findViewById(R.id.img_close).performClick();
        assertTrue(claim.isFinishing());
    }
}
