/*
 * Posted with a delay by TournamentStartListener. When it runs, it asks EventReporter for the
 * tournament list.
 */
package app.cyranix;

import cyranix.sdk.EventReporter;

class TournamentStartDelayRunnable implements Runnable {
    private final TournamentStartListener owner;

    TournamentStartDelayRunnable(TournamentStartListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        EventReporter.requestTournamentList();
    }
}
