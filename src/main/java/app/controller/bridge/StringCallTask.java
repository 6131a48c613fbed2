/*
 * Defers passing a single string message to the owner's controller through its e method.
 */
package app.controller.bridge;

class StringCallTask implements Runnable {

    final CheckBalanceClickListener owner;

    final String message;

    StringCallTask(CheckBalanceClickListener owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void run() {
        owner.controller.e(this.message);
    }
}
