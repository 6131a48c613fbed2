/*
 * Meant for the UI thread, it clears all pending work on the static tournament handler and then
 * finishes the tournament activity.
 */
package app.cyranix;

class NewTournamentFinisher implements Runnable {
    final NewTournamentHandler handler;

    NewTournamentFinisher(NewTournamentHandler newTournamentHandler) {
        this.handler = newTournamentHandler;
    }

    public void run() {
        if (NewTournament.uiHandler != null) {
            NewTournament.uiHandler.removeCallbacksAndMessages(null);
        }
        this.handler.tournament.finish();
    }
}
