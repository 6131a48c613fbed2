/*
 * Defers a call that passes a stored interstitial placement and parameter map to the owner's
 * controller through b.
 */
package app.controller.bridge;

import java.util.Map;

class ReportInterstitialTask implements Runnable {

    final CheckBalanceClickListener owner;

    final app.controller.data.Placement placement;

    final Map params;

    ReportInterstitialTask(CheckBalanceClickListener owner, app.controller.data.Placement placement, Map params) {
        this.owner = owner;
        this.placement = placement;
        this.params = params;
    }

    @Override
    public void run() {
        owner.controller.b(this.placement, this.params);
    }
}
