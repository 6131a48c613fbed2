/*
 * Checks the app's ad spots in Robolectric. A banner spot reads its list of networks from remote
 * config and tries them one after another, logging each failure, until one fills or none is left;
 * a screen's banner comes from the in-app defaults and is filled from the test ad host; the ads
 * screen lists ads from its intent extras. remoteConfig writes values straight into the config
 * object, so a test's spot layout applies to the spots it creates afterwards.
 */
package utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;
import com.cyratra.android.TaboolaWidget;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Map;

import applicationclass.OneAdApp;
import backend.AdsRoutes;
import selectlanguage.SelectLanguage;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's ad spots: a banner spot tried network by network, a screen's banner from the in-app
 * defaults, and the Adgebra ads screen.
 */
public class AdSpotsTest extends AppTest {

    @Test
    public void bannerSpotTriesEachNetworkAndHidesWhenNoneFills() throws Exception {
        synchronized (backend.state) {
            // The test ad host answers no ad for this unit; the lock is held because the server
            // thread reads the set.
            AdsRoutes.ads(backend).noFill.add("tb-1");
        }
        // Spot 1024 lists four networks in order, each with a type "t" and a unit "ui"; the last
        // type is not one the loader knows.
        remoteConfig("banner_ad", "{\"1024\":[{\"t\":\"d\",\"ui\":\"fb-1\"},{\"t\":\"t\",\"ui\":\"tb-1\"},"
                + "{\"t\":\"v\",\"ui\":\"vg-1\"},{\"t\":\"x\",\"ui\":\"?\"}],\"do\":[]}");
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout spot = new FrameLayout(screen);
        BannerAdLoader loader = new BannerAdLoader();
        loader.loadSpot(spot, 1024, screen);
        // The spot is hidden only after the last network has failed, which happens asynchronously.
        waitFor(() -> spot.getVisibility() == View.GONE);
        // One log entry per network tried, in the configured order, including the unknown type.
        assertEquals(4, loader.errorLog.size());
        // Known types are logged as upper-case network letters, while the unknown one keeps its
        // raw type.
        assertEquals("D T V x", loader.errorLog.get(0).getNetwork() + " " + loader.errorLog.get(1).getNetwork() + " "
                + loader.errorLog.get(2).getNetwork() + " " + loader.errorLog.get(3).getNetwork());

        FrameLayout other = new FrameLayout(screen);
        // Spot 7 has no entry in the config, so the spot is hidden at once, with no wait.
        new BannerAdLoader().loadSpot(other, 7, screen);
        assertEquals("a spot without networks stays hidden", View.GONE, other.getVisibility());
    }

    @Test
    public void aScreensBannerIsTheAppsOwnWidgetFilledFromTheAdHost() {
        // No remoteConfig call here, so the banner's spot comes from the app's defaults.
        SelectLanguage screen = Robolectric.buildActivity(SelectLanguage.class).setup().get();
        LinearLayout banner = screen.findViewById(R.id.ll_banner);
        TaboolaWidget widget = (TaboolaWidget) banner.getChildAt(0);
        // The banner gets a background only once an ad has been filled into it.
        waitFor(() -> banner.getBackground() != null);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The widget's second child shows the host's ad text, numbered and naming the placement.
        assertTrue(((TextView) widget.getChildAt(1)).getText().toString().matches("Ad \\d+ for onead_banner"));
    }

    @Test
    public void aBannerWidgetTakenOutAndPutBackStillShowsItsAd() throws Exception {
        remoteConfig("banner_ad", "{\"2048\":[{\"t\":\"t\",\"ui\":\"tb-2\"}],\"do\":[]}");
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout spot = new FrameLayout(screen);
        // Attaching the spot to the window is what makes the removal and addition below real
        // detach and attach events.
        screen.setContentView(spot);
        new BannerAdLoader().loadSpot(spot, 2048, screen);
        // The loader put its widget into the spot as the first child.
        View widget = spot.getChildAt(0);
        // Detached and attached again before its answer, as a list row or a tab that goes and comes back.
        spot.removeView(widget);
        spot.addView(widget);
        waitFor(() -> spot.getBackground() != null);
        assertEquals(View.VISIBLE, spot.getVisibility());
    }

    @Test
    public void adgebraScreenShowsEachAdOpensItsTrackerAndClosesOnBrokenData() {
        String ads = "[" + ad("First%20offer", "https://track.example/1") + "," + ad("Second", "https://track.example/2") + "]";
        Intent intent = new Intent(app(), AdgebraAdActivity.class).putExtra("adsData", ads).putExtra("spotName", "GAMEF");
        AdgebraAdActivity screen = Robolectric.buildActivity(AdgebraAdActivity.class, intent).setup().get();
        LinearLayout list = screen.findViewById(R.id.ll_loader);
        assertEquals(2, list.getChildCount());
        assertEquals("First offer", ((TextView) list.getChildAt(0).findViewById(R.id.tvMsg)).getText().toString());
        // A brandingImageUrl of the literal string "null" hides the branding image.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.ivBrandingImage).getVisibility());

        // A tap on the second ad opens its tracker URL with ACTION_VIEW.
        list.getChildAt(1).findViewById(R.id.llAdgebra).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://track.example/2", opened.getDataString());

        screen.findViewById(R.id.img_close).performClick();
        // Closing the screen reports RESULT_OK to its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        Intent broken = new Intent(app(), AdgebraAdActivity.class).putExtra("adsData", "[{\"icon\":\"\"}]");
        // An ad with only an icon field cannot be shown, so the screen finishes during setup and
        // reports RESULT_CANCELED.
        ActivityController<AdgebraAdActivity> bad = Robolectric.buildActivity(AdgebraAdActivity.class, broken).setup();
        assertTrue(bad.get().isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(bad.get()).getResultCode());
    }

    /**
     * Message and tracker are put into the JSON unescaped, so they must not contain quotes or
     * backslashes.
     */
    private static String ad(String message, String tracker) {
        return "{\"notificationImage\":\"\",\"icon\":\"\",\"notificationTitle\":\"Ad\",\"notificationMessage\":\""
                + message + "\",\"trackerUrl\":\"" + tracker + "\",\"brandingImageUrl\":\"null\"}";
    }

    /** A value the remote config serves (the app reads its defaults first). */
    @SuppressWarnings("unchecked")
    private static void remoteConfig(String key, String value) throws Exception {
        FirebaseRemoteConfig config = ((OneAdApp) app()).getConfig();
        // Writes into the config object's private "values" map by reflection, so later reads of
        // the key return this value.
        Field values = FirebaseRemoteConfig.class.getDeclaredField("values");
        values.setAccessible(true);
        ((Map<String, String>) values.get(config)).put(key, value);
    }
}
