/*
 * Runnable that builds a new WebAdRenderer bound to its host BannerAdCore and renders it on each
 * run.
 */
package ads.banner.impl;

class AdLoadTask implements Runnable{

    final BannerAdCore host;

    AdLoadTask(BannerAdCore host) {
        this.host = host;
    }

    @Override
    public void run() {
        final BannerAdCore.WebAdRenderer renderer = host.new WebAdRenderer();
        renderer.render();
    }
}
