/*
 * Handles messages for the tournament waiting screen by their what code and acts on the
 * NewTournament activity it was built with. Depending on the code, it starts the playing screen,
 * updates the waiting count and close button from server JSON, shows a lost-tournament dialog,
 * reports whether the user was knocked out, or passes a join response on to the login handler.
 * Most branches first dismiss the activity's session dialog. handleMessage always returns false,
 * so the Handler's own handleMessage still runs afterwards.
 */
package app.cyranix;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.application.onead.R;

import cyranix.sdk.EventReporter;
import cyranix.sdk.SocketManager;
import cb.cyranix.utils.AppLog;
import cb.cyranix.utils.AppPreferences;

import com.nineoldandroids.view.ViewHelper;

import org.json.JSONObject;

class NewTournamentHandler implements Handler.Callback {
    final NewTournament tournament;

    NewTournamentHandler(NewTournament newTournament) {
        this.tournament = newTournament;
    }

    public boolean handleMessage(Message msg) {
        int currentRound;
        switch (msg.what) {
            case 1018:
                // If ScoreScreenSolo's static handler exists, it is sent 2009 first. The playing
                // screen is then started with the raw payload as DATA.
                if (ScoreScreenSolo.handler != null) {
                    Message message = new Message();
                    message.what = 2009;
                    ScoreScreenSolo.handler.sendMessage(message);
                }
                this.tournament.session.dismiss();
                Intent intent = new Intent(this.tournament, PlayingActivity.class);
                intent.putExtra("DATA", msg.obj.toString());
                intent.putExtra("TUT", 0);
                // An arg1 of 10 adds both the watching and rejoin flags. Any other arg1 starts a
                // normal game.
                if (msg.arg1 == 10) {
                    intent.putExtra("isWatchingMode", true);
                    intent.putExtra("Rejoin", true);
                }
                this.tournament.startActivity(intent);
                this.tournament.overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
                break;
            case 1060:
                this.tournament.session.dismiss();
                // Clears every queued callback and message on the static UI handler, if there is
                // one.
                if (NewTournament.uiHandler != null) {
                    NewTournament.uiHandler.removeCallbacksAndMessages(null);
                    break;
                }
                break;
            case 2009:
                // arg1 chooses the UI-thread runnable: 4 runs DeferredCallRunner, 2009 runs
                // TournamentHandlerCleanup, and any other value runs NewTournamentFinisher.
                if (msg.arg1 == 4) {
                    this.tournament.runOnUiThread(new DeferredCallRunner(this));
                } else if (msg.arg1 == 2009) {
                    this.tournament.runOnUiThread(new TournamentHandlerCleanup(this));
                } else {
                    this.tournament.runOnUiThread(new NewTournamentFinisher(this));
                }
                break;
            case 2023:
                this.tournament.session.dismiss();
                // Every 2023 payload goes to setTUD. Only an arg1 of 10 goes on to parse it and
                // update the waiting UI.
                this.tournament.setTUD(msg.obj.toString());
                if (msg.arg1 == 10) {
                    try {
                        JSONObject jsonO = new JSONObject(msg.obj.toString());
                        this.tournament.lastData = jsonO.getJSONObject("data").getJSONObject("user").getString("_id");
                        this.tournament.selectedTable = jsonO.getJSONObject("data").getInt("round");
                        // The round sets the table size and which group holds the seat count: 0
                        // means group with 16 players, 1 means group2 with 8, and 2 means group3
                        // with 4. Any other round leaves both fields unchanged.
                        switch (this.tournament.selectedTable) {
                            case 0:
                                this.tournament.totalPlayers = 16;
                                this.tournament.seatsFilled = jsonO.getJSONObject("data").getJSONObject("user").getJSONObject("group").getInt("count");
                                break;
                            case 1:
                                this.tournament.totalPlayers = 8;
                                this.tournament.seatsFilled = jsonO.getJSONObject("data").getJSONObject("user").getJSONObject("group2").getInt("count");
                                break;
                            case 2:
                                this.tournament.totalPlayers = 4;
                                this.tournament.seatsFilled = jsonO.getJSONObject("data").getJSONObject("user").getJSONObject("group3").getInt("count");
                                break;
                        }
                    } catch (Exception e) {
                        // A parse error is only printed. The UI update below still runs with
                        // whatever values the fields already held.
                        e.printStackTrace();
                    }
                    this.tournament.waitingText.setVisibility(View.VISIBLE);
                    // The number of open seats, for example 16 total with 13 filled gives 3. This
                    // number replaces ## in the waiting text, and 0 hides the text.
                    this.tournament.maxProgress = this.tournament.totalPlayers - this.tournament.seatsFilled;
                    if (this.tournament.maxProgress == 0) {
                        this.tournament.waitingText.setVisibility(View.INVISIBLE);
                    }
                    this.tournament.waitingText.setText(this.tournament.getString(R.string.waiting_for_players).replace("##", String.valueOf(this.tournament.maxProgress)));
                    // At 16 players with two or fewer seats open (for example 14 filled), closing
                    // is blocked and the button is dimmed to half alpha. Otherwise the button is
                    // enabled at full alpha.
                    if (this.tournament.maxProgress <= 2 && this.tournament.totalPlayers == 16) {
                        this.tournament.closeButton.setEnabled(false);
                        ViewHelper.setAlpha(this.tournament.closeButton, 0.5f);
                        break;
                    }
                    this.tournament.closeButton.setEnabled(true);
                    ViewHelper.setAlpha(this.tournament.closeButton, 1.0f);
                    break;
                }
                break;
            case 2026:
                this.tournament.finish();
                this.tournament.overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
                break;
            case 2048:
                this.tournament.session.dismiss();
                String response2048 = msg.obj.toString();
                try {
                    // If msg or title is missing, no dialog is shown and tournamentLost is left
                    // unchanged.
                    JSONObject jsonObject = new JSONObject(response2048);
                    String message2 = jsonObject.getString("msg");
                    String msgHeader = jsonObject.getString("title");
                    this.tournament.tournamentLost = true;
                    this.tournament.showTournamentDialog(msgHeader, message2, "Ok");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2126:
                // Only rounds 1 and 2 report anything. Every round then finishes the activity.
                currentRound = SocketManager.currentRound;
                if (currentRound == 1) {
                    boolean isLost = true;
                    // isLost stays true only while each seat in rows 4 and 5 is empty or holds the
                    // current user's id. The first seat with any other id clears it. The break
                    // only leaves the while loop, so row 5 is still scanned.
                    for (int row = 4; row <= 5; row++) {
                        int j = 0;
                        while (j < this.tournament.seatGrid[row].length) {
                            if (this.tournament.seatGrid[row][j].getUserID() == null || this.tournament.seatGrid[row][j].getUserID().equals(AppPreferences.getId())) {
                                j++;
                            } else {
                                isLost = false;
                                break;
                            }
                        }
                    }
                    // If no other player is found, tournament entry is requested. Otherwise the
                    // tournament itself is requested. Both paths log the round and the result.
                    if (isLost) {
                        AppLog.error("NEW_TOURNAMENT", "ROUND: " + SocketManager.currentRound + ", IS LOST: " + isLost);
                        EventReporter.requestTournamentEntry();
                    } else {
                        AppLog.error("NEW_TOURNAMENT", "ROUND: " + SocketManager.currentRound + ", IS LOST: " + isLost);
                        EventReporter.requestTournament();
                    }
                } else if (currentRound == 2) {
                    // Round 2 applies the same test to row 6 only.
                    boolean isLost = true;
                    int seat = 0;
                    while (seat < this.tournament.seatGrid[6].length) {
                        if (this.tournament.seatGrid[6][seat].getUserID() != null && !this.tournament.seatGrid[6][seat].getUserID().equals(AppPreferences.getId())) {
                            isLost = false;
                            break;
                        } else {
                            seat++;
                        }
                    }
                    if (isLost) {
                        AppLog.error("NEW_TOURNAMENT", "ROUND: " + SocketManager.currentRound + ", IS LOST: " + isLost);
                        EventReporter.requestTournamentEntry();
                    } else {
                        AppLog.error("NEW_TOURNAMENT", "ROUND: " + SocketManager.currentRound + ", IS LOST: " + isLost);
                        EventReporter.requestTournament();
                    }
                }
                this.tournament.finish();
                break;
            case 2025:
                try {
                    JSONObject response = new JSONObject(msg.obj.toString());
                    // A response with no err, or with err false, is sent again to LoginActivity's
                    // static handler as 1018, with arg1 2025 and the same payload. If err is true,
                    // only the session is dismissed. If the login handler is null, nothing is sent
                    // and the session stays open.
                    if (!response.has("err") || !response.getBoolean("err")) {
                        Message message3 = new Message();
                        message3.what = 1018;
                        message3.obj = msg.obj;
                        message3.arg1 = 2025;
                        if (LoginActivity.uiHandler != null) {
                            LoginActivity.uiHandler.sendMessage(message3);
                        }
                    } else {
                        this.tournament.session.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        return false;
    }
}
