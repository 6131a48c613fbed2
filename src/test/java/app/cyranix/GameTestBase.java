/*
 * Shared base for the game tests. It fakes the app's task being in front, ends the game socket
 * after each test, and supplies helpers that advance Robolectric's paused main looper while real
 * time also passes, because the backend server runs on real threads. started buffers intents
 * drained from the shadow application that a wait did not want, so a later waitForStart can still
 * find them. playDeal and toDashboard are built on these helpers.
 */
package app.cyranix;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.application.onead.R;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import backend.GameServer;
import io.socket.thread.EventThread;
import testsupport.AppTest;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the game's tests share: the app in front, the game's login, waiting for screens, playing a deal. */
abstract class GameTestBase extends AppTest {

    /**
     * Holds intents that were popped but not yet claimed. waitForStart removes only the one it
     * returns, and toDashboard clears them all.
     */
    final List<Intent> started = new ArrayList<>();

    /** The app's task is the one in front, as on a device where the player looks at the game. */
    @Before
    public void appInFront() {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // The ActivityManager shadow reports one fake task with the table as its top activity.
        task.topActivity = new ComponentName(app(), PlayingActivity.class);
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    /**
     * The game's socket is the process's: a test's connection ends with it, as the app ends it on purpose (marked
     * manual, so its disconnect event starts no reconnect), once that event has been handled on the socket's thread;
     * a table left open drops its handler. The next connection clears the manual mark (ConnectedListener).
     */
    @After
    public void leaveGame() throws InterruptedException {
        if (cyranix.sdk.SocketManager.socket != null) {
            cyranix.sdk.SocketManager.disconnectSocket();
            // The latch is counted down by a task queued on the socket's event thread, which runs
            // its tasks in order, so it reaches zero only after the disconnect work queued before
            // it.
            CountDownLatch handled = new CountDownLatch(1);
            EventThread.exec(handled::countDown);
            // A wait longer than 10 s fails the test instead of leaving the socket busy for the
            // next one.
            assertTrue(handled.await(10, TimeUnit.SECONDS));
        }
        PlayingActivity.handler = null;
    }

    /** Runs the main looper, its clock going on with real time (see step), until a screen of the class is started. */
    Intent waitForStart(Class<? extends Activity> screen) {
        // The limit is 30 s of real time, because the server answers in real time.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            // Drains all newly started intents into started first, so intents for other screens
            // are kept for later calls.
            for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
                started.add(i);
            }
            for (Intent i : started) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    // Removing the intent and returning at once keeps the for-each loop from going
                    // on over a modified list.
                    started.remove(i);
                    return i;
                }
            }
            // The failure message lists the intents seen so far.
            assertTrue("no " + screen.getSimpleName() + " among " + started, System.currentTimeMillis() < end);
            step();
        }
    }

    /** Runs the main looper 50 ms of its clock while 20 ms of real time pass (the server's pauses are real time). */
    static void step() {
        // Each step gives 50 ms of looper clock against 20 ms of sleep, so looper time runs 2.5
        // times faster than real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        sleep(20);
    }

    /** Runs the main looper for ms of its clock (animations and posted work go on). */
    static void run(long ms) {
        // Works in 50 ms slices and never shortens the last one, so run(100) does two slices and
        // run(120) does three, each with 5 ms of real sleep.
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep(5);
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // An interrupt is rethrown unchecked so the helpers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start and resume before returning it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The game's login (it seats the player at a solo table) opens the dashboard; the screens started so far are dropped. */
    DashBoard toDashboard() {
        open(LoginActivity.class, new Intent(app(), LoginActivity.class));
        DashBoard board = open(DashBoard.class, waitForStart(DashBoard.class));
        // A short run lets the dashboard post its first work before the queue is drained.
        run(200);
        // Pops every intent still queued, such as the solo table's, so later waits only see
        // screens started from here on.
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // dropped
        }
        started.clear();
        return board;
    }

    /**
     * Plays the deal at the table: bids 2 when asked, then plays the last card of the hand the table allows,
     * until the score screen is started; returns its intent.
     */
    Intent playDeal(PlayingActivity table) {
        // 40 s of real time bounds the whole deal.
        long end = System.currentTimeMillis() + 40000;
        boolean bid = false;
        while (true) {
            assertTrue("the deal did not end", System.currentTimeMillis() < end);
            run(100);
            // The bid overlay shows when the table asks for a bid, and the bid is made only once.
            if (!bid && table.overlayLayout.getVisibility() == View.VISIBLE) {
                table.findViewById(R.id.btnBid2).performClick();
                bid = true;
            }
            // The test treats highlightEnabled as the player's turn and takes the rightmost card
            // that is visible and enabled.
            if (table.highlightEnabled) {
                for (int i = table.handCards.length - 1; i >= 0; i--) {
                    View card = table.handCards[i];
                    if (card.getVisibility() == View.VISIBLE && card.isEnabled()) {
                        // Each card gets two taps, followed by 200 ms and then 300 ms of looper
                        // time, and at most one card is played per pass of the outer loop.
                        card.performClick();
                        run(200);
                        card.performClick();
                        run(300);
                        break;
                    }
                }
            }
            for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
                // The score screen ends the deal, and reaching it without having bid fails the
                // test.
                if (i.getComponent().getClassName().equals(ScoreScreenSolo.class.getName())) {
                    assertTrue(bid);
                    return i;
                }
                // Any other started screen is kept for later waits.
                started.add(i);
            }
        }
    }

    static GameServer.Conn conn(backend.State.User user) {
        // Looks up the user's connection on the test backend's game server.
        return GameServer.start(backend).connOf(user);
    }
}
