/*
 * Runnable that passes its stored JSON object to the owner's controller through a, on whichever
 * thread runs it.
 */
package app.controller.bridge;

import org.json.JSONObject;

class JsonSendTask implements Runnable {

    final CheckBalanceClickListener owner;

    final JSONObject json;

    JsonSendTask(CheckBalanceClickListener owner, JSONObject json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        owner.controller.a(this.json);
    }
}
