package app.cyranix;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.State;
import cb.cyranix.utils.AppPreferences;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CyranixGameTest extends AppTest {

    private final List<Intent> started = new ArrayList<>();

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
}
