package aboutus;

import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.dialogs.CompleteOrderDialog;
import app.dialogs.DismissDialogCallback;
import app.dialogs.PromptUpdateDialog;
import app.prompt.dialog.PromptDialogFragment;
import backend.State;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The claim form (no screen of the app opens it): filled from the login, checked, then the order dialogs. */
public class ClaimProductActivityTest extends AppTest {

    private static void text(ClaimProductActivity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    private static Fragment dialog(ClaimProductActivity a) {
        shadowOf(Looper.getMainLooper()).idle();
        return a.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    @Test
    public void claimsProduct() {
        State.User user = login();
        ClaimProductActivity claim = Robolectric.buildActivity(ClaimProductActivity.class).setup().get();
        assertEquals("Test User", ((EditText) claim.findViewById(R.id.edtName)).getText().toString());
        assertEquals(user.phone, ((EditText) claim.findViewById(R.id.edtNumber)).getText().toString());

        claim.findViewById(R.id.nextBtn).performClick();
        assertEquals(claim.getString(R.string.address_could_not_blank_cart),
                String.valueOf(((TextInputLayout) claim.findViewById(R.id.tilAddress)).getError()));
        text(claim, R.id.edtAddress, "12 Park Street");
        text(claim, R.id.edtCity, "Kolkata");
        claim.findViewById(R.id.nextBtn).performClick();
        assertEquals(View.VISIBLE, claim.findViewById(R.id.pinError).getVisibility());
        assertNull(dialog(claim));

        text(claim, R.id.edtPinCode, "700016");
        claim.findViewById(R.id.nextBtn).performClick();
        Fragment order = dialog(claim);
        assertTrue(order instanceof CompleteOrderDialog);
        order.getView().findViewById(R.id.tv_submit).performClick();
        Fragment thanks = dialog(claim);
        assertTrue(thanks instanceof PromptDialogFragment);
        thanks.getView().findViewById(R.id.img_close).performClick();
        assertTrue(claim.isFinishing());
    }

    /** Prompts left open while the screen is made again (the device turned) still close. */
    @Test
    public void promptsCloseAfterTheScreenIsRecreated() {
        login();
        ActivityController<ClaimProductActivity> screen = Robolectric.buildActivity(ClaimProductActivity.class).setup();
        screen.get().findViewById(R.id.termCondition).performClick();
        PromptUpdateDialog.newInstance(new DismissDialogCallback()).show(screen.get().getSupportFragmentManager(), "update");
        shadowOf(Looper.getMainLooper()).idle();
        ClaimProductActivity turned = screen.recreate().get();
        DialogFragment terms = (DialogFragment) dialog(turned);
        terms.getView().findViewById(R.id.img_close).performClick();
        assertFalse(terms.getDialog() != null && terms.getDialog().isShowing());
        DialogFragment update = (DialogFragment) turned.getSupportFragmentManager().findFragmentByTag("update");
        update.getView().findViewById(R.id.bt_update).performClick();
        assertFalse(update.getDialog() != null && update.getDialog().isShowing());
    }
}
