/*
 * Sends the system broadcasts for phone state, screen on and SMS into the app, and checks what the
 * manifest-registered receivers do. phone and screenOn post a broadcast and run the loopers with
 * idle(). screenOn returns the next started activity, or null when none was started; that is how
 * the call test sees the lock screen held back. The SMS test listens on the local SEND_MESSAGE
 * broadcast, which carries message bodies to waiting screens.
 */
package broadcastreciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.TelephonyManager;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.net.keys.ParamKeys;
import backend.LockscreenRoutes;
import backend.State;
import lockScreen.activity.LockScreenPassActivity;
import lockScreen.LockTestSupport;
import testsupport.AppTest;
import utils.AnalyticsHelper;
import utils.Prefs;

import static lockScreen.LockTestSupport.idle;
import static lockScreen.LockTestSupport.startOverlayService;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The call and SMS receivers, reached by the system broadcasts the manifest registers them for. */
public class CallAndSmsReceiversTest extends AppTest {

    /**
     * The number may be null, as it is for the off-hook and idle states below.
     */
    private static void phone(String state, String number) {
        app().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
        idle();
    }

    private static Intent screenOn() {
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        idle();
        return shadowOf(app()).getNextStartedActivity();
    }

    @Test
    public void aCallClosesTheLockScreenWhichComesBackAfterIt() {
        login();
        Prefs.putString(app(), AnalyticsHelper.KEY_PIN, "1234");
        startOverlayService();
        LockScreenPassActivity lock = Robolectric.buildActivity(LockScreenPassActivity.class, screenOn()).setup().get();

        // Ringing finishes the open lock screen. While ringing or off-hook, screen-on starts
        // nothing.
        phone(TelephonyManager.EXTRA_STATE_RINGING, "+919812345678");
        assertTrue(lock.isFinishing());
        assertNull("no lock screen during a call", screenOn());
        phone(TelephonyManager.EXTRA_STATE_OFFHOOK, null);
        assertNull(screenOn());

        // Going back to idle starts the lock screen again by itself, without another screen-on
        // broadcast.
        phone(TelephonyManager.EXTRA_STATE_IDLE, null);
        Intent again = shadowOf(app()).getNextStartedActivity();
        assertEquals(LockScreenPassActivity.class.getName(), again.getComponent().getClassName());
    }

    @Test
    public void automaticVerificationEndsWithTheNumberThatCalled() {
        State.User user = login();
        // Logged in, but without an access token: the service has the backend call the phone.
        Prefs.putString(app(), Prefs.ACCESS_TOKEN, "");
        startOverlayService();
        // The service has the call's record once the answer arrives (SplashSetupCallback).
        waitFor(() -> "false".equals(Prefs.getString(app(), Prefs.LOGIN_FAILED_TEXT)));

        // A ring from exactly that number, followed by idle, must complete verification and store
        // "Bearer " plus the user's token.
        phone(TelephonyManager.EXTRA_STATE_RINGING, LockscreenRoutes.verificationCaller(backend, user.phone));
        phone(TelephonyManager.EXTRA_STATE_IDLE, null);
        waitFor(() -> Prefs.getString(app(), Prefs.ACCESS_TOKEN).equals("Bearer " + user.token));
        assertEquals("true", Prefs.getString(app(), Prefs.VERIFICATION_DONE));
        // verificationCaller gives null once the call has been consumed.
        assertNull("the call is used once", LockscreenRoutes.verificationCaller(backend, user.phone));
    }

    @Test
    public void smsBodiesGoToTheScreensThatWaitForThem() {
        final List<String> bodies = new ArrayList<>();
        LocalBroadcastManager.getInstance(app()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                bodies.add(intent.getStringExtra(ParamKeys.messageBodyKey));
            }
        }, new IntentFilter("SEND_MESSAGE"));

        // The classic SMS_RECEIVED broadcast, carrying one PDU built by deliverPdu.
        app().sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[]{deliverPdu("9876543210", "Your OTP is 482913")}));
        idle();
        // A successful retriever broadcast whose body starts with "<#> "; the expected second body
        // has that prefix removed.
        app().sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your code 1234 abcDEF"));
        // A timeout carries no message and must add no body, which is why exactly two bodies are
        // expected.
        app().sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.TIMEOUT)));
        idle();

        assertEquals(2, bodies.size());
        assertEquals("Your OTP is 482913", bodies.get(0));
        assertEquals("Your code 1234 abcDEF", bodies.get(1));
    }

    /** A GSM SMS-DELIVER PDU of plain text (7-bit default alphabet) from the number. */
    private static byte[] deliverPdu(String from, String text) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x00);
        out.write(0x04);
        // The address length counts digits, not bytes.
        out.write(from.length());
        out.write(0x81);
        // An odd-length number is padded with F so the digits pair up.
        String digits = from.length() % 2 == 0 ? from : from + "F";
        for (int i = 0; i < digits.length(); i += 2) {
            // Each digit pair is written swapped, so "98" becomes the byte 0x89.
            out.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
        }
        out.write(0x00);
        out.write(0x00);
        out.write(new byte[]{0x52, 0x10, 0x11, 0x21, 0x43, 0x65, 0x00}, 0, 7);
        // The length written is the number of characters, not the number of packed bytes.
        out.write(text.length());
        int acc = 0;
        int bits = 0;
        for (char c : text.toCharArray()) {
            // Each character's low 7 bits go in above the bits still held in acc. Whenever 8 or
            // more bits are held, the low byte is written. After the first character 7 bits wait;
            // the second brings 14, so one byte goes out and 6 remain.
            acc |= (c & 0x7f) << bits;
            bits += 7;
            while (bits >= 8) {
                out.write(acc & 0xff);
                acc >>= 8;
                bits -= 8;
            }
        }
        // Leftover bits go out in a last byte whose upper bits are zero.
        if (bits > 0) {
            out.write(acc & 0xff);
        }
        return out.toByteArray();
    }
}
