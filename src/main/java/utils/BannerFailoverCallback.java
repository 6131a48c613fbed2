/*
 * Ties a loader's failure callback back to that loader, so each onAdFailed makes it try its next
 * network entry.
 */
package utils;

/**
 * Moves a banner on to its next network after a failure.
 */
final class BannerFailoverCallback implements BannerAdLoader.LoadCallback {
    final BannerAdLoader owner;

    BannerFailoverCallback(BannerAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailed() {
        owner.loadNext();
    }
}
