/*
 * Opens My account (SettingActivity) after a dashboard start has cached its data, then checks
 * where each row leads and that like and dislike feedback reach the backend. Navigation is checked
 * through the class name of the next started intent. Feedback is checked through the entries
 * `MainRoutes.feedback` returns, indexed from the count taken before submitting.
 */
package mainActivity.settings;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import backend.MainRoutes;
import backend.State;
import testsupport.AppTest;
import utils.Prefs;
import mainActivity.MainActivity;
import mainActivity.home.activity.HeloActivity;
import mainActivity.mySetting.activity.SettingActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings page (My account) and its like / dislike feedback. */
public class SettingsFragmentTest extends AppTest {

    /**
     * Logs in, then waits until DASHBOARD_RESPONSE has content before building the settings page.
     */
    private SettingActivity open() {
        login();
        // As from the app's start: the dashboard sync keeps the user's data the page reads.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> !Prefs.getString(main, Prefs.DASHBOARD_RESPONSE).isEmpty());
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Taps a row and returns the class name of the activity it started. If a row starts nothing,
     * `getNextStartedActivity` is null and the call throws.
     */
    private static String opens(SettingActivity a, int row) {
        a.findViewById(row).performClick();
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void rowsOpenTheirScreens() {
        SettingActivity a = open();
        // The logged-in user's name as the page shows it.
        assertEquals("Test User", ((TextView) a.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("mainActivity.myBalance.MyBalanceActivityPre", opens(a, R.id.rl_my_balance));
        assertEquals("mainActivity.myNetwork.MyNetworkActivity", opens(a, R.id.rl_my_Network));
        assertEquals("support.activity.MovetoSupportActivity", opens(a, R.id.faq));
        assertEquals("support.chatSupport.MoveToChatSupportActivity", opens(a, R.id.chat_support));
        assertEquals("support.helpVideos.HelpVideo", opens(a, R.id.help_videos));
        assertEquals("termAndCondition.TermandCondiion", opens(a, R.id.termCondition));
        assertEquals("aboutus.AboutUs", opens(a, R.id.rl_about_us));
        assertEquals("shopping.activity.MyOrderActivity", opens(a, R.id.rl_order));
        assertEquals("recharge.RechargeListActivtiy", opens(a, R.id.rl_recharge_list));
        assertEquals("dorteVel.MyVoucherActivity", opens(a, R.id.rl_voucher));
        assertEquals("redeemCashback.RedeemCashback", opens(a, R.id.tv_cashout));
        assertEquals("password.activity.MyPassword", opens(a, R.id.rl_my_password));
        assertEquals("selectlanguage.SelectLanguage", opens(a, R.id.rl_lanuage));
        // The task page (Helo): the page of the daily step of action type -2 the dashboard got.
        waitFor(() -> !Prefs.getString(a, Prefs.HELO_OFFER).isEmpty());
        a.findViewById(R.id.parent_helo).performClick();
        HeloActivity helo = Robolectric.buildActivity(HeloActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // The no-internet view stays hidden.
        assertEquals(View.GONE, helo.findViewById(R.id.nointernet).getVisibility());
        // The WebView loads the backend's tasks page with the step's Id.
        assertTrue(shadowOf((WebView) helo.findViewById(R.id.webView)).getLastLoadedUrl().startsWith(backend.url() + "tasks?Id="));
    }

    @Test
    public void likeAndDislikeFeedbackReachTheServer() {
        SettingActivity a = open();
        // Finds the backend user by the phone saved at login, so the stored UserId can be checked.
        State.User user = backend.state.byPhone(Prefs.getString(a, Prefs.KEY_PHONE_NUMBER));
        // Entries are counted first so the new ones are found at `before` and `before + 1`.
        int before = MainRoutes.feedback(backend).size();

        // The rows ignore a second tap within a second of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Like: the server's options plus "Other"; nothing chosen is refused, a choice is sent as type 1.
        Dialog earlier = ShadowDialog.getLatestDialog();
        a.findViewById(R.id.tv_like_feedback).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != earlier && ShadowDialog.getLatestDialog().isShowing());
        Dialog like = ShadowDialog.getLatestDialog();
        RadioGroup options = like.findViewById(R.id.rg_parent);
        // Three server options plus Other.
        assertEquals(4, options.getChildCount());
        assertEquals("Other", ((RadioButton) options.getChildAt(3)).getText().toString());
        like.findViewById(R.id.tv_submit).performClick();
        // Submitting with nothing chosen shows the error in the dialog and sends nothing.
        assertEquals(a.getString(R.string.select_feedback_option), ((TextView) like.findViewById(R.id.tv_error)).getText().toString());
        String choice = ((RadioButton) options.getChildAt(1)).getText().toString();
        ((RadioButton) options.getChildAt(1)).setChecked(true);
        like.findViewById(R.id.tv_submit).performClick();
        // The dialog closes as soon as a choice is submitted, before the request is seen by the
        // backend.
        assertTrue(!like.isShowing());
        waitFor(() -> MainRoutes.feedback(backend).size() == before + 1);
        Map<String, Object> saved = MainRoutes.feedback(backend).get(before);
        assertEquals(user.id, saved.get("UserId"));
        // Type and Text arrive as strings: "1" for like, with the option's own text.
        assertEquals("1", saved.get("Type"));
        assertEquals(choice, saved.get("Text"));

        // Dislike: "Other" asks for a text; empty is refused, the typed text is sent as type 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        a.findViewById(R.id.tv_dislike_feedback).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != like && ShadowDialog.getLatestDialog().isShowing());
        Dialog dislike = ShadowDialog.getLatestDialog();
        RadioGroup reasons = dislike.findViewById(R.id.radiogroup_dislike);
        ((RadioButton) reasons.getChildAt(reasons.getChildCount() - 1)).setChecked(true);
        assertEquals(View.VISIBLE, dislike.findViewById(R.id.rl_comment).getVisibility());
        dislike.findViewById(R.id.tv_submit).performClick();
        assertEquals(a.getString(R.string.please_type_here), ((TextView) dislike.findViewById(R.id.tv_error)).getText().toString());
        ((EditText) dislike.findViewById(R.id.et_comment)).setText("Please add more games");
        dislike.findViewById(R.id.tv_submit).performClick();
        // The dislike entry follows the like entry at `before + 1`.
        waitFor(() -> MainRoutes.feedback(backend).size() == before + 2);
        List<Map<String, Object>> all = MainRoutes.feedback(backend);
        assertEquals("2", all.get(before + 1).get("Type"));
        assertEquals("Please add more games", all.get(before + 1).get("Text"));
    }
}
