/*
 * Fills the ad cache in the background by selecting container ids, requesting ad markup for each,
 * and rendering each one into a cached web archive in turn. onHandleIntent runs on the
 * IntentService worker thread. It chooses either the single container passed to start, or four
 * minus the current temporary-ad count taken from all stored ids. For each id it requests markup
 * through AdRequester, dispatches a PreRenderTask, and blocks on a CountDownLatch until that
 * render signals, so only one AdCacheWebView renders at a time.
 */
package com.melvoria.adcontainer;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.melvoria.info.targeting.TargetingDataCollection;
import sdk.config.SdkConfig;
import sdk.core.request.AdRequester;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * Picks N containers from the list of registered containers and renders them into the cache
 * in sequence. Up to 4 ads are cached.
 */
public class AdPreRenderIntentService extends IntentService {

  public AdPreRenderIntentService() {
    super("PreRenderService");
  }

  public static void start(final Context context, final String containerId) {
    final Intent startIntent = new Intent(context, AdPreRenderIntentService.class);
    // This extra key is read back in onHandleIntent; without it, the service fills the pool from
    // all stored container ids.
    startIntent.putExtra("containerId", containerId);
    context.startService(startIntent);
  }

  /**
   * Renders the given ad markup into a web archive of the given container.
   */
  static void preRender(final AdPreRenderIntentService service, final String containerId,
                       final String adMarkup, final CountDownLatch latch) {
    // The service itself is the context for the off-screen WebView.
    final AdCacheWebView webView = new AdCacheWebView(service, containerId);
    webView.loadHtml(adMarkup, new PreRenderCallback(service, webView, latch));
  }

  /**
   * Selects a pool of "eligible" ads to cache, cycling through the list if needed.
   *
   * @param allAds
   *     All containers to be selected from.
   * @param poolSize
   *     The size of the ad pool to select.
   */
  private List<String> pickContainers(final List<String> allAds, int poolSize) {
    // Mutates the given list, so callers must pass a modifiable one; excluded ids are dropped
    // before the pool is built.
    allAds.removeAll(SdkConfig.load(this).getExcluded());

    final List<String> randomAds = new ArrayList<String>();

    int id = 0;
    final int adsCount = allAds.size();

    // Cycles through the remaining ids round-robin, so duplicates appear when poolSize exceeds the
    // count: ids [a, b] with poolSize 3 give [a, b, a]. An empty list, or a poolSize of zero or
    // less, gives an empty result.
    while (poolSize > 0 && adsCount > 0) {
      randomAds.add(allAds.get(id++ % adsCount));
      poolSize--;
    }

    return randomAds;
  }

  @Override
  protected void onHandleIntent(final Intent intent) {
    final SdkConfig config = SdkConfig.load(this);
    final List<String> randomContainers;

    if (!config.isCachingEnabled()) {
      new StringBuilder().append("Caching not allowed due: ").append(config);
      // An empty list makes the render loop below do nothing.
      randomContainers = Collections.emptyList();
    }
    else {
      if (intent != null) {
        final String preselectedId = intent.getStringExtra("containerId");
        if (preselectedId != null) {
          // Wrapped in an ArrayList because pickContainers calls removeAll on it, which the fixed
          // singleton list would reject when the id is excluded. With pool size 1, an excluded
          // preselected id yields nothing.
          randomContainers = pickContainers(
              new ArrayList<String>(Collections.singletonList(preselectedId)), 1);
        }
        else {
          ContainerCacheDatabase database = ContainerCacheDatabase.getInstance(this);
          List<String> allContainerIds = ContainerCacheDatabase.getInstance(this).getContainerIds();
          // Aims for four temporary ads in total: with 1 already stored, 3 are picked, and with 4
          // or more the count is zero or negative and nothing is picked.
          int adsToCache = 4 - database.countTemporaryAds();
          randomContainers = pickContainers(allContainerIds, adsToCache);
        }
      }
      else {
        ContainerCacheDatabase database = ContainerCacheDatabase.getInstance(this);
        List<String> allContainerIds = ContainerCacheDatabase.getInstance(this).getContainerIds();
        int adsToCache = 4 - database.countTemporaryAds();
        randomContainers = pickContainers(allContainerIds, adsToCache);
      }
    }

    for (final String containerId : randomContainers) {
      try {
        String adm = AdRequester.getInstance()
                                .requestAd(this, containerId, new TargetingDataCollection())
                                .getAdm();

        new StringBuilder().append("AdPreRenderIntentService containerId=")
                           .append(containerId)
                           .append(", adMarkup=")
                           .append(adm);

        // Awaited below so the next container is not requested until this render counts the latch
        // down.
        CountDownLatch countDown = new CountDownLatch(1);
        new PreRenderTask(this, this, containerId, adm, countDown).dispatch();

        try {
          countDown.await();
        }
        catch (InterruptedException e) {
          // An interrupt while waiting moves on to the next container.
          continue;
        }
      }
      catch (Exception e) {
        // A failure to request or dispatch an ad skips only that container.
        continue;
      }
    }
  }
}
