/*
 * After a login, starts the guide video screen with the signup flag set, taps Skip, and checks
 * three things: the Waiting activity is started next, it still carries the flag, and the video
 * screen finishes.
 */
package videoPlay;

import android.content.Intent;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.net.keys.ParamKeys;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The guide video screen: the video never plays here (no YouTube player); Skip goes on to Waiting. */
public class VideoViewActivityTest extends AppTest {

    @Test
    public void skipGoesOnToWaitingWithTheSignupFlag() {
        login();
        // setup() takes the activity through create, start and resume, so the Skip view is laid
        // out and clickable.
        VideoViewActivity a = Robolectric.buildActivity(VideoViewActivity.class,
                new Intent(app(), VideoViewActivity.class).putExtra(ParamKeys.signupKey, true)).setup().get();
        a.findViewById(R.id.tv_skip).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("waiting.activity.Waiting", next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(ParamKeys.signupKey, false));
        assertTrue(a.isFinishing());
    }
}
