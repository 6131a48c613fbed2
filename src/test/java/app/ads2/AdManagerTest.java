package app.ads2;

import android.app.Activity;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.widget.FrameLayout;

import com.mivivia.ssp.ads.banner.view.BannerAdActivity;
import com.mivivia.ssp.ads.vast.view.VideoAdActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import app.ads.listener.AdListener;
import app.ads.model.AdResponse;
import app.ads.request.ReachTracker;
import app.ads.util.SessionState;
import app.mivivia.PrefsStore;
import backend.AdsRoutes;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The SSP ads of AdManager: banners and VAST videos from the app's own ad server. */
public class AdManagerTest extends AppTest {

    /** The listener's calls, as "loaded", "failed: <why>" ... */
    final List<String> calls = new ArrayList<>();

    /** A device without Google Play services: the advertising id service cannot be bound. */
    @Before
    public void noPlayServices() {
        shadowOf(app()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
    }

    @Test
    public void fullScreenBannerComesFromTheAdServerAndReportsItsImpression() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.load(host, "site-banner", 1, 320, 480, null, listener(), 1);

        Intent shown = waitForStart();
        assertEquals(BannerAdActivity.class.getName(), shown.getComponent().getClassName());
        BannerAdActivity ad = Robolectric.buildActivity(BannerAdActivity.class, shown).setup().get();
        ShadowWebView web = shadowOf(ad.adView);
        // The ad's markup (a CSS colour with '#') is handed over as HTML, not as URL-encoded data.
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("<div style='background:#1565C0;color:#fff'>Ad 1 for site-banner"));

        web.getWebViewClient().onPageFinished(ad.adView, "about:blank");
        waitFor(() -> AdsRoutes.pings(backend, "site-banner").contains("impression"));
        assertEquals("[loaded]", calls.toString());
    }

    @Test
    public void inlineBannerFillsTheContainerAndAnEmptySiteFails() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout slot = new FrameLayout(host);
        AdManager.load(host, "site-inline", 1, 320, 50, slot, listener(), 0);
        waitFor(() -> slot.getChildCount() == 1);

        synchronized (backend.state) {
            AdsRoutes.ads(backend).noFill.add("site-empty");
        }
        AdManager.load(host, "site-empty", 1, 320, 50, new FrameLayout(host), listener(), 0);
        waitFor(() -> !calls.isEmpty());
        assertEquals("[failed: No Response Found]", calls.toString());
    }

    @Test
    public void videoAdOpensThePlayerWithTheVastMedia() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.load(host, "site-video", 2, 640, 360, null, listener(), 1);

        Intent shown = waitForStart();
        assertEquals(VideoAdActivity.class.getName(), shown.getComponent().getClassName());
        AdResponse ad = (AdResponse) shown.getSerializableExtra("AD");
        assertEquals("InLine", ad.id);
        assertTrue(ad.links.get(0).url.contains("ads/media?id=site-video"));
        VideoAdActivity player = Robolectric.buildActivity(VideoAdActivity.class, shown).setup().get();
        assertEquals(ad.links.get(0).url, shadowOf(player.videoView).getVideoURIString());
    }

    @Test
    public void videoAdStillLoadsOnACdmaPhone() {
        shadowOf(app().getSystemService(TelephonyManager.class)).setCellLocation(new CdmaCellLocation());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.load(host, "site-cdma", 2, 640, 360, null, listener(), 1);
        assertEquals(VideoAdActivity.class.getName(), waitForStart().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void inlineVideoInAnUnmeasuredSlotIs240dpHigh() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout slot = new FrameLayout(host);
        AdManager.load(host, "site-video", 2, 640, 360, slot, listener(), 0);
        waitFor(() -> slot.getChildCount() == 1);
        assertEquals((int) (240 * host.getResources().getDisplayMetrics().density), slot.getChildAt(0).getLayoutParams().height);
    }

    @Test
    public void aVisitCountsItsMinutesAndRestartsOnTheSameDayOfALaterMonth() {
        ReachTracker tracker = new ReachTracker(app());
        tracker.preferenceHolder = new PrefsStore(app());
        tracker.preferenceHolder.save("time", "05-01-2024 10:00:00");
        tracker.preferenceHolder.save("timeZone", "IST");
        tracker.timeZone = "IST";
        tracker.time = "05-02-2024 10:30:00";
        tracker.checkProximity(28.6, 77.2, 28.6, 77.2);
        assertEquals("0", SessionState.getInstance().elapsedMinutes);

        tracker.time = "05-02-2024 13:00:00";
        tracker.checkProximity(28.6, 77.2, 28.6, 77.2);
        assertEquals("150", SessionState.getInstance().elapsedMinutes);
    }

    private Intent waitForStart() {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return started[0];
    }

    private AdListener listener() {
        return new AdListener() {
            @Override public void onAdRequested() { }
            @Override public void onAdFailed(String message) { calls.add("failed: " + message); }
            @Override public void onAdDismissed() { }
            @Override public void onAdClosed() { calls.add("closed"); }
            @Override public void onAdExpanded() { }
            @Override public void onAdCollapsed() { }
            @Override public void onAdPaused() { }
            @Override public void onAdResumed() { }
            @Override public void onAdClicked() { calls.add("clicked"); }
            @Override public void onAdLoaded() { calls.add("loaded"); }
            @Override public void onAdImpression() { }
            @Override public void onFirstQuartile() { }
            @Override public void onMidpoint() { }
            @Override public void onThirdQuartile() { }
            @Override public void onAdCompleted() { }
            @Override public void onAdSkipped() { }
            @Override public void onAdError(String message) { }
        };
    }
}
