/*
 * Dispatches messages posted to the playing screen's handler. Each message code selects one branch
 * that updates PlayingActivity views and fields, calls its helper methods, or sends events through
 * EventReporter. For most branches obj carries JSON text, usually with the useful fields under a
 * "data" object, and every branch that parses JSON here does so inside a try block that prints the
 * exception. Several branches notify other screens through static handlers such as
 * LoginActivity.uiHandler. Some defer work with Handler.postDelayed or runOnUiThread.
 */
package app.cyranix;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.application.onead.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cyranix.sdk.EventReporter;
import cyranix.sdk.SocketManager;
import cb.cyranix.utils.AppLog;
import cb.cyranix.utils.AppPreferences;

class PlayingMessageHandler implements Handler.Callback {

    final PlayingActivity activity;

    PlayingMessageHandler(PlayingActivity playingActivity) {
        this.activity = playingActivity;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Codes are tested one after another in an if/else chain, so only the first branch whose
        // code matches runs.
        if (message.what == 54854) {
            this.activity.showInterstitialAd();
        } else if (message.what == 2005) {
            this.activity.gameController.stopLastTen(false);
        } else if (message.what == 2046) {
            this.activity.runPlayingUiTask();
        } else if (message.what == 2026) {
            AppLog.error("PLAYING", "EXIT PLAYING CAUSE OF RFT");
            this.activity.finish();
        } else if (message.what == 2015) {
            AppLog.error("PLAYING", "TIMER END, SO STOP LAST TEN PLAYING");
            this.activity.gameController.stopLastTen(true);
        } else if (message.what == 2020) {
            // countdownTimer2 is cancelled, purged and set to null, so a later message finds
            // nothing to cancel. An exception is printed and the rest of the branch still runs.
            try {
                if (this.activity.countdownTimer2 != null) {
                    this.activity.countdownTimer2.cancel();
                    this.activity.countdownTimer2.purge();
                    this.activity.countdownTimer2 = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.activity.avatarFrame.setVisibility(View.INVISIBLE);
            EventReporter.sendTutorialStep(this.activity.screenScaler.pa);
            // canSeat picks the entry call: enterGameOrTournament with "W" when it is set,
            // otherwise enterTableOrTournament with mySeat. Both send the static pendingData.
            if (PlayingActivity.canSeat) {
                EventReporter.enterGameOrTournament("W", PlayingActivity.pendingData);
            } else {
                EventReporter.enterTableOrTournament(this.activity.mySeat, PlayingActivity.pendingData);
            }
        } else if (message.what == 2035) {
            this.activity.finish();
        } else if (message.what == 1018) {
            // Resets join state before applying the game-state payload: actions on, joinedCount
            // zero, sessionManager dismissed, bidPending set. Spectator and exit flags are cleared
            // only after applyGameState returns.
            this.activity.setActionsEnabled(true);
            this.activity.joinedCount = 0;
            this.activity.sessionManager.dismiss();
            this.activity.bidPending = true;
            this.activity.applyGameState(message.obj.toString());
            this.activity.isSpectator = false;
            this.activity.exitConfirmed = false;
        } else if (message.what == 1011) {
            this.activity.onUserJoined(message.obj.toString());
            // The center text is hidden only when getUserCount() is exactly 4 after the join is
            // applied.
            if (this.activity.getUserCount() == 4) {
                this.activity.centerTextOne.setVisibility(View.GONE);
            }
        } else if (message.what == 1010) {
            AppLog.error("PLAYING", "REMOVE USER FROM PLAYING");
            this.activity.handleSeatUpdate(message.obj.toString());
        } else if (message.what == 2031) {
            try {
                this.activity.closeAllScreens();
                // Expects {"data":{"DLR":int,"round":int}}. A missing key throws before
                // pointsLayout is shown, and the catch prints it.
                JSONObject jSONObject = new JSONObject(message.obj.toString()).getJSONObject("data");
                int dealerSeat = jSONObject.getInt("DLR");
                int round = jSONObject.getInt("round");
                this.activity.pointsLayout.setVisibility(View.VISIBLE);
                // The round label gets a leading space, so round 3 becomes " 3".
                StringBuilder sb = new StringBuilder();
                sb.append(" ");
                sb.append(String.valueOf(round));
                this.activity.bonusLabel1.setText(sb.toString());
                this.activity.showCountdownFor(dealerSeat);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (message.what == 1017) {
            try {
                this.activity.showBidPanel(false);
                // Chat collections are cleared and all four avatars shown on each such message.
                // The bid panel is hidden first.
                JSONObject roundData = new JSONObject(message.obj.toString()).getJSONObject("data");
                this.activity.roundNumber = roundData.getInt("time");
                PlayingActivity.chatMessages.clear();
                PlayingActivity.chatHistoryByRoom.clear();
                this.activity.bottomAvatar.setVisibility(View.VISIBLE);
                this.activity.topAvatar.setVisibility(View.VISIBLE);
                this.activity.leftAvatar.setVisibility(View.VISIBLE);
                this.activity.rightAvatar.setVisibility(View.VISIBLE);
                // roundNumber arrives as data.time and is divided by 1000, then rounded. For
                // example, time 15000 becomes 15.
                this.activity.roundNumber /= 1000;
                this.activity.roundNumber = Math.round(this.activity.roundNumber);
                this.activity.setActionsEnabled(true);
                // DLR is optional here, unlike in code 2031. Without it no countdown is shown, but
                // the round timer still starts.
                if (roundData.has("DLR")) {
                    this.activity.showCountdownFor(roundData.getInt("DLR"));
                }
                this.activity.startNewRoundTimer("Game");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (message.what == 2034) {
            this.activity.sessionManager.dismiss();
            try {
                this.activity.setBottomCard(new JSONObject(message.obj.toString()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (message.what == 2016) {
            this.activity.gameController.stopLastTen(false);
            // A fresh Message copies what, obj, arg1 and arg2 because the Looper recycles the
            // incoming Message after handleMessage returns, and the Runnable runs later.
            Message message2 = new Message();
            message2.what = message.what;
            message2.obj = message.obj;
            message2.arg1 = message.arg1;
            message2.arg2 = message.arg2;
            this.activity.runOnUiThread(new PlayingMessageRunnable(this, message2, message.arg1, message.arg2));
        } else if (message.what == 2017) {
            try {
                // bidCount3 counts these messages. At exactly 4 the action button is enabled, and
                // if bidRaw is still null the seat order is requested. The bubble then uses
                // data.bid and data.s_no.
                this.activity.bidCount3++;
                if (this.activity.bidCount3 == 4) {
                    this.activity.actionButton.setEnabled(true);
                    if (this.activity.bidRaw == null) {
                        EventReporter.requestSeatOrder(PlayingActivity.pendingData);
                    }
                }
                this.activity.clearAnimations();
                JSONObject bidData = new JSONObject(message.obj.toString()).getJSONObject("data");
                String bid = bidData.getString("bid");
                int seat = bidData.getInt("s_no");
                this.activity.showBidBubble(seat, bid);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (message.what == 2018) {
            // If bidCount3 already reached 4, the button is enabled here; otherwise the 2017
            // branch enables it when the count reaches 4.
            this.activity.bidRaw = message.obj.toString();
            if (this.activity.bidCount3 == 4) {
                this.activity.actionButton.setEnabled(true);
            }
        } else if (message.what == 1016) {
            // Starts a new hand: dims every hand card with dimColor, hides the bid panel, and
            // rebuilds handCardCodes from data.card.
            SocketManager.playerCountData = "";
            this.activity.centerTextOne.setVisibility(View.GONE);
            this.activity.bidCount4 = 0;
            this.activity.bidPending = false;
            if (AppPreferences.isTournamentMode(AppPreferences.getCurrentMode()) && LoginActivity.uiHandler != null) {
                LoginActivity.uiHandler.sendEmptyMessage(2100);
            }
            EventReporter.sendTutorialStep(this.activity.screenScaler.xa);
            int slot = 0;
            try {
                for (; slot < this.activity.handCards.length; slot++) {
                    this.activity.handCards[slot].setColorFilter(this.activity.dimColor);
                }
                this.activity.showBidPanel(false);
                JSONArray jSONArray = new JSONObject(message.obj.toString()).getJSONObject("data").getJSONArray("card");
                // Both lists are cleared before refilling, so codes from an earlier hand are
                // dropped. A parse error part way through leaves handCardCodes partly filled.
                this.activity.activePlayers.clear();
                this.activity.handCardCodes.clear();
                for (int card = 0; card < jSONArray.length(); card++) {
                    String string = jSONArray.getString(card);
                    this.activity.handCardCodes.add(string);
                }
                this.activity.isBidding = false;
                if (this.activity.animCardSelf.getAnimation() != null) {
                    this.activity.animCardSelf.clearAnimation();
                }
                if (this.activity.animCardLeft2.getAnimation() != null) {
                    this.activity.animCardLeft2.clearAnimation();
                }
                if (this.activity.animCardTop.getAnimation() != null) {
                    this.activity.animCardTop.clearAnimation();
                }
                if (this.activity.animCardSelf.getAnimation() != null) {
                    this.activity.animCardSelf.clearAnimation();
                }
                if (this.activity.animCardBottom.getAnimation() != null) {
                    this.activity.animCardBottom.clearAnimation();
                }
                // A 12-card hand is padded with "U-0-0" to 13 entries, and any other size is kept
                // as sent.
                if (this.activity.handCardCodes.size() == 12) {
                    this.activity.handCardCodes.add("U-0-0");
                }
                this.activity.animCardSelf.setVisibility(View.GONE);
                this.activity.animCardBottom.setVisibility(View.GONE);
                this.activity.animCardLeft2.setVisibility(View.GONE);
                this.activity.animCardTop.setVisibility(View.GONE);
                this.activity.animCardSelf.setVisibility(View.GONE);
                this.activity.animCardBottom.setVisibility(View.GONE);
                this.activity.centerTextOne.setVisibility(View.GONE);
                // PlayingCheckRunnable is queued on the UI thread only after the animation views
                // are cleared and hidden.
                this.activity.runOnUiThread(new PlayingCheckRunnable(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (message.what == 1013) {
            // For codes 1013 and 1008, bidPending is set before the payload is handed to the
            // activity.
            this.activity.bidPending = true;
            this.activity.handleGameStateJson(message.obj.toString());
        } else if (message.what == 1008) {
            this.activity.clearAnimations();
            this.activity.bidPending = true;
            this.activity.onPlayerMove(message.obj.toString());
        } else if (message.what == 1007) {
            this.activity.closeAllScreens();
            this.activity.onRoundStart(message.obj.toString());
        } else if (message.what == 1009) {
            try {
                // countdownTimer is cancelled before the payload is parsed, so it stops even if
                // the JSON is malformed. data.msg is logged, and the waiting text is then shown
                // above other views.
                if (this.activity.countdownTimer != null) {
                    this.activity.countdownTimer.cancel();
                    this.activity.countdownTimer = null;
                }
                AppLog.error("PLAYING", new JSONObject(message.obj.toString()).getJSONObject("data").getString("msg"));
                this.activity.centerTextOne.bringToFront();
                this.activity.mainFrame.invalidate();
                this.activity.bringOverlayToFront();
                this.activity.centerTextOne.setVisibility(View.VISIBLE);
                this.activity.centerTextOne.setText("Waiting for other players...");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (message.what == 2005) {
            this.activity.sessionManager.dismiss();
        } else if (message.what == 1012) {
            AppLog.error("SCORE_", "WIN EVENT IN PLAYING,  SCORE SCREEN CALL");
            this.activity.closeAllScreens();
            // Score handling runs 500 ms after closeAllScreens. obj is converted to a String now,
            // so the delayed runnable does not depend on the recycled Message.
            new Handler().postDelayed(new PlayingMessageSendRunnable(this, message.obj.toString()), 500);
        } else if (message.what == 1048) {
            // Ignored in tournament mode. Otherwise it notifies LoginActivity with 2100, disables
            // actions, shows the collecting text and stores data.bv in bidValue. bv and tbv drive
            // animateViewsToCenter, and hasRounds is set only if parsing and the animation call
            // succeed.
            if (!AppPreferences.isTournamentMode(AppPreferences.getCurrentMode())) {
                if (LoginActivity.uiHandler != null) {
                    LoginActivity.uiHandler.sendEmptyMessage(2100);
                }
                try {
                    this.activity.bidCount4 = 0;
                    this.activity.setActionsEnabled(false);
                    this.activity.centerTextOne.setText("Collecting bet values");
                    this.activity.centerTextOne.setVisibility(View.VISIBLE);
                    JSONObject betData = new JSONObject(message.obj.toString()).getJSONObject("data");
                    this.activity.bidValue = betData.getInt("bv");
                    this.activity.animateViewsToCenter(this.activity.bidValue, betData.getInt("tbv"));
                    this.activity.hasRounds = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (message.what == 1002) {
            EventReporter.enterTableOrTournament(this.activity.mySeat, PlayingActivity.pendingData);
        } else if (message.what == 1029) {
            this.activity.handleChatMessage(message.obj.toString());
        } else if (message.what == 1055) {
            try {
                // Expects data.name, t_id, nid and index. t_id is kept in lastCardCode, nid in
                // lastMessage, which code 1072 sends back, and index in lastTrump. The request
                // frame slides in, and ProfileHideAnimationRunnable is posted 7000 ms later.
                JSONObject inviteData = new JSONObject(message.obj.toString()).getJSONObject("data");
                String inviterName = inviteData.getString("name");
                this.activity.lastCardCode = inviteData.getString("t_id");
                this.activity.lastMessage = inviteData.getString("nid");
                this.activity.lastTrump = inviteData.getString("index");
                this.activity.bidCountView.setText(AppPreferences.firstWord(inviterName) + " request you to join the table");
                this.activity.requestFrame.setVisibility(View.VISIBLE);
                this.activity.requestFrame.startAnimation(this.activity.cardSlideInRightAnim);
                new Handler().postDelayed(new ProfileHideAnimationRunnable(this), 7000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (message.what == 1006) {
            this.activity.sessionManager.dismiss();
        } else if (message.what == 2006) {
            // arg1 selects the action. 1010 finishes with the transition animation, while 1047
            // sets isSpectator and 1054 clears it. Any other value does nothing.
            if (message.arg1 == 1010) {
                this.activity.finish();
                this.activity.overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
            } else if (message.arg1 == 1047) {
                this.activity.isSpectator = true;
            } else if (message.arg1 == 1054) {
                this.activity.isSpectator = false;
            }
        } else if (message.what == 1047) {
            this.activity.sessionManager.dismiss();
        } else if (message.what == 1060) {
            this.activity.sessionManager.dismiss();
        } else if (message.what == 2010) {
            this.activity.sessionManager.dismiss();
        } else if (message.what == 1072) {
            // Acts only while requestFrame is visible: sends the nid saved by code 1055, then
            // hides the frame.
            if (this.activity.requestFrame.getVisibility() == View.VISIBLE) {
                EventReporter.sendNotificationId(this.activity.lastMessage);
                this.activity.requestFrame.setVisibility(View.GONE);
                this.activity.requestFrame.startAnimation(this.activity.cardSlideInLeftAnim);
            }
        } else if (message.what == 2009) {
            Message message3 = new Message();
            // Forwards 2009 with arg1 set to 2 to LoginActivity when its handler exists, then
            // finishes this screen either way.
            message3.what = 2009;
            message3.arg1 = 2;
            if (LoginActivity.uiHandler != null) {
                LoginActivity.uiHandler.sendMessage(message3);
            }
            this.activity.finish();
            this.activity.overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
        } else if (message.what == 1054) {
            try {
                // Only an explicit true err sets the static isActive. sessionManager is dismissed
                // whether or not parsing succeeds.
                JSONObject response = new JSONObject(message.obj.toString());
                if (response.has("err") && response.getBoolean("err")) {
                    PlayingActivity.isActive = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.activity.sessionManager.dismiss();
        } else if (message.what == 1076) {
            this.activity.maintenanceText.setVisibility(View.VISIBLE);
            // Here obj is plain text rather than JSON, so an obj of "5 minutes" gives "Server goes
            // in Maintenance after 5 minutes".
            StringBuilder maintenanceNotice = new StringBuilder();
            maintenanceNotice.append("Server goes in Maintenance after ");
            maintenanceNotice.append(message.obj.toString());
            this.activity.maintenanceText.setText(maintenanceNotice.toString());
        } else if (message.what == 2033) {
            if (this.activity.animateMoves) {
                this.activity.setActionsEnabled(true);
            }
            // obj is passed with an empty string and index 0. In contrast, the 1064 path later
            // passes its saved arg1.
            EventReporter.joinTableWithIndex(message.obj.toString(), "", 0);
        } else if (message.what == 1064) {
            // Saves obj and arg1 for a later join and sets both spectator and exit-confirmed
            // flags. Without canSeat, it only shows the exit confirmation. With canSeat, it clears
            // that flag so this path runs once, enters with "W", and 2000 ms later
            // ResetPlayingStateTask joins with the saved values.
            this.activity.pendingMessage = message.obj.toString();
            this.activity.connectionRetries = message.arg1;
            this.activity.isSpectator = true;
            this.activity.exitConfirmed = true;
            if (!PlayingActivity.canSeat) {
                this.activity.showExitConfirmation(true);
            } else {
                this.activity.setSwitchTableVisible(false);
                this.activity.setActionsEnabled(true);
                PlayingActivity.canSeat = false;
                this.activity.sessionManager.show();
                EventReporter.enterGameOrTournament("W", PlayingActivity.pendingData);
                new Handler().postDelayed(new ResetPlayingStateTask(this), 2000);
            }
        } else if (message.what == 2038) {
            try {
                // Both status checks run, and each compares ignoring case. "tournament_complete"
                // is sent to NewTournament.uiHandler; "complete" is sent to LoginActivity when its
                // handler exists and also finishes this screen.
                String status = new JSONObject(message.obj.toString()).getJSONObject("data").getString("status");
                if (status.equalsIgnoreCase("tournament_complete")) {
                    NewTournament.uiHandler.sendEmptyMessage(2009);
                }
                if (status.equalsIgnoreCase("complete")) {
                    if (LoginActivity.uiHandler != null) {
                        LoginActivity.uiHandler.sendEmptyMessage(2009);
                    }
                    this.activity.finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (message.what == 2040) {
            this.activity.cancelCountDown();
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
