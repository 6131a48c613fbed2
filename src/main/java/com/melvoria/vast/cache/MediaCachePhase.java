/*
 * Downloads each linear's media into the cache directory and returns a copy of the ad whose media
 * files point at the local copies. Within each creative, linears whose download fails for an
 * ordinary reason are dropped, and creatives left with no linears are dropped too. An ad with no
 * creatives left becomes an EmptyCachedVastAd. A socket timeout or unknown host aborts the whole
 * phase with a VastException, and so does running on the main thread; process rethrows it
 * unchecked.
 */
package com.melvoria.vast.cache;

import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import app.net.util.HttpResponseException;
import app.net.util.HttpUtils;
import app.net.util.NetworkTimeoutException;
import app.vast.events.VastException;
import vast.model.Creative;
import vast.model.InLine;
import vast.model.Linear;
import vast.model.MediaFile;
import vast.model.SimpleVastAd;
import vast.model.VastAd;

final class MediaCachePhase implements CachePhase {
    /**
     * Folder that receives downloaded media; each file is named by the current time in
     * milliseconds.
     */
    private File cacheDir;

    MediaCachePhase(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    /**
     * Keeps only creatives that still have at least one cached linear. Every other inline field
     * comes from the builder's copy of the original.
     */
    private InLine cacheEntity(InLine inLine) throws VastException {
        List<Creative> cachedCreatives = new ArrayList<>();
        for (Creative creative : inLine.creatives) {
            List<Linear> list = cacheMediaList(creative);
            if (list.size() != 0) {
                cachedCreatives.add(new Creative(list));
            }
        }
        InLine.InLineBuilder inLineBuilder = new InLine.InLineBuilder(inLine);
        inLineBuilder.creatives = cachedCreatives;
        return inLineBuilder.build();
    }

    /**
     * Builds a copy of the linear whose media file keeps the type, source URL, bitrate, width and
     * height but takes the absolute local path of the download. A NetworkTimeoutException becomes
     * a VastException that ends the phase, and any other exception returns null, which
     * cacheMediaList skips.
     */
    private Linear cacheMedia(Linear linear) throws VastException {
        Linear cachedLinear = null;
        Linear.LinearBuilder linearBuilder = new Linear.LinearBuilder(linear);
        try {
            MediaFile vastMediaFile = linear.mediaFile;
            linearBuilder.mediaFile = new MediaFile(vastMediaFile.type, vastMediaFile.media,
                    downloadMedia(linear).getAbsolutePath(), vastMediaFile.bitrate, vastMediaFile.width, vastMediaFile.height);
            cachedLinear = linearBuilder.build();
            return cachedLinear;
        } catch (NetworkTimeoutException e) {
            new StringBuilder("Cannot cache media: ").append(linear.mediaFile)
                    .append(" ").append(e.getMessage());
            throw new VastException(e);
        } catch (Exception e) {
            new StringBuilder("exception on caching media ").append(e);
            // cachedLinear is still null here, so the caller drops this linear and continues with
            // the next.
            return cachedLinear;
        }
    }

    private List<Linear> cacheMediaList(Creative creative) throws VastException {
        List<Linear> linears = new ArrayList<>();
        for (Linear vastMedia : creative.linears) {
            Linear cachedVastMedia = cacheMedia(vastMedia);
            if (cachedVastMedia != null) {
                linears.add(cachedVastMedia);
            }
        }
        return linears;
    }

    private File downloadMedia(Linear linear) throws HttpResponseException, NetworkTimeoutException, IOException {
        MediaFile toDownload = linear.mediaFile;
        URLConnection urlConnection = HttpUtils.openUrlConnection(toDownload.media, 2000, 120000);
        File destFile = new File(cacheDir, Long.toString(System.currentTimeMillis()));
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            try {
                urlConnection.connect();
                new StringBuilder("Starting to cache vast media: ").append(toDownload)
                        .append(" to file: ").append(destFile);
                is = urlConnection.getInputStream();
                fos = new FileOutputStream(destFile);
                HttpUtils.copy(is, fos);
            } catch (SocketTimeoutException | UnknownHostException e) {
                throw new NetworkTimeoutException(e.getMessage(), e);
            } catch (Exception e) {
                new StringBuilder("caught exception during caching of ").append(toDownload);
                throw e;
            }
        } catch (Throwable th) {
            // close whatever was opened before the failure
            if (is != null) {
                is.close();
            }
            if (fos != null) {
                fos.close();
            }
            throw th;
        }
        if (is != null) {
            is.close();
        }
        fos.close();
        new StringBuilder().append(linear)
                .append(" successfully cached to ").append(destFile.getAbsolutePath());
        return destFile;
    }

    @Override public final VastAd process(VastAd ad) {
        try {
            // Compares the calling thread's looper with the main looper, so a background thread
            // without a looper passes the check.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new VastException("Seems VAST cache was missed");
            }
            new StringBuilder().append(MediaCachePhase.class.getSimpleName())
                    .append(" starting to handle ").append(ad);
            InLine cachedInLine = cacheEntity(ad.getInLine());
            // Example: if every linear in all three creatives fails with an ordinary exception,
            // zero creatives remain, the ad becomes an EmptyCachedVastAd, and the chain stops
            // after this phase.
            if (cachedInLine.creatives.size() == 0) {
                return new EmptyCachedVastAd(ad);
            }
            return new SimpleVastAd(cachedInLine, ad.getSkipInfo());
        } catch (VastException e) {
            // VastException is checked and process declares none, so it is rethrown unchanged.
            // VastCacheService.hasCachedAd catches it as Exception and tests its type.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
