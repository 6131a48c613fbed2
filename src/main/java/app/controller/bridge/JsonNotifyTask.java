/*
 * Runnable that passes its stored JSON object to the owner's controller through b, on whichever
 * thread runs it.
 */
package app.controller.bridge;

import org.json.JSONObject;

class JsonNotifyTask implements Runnable {

    final CheckBalanceClickListener owner;

    final JSONObject json;

    JsonNotifyTask(CheckBalanceClickListener owner, JSONObject json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        owner.controller.b(this.json);
    }
}
