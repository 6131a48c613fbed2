package mainActivity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.net.keys.ParamKeys;
import app.prompt.dialog.PromptDialogFragment;
import backend.State;
import mainActivity.mySetting.activity.SettingActivity;
import notification.activity.UnreadNotification;
import testsupport.AppTest;
import utils.Prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The refer code dialog (dashboard and settings), the welcome prompt and the notifications screen. */
@Config(qualifiers = "w360dp-h2000dp")
public class ReferCodeDialogTest extends AppTest {

    private static State.User friend(String name) {
        synchronized (backend.state) {
            State.User f = backend.state.addUser(newPhone(), "secret12");
            f.name = name;
            return f;
        }
    }

    private static String submit(ReferCodeDialogFragment dialog, String code) {
        ((EditText) dialog.getView().findViewById(R.id.edReferCode)).setText(code);
        dialog.getView().findViewById(R.id.txtYes).performClick();
        settle(300);
        if (dialog.getView() == null) {
            return null;
        }
        TextView error = dialog.getView().findViewById(R.id.tv_error);
        return error.getVisibility() == View.VISIBLE ? error.getText().toString() : null;
    }

    @Test
    public void pendingReferCodeIsAskedOnTheDashboardUntilAValidOneIsSaved() {
        State.User me = login();
        State.User friend = friend("Ravi");
        Prefs.putBoolean(app(), Prefs.REFER_CODE_PENDING, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(300);
        ReferCodeDialogFragment dialog = main.referDialog;
        assertTrue(dialog.getDialog().isShowing());

        // Empty: refused on the spot; unknown and own codes: the server's message in the dialog.
        dialog.getView().findViewById(R.id.txtYes).performClick();
        assertEquals(View.VISIBLE, dialog.getView().findViewById(R.id.tv_error).getVisibility());
        assertTrue(submit(dialog, "NOSUCHCODE").length() > 0);
        assertEquals("You cannot use your own referral code.", submit(dialog, me.referCode));
        assertTrue(Prefs.getBoolean(main, Prefs.REFER_CODE_PENDING));

        assertEquals(null, submit(dialog, friend.referCode));
        assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing());
        assertFalse(Prefs.getBoolean(main, Prefs.REFER_CODE_PENDING));
        assertEquals(friend.referCode, Prefs.getString(main, Prefs.REFER_CODE));
        synchronized (backend.state) {
            assertEquals(friend.id, me.extra.get("referrer"));
        }
    }

    @Test
    public void settingsReferCodeRowSavesTheCodeAndHides() {
        State.User me = login();
        State.User friend = friend("Meena");
        Prefs.putBoolean(app(), Prefs.KEY_SHOW_REFER_CODE, true);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View row = settings.findViewById(R.id.rl_refer_code);
        assertEquals(View.VISIBLE, row.getVisibility());
        row.performClick();
        settle(300);
        ReferCodeDialogFragment dialog = (ReferCodeDialogFragment) settings.getSupportFragmentManager().findFragmentByTag("dialog");
        assertEquals(null, submit(dialog, friend.phone));
        assertEquals(View.GONE, row.getVisibility());
        assertFalse(Prefs.getBoolean(settings, Prefs.KEY_SHOW_REFER_CODE));
        synchronized (backend.state) {
            assertEquals(friend.id, me.extra.get("referrer"));
        }
    }

    @Test
    public void signUpShowsTheWelcomePromptAndHeaderOpensNotifications() {
        State.User me = login();
        State.User friend = friend("Kiran");
        friend.extra.put("referrer", me.id);
        Intent signUp = new Intent(app(), MainActivity.class).putExtra(ParamKeys.signupKey, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, signUp).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        DialogFragment prompt = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(prompt instanceof PromptDialogFragment);
        prompt.getView().findViewById(R.id.img_close).performClick();
        settle(100);
        assertFalse(prompt.getDialog() != null && prompt.getDialog().isShowing());

        // The notifications list: who joined the network, and on which level.
        main.findViewById(R.id.iv_header_notification).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        UnreadNotification screen = Robolectric.buildActivity(UnreadNotification.class, open).setup().get();
        RecyclerView list = screen.findViewById(R.id.list);
        waitFor(() -> list.getChildCount() == 1);
        assertTrue(texts(list.getChildAt(0)).contains("Kiran"));
    }

    /** A scroll to the end while offline fetches nothing; once online, the next scroll gets page 2. */
    @Test
    @Config(qualifiers = "w360dp-h480dp")
    public void notificationsPageOnAfterAnOfflineScroll() {
        State.User me = login();
        for (int i = 0; i < 12; i++) {
            friend("Friend " + i).extra.put("referrer", me.id);
        }
        UnreadNotification screen = Robolectric.buildActivity(UnreadNotification.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        list.scrollToPosition(9);
        settle(300);
        assertEquals(10, list.getAdapter().getItemCount());

        shadowOf(cm).setActiveNetworkInfo(online);
        list.scrollToPosition(0);
        settle(100);
        list.scrollToPosition(9);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
    }

    private static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + " ";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }
}
