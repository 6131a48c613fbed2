/*
 * When run, asks EventReporter to join the table named by the stored text, passing an empty second
 * argument and index 1.
 */
package app.cyranix;

import cyranix.sdk.EventReporter;

class MessageSender implements Runnable {
    final LoginMessageHandler owner;
    final String text;

    MessageSender(LoginMessageHandler owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        EventReporter.joinTableWithIndex(this.text, "", 1);
    }
}
