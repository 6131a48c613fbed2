/*
 * Wraps EventReporter.requestTournamentList in a Runnable so the request can be posted or
 * scheduled, for example on a Handler.
 */
package app.cyranix;

import cyranix.sdk.EventReporter;

// Requests the tournament list.
class TournamentRefreshTask implements Runnable {
    final NewTournament activity;

    TournamentRefreshTask(NewTournament newTournament) {
        this.activity = newTournament;
    }

    @Override
    public void run() {
        EventReporter.requestTournamentList();
    }
}
