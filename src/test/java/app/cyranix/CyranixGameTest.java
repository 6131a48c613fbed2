package app.cyranix;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import android.view.View;
import android.widget.TextView;

import backend.CyranixRoutes;
import backend.GameServer;
import backend.State;
import cb.cyranix.utils.AppPreferences;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CyranixGameTest extends AppTest {

    private final List<Intent> started = new ArrayList<>();

    /** The app's task is the one in front, as on a device where the player looks at the game. */
    @org.junit.Before
    public void appInFront() {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app(), PlayingActivity.class);
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    /** The game's socket is the process's: a test's connection ends with it. */
    @org.junit.After
    public void leaveGame() {
        if (cyranix.sdk.SocketManager.socket != null) {
            cyranix.sdk.SocketManager.socket.disconnect();
        }
    }

    /** Runs the main looper, its clock going on with real time, until a screen of the class is started. */
    private Intent waitForStart(Class<? extends Activity> screen) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
                started.add(i);
            }
            for (Intent i : started) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    started.remove(i);
                    return i;
                }
            }
            assertTrue("no " + screen.getSimpleName() + " among " + started, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The game logs the app's user in on its server and opens its dashboard. */
    @Test
    public void loginOpensDashboard() {
        State.User user = login();
        Robolectric.buildActivity(LoginActivity.class, new Intent(app(), LoginActivity.class)).setup();
        Intent next = waitForStart(DashBoard.class);
        assertEquals(String.valueOf(user.id), AppPreferences.getId());
        assertEquals("Test User", AppPreferences.getUserName());
        DashBoard board = Robolectric.buildActivity(DashBoard.class, next).setup().get();
        assertTrue(board.findViewById(R.id.solo_button).isShown());
        assertTrue(board.findViewById(R.id.tournament_button).isShown());
    }

    /** Runs the main looper for ms of its clock (animations and posted work go on). */
    private static void run(long ms) {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * From the game's login a table opens; the player bids and plays all thirteen tricks against the
     * computer players, then the score screen shows the deal's scores and leads to the winner screen.
     */
    @Test
    public void playMatchShowsScoreAndWinner() {
        State.User user = login();
        Robolectric.buildActivity(LoginActivity.class, new Intent(app(), LoginActivity.class)).setup();
        PlayingActivity table = Robolectric.buildActivity(PlayingActivity.class, waitForStart(PlayingActivity.class)).setup().get();
        long end = System.currentTimeMillis() + 40000;
        boolean bid = false;
        Intent score = null;
        while (score == null) {
            if (System.currentTimeMillis() > end) {
                GameServer.Conn conn = GameServer.start(backend).connOf(user);
                throw new AssertionError("the match did not end: " + (conn == null ? "no conn" : conn.sent + " tricks " + conn.table.tricks + " turn " + conn.table.turn + " hand " + conn.table.hands.get(1) + " ui " + table.activePlayers + " hl " + table.highlightEnabled));
            }
            run(100);
            if (!bid && table.overlayLayout.getVisibility() == View.VISIBLE) {
                table.findViewById(R.id.btnBid2).performClick();
                bid = true;
            }
            if (table.highlightEnabled) {
                for (int i = 0; i < table.handCards.length; i++) {
                    View card = table.handCards[i];
                    if (card.getVisibility() == View.VISIBLE && card.isEnabled()) {
                        card.performClick();
                        run(200);
                        card.performClick();
                        run(300);
                        break;
                    }
                }
            }
            for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
                if (i.getComponent().getClassName().equals(ScoreScreenSolo.class.getName())) {
                    score = i;
                }
            }
        }
        assertTrue(bid);
        GameServer.Table deal = GameServer.start(backend).connOf(user).table;
        assertEquals(13, deal.tricks);
        assertTrue(deal.hands.get(1).isEmpty());
        // The table only ever offered cards that follow the led suit: the server refused no move.
        assertTrue(!GameServer.start(backend).connOf(user).sent.contains("MOVE"));
        assertEquals(2, deal.bids[1]);
        String mine = String.valueOf(GameServer.score(2, deal.won[1]));

        ScoreScreenSolo scores = Robolectric.buildActivity(ScoreScreenSolo.class, score).setup().get();
        assertEquals("Test U.", ((TextView) scores.findViewById(R.id.user1_name)).getText().toString());
        assertEquals(mine, ((TextView) scores.findViewById(R.id.user1_score)).getText().toString());
        scores.findViewById(R.id.close_button).performClick();
        Intent winner = waitForStart(WinnerScreenSolo.class);
        WinnerScreenSolo board = Robolectric.buildActivity(WinnerScreenSolo.class, winner).setup().get();
        assertEquals(deal.winner == 1 ? "Test User" : "Player " + deal.winner,
                ((TextView) board.findViewById(R.id.user1_name)).getText().toString());
        assertEquals("1", ((TextView) board.findViewById(R.id.user1_rank)).getText().toString());
    }

    /** While the game server is in maintenance the login opens the maintenance notice with its time. */
    @Test
    public void maintenanceShowsNotice() {
        login();
        CyranixRoutes.maintenance(backend, 120);
        try {
            Robolectric.buildActivity(LoginActivity.class, new Intent(app(), LoginActivity.class)).setup();
            Intent notice = waitForStart(Maintenance.class);
            assertEquals(120, notice.getIntExtra("DATA", 0));
            Maintenance screen = Robolectric.buildActivity(Maintenance.class, notice).setup().get();
            TextView countdown = screen.findViewById(R.id.text3);
            long end = System.currentTimeMillis() + 5000;
            while (!countdown.getText().toString().startsWith("We will be back in") && System.currentTimeMillis() < end) {
                run(100);
            }
            assertTrue(countdown.getText().toString(), countdown.getText().toString().startsWith("We will be back in"));
        } finally {
            CyranixRoutes.maintenance(backend, -1);
        }
    }
}
