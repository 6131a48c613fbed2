/*
 * Checks the network screen's confirmation dialog: tapping a switch flips it and shows an
 * InfoPopupDialog, and cancelling that dialog puts the switch back. The test first lets
 * MainActivity store the network data that MyNetworkActivity reads, then taps with real touch
 * events and checks that a second tap opens a new dialog.
 */
package utils;

import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.view.MotionEvent;
import android.view.View;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import mainActivity.MainActivity;
import mainActivity.myNetwork.MyNetworkActivity;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/** The network screen's "are you sure" dialog: backing out of it declines the switch change. */
public class InfoPopupDialogTest extends AppTest {

    private static void tap(View view) {
        // A down and an up event 50 ms apart at the same point go through the switch's own touch
        // handling, which performClick would bypass.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        settle(100);
    }

    @Test
    public void cancelledConfirmationPutsTheSwitchBackAndLetsItBeTappedAgain() {
        login();
        Robolectric.buildActivity(MainActivity.class).setup();
        // MainActivity loads and stores the user's network; the network screen needs it in Prefs
        // before it is built.
        waitFor(() -> !android.text.TextUtils.isEmpty(Prefs.getString(app(), Prefs.KEY_NETWORK)));
        MyNetworkActivity network = Robolectric.buildActivity(MyNetworkActivity.class).setup().get();
        settle(300);
        SwitchButton upLine = network.findViewById(R.id.switch_up_line);
        boolean before = upLine.isChecked();

        tap(upLine);
        DialogFragment confirm = (DialogFragment) network.getSupportFragmentManager().findFragmentByTag("dialog");
        // The switch has already flipped while the dialog asks for confirmation.
        assertTrue(confirm instanceof InfoPopupDialog && upLine.isChecked() != before);
        // Cancelling, as back or an outside tap does, is the path under test, not a dialog button.
        confirm.getDialog().cancel();
        settle(100);
        assertEquals(before, upLine.isChecked());

        tap(upLine);
        DialogFragment again = (DialogFragment) network.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(again instanceof InfoPopupDialog && upLine.isChecked() != before);
        // Each tap creates a new dialog, so the cancelled one is not shown again.
        assertNotSame(confirm, again);
    }
}
