/*
 * Shows a cached ad full screen. The container id from the launching intent selects a database
 * entry, whose archive is loaded into a ScalingContainerView; a close button is added after the
 * base activity is created.
 */
package com.melvoria.adcontainer;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class InterstitialActivity extends BaseAdActivity {

  ScalingContainerView container;

  @Override
  protected final ViewGroup createContentView() {
    return new FrameLayout(this);
  }

  @Override
  protected final void initAd(final AdViewCallback viewCallback) {
    final String adContainerId = getIntent().getStringExtra("containerId");

    this.container = new ScalingContainerView(this);

    ContainerCacheDatabase database = ContainerCacheDatabase.getInstance(this);
    AdCache cachedAd = database.findCachedAd(adContainerId);
    this.container.loadCache(cachedAd,
                             new InterstitialLoadCallback(this, database, cachedAd, viewCallback));
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called after super.onCreate so the base activity has set up its content before the button is
    // added.
    addCloseButton();
  }
}
