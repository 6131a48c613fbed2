/*
 * Reacts to messages posted to the dashboard's Handler, choosing a branch by msg.what. Branches
 * show or dismiss the dashboard loaders, store the sign-up or login reply in AppPreferences and
 * board.ss, open PlayingActivity or tournament screens, forward messages to the playing or login
 * screen handlers, and post delayed table joins through EventReporter. Payloads arrive in msg.obj
 * and are read through toString(), mostly as JSON text. Codes with no case are ignored, and the
 * method returns false for every message.
 */
package app.cyranix;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.application.onead.R;

import org.json.JSONObject;

import cyranix.sdk.EventReporter;
import cb.cyranix.utils.AppLog;
import cb.cyranix.utils.AppPreferences;
import cb.cyranix.utils.SessionUtils;

class DashBoardHandler implements Handler.Callback{

    /**
     * Dashboard whose loaders, fields and navigation every branch drives; set once at
     * construction.
     */
    final DashBoard board;
    DashBoardHandler(DashBoard board){this.board=board;}
    @Override
    public boolean handleMessage(Message msg) {

        boolean temp0;
        JSONObject temp;
        Intent i;
        // Holds the outgoing message built in cases 1022 and 1018; it stays null in every other
        // case.
        Message m = null;

        switch (msg.what) {
            // Shows the solo loader, then requests a new session; ReconnectListener dismisses it
            // when the answer comes.
            case 2108: {
                board.soloLoader.show();
                SessionUtils.requestGameSession(new ReconnectListener(this), board.getApplicationContext());
                break;
            }
            // The spare loader is shown only when the dashboard has created one.
            case 2081: {
                if (board.spareLoader != null) {
                    board.spareLoader.show();
                }
                break;
            }
            case 2038: {
                board.spareLoader.dismiss();
                break;
            }
            // Reply to sign-up or login. The sign-up flag and the Facebook popup reset are written
            // before parsing, so they apply even when the JSON is bad or reports an error; with
            // "err": true nothing else happens.
            case 1022: {
                AppPreferences.setIsSignUpReceived(true);
                AppPreferences.resetFacebookPopup();
                try {
                    String userData = msg.obj.toString();
                    temp = new JSONObject(userData);
                    temp0 = temp.getBoolean("err");
                    if (temp0 == false) {

                        // From here temp is the "data" object. Keys read with getString, getInt or
                        // getLong throw when absent, and the catch below ends the branch with the
                        // earlier preferences already written.
                        temp = temp.getJSONObject("data");
                        AppPreferences.setUserPicture(temp.getString("pp"));
                        AppPreferences.setUserName(temp.getString("un"));
                        AppPreferences.setId(temp.getString("_id"));
                        AppPreferences.setReferenceCode(temp.getString("rfc"));
                        AppPreferences.setReferenceLink(temp.getString("rfl"));
                        AppPreferences.setFirstTime(temp.getInt("_ftp"));
                        // Keys checked with has() are optional; when one is absent, the stored
                        // value is left as it was.
                        if (temp.has("uin")) {
                            AppPreferences.setUserUniqueId(temp.getString("uin"));
                        }
                        // Only the value 1 turns the challenge flag on; any other number, e.g. 0
                        // or 2, turns it off.
                        if (temp.has("chellange")) {
                            int challen = temp.getInt("chellange");
                            if (challen == 1) {
                                AppPreferences.setChallenge(true);
                            } else {
                                AppPreferences.setChallenge(false);
                            }
                        }

                        if (temp.has("Coins")) {
                            AppPreferences.setCoins(temp.getLong("Coins"));
                        }

                        // These values are read from the data's "counters" object when present
                        // there.
                        if (temp.has("counters") && temp.getJSONObject("counters").has("dscl")) {
                            board.ss.dscl = temp.getJSONObject("counters").getInt("dscl");
                        }

                        if (temp.has("counters") && temp.getJSONObject("counters").has("dfhl")) {
                            board.ss.dfhl = temp.getJSONObject("counters").getInt("dfhl");
                        }

                        // dfab and vtr sit directly in data, not inside counters.
                        if (temp.has("dfab")) {
                            board.ss.dfab = temp.getInt("dfab");
                        }

                        if (temp.has("vtr")) {
                            board.ss.vtr = temp.getInt("vtr");
                        }

                        // vi, su and noti are required. 1 enables the setting and any other number
                        // disables it, so "su": 0 turns sound off. A missing one throws and skips
                        // the loader dismissal and navigation below.
                        if (temp.getInt("vi") == 1) {
                            AppPreferences.setVibrate(true);
                        } else {
                            AppPreferences.setVibrate(false);
                        }

                        if (temp.getInt("su") == 1) {
                            AppPreferences.setIsSoundEnabled(true);
                        } else {
                            AppPreferences.setIsSoundEnabled(false);
                        }

                        if (temp.getInt("noti") == 1) {
                            AppPreferences.setPushNoti(true);
                        } else {
                            AppPreferences.setPushNoti(false);
                        }

                        // Without adFlag the previous ad setting stays; the log line reads the
                        // value back after storing it.
                        if (temp.has("adFlag")) {
                            int adOn = temp.getInt("adFlag");
                            if (adOn == 1) {
                                AppPreferences.setIsAdOn(true);
                                AppLog.error(DashBoard.TAG, "ADS CAN SHOW, adFlag: " + AppPreferences.isAdOn());
                            } else {
                                AppPreferences.setIsAdOn(false);
                                AppLog.error(DashBoard.TAG, "ADS CAN NOT SHOW, adFlag: " + AppPreferences.isAdOn());
                            }
                        }

                        // Loaders are dismissed only after every required field was stored.
                        board.soloLoader.dismiss();
                        board.spareLoader.dismiss();
                        board.tournamentLoader.dismiss();
                        board.joinLoader.dismiss();

                        // When the login screen still has a handler, it gets 2009 with arg1 2 and
                        // nothing else runs here; otherwise the dashboard starts itself again,
                        // cancels the shared timer and asks for online users.
                        if (LoginActivity.uiHandler != null) {
                            m = new Message();
                            m.what = 2009;
                            m.arg1 = 2;
                            LoginActivity.uiHandler.sendMessage(m);
                        } else {
                            i = new Intent(board, DashBoard.class);
                            board.startActivity(i);
                            board.overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);

                            try {
                                // Timer cancellation errors are only printed, so navigation and
                                // the online-users request still go ahead.
                                if (DashBoard.timer != null) {
                                    try {
                                        DashBoard.timer.cancel();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            EventReporter.findOnlineUsers();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            // obj is a table id. The loader appears at once and the join runs 1500 ms later on the
            // dashboard's shared handler with type 1; if that handler is null, no join is posted
            // and the loader stays up.
            case 1064: {
                String tid = msg.obj.toString();
                board.soloLoader.show();
                if (DashBoard.handler != null) {
                    DashBoard.handler.postDelayed(new DelayedJoinRunnable(this, tid), 1500l);
                }
                break;
            }

            case 2049: {
                board.showTimeoutDialog();
                break;
            }

            case 1054: {
                board.tournamentLoader.dismiss();
                board.joinLoader.dismiss();
                break;
            }

            // Game data for the playing screen. Both loaders close first. A fresh Message carries
            // what, obj and both args, since the incoming one is still being dispatched and cannot
            // be queued again.
            case 1018: {

                board.soloLoader.dismiss();
                board.joinLoader.dismiss();

                if (PlayingActivity.handler != null) {

                    m = new Message();
                    m.what = 1018;
                    m.obj = msg.obj;
                    m.arg1 = msg.arg1;
                    m.arg2 = msg.arg2;
                    PlayingActivity.handler.sendMessage(m);
                } else {

                    // No live playing screen: start one with the raw JSON and the dashboard's room
                    // id.
                    AppLog.error(DashBoard.TAG, "CALL PLAYING FOR REJOIN FROM GTI: " + msg.obj.toString());
                    i = new Intent(board, PlayingActivity.class);
                    i.putExtra("DATA", msg.obj.toString());
                    i.putExtra("TUT", board.roomId);

                    // arg1 2025 marks a watch-mode rejoin and arg2 carries the round number; any
                    // other arg1 starts a normal game.
                    if (msg.arg1 == 2025) {

                        i.putExtra("isWatchingMode", true);
                        i.putExtra("Rejoin", true);
                        i.putExtra("round", msg.arg2);
                    }

                    board.startActivity(i);
                    board.overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
                }
                break;
            }

            case 1060: {
                board.soloLoader.dismiss();
                break;
            }

            // Besides closing the loader, cancels board.t and nulls it so the field shows no timer
            // is running; a cancel error is printed and the field is still cleared.
            case 2005: {

                board.soloLoader.dismiss();
                if (board.t != null) {
                    try {
                        board.t.cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    board.t = null;
                }
                break;
            }

            // The shared tick count is zeroed before the tick timer starts.
            case 2012: {
                DashBoard.tickCount = 0;
                board.startTickTimer();
                break;
            }

            case 1075: {
                board.actionCount = 0;
                break;
            }

            case 1006: {
                board.soloLoader.dismiss();
                break;
            }

            // arg1 picks the action: 2 clears the first-time flag and 4 shows the timeout dialog,
            // both on the UI thread; 6 rejoins the table at once; any other value, e.g. 0,
            // finishes the dashboard.
            case 2009: {

                int t1 = msg.arg1;

                if (t1 == 2) {

                    board.runOnUiThread(new ResetStateRunnable(this));
                } else if (t1 == 4) {
                    board.runOnUiThread(new DashboardRefreshRunnable(this));
                } else if (t1 == 6) {
                    EventReporter.rejoinTableInstant();
                } else {

                    board.finish();
                }

                break;
            }

            case 2010: {
                board.soloLoader.dismiss();
                break;
            }
            // On success, the t_id inside data opens the rejoin dialog; with "err": true only the
            // loader is closed. A parse error or missing key is only printed.
            case 1081: {

                board.soloLoader.dismiss();
                try {

                    JSONObject jo = new JSONObject(msg.obj.toString());
                    // A missing "err" flag counts as success
                    boolean temp1 = false;
                    if (jo.has("err")) {
                        temp1 = jo.getBoolean("err");
                    }

                    if (temp1 == false) {

                        temp = jo.getJSONObject("data");
                        String tutId = temp.getString("t_id");
                        DashBoard.openRejoinDialog(board, tutId);
                    }

                } catch (Exception e) {

                    e.printStackTrace();
                }

                break;
            }

            // obj is the table id and arg1 the join type. The join runs 750 ms later through a new
            // Handler on the current thread's looper, so unlike 1064 it does not depend on
            // DashBoard.handler.
            case 2047: {

                board.soloLoader.show();
                try {
                    String tid = msg.obj.toString();
                    int isWatchingMode = msg.arg1;
                    new Handler().postDelayed(new DelayedRoomJoinWithTypeRunnable(this, tid, isWatchingMode), 750);
                } catch (Exception e) {

                    e.printStackTrace();
                }

                break;
            }

            // Rejoin data. A null or empty payload returns before the loader is closed or the
            // rejoin data is marked PROCESSED. Otherwise PlayingActivity opens in rejoin mode when
            // err is false or absent; with "err": true nothing opens.
            case 1082: {
                try {
                    AppLog.error(DashBoard.TAG, "RJT DATA : " + msg.obj);
                    if (msg.obj == null) return false;
                    String data = msg.obj.toString();

                    if (TextUtils.isEmpty(data)) return false;
                    AppPreferences.setRejoinData(null, "PROCESSED");
                    board.soloLoader.dismiss();
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.has("err")) {
                        if (!jsonObject.getBoolean("err")) {
                            AppLog.error(DashBoard.TAG, "CALL PLAYING FOR REJOIN FROM NO ERR: " + data);
                            i = new Intent(board, PlayingActivity.class);
                            i.putExtra("Rejoin", true);
                            i.putExtra("DATA", data);
                            i.putExtra("TUT", board.roomId);
                            board.startActivity(i);
                            board.overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
                        }
                    } else {
                        AppLog.error(DashBoard.TAG, "CALL PLAYING FOR REJOIN FROM ERR: " + data);
                        i = new Intent(board, PlayingActivity.class);
                        i.putExtra("Rejoin", true);
                        i.putExtra("DATA", data);
                        i.putExtra("TUT", board.roomId);
                        board.startActivity(i);
                        board.overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            // Tournament data: round 3 opens the winner screen with no custom transition, any
            // other round the tournament screen. If the JSON lacks data or round, the tournament
            // screen opens from the catch with the same payload. The loader closes afterwards on
            // every normal path.
            case 2023: {

                try {
                    JSONObject jb = new JSONObject(msg.obj.toString());
                    if (jb.getJSONObject("data").getInt("round") == 3) {
                        i = new Intent(board, NewTournamentWinner.class);
                        i.putExtra("tudData", msg.obj.toString());
                        board.startActivity(i);
                    } else {
                        AppLog.error(DashBoard.TAG, "OPEN TOURNAMENT 3");
                        i = new Intent(board, NewTournament.class);
                        i.putExtra("tudData", msg.obj.toString());
                        board.startActivity(i);
                        board.overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
                    }
                } catch (Exception e) {
                    AppLog.error(DashBoard.TAG, "OPEN TOURNAMENT 4");
                    i = new Intent(board, NewTournament.class);
                    i.putExtra("tudData", msg.obj.toString());
                    board.startActivity(i);
                    board.overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
                    e.printStackTrace();
                }
                board.soloLoader.dismiss();
                break;
            }
        }

        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }

}
