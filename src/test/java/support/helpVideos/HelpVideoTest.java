/*
 * Checks the help-video list for English and Hindi: item counts, the title of the second row, and
 * that tapping a thumbnail starts the player with that video's id. The fixed screen size gives the
 * list room to lay out its first rows, so getChildAt finds them.
 */
package support.helpVideos;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import testsupport.AppTest;
import utils.Prefs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Settings' Help videos: the list in the user's language; a video opens in the player screen. */
@Config(qualifiers = "w360dp-h800dp")
public class HelpVideoTest extends AppTest {

    /**
     * Each call builds a new screen, which reads the LANGUAGE pref as it stands, so a change takes
     * effect on the next call.
     */
    private static RecyclerView list() {
        HelpVideo a = Robolectric.buildActivity(HelpVideo.class).setup().get();
        return a.findViewById(R.id.rv_help_video);
    }

    @Test
    public void videosByLanguageOpenThePlayer() {
        login();
        RecyclerView english = list();
        assertEquals(30, english.getAdapter().getItemCount());
        assertEquals("How do I recover my password?",
                ((TextView) english.getChildAt(1).findViewById(R.id.tv_video_title)).getText().toString());
        english.getChildAt(1).findViewById(R.id.youtube_thumbnail).performClick();
        // The player is read from the application's shadow rather than the activity's.
        Intent play = shadowOf(app()).getNextStartedActivity();
        assertEquals("mainActivity.home.activity.DashboardVideoViewActivity", play.getComponent().getClassName());
        assertEquals("ZOklsDFT4VY", play.getStringExtra("video_id"));

        // "0" selects the Hindi list, which has 40 videos against English's 30.
        Prefs.putString(app(), Prefs.LANGUAGE, "0");
        RecyclerView hindi = list();
        assertEquals(40, hindi.getAdapter().getItemCount());
        assertEquals("रजिस्टर कैसे करें?", ((TextView) hindi.getChildAt(1).findViewById(R.id.tv_video_title)).getText().toString());
    }
}
