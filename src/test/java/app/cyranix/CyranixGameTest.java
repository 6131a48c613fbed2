package app.cyranix;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import com.application.onead.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import backend.CyranixRoutes;
import backend.GameServer;
import backend.State;
import cb.cyranix.utils.AppPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CyranixGameTest extends GameTestBase {

    /** The game logs the app's user in on its server and opens its dashboard. */
    @Test
    public void loginOpensDashboard() {
        State.User user = login();
        Robolectric.buildActivity(LoginActivity.class, new Intent(app(), LoginActivity.class)).setup();
        Intent next = waitForStart(DashBoard.class);
        assertEquals(String.valueOf(user.id), AppPreferences.getId());
        assertEquals("Test User", AppPreferences.getUserName());
        DashBoard board = Robolectric.buildActivity(DashBoard.class, next).setup().get();
        assertTrue(board.findViewById(R.id.solo_button).isShown());
        assertTrue(board.findViewById(R.id.tournament_button).isShown());
    }

    /**
     * From the game's login a table opens, its four seats apart on the table's sides, each name under its
     * picture; the player bids and plays all thirteen tricks against the computer players, then the score
     * screen shows the deal's scores, a player a row, and leads to the winner screen, which ranks the
     * players a row each.
     */
    @Test
    public void playMatchShowsScoreAndWinner() {
        State.User user = login();
        Robolectric.buildActivity(LoginActivity.class, new Intent(app(), LoginActivity.class)).setup();
        PlayingActivity table = Robolectric.buildActivity(PlayingActivity.class, waitForStart(PlayingActivity.class)).setup().get();
        run(500);
        List<Rect> seats = new ArrayList<>();
        for (String side : new String[]{"top", "left", "right", "bottom"}) {
            Rect seat = onScreen(table, side + "_user_frame");
            for (Rect other : seats) {
                assertTrue(side + " seat lies on another", !Rect.intersects(seat, other));
            }
            seats.add(seat);
            assertTrue(side + " name is not under its picture", onScreen(table, side + "_user_name").top >= onScreen(table, side + "_user_image").bottom);
        }
        // The table's buttons show their pictures, the menu's rows their words.
        for (int id : new int[]{R.id.chat_icon, R.id.camera_icon, R.id.info_icon, R.id.back_btn, R.id.close_menu, R.id.close_request, R.id.accept_request}) {
            assertTrue(((ImageView) table.findViewById(id)).getDrawable() != null);
        }
        for (int id : new int[]{R.id.exit_text, R.id.sound_text, R.id.vibrate_text, R.id.help_text}) {
            assertTrue(((TextView) table.findViewById(id)).getText().length() > 0);
        }
        Intent score = playDeal(table);
        GameServer.Table deal = GameServer.start(backend).connOf(user).table;
        assertEquals(13, deal.tricks);
        assertTrue(deal.hands.get(1).isEmpty());
        // The table only ever offered cards that follow the led suit: the server refused no move.
        assertTrue(!GameServer.start(backend).connOf(user).sent.contains("MOVE"));
        assertEquals(2, deal.bids[1]);
        String mine = String.valueOf(GameServer.score(2, deal.won[1]));

        ScoreScreenSolo scores = Robolectric.buildActivity(ScoreScreenSolo.class, score).setup().get();
        assertEquals("Test U.", ((TextView) scores.findViewById(R.id.user1_name)).getText().toString());
        assertEquals(mine, ((TextView) scores.findViewById(R.id.user1_score)).getText().toString());
        assertRows(scores, "rl_user_%d", "user%d_name", "user%d_score");
        scores.findViewById(R.id.close_button).performClick();
        Intent winner = waitForStart(WinnerScreenSolo.class);
        WinnerScreenSolo board = Robolectric.buildActivity(WinnerScreenSolo.class, winner).setup().get();
        assertEquals(deal.winner == 1 ? "Test User" : "Player " + deal.winner,
                ((TextView) board.findViewById(R.id.user1_name)).getText().toString());
        assertEquals("1", ((TextView) board.findViewById(R.id.user1_rank)).getText().toString());
        assertRows(board, "mainlayout%d", "user%d_rank", "user%d_name", "user%d_total");
    }

    /** A score screen opened after an earlier one was destroyed is the one that the game's close message (2009) closes. */
    @Test
    public void scoreScreenOpenedAgainGetsCloseMessage() {
        Intent intent = new Intent(app(), ScoreScreenSolo.class);
        Robolectric.buildActivity(ScoreScreenSolo.class, intent).setup().pause().stop().destroy();
        ScoreScreenSolo again = open(ScoreScreenSolo.class, intent);
        ScoreScreenSolo.handler.sendEmptyMessage(2009);
        run(100);
        assertTrue(again.isFinishing());
    }

    private static Rect onScreen(Activity screen, String id) {
        View v = screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName()));
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /** Player i's views (ids from the patterns, i = 1..4) sit in row i, each row shown under the one before. */
    private static void assertRows(Activity screen, String row, String... cells) {
        int below = 0;
        for (int i = 1; i <= 4; i++) {
            View r = screen.findViewById(screen.getResources().getIdentifier(String.format(row, i), "id", screen.getPackageName()));
            Rect at = onScreen(screen, String.format(row, i));
            assertTrue("row " + i + " is not under the row before", at.height() > 0 && at.top >= below);
            below = at.bottom;
            for (String cell : cells) {
                View v = screen.findViewById(screen.getResources().getIdentifier(String.format(cell, i), "id", screen.getPackageName()));
                while (v != null && v != r) {
                    v = v.getParent() instanceof View ? (View) v.getParent() : null;
                }
                assertTrue(String.format(cell, i) + " is not in row " + i, v == r);
            }
        }
    }

    /** While the game server is in maintenance the login opens the maintenance notice with its time. */
    @Test
    public void maintenanceShowsNotice() {
        login();
        CyranixRoutes.maintenance(backend, 120);
        try {
            Robolectric.buildActivity(LoginActivity.class, new Intent(app(), LoginActivity.class)).setup();
            Intent notice = waitForStart(Maintenance.class);
            assertEquals(120, notice.getIntExtra("DATA", 0));
            Maintenance screen = Robolectric.buildActivity(Maintenance.class, notice).setup().get();
            TextView countdown = screen.findViewById(R.id.text3);
            long end = System.currentTimeMillis() + 15000;
            while (!countdown.getText().toString().startsWith("We will be back in") && System.currentTimeMillis() < end) {
                run(100);
            }
            assertTrue(countdown.getText().toString(), countdown.getText().toString().startsWith("We will be back in"));
        } finally {
            CyranixRoutes.maintenance(backend, -1);
        }
    }

    /** A line typed in the table's chat goes to the server and comes back on the table, beside the player. */
    @Test
    public void chatLineComesBackToTable() {
        login();
        open(LoginActivity.class, new Intent(app(), LoginActivity.class));
        PlayingActivity table = open(PlayingActivity.class, waitForStart(PlayingActivity.class));
        // The table takes a tap only a second after the last one and after the last server event.
        long end = System.currentTimeMillis() + 30000;
        Intent opened = null;
        while (opened == null) {
            assertTrue("the chat did not open", System.currentTimeMillis() < end);
            run(1100);
            table.findViewById(R.id.chat_icon).performClick();
            for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
                opened = i.getComponent().getClassName().equals(ChatScreen.class.getName()) ? i : opened;
            }
        }
        ChatScreen chat = open(ChatScreen.class, opened);
        ((EditText) chat.findViewById(R.id.edit_chat)).setText("Good luck all");
        chat.findViewById(R.id.send_chat).performClick();
        assertTrue(chat.isFinishing());
        end = System.currentTimeMillis() + 15000;
        while (!table.chatBox.isShown() && System.currentTimeMillis() < end) {
            run(100);
        }
        assertEquals("Good luck all", table.chatBox.getText().toString());
        HashMap<String, String> line = PlayingActivity.chatMessages.get(PlayingActivity.chatMessages.size() - 1);
        assertEquals("Test User", line.get("name"));
    }

    /** The dashboard opens the player's profile from the server; a new name is saved there and shown again. */
    @Test
    public void profileShowsAndRenames() {
        State.User user = login();
        DashBoard board = toDashboard();
        run(1000);
        board.findViewById(R.id.profile_button).performClick();
        ProfileScreen profile = open(ProfileScreen.class, waitForStart(ProfileScreen.class));
        long end = System.currentTimeMillis() + 15000;
        while (((TextView) profile.findViewById(R.id.game_played)).getText().length() == 0 && System.currentTimeMillis() < end) {
            run(100);
        }
        assertEquals("Test User", profile.userNameView.getText().toString());
        assertEquals(AppPreferences.formatCompactNumber((long) user.balance), profile.totalCoinsView.getText().toString());
        assertEquals("0", ((TextView) profile.findViewById(R.id.game_played)).getText().toString());

        run(1100);
        profile.findViewById(R.id.change_name).performClick();
        ((EditText) profile.editNameDialog.findViewById(R.id.edit_name)).setText("Ace Player");
        profile.editNameDialog.findViewById(R.id.button1).performClick();
        while (!profile.userNameView.getText().toString().equals("Ace Player") && System.currentTimeMillis() < end + 5000) {
            run(100);
        }
        assertEquals("Ace Player", AppPreferences.getUserName());
        // The server keeps the name: a profile opened again reads it back.
        ProfileScreen again = open(ProfileScreen.class, new Intent(app(), ProfileScreen.class));
        while (((TextView) again.findViewById(R.id.game_played)).getText().length() == 0 && System.currentTimeMillis() < end + 10000) {
            run(100);
        }
        assertEquals("Ace Player", again.userNameView.getText().toString());
    }
}
