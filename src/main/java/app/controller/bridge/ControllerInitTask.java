/*
 * Builds and starts the owner's controller when run, wiring in the owner's event listener, the
 * activity's application and context, and a new communication object, then lets the owner's loader
 * proceed. The other tasks in this package reach the controller through owner.controller, which
 * this task assigns.
 */
package app.controller.bridge;

import android.app.Activity;

import com.ironsource.sdk.controller.b_2;
import com.ironsource.sdk.controller.ga;
import com.ironsource.sdk.controller.ka;
import com.ironsource.sdk.controller.ma;
import com.ironsource.sdk.controller.z_2;

class ControllerInitTask implements Runnable {

    final CheckBalanceClickListener owner;

    final Activity activity;

    ControllerInitTask(CheckBalanceClickListener owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Replaces any controller the owner already held; it is built from the owner's shared
        // sdkName and its placements.
        owner.controller = new z_2(CheckBalanceClickListener.sdkName, owner.placements);
        owner.controller.a(new ma(owner.eventListener));
        owner.controller.a(new ga(this.activity.getApplication()));
        owner.controller.a(new ka(this.activity.getApplicationContext()));
        owner.communication = new b_2();
        // The communication object is linked to the controller's delegate before it is itself
        // handed to the controller.
        owner.communication.setCommunicationWithController(owner.controller.getControllerDelegate());
        owner.controller.a(owner.communication);
        owner.controller.c(this.activity);
        owner.controller.setDebugMode(app.controller.util.DebugUtils.getDebugMode());
        owner.controller.d();
        // The controller is set up; let the loader continue with its queued work
        owner.loader.markReady();
        owner.loader.runPending();
    }
}
