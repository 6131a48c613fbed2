package app.controller.bridge;

import java.util.Map;

/**
 * Defers a call that passes a name, a type, a parameter map and a caller-supplied
 * AdRequestListener to the owner's controller through its four-argument a. The listener given by
 * the caller is used, not the owner.
 */
class RequestAdTask implements Runnable {

    final CheckBalanceClickListener owner;

    final String name;

    final String type;

    final Map params;

    final app.controller.listener.AdRequestListener listener;

    RequestAdTask(
            CheckBalanceClickListener owner,
            String name,
            String type,
            Map params,
            app.controller.listener.AdRequestListener listener
    ) {
        this.owner = owner;
        this.name = name;
        this.type = type;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public void run() {
        owner.controller.a(this.name, this.type, this.params, this.listener);
    }
}
