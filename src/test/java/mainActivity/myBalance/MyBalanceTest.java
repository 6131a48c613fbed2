/*
 * Checks the My balance screen and its paged point history. `open` seeds credits and pending
 * debits on the backend, then follows the app's own route: header child 7 on the dashboard, then
 * MyBalanceActivityPre, which forwards and finishes, then MyBalanceActivity built from the
 * forwarded intent. The tests read the list's visible texts in order and count adapter items,
 * which are a header, the entries and a banner slot. For paging they also count requests to the
 * history endpoint.
 */
package mainActivity.myBalance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.MainRoutes;
import backend.State;
import mainActivity.MainActivity;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My balance and its point history, opened from the dashboard. */
@Config(qualifiers = "w360dp-h4000dp")
public class MyBalanceTest extends AppTest {

    private State.User user;

    /** Logs in with the given history (title, amount; a debit is pending) and opens My balance as the dashboard does. */
    private MyBalanceActivity open(Object... history) {
        user = login();
        // Arguments are read in pairs, so an odd trailing title would throw
        // ArrayIndexOutOfBoundsException. For example, `open("Spin reward", 25, "Mobile recharge",
        // -10)` adds a credit of 25 and a PENDING debit of -10, leaving 15.
        for (int i = 0; i < history.length; i += 2) {
            // Casting to Number accepts both Integer and Double amounts.
            double amount = ((Number) history[i + 1]).doubleValue();
            MainRoutes.addPoints(backend, user, amount, (String) history[i], amount < 0 ? "PENDING" : null);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dashboard cards arrive after setup, so the header row is looked up only once the
        // list has children.
        waitFor(() -> {
            RecyclerView cards = main.findViewById(R.id.homeRecyclerView);
            return cards != null && cards.getChildCount() > 0;
        });
        ViewGroup header = main.findViewById(R.id.homeRecyclerView).findViewById(R.id.ll_main);
        // Child 7 of the header row is the balance entry the dashboard uses.
        header.getChildAt(7).performClick();
        settle(100);
        Intent pre = shadowOf(main).getNextStartedActivity();
        Activity preActivity = Robolectric.buildActivity(MyBalanceActivityPre.class, pre).setup().get();
        // The pre-screen only forwards: it is already finishing after setup, and its next started
        // activity is the real balance screen.
        assertTrue(preActivity.isFinishing());
        Intent intent = shadowOf(preActivity).getNextStartedActivity();
        MyBalanceActivity balance = Robolectric.buildActivity(MyBalanceActivity.class, intent).setup().get();
        // Returns once the list has an adapter or the screen has finished instead; the
        // empty-history test checks that it did not finish.
        waitFor(() -> list(balance).getAdapter() != null || balance.isFinishing());
        return balance;
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.lvMyBalance);
    }

    /**
     * Collects the trimmed texts of visible, non-empty TextViews in depth-first order. Unlike the
     * MyNetworkTest version, it still visits children of a hidden parent.
     */
    private static List<String> texts(View v, List<String> out) {
        if (v.getVisibility() == View.VISIBLE && v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString().trim());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    @Test
    public void historyShowsNewestFirstWithTheBalance() {
        MyBalanceActivity screen = open("Spin reward", 25, "Mobile recharge", -10);
        RecyclerView list = list(screen);
        List<String> shown = texts(list, new ArrayList<>());
        // 25 − 10 = 15, shown with two decimals; the whole list is passed as the failure message.
        assertTrue(shown.toString(), shown.contains("15.00"));
        // Newest first: the pending debit, then the credit.
        int debit = shown.indexOf("Mobile recharge");
        int credit = shown.indexOf("Spin reward");
        assertTrue(shown.toString(), debit >= 0 && credit > debit);
        // A row's status text comes two texts after its title, so this reads the debit's status.
        assertEquals(screen.getString(R.string.pending), shown.get(shown.indexOf("Mobile recharge") + 2));
        assertTrue(shown.subList(credit, shown.size()).contains(screen.getString(R.string.success)));
    }

    @Test
    public void emptyHistoryStillShowsBalanceAndReferCard() {
        MyBalanceActivity screen = open();
        assertFalse(screen.isFinishing());
        RecyclerView list = list(screen);
        // the balance header and the banner slot
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(texts(list, new ArrayList<>()).contains("0.00"));
    }

    /** Twenty-five credits of 1: a full first page of twenty and a second page of five. */
    private static Object[] twentyFiveRewards() {
        // Twenty-five title/amount pairs take fifty slots.
        Object[] history = new Object[50];
        for (int i = 0; i < 25; i++) {
            history[2 * i] = "Reward " + (i + 1);
            history[2 * i + 1] = 1;
        }
        return history;
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        MyBalanceActivity screen = open(twentyFiveRewards());
        RecyclerView list = list(screen);
        // header + 20 entries of page 1 + banner
        assertEquals(22, list.getAdapter().getItemCount());
        list.scrollBy(0, 100000);
        // Scrolling far past the end asks for page 2, which adds 5 items for 27.
        waitFor(() -> list.getAdapter().getItemCount() == 27);
    }

    @Test
    public void scrollingToTheEndOfflineDoesNotSkipThePage() {
        MyBalanceActivity screen = open(twentyFiveRewards());
        RecyclerView list = list(screen);
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network the app sees itself offline, so the end-of-list scroll must not
        // use up the page.
        shadowOf(cm).setActiveNetworkInfo(null);
        list.scrollBy(0, 100000);
        settle(100);
        // Scrolling back up lets the next scroll to the end fire the end-of-list check again once
        // online.
        list.scrollBy(0, -100000);

        shadowOf(cm).setActiveNetworkInfo(online);
        String page = "POST /secure/Dashboard/ExpendPointHistoryByIdV2";
        // Counts earlier requests to the history endpoint, so exactly one new request is expected.
        int asked = Collections.frequency(backend.requests(), page);
        list.scrollBy(0, 100000);
        waitFor(() -> Collections.frequency(backend.requests(), page) == asked + 1);
        // Lets the answer bind before counting: 27 items shows page 2 was fetched and not skipped.
        settle(300);
        // header + 20 entries of page 1 + banner + the 5 entries of page 2
        assertEquals(27, list.getAdapter().getItemCount());
    }
}
