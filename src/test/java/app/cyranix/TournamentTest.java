/*
 * Drives the game's knock-out tournament through the app's screens against the in-process
 * GameServer, with the server's shuffle and pace set by the test. enter waits for the solo table,
 * then seeds GameServer.random and speeds the server up. It taps the dashboard's tournament button
 * and polls until the connection holds a Tourney. playRound finds each round's tournament deal,
 * plays it and closes the score screen. The tests then compare the screens with the server's own
 * record in tourney.rounds. GameServer's pacing fields and random are static and shared, so
 * serverPace restores them after every test.
 */
package app.cyranix;

import android.content.Intent;
import android.widget.TextView;

import com.application.onead.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;

import java.util.List;
import java.util.Random;

import backend.GameServer;
import backend.State;
import cb.cyranix.utils.AppPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class TournamentTest extends GameTestBase {

    /**
     * Read when the test instance is built, before enter changes them, so serverPace can put the
     * server's own pace back.
     */
    private final int stepMs = GameServer.stepMs;
    private final int startMs = GameServer.startMs;
    /** The tournament screen the dashboard opened. */
    private NewTournament first;

    /**
     * Without this reset, the 40 ms step, the 1000 ms start and the seeded Random would carry into
     * every later test in the same JVM.
     */
    @After
    public void serverPace() {
        GameServer.stepMs = stepMs;
        GameServer.startMs = startMs;
        GameServer.random = new Random();
    }

    /**
     * Starts a knock-out from the dashboard, the server's decks shuffled from the seed once the solo
     * table is dealt (seed 7: the player's cards carry it to the final; seed 3: out after round 0);
     * returns it once the player is in.
     */
    private GameServer.Tourney enter(State.User user, long seed) {
        DashBoard board = toDashboard();
        GameServer.Conn conn = conn(user);
        // A single 30-second deadline covers both polling loops in this method.
        long end = System.currentTimeMillis() + 30000;
        while (conn.table == null) {
            assertTrue("no solo table", System.currentTimeMillis() < end);
            run(100);
        }
        // Seeding only after conn.table exists means whatever the server drew for the solo table
        // came from the old Random, not from this seed.
        GameServer.random = new Random(seed);
        // A 40 ms step and a 1000 ms start let whole rounds finish well inside the test's
        // 30-second waits.
        GameServer.stepMs = 40;
        GameServer.startMs = 1000;
        // The dashboard takes a tap a second after its last one.
        run(1000);
        board.findViewById(R.id.tournament_button).performClick();
        // Kept in a field because playerOutIsTold checks this first screen, as well as the next
        // one, for the notice dialog.
        first = open(NewTournament.class, waitForStart(NewTournament.class));
        // The click reaches the server asynchronously, so poll until the server has attached a
        // Tourney to this connection.
        while (conn.tourney == null) {
            assertTrue("not in a tournament", System.currentTimeMillis() < end);
            run(100);
        }
        return conn.tourney;
    }

    /** The tournament table of the round opens from the tournament screen; the deal is played and its score closed. */
    private void playRound() {
        Intent deal = waitForStart(PlayingActivity.class);
        // Other PlayingActivity starts can come first; skip every one whose DATA JSON has no
        // "tournament" key.
        while (!deal.getStringExtra("DATA").contains("\"tournament\"")) {
            deal = waitForStart(PlayingActivity.class);
        }
        PlayingActivity table = open(PlayingActivity.class, deal);
        // playDeal plays the table out and yields the intent for the score screen; closing that
        // screen lets the tournament continue.
        ScoreScreenSolo score = open(ScoreScreenSolo.class, playDeal(table));
        score.findViewById(R.id.close_button).performClick();
    }

    /**
     * The dashboard's tournament seats the player with fifteen others; the player wins through two
     * rounds of tables to the final, and the winner screen ranks the final's four as the server did.
     */
    @Test
    public void tournamentEndsOnWinnerScreen() {
        State.User user = login();
        GameServer.Tourney tourney = enter(user, 7);
        // Rounds 0 and 1 are the two table rounds and round 2 is the final; only after the first
        // two does the tournament screen come back.
        for (int round = 0; round < 3; round++) {
            playRound();
            if (round < 2) {
                open(NewTournament.class, waitForStart(NewTournament.class));
            }
        }
        NewTournamentWinner winner = open(NewTournamentWinner.class, waitForStart(NewTournamentWinner.class));
        // Gives the winner screen half a second to fill its rank, name and greeting views.
        run(500);
        // Index 3 of rounds holds one table whose four entries are in the server's final order,
        // the order the winner screen must show.
        List<JsonObject> ranking = tourney.rounds.get(3).get(0);
        for (int i = 0; i < 4; i++) {
            JsonObject e = ranking.get(i);
            assertEquals("#" + (i + 1), winner.userRanks[i].getText().toString());
            // The screen shows only the first word of each name, so the expected text goes through
            // the same AppPreferences.firstWord.
            assertEquals(AppPreferences.firstWord(e.get("name").getAsString()), winner.userNames[i].getText().toString());
            if (e.get("id").getAsString().equals(String.valueOf(user.id))) {
                String[] places = {"1st", "2nd"};
                // Places 1 and 2 get a congratulation naming the place, for example i = 1 gives
                // "...at the 2nd place". Places 3 and 4 get the tournament_lost string.
                assertEquals(i < 2 ? "Congratulations! you are at the " + places[i] + " place" : winner.getString(R.string.tournament_lost),
                        winner.greetingText.getText().toString());
            }
        }
    }

    /**
     * A player who is not among the two best of the round-0 table is out: the server leaves the
     * player out of round 1 and the tournament screen tells the player so.
     */
    @Test
    public void playerOutIsTold() {
        State.User user = login();
        GameServer.Tourney tourney = enter(user, 3);
        playRound();
        NewTournament next = open(NewTournament.class, waitForStart(NewTournament.class));
        // Poll with step() until either screen shows its dialog, because the notice may appear on
        // either instance.
        long end = System.currentTimeMillis() + 30000;
        NewTournament told = null;
        while (told == null) {
            assertTrue("no notice", System.currentTimeMillis() < end);
            step();
            for (NewTournament screen : new NewTournament[]{first, next}) {
                if (screen.tournamentDialog != null && screen.tournamentDialog.isShowing()) {
                    told = screen;
                }
            }
        }
        assertTrue(told.tournamentLost);
        assertEquals("You are out of the tournament after round 1.",
                ((TextView) told.tournamentDialog.findViewById(R.id.message)).getText().toString());
        // rounds.get(1) lists the round-1 tables; the user's id, compared as a string, must be at
        // none of them.
        for (List<JsonObject> table : tourney.rounds.get(1)) {
            for (JsonObject e : table) {
                assertNotEquals(String.valueOf(user.id), e.get("id").getAsString());
            }
        }
    }
}
