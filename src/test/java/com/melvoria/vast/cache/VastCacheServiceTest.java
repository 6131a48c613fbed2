/*
 * Runs the container SDK's VAST video path against the fake ad backend. VastCacheService fetches
 * and parses a container's ad, stores it and its media in CacheDirectory, and reports a code and
 * bundle through a ResultReceiver. VideoActivity then plays the cached ad and sends its beacons.
 * cache runs the service on a worker thread and waits for the receiver to fill the shared result
 * field; in these tests code 0 is success and 1 is failure. Each test starts with an empty cache
 * and a connected Wi-Fi network.
 */
package com.melvoria.vast.cache;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.melvoria.vast.activty.VideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;

import ad.fetch.Fetchers;
import ads.video.view.VideoAdView;
import app.vast.events.VastException;
import backend.AdsRoutes;
import com.melvoria.info.targeting.TargetingDataCollection;
import sdk.core.vast.loader.parser.VastResponseParser;
import testsupport.AppTest;
import vast.loader.JsonAdLoader;
import vast.model.Linear;
import vast.model.MediaFileType;
import vast.model.VastAd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** VAST video of the container SDK: fetched and parsed, cached with its media, played by VideoActivity. */
public class VastCacheServiceTest extends AppTest {

    /**
     * Set by the receiver and read by the test thread after waitFor; cache resets it to null so a
     * bundle from an earlier run is never mistaken for the new one.
     */
    Bundle result;

    @Before
    public void emptyCache() {
        new CacheDirectory(app()).clear();
        // Binding to the advertising id service fails at once, so the fetch does not wait on it.
        shadowOf(app()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        // A device on Wi-Fi: the cache service and the player want a fast connection.
        shadowOf(app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void videoIsCachedWithItsMediaAndPlayedWithItsBeacons() {
        assertEquals(0, cache("video-c"));
        VastAd cached = new VastCacheFacade(app(), "video-c").loadCachedAd();
        File media = new File(cached.getLinears().get(0).mediaFile.mediaPath);
        // The media file sits directly in the cache directory.
        assertTrue(media.getParentFile().equals(new CacheDirectory(app()).cacheDir));
        // The parsed skip offset is 5 seconds.
        assertEquals(5, cached.getSkipInfo().skipMin);

        Intent intent = new Intent(app(), VideoActivity.class).putExtra("containerId", "video-c");
        ActivityController<VideoActivity> screen = Robolectric.buildActivity(VideoActivity.class, intent).setup();
        VideoAdView player = (VideoAdView) screen.get().contentView.getChildAt(0);
        assertEquals(media.getPath(), shadowOf(player).getVideoURIString().replaceFirst("^file://", ""));
        // Impression and fullscreen beacons arrive asynchronously.
        waitFor(() -> AdsRoutes.pings(backend, "video-c").containsAll(java.util.Arrays.asList("impression", "fullscreen")));

        screen.get().closeAd();
        waitFor(() -> AdsRoutes.pings(backend, "video-c").contains("close"));
        // Closing the ad deletes its cached media.
        assertFalse("closing clears the cache", media.exists());
    }

    @Test
    public void playerIsShownWhenTheVideoSizeCannotBeRead() {
        assertEquals(0, cache("video-c"));
        Intent intent = new Intent(app(), VideoActivity.class).putExtra("containerId", "video-c");
        VideoActivity screen = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        VideoAdView player = (VideoAdView) screen.contentView.getChildAt(0);
        // The player still gets a width when no video size can be read.
        assertTrue(player.getMeasuredWidth() > 0);
    }

    @Test
    public void containerWithoutVideoAndOfflineDeviceFail() {
        synchronized (backend.state) {
            AdsRoutes.ads(backend).noFill.add("none-c");
        }
        // A no-fill container gives code 1 with "Received invalid ad".
        assertEquals(1, cache("none-c"));
        assertEquals("Received invalid ad", result.getString("error"));

        // With no active network, even a container that has an ad fails with "Slow internet
        // connection".
        shadowOf(app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals(1, cache("video-c"));
        assertEquals("Slow internet connection", result.getString("error"));
    }

    @Test
    public void parserReadsTheServersVastAndRejectsBrokenMarkup() throws Exception {
        // Fetches the raw response directly with empty targeting, then parses it with the same
        // loader the service uses.
        String json = Fetchers.factory.create().fetch(app(), "parse-c", new TargetingDataCollection());
        VastAd ad = new JsonAdLoader(new VastResponseParser()).loadAd(json);
        Linear linear = ad.getLinears().get(0);
        assertEquals(MediaFileType.MPEG_4, linear.mediaFile.type);
        assertTrue(linear.mediaFile.media.endsWith("ads/media?id=parse-c&n=1"));
        assertEquals(15, linear.durationSeconds);
        assertTrue(linear.clickUrl.endsWith("id=parse-c&e=clickthrough"));
        assertEquals(10, linear.trackingEvents.size());
        assertTrue(ad.getInLine().impressionUrls.iterator().next().endsWith("id=parse-c&e=impression"));

        try {
            // Unclosed VAST markup must throw VastException; reaching fail means it was accepted.
            new JsonAdLoader(new VastResponseParser()).loadAd("{\"adm\":\"<VAST><Ad>\"}");
            fail("broken markup parsed");
        } catch (VastException expected) {
        }
    }

    /** Runs the cache service for a container as the system does (off the main thread); its result code. */
    private int cache(String containerId) {
        VastCacheService service = Robolectric.buildService(VastCacheService.class).create().get();
        Intent intent = new Intent().putExtra("containerId", containerId)
                .putExtra("receiver", new ResultReceiver(new Handler()) {
                    @Override
                    protected void onReceiveResult(int code, Bundle data) {
                        result = data;
                    }
                });
        result = null;
        // The receiver's Handler is made on this thread, so waitFor keeps it free to deliver the
        // result while the service works.
        Thread worker = new Thread(() -> service.onHandleIntent(intent));
        worker.start();
        waitFor(() -> result != null);
        return result.getInt("code");
    }
}
