package com.melvoria.adcontainer;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.melvoria.adcontainer.listener.AdLoadActionListener;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import backend.AdsRoutes;
import testsupport.AppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The container SDK's interstitial as the games screen loads it (MelvoriaInterstitialAd.loadInterstitial):
 * the ad server's markup is rendered into a web archive, cached, and shown by InterstitialActivity.
 */
@Config(shadows = MelvoriaInterstitialAdTest.RenderingWebView.class)
public class MelvoriaInterstitialAdTest extends AppTest {

    /** A WebView that keeps track of the views made and saves what it shows as a web archive. */
    @Implements(WebView.class)
    public static class RenderingWebView extends ShadowWebView {
        static final List<WebView> made = new ArrayList<>();
        @RealObject WebView view;

        @Implementation
        protected void setWebChromeClient(WebChromeClient client) {
            super.setWebChromeClient(client);
            made.add(view);
        }

        @Implementation
        protected void saveWebArchive(String dir, boolean autoname, ValueCallback<String> callback) throws Exception {
            File archive = new File(dir, "ad" + System.nanoTime() + ".mht");
            try (FileWriter out = new FileWriter(archive)) {
                out.write(getLastLoadDataWithBaseURL().data);
            }
            callback.onReceiveValue(archive.getPath());
        }
    }

    final List<String> events = new ArrayList<>();
    Activity host;
    /** The request holds its ad weakly: the test keeps it, as a screen would, so a collection can't drop the answer. */
    MelvoriaInterstitialAd ad;

    @Before
    public void freshCache() throws Exception {
        Field instance = ContainerCacheDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        RenderingWebView.made.clear();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void adServerFillsTheInterstitialWhichIsCachedShownAndClosed() {
        (ad = new MelvoriaInterstitialAd(host, "games-int")).loadInterstitial(listener());
        WebView renderer = rendererLoading();
        assertTrue(shadowOf(renderer).getLastLoadDataWithBaseURL().data.contains("ads/image?id=games-int&n=1"));
        pageLoaded(renderer);

        Intent shown = nextActivity();
        assertEquals(InterstitialActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals("[success]", events.toString());
        assertEquals(1, cachedRows("games-int"));

        ActivityController<InterstitialActivity> screen = Robolectric.buildActivity(InterstitialActivity.class, shown).setup();
        pageLoaded(screen.get().container);
        assertNotNull(screen.get().container.getParent());
        assertEquals("the shown ad leaves the cache", 0, cachedRows("games-int"));

        screen.get().markClosed();
        screen.pause().stop().destroy();
        assertEquals("[success, ready]", events.toString());
    }

    @Test
    public void containerWithoutAdFailsAndACachedAdIsShownWithoutAsking() {
        synchronized (backend.state) {
            AdsRoutes.ads(backend).noFill.add("empty-int");
        }
        (ad = new MelvoriaInterstitialAd(host, "empty-int")).loadInterstitial(listener());
        waitFor(() -> !events.isEmpty());
        assertEquals("[failure: No ad for container empty-int]", events.toString());

        events.clear();
        cache("kept-int", 0);
        (ad = new MelvoriaInterstitialAd(host, "kept-int")).loadInterstitial(listener());
        assertEquals("[success]", events.toString());
        assertEquals(InterstitialActivity.class.getName(), nextActivity().getComponent().getClassName());
        synchronized (backend.state) {
            assertEquals(null, AdsRoutes.ads(backend).served.get("kept-int"));
        }
    }

    @Test
    public void aShownTemporaryAdHasThePreRenderServiceCacheAnother() {
        for (int i = 0; i < 4; i++) {
            cache("pool-" + i, 0);
        }
        cache("temp-int", 1);
        Intent intent = new Intent(host, InterstitialActivity.class).putExtra("containerId", "temp-int");
        InterstitialActivity screen = Robolectric.buildActivity(InterstitialActivity.class, intent).setup().get();
        pageLoaded(screen.container);

        Intent service = shadowOf(app()).getNextStartedService();
        assertEquals(AdPreRenderIntentService.class.getName(), service.getComponent().getClassName());
        assertEquals("temp-int", service.getStringExtra("containerId"));

        RenderingWebView.made.clear();
        AdPreRenderIntentService preRender = Robolectric.buildService(AdPreRenderIntentService.class).create().get();
        Thread worker = new Thread(() -> preRender.onHandleIntent(service));
        worker.start();
        pageLoaded(rendererLoading());
        waitFor(() -> !worker.isAlive());
        assertEquals(1, cachedRows("temp-int"));
    }

    private AdLoadActionListener listener() {
        return new AdLoadActionListener() {
            @Override public void onSuccess() { events.add("success"); }
            @Override public void onFailure(Exception e) { events.add("failure: " + e.getMessage()); }
            @Override public void onReady() { events.add("ready"); }
        };
    }

    /** The web view that has been given ad markup to render. */
    private WebView rendererLoading() {
        waitFor(() -> !RenderingWebView.made.isEmpty()
                && shadowOf(RenderingWebView.made.get(RenderingWebView.made.size() - 1)).getLastLoadDataWithBaseURL() != null);
        return RenderingWebView.made.get(RenderingWebView.made.size() - 1);
    }

    /** What the browser engine reports once a page has loaded. */
    private static void pageLoaded(WebView web) {
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        shadowOf(web).getWebViewClient().onPageFinished(web, "http://ads.example/");
        settle(100);
    }

    private Intent nextActivity() {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return started[0];
    }

    private int cachedRows(String containerId) {
        return ContainerCacheDatabase.getInstance(app()).countRows(
                "SELECT COUNT(*) FROM containers_cache WHERE container_id=?", containerId);
    }

    private void cache(String containerId, int temp) {
        ContentValues row = new ContentValues();
        row.put("container_id", containerId);
        row.put("click_url", "");
        row.put("cache_file_path", new File(app().getCacheDir(), containerId + ".mht").getPath());
        row.put("temp", temp);
        ContainerCacheDatabase.getInstance(app()).getWritableDatabase().insert("containers_cache", null, row);
    }
}
