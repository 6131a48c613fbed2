/*
 * Runnable that passes its stored JSON object to the owner's controller through d, on whichever
 * thread runs it.
 */
package app.controller.bridge;

import org.json.JSONObject;

class JsonDispatchTask implements Runnable {

    final CheckBalanceClickListener owner;

    final JSONObject json;

    JsonDispatchTask(CheckBalanceClickListener owner, JSONObject json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        owner.controller.d(this.json);
    }
}
