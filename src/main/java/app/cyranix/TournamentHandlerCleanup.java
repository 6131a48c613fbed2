/*
 * Empties the queue of NewTournament.uiHandler before finishing the tournament screen, so no
 * posted message or Runnable runs after the finish; a null handler is skipped.
 */
package app.cyranix;

import android.os.Handler;

// Clears the shared tournament UI handler and closes the screen.
class TournamentHandlerCleanup implements Runnable {
    final NewTournamentHandler tournamentHandler;

    TournamentHandlerCleanup(NewTournamentHandler tournamentHandler) {
        this.tournamentHandler = tournamentHandler;
    }

    @Override
    public void run() {
        Handler handler = NewTournament.uiHandler;
        if (handler != null) {
            // Passing null removes every pending callback and message, whatever its token.
            handler.removeCallbacksAndMessages(null);
        }
        tournamentHandler.tournament.finish();
    }
}
