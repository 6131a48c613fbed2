/*
 * Exercises My network from the dashboard through the level chart, a level's member list with tabs
 * and search, and the date filter screen. Members are seeded into the shared backend state through
 * a referrer link and an optional join date. This user refers Asha, who has 5 points, and Bala,
 * who joined in 2020, and Asha refers Chitra. Many steps wait on the list or on the screen's
 * isLoading flag, read by reflection, because each tab, search or filter change sends a new
 * request.
 */
package mainActivity.myNetwork;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import backend.MainRoutes;
import backend.State;
import mainActivity.MainActivity;
import testsupport.AppTest;
import mainActivity.myNetwork.networkDetail.activity.NetworkActivity;
import mainActivity.myNetwork.networkDetail.activity.NetworkFilterActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My network: levels with the chart, a level's members with tabs, search and the date filter. */
@Config(qualifiers = "w360dp-h4000dp")
public class MyNetworkTest extends AppTest {

    /**
     * Creates a user under the state lock with `referrer` as its referrer. createdOn is written
     * only when a join date is given, so a null leaves that key unset.
     */
    private State.User member(String name, State.User referrer, String joined) {
        synchronized (backend.state) {
            State.User m = backend.state.addUser(newPhone(), "secret12");
            m.name = name;
            m.extra.put("referrer", referrer.id);
            if (joined != null) {
                m.extra.put("createdOn", joined);
            }
            return m;
        }
    }

    /**
     * Like the other texts helpers, but it does not descend into a hidden group, so rows the
     * screen hides are not counted as members.
     */
    private static List<String> texts(View v, List<String> out) {
        if (v.getVisibility() == View.VISIBLE && v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString().trim());
        }
        for (int i = 0; v.getVisibility() == View.VISIBLE && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    private static List<String> members(NetworkActivity a) {
        return texts(a.findViewById(R.id.networkListView), new ArrayList<>());
    }

    /** Whether the screen's last request has been answered (it sets isLoading again then). */
    private static boolean answered(NetworkActivity a) {
        // Reads the field reflectively with setAccessible. If the field is missing, the test fails
        // at once with IllegalStateException rather than waiting out a poll.
        try {
            Field loading = NetworkActivity.class.getDeclaredField("isLoading");
            loading.setAccessible(true);
            return loading.getBoolean(a);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void levelsChartMembersTabsSearchAndFilter() throws Exception {
        State.User me = login();
        State.User asha = member("Asha", me, null);
        // Asha's 5 points make her the one active level-1 member and give level 1 its 5.00
        // earning.
        MainRoutes.addPoints(backend, asha, 5, "Reward");
        member("Bala", me, "2020-01-05T10:00:00");
        // Chitra is on level 2 through Asha but has earned nothing.
        member("Chitra", asha, null);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.findViewById(R.id.homeRecyclerView) != null
                && ((ViewGroup) main.findViewById(R.id.homeRecyclerView)).getChildCount() > 0);
        ((ViewGroup) main.findViewById(R.id.homeRecyclerView).findViewById(R.id.ll_main)).getChildAt(8).performClick();
        settle(100);
        // The level list shows on any day of the month: the calendar the app reads says the 20th.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(new SimpleTimeZone(zone.getOffset(System.currentTimeMillis())
                + (20 - Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) * 86400000, "day 20"));
        Activity network;
        try {
            // Built inside the try so the activity reads the shifted date during setup.
            network = Robolectric.buildActivity(MyNetworkActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            settle(300);
        } finally {
            TimeZone.setDefault(zone);
        }

        // One active member on level 1 (Asha), none on level 2 (Chitra has not earned yet).
        assertEquals("1", ((TextView) network.findViewById(R.id.tv_active_user_count)).getText().toString());
        ViewGroup chart = network.findViewById(R.id.bar_chart);
        // Five bars; the first two carry the counts for levels 1 and 2.
        assertEquals(5, chart.getChildCount());
        assertEquals("1", ((TextView) ((ViewGroup) chart.getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals("0", ((TextView) ((ViewGroup) chart.getChildAt(1)).getChildAt(0)).getText().toString());
        RecyclerView levels = network.findViewById(R.id.recycler_view_network);
        assertEquals(View.VISIBLE, levels.getVisibility());
        View level1 = levels.getChildAt(0);
        assertEquals("5.00", ((TextView) level1.findViewById(R.id.Earning)).getText().toString());
        level1.findViewById(R.id.ll_hederlist).performClick();
        Intent intent = shadowOf(network).getNextStartedActivity();
        assertEquals("Level 1", intent.getStringExtra("level"));
        // The member count passed on for level 1 is 1.
        assertEquals(1, intent.getIntExtra("total_member", 0));
        NetworkActivity detail = Robolectric.buildActivity(NetworkActivity.class, intent).setup().get();
        waitFor(() -> members(detail).contains("Asha"));
        // The first tab leaves out Bala, who appears on the second tab instead.
        assertFalse(members(detail).contains("Bala"));

        TabLayout tabs = detail.findViewById(R.id.tab_layot_network);
        tabs.getTabAt(1).select();
        waitFor(() -> members(detail).contains("Bala"));
        assertFalse(members(detail).contains("Asha"));
        assertFalse(members(detail).contains("Chitra"));

        // A search of two letters or more asks again; one that matches nobody empties the list.
        ((EditText) detail.findViewById(R.id.edtSearchUser)).setText("zz");
        // "zz" matches nobody. Waiting for the answer as well as for Bala to vanish keeps a
        // half-cleared list from passing early.
        waitFor(() -> answered(detail) && !members(detail).contains("Bala"));
        ((EditText) detail.findViewById(R.id.edtSearchUser)).setText("");
        // An empty search brings the tab's full list back.
        waitFor(() -> members(detail).contains("Bala"));

        // The filter screen gets the current choice and returns today's range.
        detail.findViewById(R.id.ivFilter).performClick();
        Intent toFilter = shadowOf(detail).getNextStartedActivity();
        // -1 means no filter option has been chosen yet.
        assertEquals(-1, toFilter.getIntExtra("RBIndexId", 0));
        NetworkFilterActivity filter = Robolectric.buildActivity(NetworkFilterActivity.class, toFilter).setup().get();
        // A custom range needs both dates before it is applied.
        ((RadioButton) filter.findViewById(R.id.rbCustomDate)).setChecked(true);
        assertEquals(View.VISIBLE, filter.findViewById(R.id.llCalender).getVisibility());
        filter.findViewById(R.id.tvApply).performClick();
        // The screen stays open and toasts for the missing start date.
        assertFalse(filter.isFinishing());
        assertEquals(filter.getString(R.string.select_from_date), ShadowToast.getTextOfLatestToast());
        ((RadioButton) filter.findViewById(R.id.rbToday)).setChecked(true);
        filter.findViewById(R.id.tvApply).performClick();
        assertTrue(filter.isFinishing());
        Intent range = shadowOf(filter).getResultIntent();
        // Builds today's date in the same yyyy-MM-dd form as the returned range, in the default
        // zone restored above.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        assertEquals(today, range.getStringExtra("StartDate"));
        assertEquals(today, range.getStringExtra("EndDate"));
        // The chosen option's index comes back with the range, 0 for Today.
        assertEquals(0, range.getIntExtra("RBIndexId", -1));
        // Hands the range back as the filter's result, and the list screen asks the server again.
        shadowOf(detail).receiveResult(toFilter, Activity.RESULT_OK, range);
        settle(100);
        // Settling and then waiting on isLoading makes sure the filtered answer is bound before
        // checking.
        waitFor(() -> answered(detail));
        // Bala joined in 2020: not in today's range.
        assertFalse(members(detail).contains("Bala"));
    }
}
