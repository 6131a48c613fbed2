/*
 * Runnable that passes its stored JSON object to the owner's controller through c, on whichever
 * thread runs it.
 */
package app.controller.bridge;

import org.json.JSONObject;

class JsonHandleTask implements Runnable {

    final CheckBalanceClickListener owner;

    final JSONObject json;

    JsonHandleTask(CheckBalanceClickListener owner, JSONObject json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        owner.controller.c(this.json);
    }
}
