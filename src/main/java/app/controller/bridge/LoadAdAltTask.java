/*
 * Defers a call that passes the stored name, type and placement to the owner's controller. The
 * owner itself goes along as the listener, cast to InterstitialLoadListener.
 */
package app.controller.bridge;

class LoadAdAltTask implements Runnable {

    final CheckBalanceClickListener owner;

    final String name;
    final String type;
    final app.controller.data.Placement placement;

    LoadAdAltTask(CheckBalanceClickListener owner, String name, String type, app.controller.data.Placement placement) {
        this.owner = owner;
        this.name = name;
        this.type = type;
        this.placement = placement;
    }

    @Override
    public void run() {
        // The cast fixes the static type the owner is passed as, which picks the matching overload
        // of a.
        owner.controller.a(this.name, this.type, this.placement, (app.controller.listener.internal.InterstitialLoadListener) owner);
    }
}
