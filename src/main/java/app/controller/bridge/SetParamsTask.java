/*
 * Defers handing a parameter map to the owner's controller through its one-argument a method.
 */
package app.controller.bridge;

import java.util.Map;

class SetParamsTask implements Runnable {

    final CheckBalanceClickListener owner;

    final Map params;

    SetParamsTask(CheckBalanceClickListener owner, Map params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public void run() {
        owner.controller.a(this.params);
    }
}
