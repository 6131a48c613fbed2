/*
 * Runnable that calls updateTickers on the leaderboard activity, so the refresh can be posted to a
 * Handler.
 */
package game;

class GameLeaderboardRefreshTask implements Runnable {
    final GameLeaderboardActivity activity;

    GameLeaderboardRefreshTask(GameLeaderboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.updateTickers();
    }
}
