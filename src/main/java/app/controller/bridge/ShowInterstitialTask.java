/*
 * Finds the interstitial placement already registered under the request's id and sends it with the
 * params to the controller. Unlike the load task, it never creates a placement or sets the
 * initialized flag.
 */
package app.controller.bridge;

import java.util.Map;

class ShowInterstitialTask implements Runnable {

    final CheckBalanceClickListener owner;

    final app.controller.AdInstance request;

    final Map params;

    ShowInterstitialTask(CheckBalanceClickListener owner, app.controller.AdInstance request, Map params) {
        this.owner = owner;
        this.request = request;
        this.params = params;
    }

    @Override
    public void run() {
        app.controller.data.Placement placement = owner.placements.findPlacement(app.controller.data.AdUnitType.Interstitial, this.request.getId());

        // Nothing is sent when no placement is registered for this instance id
        if (placement != null) {
            owner.controller.a(placement, this.params);
        }
    }
}
