/*
 * Checks the games section against the test backend. Plays recorded through GamesRoutes feed the
 * hub, winner list, winner screen, leaderboard, tournament history and points list. Each screen is
 * built straight from the intent the previous one started, read through Robolectric's shadow of
 * the starting activity. A game screen must hold a session id before its JavaScript bridge saves a
 * score, so the tests wait for getSessionId() first. Balances and play counts are read from the
 * backend's state, under its lock when a user's fields are read.
 */
package game;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import applicationclass.OneAdApp;
import backend.GamesRoutes;
import backend.State;
import testsupport.AppTest;
import utils.AdgebraAdActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GamesHubTest extends AppTest {

    /** The hub lists the games with the live tournament and the day's points; a game opens its winner list. */
    @Test
    public void hubShowsTournamentAndOpensGame() {
        State.User user = login();
        // One play of game 1 scoring 750 at the current time falls in the live tournament; the hub
        // is expected to show 7 points and rank 1 for it.
        GamesRoutes.play(backend, user, 1, 750, System.currentTimeMillis());
        OneADGamingActivity hub = Robolectric.buildActivity(OneADGamingActivity.class,
                new Intent(app(), OneADGamingActivity.class)).setup().get();
        RecyclerView games = hub.findViewById(R.id.gamingRecyclerView);
        // The games list fills from one answer and the rank from another, so both are awaited
        // separately before the counts are compared.
        waitFor(() -> games.getAdapter() != null && games.getChildCount() > 0);
        TextView rank = hub.findViewById(R.id.tvRank);
        waitFor(() -> rank.getText().length() > 0);
        assertEquals(4, games.getAdapter().getItemCount());
        assertEquals("7", ((TextView) hub.findViewById(R.id.tvTotalPoints)).getText().toString());
        assertEquals(hub.getString(R.string.rank_value) + "1", rank.getText().toString());

        // The second row's unselected layout is the click target; it opens the winner list for
        // game id "2" in landscape mode.
        games.getChildAt(1).findViewById(R.id.ll_game_unselect).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(GameTopWinnerLisActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("id"));
        assertEquals(true, next.getBooleanExtra("landscape_mode", false));
    }

    /**
     * From a game's winner list: Play opens the game, the page's score is saved in the tournament,
     * the winner screen shows the standing and its leaderboard lists the player.
     */
    @Test
    public void playedScoreReachesWinnerScreenAndLeaderboard() {
        State.User user = login();
        // Game 3 is opened with a page url under the test backend; a game other than Cyranix hides
        // How to Play.
        Intent open = new Intent(app(), GameTopWinnerLisActivity.class)
                .putExtra("id", "3").putExtra("game_name", "Bubble Pop").putExtra("url", backend.url() + "games/bubble-pop/");
        GameTopWinnerLisActivity winners = Robolectric.buildActivity(GameTopWinnerLisActivity.class, open).setup().get();
        RecyclerView ranks = winners.findViewById(R.id.recyclerViewGamePointList);
        waitFor(() -> ranks.getAdapter() != null);
        assertEquals(4, ranks.getAdapter().getItemCount());
        assertEquals(View.GONE, winners.findViewById(R.id.tvHowToPlay).getVisibility());

        winners.findViewById(R.id.tvStartGAme).performClick();
        Intent play = shadowOf(winners).getNextStartedActivity();
        assertEquals(GameActivityDetails.class.getName(), play.getComponent().getClassName());
        GameActivityDetails details = Robolectric.buildActivity(GameActivityDetails.class, play).setup().get();
        // saveScore is called only once the screen holds a session id, since the refused-score
        // test shows that a score is judged by that id.
        waitFor(() -> details.getSessionId() != null);
        // The bridge is called the way the page's script would call it, with the score 1234 and 3
        // as the second argument.
        details.jsBridge.saveScore(1234, 3);
        // Saving goes to the backend first, so the winner screen starts only after the answer;
        // peek waits without taking the intent that the next line consumes.
        waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent result = shadowOf(details).getNextStartedActivity();
        assertEquals(GameWinnerCongratulationActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(1234, result.getIntExtra("curent_score", 0));

        GameWinnerCongratulationActivity winner = Robolectric.buildActivity(GameWinnerCongratulationActivity.class, result).setup().get();
        assertEquals("1234", ((TextView) winner.findViewById(R.id.tvTotalScore)).getText().toString());
        assertEquals("100", ((TextView) winner.findViewById(R.id.tv_may_win)).getText().toString());
        assertEquals("Bubble Pop", ((TextView) winner.findViewById(R.id.game_name)).getText().toString());

        winner.findViewById(R.id.tv_leaderboard).performClick();
        Intent board = shadowOf(winner).getNextStartedActivity();
        // The leaderboard gets the game id as an int extra, unlike the string id the winner list
        // received.
        assertEquals(3, board.getIntExtra("gameId", 0));
        GameLeaderboardActivity leaderboard = Robolectric.buildActivity(GameLeaderboardActivity.class, board).setup().get();
        RecyclerView rows = leaderboard.findViewById(R.id.rcy_leader_board);
        waitFor(() -> rows.getAdapter() != null && rows.getChildCount() > 0);
        // The first leaderboard row is expected to be the player who just saved 1234.
        assertEquals(user.name, ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        // Back from the winner screen, the game shows the ad it loaded first: the app's own Adgebra ad
        // from the ad host.
        waitFor(() -> ((OneAdApp) app()).getGameAds() > 0);
        // Returning RESULT_OK from the winner screen makes the game screen show the ad it loaded
        // earlier, which can happen only once getGameAds() counts one, hence the wait above.
        shadowOf(details).receiveResult(result, Activity.RESULT_OK, null);
        settle(300);
        assertEquals(AdgebraAdActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    /** A game screen made again (the device turned) loads the game's page with its bridge again. */
    @Test
    public void recreatedGameScreenLoadsItsPage() {
        login();
        Intent play = new Intent(app(), GameActivityDetails.class).putExtra("url", backend.url() + "games/bubble-pop/");
        ActivityController<GameActivityDetails> game = Robolectric.buildActivity(GameActivityDetails.class, play).setup();
        waitFor(() -> game.get().getSessionId() != null);
        // recreate() destroys and rebuilds the activity as a rotation would; the new instance must
        // load the same url and register the bridge under the name Android again.
        GameActivityDetails turned = game.recreate().get();
        assertEquals(play.getStringExtra("url"), shadowOf(turned.gameWebView).getLastLoadedUrl());
        assertNotNull(shadowOf(turned.gameWebView).getJavascriptInterface("Android"));
    }

    /**
     * The multiplayer game's entry shows its rules and opens its own screens, and its result screen
     * fetches the standing; a score the server refuses (spent session) is kept for a retry and not
     * counted.
     */
    @Test
    public void cyranixEntryAndRefusedScore() {
        State.User user = login();
        // Id 16 with the url "Cyranix" selects the multiplayer game, which shows the scrolling
        // rules link and How to Play.
        Intent open = new Intent(app(), GameTopWinnerLisActivity.class).putExtra("id", "16").putExtra("url", "Cyranix");
        GameTopWinnerLisActivity winners = Robolectric.buildActivity(GameTopWinnerLisActivity.class, open).setup().get();
        assertEquals(View.VISIBLE, winners.findViewById(R.id.tvScrollingRules).getVisibility());
        winners.findViewById(R.id.tvHowToPlay).performClick();
        Intent howTo = shadowOf(winners).getNextStartedActivity();
        assertEquals(Game_cyranix_how_to_play.class.getName(), howTo.getComponent().getClassName());
        Game_cyranix_how_to_play page = Robolectric.buildActivity(Game_cyranix_how_to_play.class, howTo).setup().get();
        page.findViewById(R.id.back_arrow_img).performClick();
        assertTrue(page.isFinishing());
        winners.findViewById(R.id.tvScrollingRules).performClick();
        Intent rules = shadowOf(winners).getNextStartedActivity();
        assertEquals(Game_cyranix_scoring_rules.class.getName(), rules.getComponent().getClassName());
        Robolectric.buildActivity(Game_cyranix_scoring_rules.class, rules).setup();
        // Playing Cyranix loads no page: the game screen forwards to the Cyranix login and
        // finishes itself.
        winners.findViewById(R.id.tvStartGAme).performClick();
        Intent play = shadowOf(winners).getNextStartedActivity();
        GameActivityDetails cyranix = Robolectric.buildActivity(GameActivityDetails.class, play).setup().get();
        assertEquals(app.cyranix.LoginActivity.class.getName(), shadowOf(cyranix).getNextStartedActivity().getComponent().getClassName());
        assertTrue(cyranix.isFinishing());

        // A recorded Cyranix play of 40 gives the landscape result screen a standing to fetch, and
        // the test waits until its total reads 40.
        GamesRoutes.play(backend, user, 16, 40, System.currentTimeMillis());
        GameWinnerCongratulationActivityLandscape solo = Robolectric.buildActivity(GameWinnerCongratulationActivityLandscape.class,
                new Intent(app(), GameWinnerCongratulationActivityLandscape.class).putExtra("gameId", 16).putExtra("curent_score", 40)).setup().get();
        TextView total = solo.findViewById(R.id.tvTotalScore);
        waitFor(() -> "40".equals(total.getText().toString()));
        assertEquals("Cyranix", ((TextView) solo.findViewById(R.id.game_name)).getText().toString());

        GameActivityDetails details = Robolectric.buildActivity(GameActivityDetails.class,
                new Intent(app(), GameActivityDetails.class).putExtra("url", backend.url() + "games/fruit-slice/")).setup().get();
        waitFor(() -> details.getSessionId() != null);
        // The play count is taken before the refused save, so the comparison below shows that
        // nothing was added.
        int saved = GamesRoutes.plays(backend, user);
        // With a session id the backend treats as spent, the score is refused: the screen must
        // show the retry dialog, start no result screen and record no play.
        details.setSessionId("spent");
        details.jsBridge.saveScore(900, 1);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(details.getString(R.string.retry_game), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(details).getNextStartedActivity());
        assertEquals(saved, GamesRoutes.plays(backend, user));
    }

    /** The hub's points open the tournaments the player took part in; an ended one pays its prize once. */
    @Test
    public void endedTournamentIsListedAndPaidOnce() {
        State.User user = login();
        // Backdated two hours, this play of game 2 falls in a tournament that has already ended,
        // so the history lists it as completed with its 100 prize.
        GamesRoutes.play(backend, user, 2, 400, System.currentTimeMillis() - 2 * 3600_000L);
        OneADGamingActivity hub = Robolectric.buildActivity(OneADGamingActivity.class,
                new Intent(app(), OneADGamingActivity.class)).setup().get();
        hub.findViewById(R.id.ll_score).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(OneADGamingHistoryPointActivity.class.getName(), next.getComponent().getClassName());
        OneADGamingHistoryPointActivity history = Robolectric.buildActivity(OneADGamingHistoryPointActivity.class, next).setup().get();
        RecyclerView list = history.findViewById(R.id.recyclerViewCompletedTournament);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        TextView name = list.getChildAt(0).findViewById(R.id.tvLiveGAmeName);
        assertEquals("Street Racer", name.getText().toString());
        assertEquals("100", ((TextView) list.getChildAt(0).findViewById(R.id.tvCoinWin)).getText().toString());
        // The prize is paid when the history loads; the balance is read under the state lock
        // because the backend writes it from its own thread.
        synchronized (backend.state) {
            assertEquals(100.0, user.balance, 0.001);
        }
        // Building the history a second time loads it again, and the balance must stay at 100
        // after the wait, so an ended tournament pays only once.
        Robolectric.buildActivity(OneADGamingHistoryPointActivity.class, next).setup();
        settle(500);
        synchronized (backend.state) {
            assertEquals(100.0, user.balance, 0.001);
        }
    }

    /** The game points screen shows the day's points and pages through the plays as the list scrolls. */
    @Test
    @Config(qualifiers = "w320dp-h320dp")
    public void gamePointsPageThroughPlays() {
        State.User user = login();
        // Twelve plays scoring 100 to 1200; the expected 78 is 1+2+…+12, one point per full
        // hundred, just as 750 gave 7 in the hub test.
        for (int i = 1; i <= 12; i++) {
            GamesRoutes.play(backend, user, 2, i * 100, System.currentTimeMillis());
        }
        GameHistoryActivity history = Robolectric.buildActivity(GameHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.recycleViewGameHistory);
        TextView points = history.findViewById(R.id.tvPoints);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0 && points.getText().length() > 0);
        assertEquals("78", points.getText().toString());
        // Only the first 10 plays arrive at first, and scrolling to the end brings the remaining
        // 2.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(View.GONE, history.findViewById(R.id.rl_main).getVisibility());
        list.scrollBy(0, 10000);
        waitFor(() -> list.getAdapter().getItemCount() == 12);

        // After a second login the history finds no plays and shows the no-data view; its Start
        // Game button goes through GameActivityNew, which forwards to the hub.
        login();
        GameHistoryActivity empty = Robolectric.buildActivity(GameHistoryActivity.class).setup().get();
        waitFor(() -> empty.findViewById(R.id.ll_no_data_found).getVisibility() == View.VISIBLE);
        empty.findViewById(R.id.tvStartGame).performClick();
        Intent start = shadowOf(empty).getNextStartedActivity();
        GameActivityNew forward = Robolectric.buildActivity(GameActivityNew.class, start).setup().get();
        assertEquals(OneADGamingActivity.class.getName(), shadowOf(forward).getNextStartedActivity().getComponent().getClassName());
    }
}
