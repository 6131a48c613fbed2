/*
 * Defers a call that passes a name, a type and a caller-supplied AdRequestListener to the owner's
 * controller. Unlike the load tasks, it does not pass the owner as the listener.
 */
package app.controller.bridge;

class RequestAdBasicTask implements Runnable {

    final CheckBalanceClickListener owner;

    final String name;

    final String type;

    final app.controller.listener.AdRequestListener listener;

    RequestAdBasicTask(
            CheckBalanceClickListener owner,
            String name,
            String type,
            app.controller.listener.AdRequestListener listener
    ) {
        this.owner = owner;
        this.name = name;
        this.type = type;
        this.listener = listener;
    }

    @Override
    public void run() {
        owner.controller.a(this.name, this.type, this.listener);
    }
}
