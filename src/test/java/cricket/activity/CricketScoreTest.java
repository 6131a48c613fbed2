/*
 * Drives the live-score path end to end. A remote ordering forces the dashboard to show its match
 * list, the single card is clicked, and the intent that click started is used to build the
 * score-card screen. With the choreographer paused, frames advance only when frames() idles the
 * main looper 16 ms at a time until its condition holds. rows() flattens a scorecard list into
 * strings so a whole innings can be compared at once, and tab() reads a tab title. The backend's
 * score is then changed and five seconds are idled to check the periodic refresh.
 */
package cricket.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.cricket.adapter.ScorePagerAdapter;
import backend.ContentRoutes;
import mainActivity.MainActivity;
import mainActivity.MainActivityTest;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The dashboard's live matches, and a match's score card: both teams' innings in tabs, kept up to date while it shows. */
@Config(qualifiers = "w360dp-h2000dp")
public class CricketScoreTest extends AppTest {

    /**
     * Turns each attached child of the list into one string. A row with a title view becomes the
     * name plus its runs, a row with a total view becomes "total" plus its text, and any other row
     * counts as a header. Only attached children are read, so rows scrolled out of the list would
     * be missing.
     */
    private static List<String> rows(RecyclerView rv) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            TextView name = row.findViewById(R.id.title);
            TextView total = row.findViewById(R.id.txtTotalScore);
            // A row that has a title must also have a run view, because that lookup is cast and
            // read without a null check.
            texts.add(name != null ? name.getText() + " " + ((TextView) row.findViewById(R.id.txtRun)).getText()
                    : total != null ? "total " + total.getText() : "header");
        }
        return texts;
    }

    /** Lets the screen draw its frames (16 ms each) until the condition holds. */
    private static void frames(BooleanSupplier done) {
        waitFor(() -> {
            // Idling before the check means each evaluation of done sees at least one more frame
            // of work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return done.getAsBoolean();
        });
    }

    private static String tab(CricketScoreDeatailActivity a, int i) {
        // getTabAt returns null for an index past the last tab, so i must name a tab that is
        // shown.
        return ((TabLayout) a.findViewById(R.id.tabCricket)).getTabAt(i).getText().toString();
    }

    @Test
    public void dashboardCardOpensAMatchThatShowsBothInningsAndFollowsTheScore() throws Exception {
        login();
        // The ordering is reset to null in the finally block, so later tests don't start with the
        // live-score section forced.
        MainActivityTest.remoteOrdering("{\"do\":[{\"t\":\"livescore\"}]}");
        Intent open;
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The list may not exist right after setup, so the test waits until it exists and
            // holds exactly one card before reading its child.
            waitFor(() -> main.findViewById(R.id.rv_cricket_score) != null
                    && ((RecyclerView) main.findViewById(R.id.rv_cricket_score)).getChildCount() == 1);
            View match = ((RecyclerView) main.findViewById(R.id.rv_cricket_score)).getChildAt(0);
            assertEquals("India vs England", ((TextView) match.findViewById(R.id.tv_match_teams)).getText().toString());
            match.performClick();
            // The click is checked only through the intent it started. The detail screen is built
            // from that same intent, so it receives the card's extras.
            open = shadowOf(app()).getNextStartedActivity();
        } finally {
            MainActivityTest.remoteOrdering(null);
        }
        // The screen's clock moves only when the test lets time pass.
        ShadowChoreographer.setPaused(true);
        ActivityController<CricketScoreDeatailActivity> c = Robolectric.buildActivity(CricketScoreDeatailActivity.class, open).setup();
        CricketScoreDeatailActivity a = c.get();
        ViewPager pager = a.findViewById(R.id.viewPager);
        // Setup alone does not set the pager's adapter, so frames are advanced until it appears.
        frames(() -> pager.getAdapter() != null);
        assertEquals("India vs England, 1st T20", ((TextView) a.findViewById(R.id.txt_match_title)).getText().toString());
        assertEquals("India 182-6 (20)", tab(a, 0));
        assertEquals("England 95-3 (11.4)", tab(a, 1));
        // rl_main is read through getCachedView and must be hidden once the match has shown.
        assertEquals(View.GONE, a.getCachedView(R.id.rl_main).getVisibility());

        // India's card: its batsmen (runs), the extras and total, then England's bowlers (overs).
        ScorePagerAdapter adapter = (ScorePagerAdapter) pager.getAdapter();
        // The pager creates fragment views lazily, so the test waits for the first tab's view and
        // its list rows before reading them.
        frames(() -> adapter.getItem(0).getView() != null
                && ((RecyclerView) adapter.getItem(0).getView().findViewById(R.id.rcy_cricket)).getChildCount() > 0);
        RecyclerView india = adapter.getItem(0).getView().findViewById(R.id.rcy_cricket);
        // The eight rows are a header, three batsmen, India's total row, a header, and then two
        // bowlers. J Root's bowling row is therefore child 6.
        assertEquals("[header, R Sharma 58, S Gill 58, V Kohli 58, total 182-6 (20 ), header, J Root 4, M Ali 4]",
                rows(india).toString());
        // The economy rate comes times 100.
        assertEquals("6.25", ((TextView) india.getChildAt(6).findViewById(R.id.txtSR)).getText().toString());
        // No extras in England's innings: no total row.
        pager.setCurrentItem(1);
        // Selecting tab 1 makes the pager build the second fragment's view, which is awaited the
        // same way.
        frames(() -> adapter.getItem(1).getView() != null
                && ((RecyclerView) adapter.getItem(1).getView().findViewById(R.id.rcy_cricket)).getChildCount() > 0);
        RecyclerView england = adapter.getItem(1).getView().findViewById(R.id.rcy_cricket);
        assertEquals("[header, J Root 47, B Stokes 48, header, J Bumrah 4, R Jadeja 4]", rows(england).toString());

        // Every five seconds the card asks again.
        ContentRoutes.score(backend, 102, "101", "4", "12.3");
        // Five seconds of idling lets the refresh timer fire, and frames() then lets the new
        // figures render.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        frames(() -> tab(a, 1).equals("England 101-4 (12.3)"));
        assertEquals("India 182-6 (20)", tab(a, 0));
        // The list captured before the refresh still shows the same rows: only England's tab title
        // changed.
        assertEquals("[header, J Root 47, B Stokes 48, header, J Bumrah 4, R Jadeja 4]", rows(england).toString());
    }
}
