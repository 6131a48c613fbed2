/*
 * When run, calls EventReporter.joinTableWithIndex with tableId, an empty string and index; all
 * three values are fixed at construction.
 */
package app.cyranix;

import cyranix.sdk.EventReporter;

class DelayedActionRunnable implements Runnable {
    final LoginMessageHandler handler;
    final String tableId;
    final int index;

    DelayedActionRunnable(LoginMessageHandler handler, String tableId, int index) {
        this.handler = handler;
        this.tableId = tableId;
        this.index = index;
    }

    @Override
    public void run() {
        EventReporter.joinTableWithIndex(tableId, "", index);
    }
}
