/*
 * Creates an interstitial placement for the request and registers it with the controller under the
 * owner's adName and adType, with the owner as InterstitialLoadListener. It then sends the
 * placement along with the params.
 */
package app.controller.bridge;

import java.util.Map;

class LoadInterstitialTask implements Runnable {

    final CheckBalanceClickListener owner;

    final app.controller.AdInstance request;

    final Map params;

    LoadInterstitialTask(CheckBalanceClickListener owner, app.controller.AdInstance request, Map params) {
        this.owner = owner;
        this.request = request;
        this.params = params;
    }

    @Override
    public void run() {
        app.controller.data.Placement placement = owner.placements
                .createPlacement(app.controller.data.AdUnitType.Interstitial, this.request);

        owner.controller.a(owner.adName, owner.adType, placement,
                (app.controller.listener.internal.InterstitialLoadListener) owner);
        // Set only after the registering call returns, so an exception there leaves the request
        // marked uninitialized.
        this.request.setInitialized(true);
        owner.controller.a(placement, this.params);
    }
}
