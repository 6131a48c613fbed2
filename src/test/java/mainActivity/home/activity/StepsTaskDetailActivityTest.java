package mainActivity.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import backend.MainRoutes;
import backend.State;
import mainActivity.step.StepDetail;
import testsupport.AppTest;
import utils.IntentKeys;
import utils.Prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My task: the income steps, a step's tasks, and the daily task page. */
@Config(qualifiers = "w360dp-h2000dp")
public class StepsTaskDetailActivityTest extends AppTest {

    private static boolean done(RecyclerView tasks, int row) {
        ImageView mark = tasks.getChildAt(row).findViewById(R.id.iv_task_status);
        return shadowOf(mark.getDrawable()).getCreatedFromResId() == R.drawable.ic_step_done;
    }

    @Test
    public void stepListOpensTheActiveStepWhoseTasksGetDone() {
        State.User user = login();
        StepsActivity steps = Robolectric.buildActivity(StepsActivity.class).setup().get();
        waitFor(() -> steps.stepList.getAdapter() != null && steps.stepList.getChildCount() == 3);

        // A locked step only tells what it needs (rows ignore taps within a second of the last).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        steps.stepList.getChildAt(1).findViewById(R.id.rl_main_disable).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("250"));
        assertNull(shadowOf(steps).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        steps.stepList.getChildAt(0).findViewById(R.id.rl_main_yellow).performClick();
        Intent intent = shadowOf(steps).getNextStartedActivity();
        assertEquals(1, ((StepDetail) intent.getSerializableExtra("KEY_OBJECT")).getId().intValue());
        assertEquals("1", intent.getStringExtra(IntentKeys.STEP_NUMBER));
        StepsTaskDetailActivity detail = Robolectric.buildActivity(StepsTaskDetailActivity.class, intent).setup().get();
        RecyclerView tasks = detail.findViewById(R.id.recycler_view_steps);
        waitFor(() -> tasks.getChildCount() == 3);
        assertEquals("10.0", ((TextView) detail.findViewById(R.id.tv_bonous_amount)).getText().toString());

        // A ready step is started first; its tasks wait until then.
        View start = detail.findViewById(R.id.startTask);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals("Start task", ((TextView) start).getText().toString());
        tasks.getChildAt(0).performClick();
        assertNull(shadowOf(detail).getNextStartedActivity());
        start.performClick();
        waitFor(() -> start.getVisibility() == View.GONE);
        assertEquals(1, MainRoutes.stepProgress(backend, user, 1).get("status"));

        // The video task plays its video; watched to the end, the task is finished on the server.
        tasks.getChildAt(0).performClick();
        Intent video = shadowOf(detail).getNextStartedActivity();
        assertEquals(DashboardVideoViewActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("intro000001", video.getStringExtra("video_id"));
        shadowOf(detail).receiveResult(video, Activity.RESULT_OK, new Intent().putExtra(IntentKeys.VIDEO_COMPLETED, true));
        waitFor(() -> MainRoutes.stepProgress(backend, user, 1).get("done").equals(Collections.singleton(11)));
        settle(100);
        assertTrue(done(tasks, 0));
        assertTrue(!done(tasks, 2));
    }

    /** The daily task page (Helo) of the stored offer. */
    private HeloActivity taskPage() {
        login();
        Prefs.putString(app(), Prefs.HELO_OFFER, "{\"Url\":\"" + backend.url() + "tasks\"}");
        return Robolectric.buildActivity(HeloActivity.class).setup().get();
    }

    @Test
    public void taskPageBackStepsThroughItsPagesFirst() {
        HeloActivity helo = taskPage();
        WebView web = helo.findViewById(R.id.webView);
        // The page, then a link followed in it.
        shadowOf(web).pushEntryToHistory(shadowOf(web).getLastLoadedUrl());
        shadowOf(web).pushEntryToHistory(backend.url() + "tasks/more");
        helo.onBackPressed();
        assertFalse(helo.isFinishing());
        assertFalse(web.canGoBack());
        helo.onBackPressed();
        assertTrue(helo.isFinishing());
    }

    @Test
    public void taskPageOpenedOfflineLoadsOnRetry() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        HeloActivity helo = taskPage();
        assertEquals(View.VISIBLE, helo.findViewById(R.id.nointernet).getVisibility());
        shadowOf(cm).setActiveNetworkInfo(online);
        helo.findViewById(R.id.b_retry).performClick();
        String url = shadowOf((WebView) helo.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url != null && url.startsWith(backend.url() + "tasks?Id="));
    }
}
