/*
 * Keeps a NewTournamentHandler and, when run, calls showTimeOutDialog on that handler's tournament
 * activity, so the call can be queued as a Runnable.
 */
package app.cyranix;

// Shows the tournament's time-out dialog.
class DeferredCallRunner implements Runnable {
    final NewTournamentHandler tournamentHandler;

    DeferredCallRunner(NewTournamentHandler tournamentHandler) {
        this.tournamentHandler = tournamentHandler;
    }

    @Override
    public void run() {
        tournamentHandler.tournament.showTimeOutDialog();
    }
}
