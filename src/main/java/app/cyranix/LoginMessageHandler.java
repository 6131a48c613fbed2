/*
 * Routes the login screen's socket and UI messages by their what code through two switch blocks
 * whose codes do not overlap, so each message runs at most one case. The first block drives the
 * login sequence: server config (2011) sets the socket URL or diverts to maintenance or a version
 * dialog, 2001 asks for the app config, the config reply (1071) fills activity.appConfig and
 * static preference fields and then calls requestLogin, and the sign-up reply (1022) stores the
 * profile and opens DashBoard. The second block handles loading overlays, rejoin and tournament
 * navigation. All state lives on the LoginActivity passed in, and progress steps 25, 40, 45, 60,
 * 70 and 80 mark each stage.
 */
package app.cyranix;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.application.onead.R;

import org.json.JSONArray;
import org.json.JSONObject;

import cb.cyranix.utils.AdSlot;
import cb.cyranix.utils.AppLog;
import cb.cyranix.utils.AppPreferences;
import cb.cyranix.utils.ScreenScaler;
import cb.cyranix.utils.SessionUtils;
import cyranix.sdk.EventReporter;
import cyranix.sdk.SocketManager;

// Handles the socket and UI messages posted to LoginActivity's handler.
class LoginMessageHandler implements Handler.Callback {
    /**
     * The activity whose fields, handler and helpers every case reads and writes; this handler
     * keeps no other state.
     */
    final LoginActivity activity;

    LoginMessageHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // Both 2045 and 2051 close the socket before opening the next screen, which is reached
            // through a new BaseActivity inner instance bound to this activity.
            case 2045: {
                SocketManager.disconnectSocket();
                activity.new BaseActivity().openHome();
                break;
            }
            case 2101: {
                // Only sets readyFlag; nothing else happens for 2101.
                activity.readyFlag = true;
                break;
            }
            case 2051: {
                SocketManager.disconnectSocket();
                activity.new BaseActivity().openSignIn();
                break;
            }
            case 2001: {
                // The first 2001 marks signUpReceived, clears pendingRefresh and requests the
                // config, moving progress to 40 and then 45. Any later 2001 only clears
                // pendingRefresh and calls runStep, so the config request goes out only while
                // signUpReceived is still false.
                if (activity.signUpReceived) {
                    activity.appConfig.pendingRefresh = false;
                    activity.runStep();
                } else {
                    activity.signUpReceived = true;
                    activity.setProgressStep(40);
                    activity.appConfig.pendingRefresh = false;
                    EventReporter.requestConfig();
                    activity.setProgressStep(45);
                }
                break;
            }
            case 1071: { // config received
                AppLog.error("Login", "config received");
                activity.setProgressStep(60);
                try {
                    // IMAGE_BASE_URL, FB_REQUEST_ID, GAME_POINT, WIN_POINT and CHAT_MESSAGE are
                    // read with no has check, so they are required. If one is missing, a
                    // JSONException jumps to the catch, fields set before it stay set, and
                    // requestLogin is never called.
                    String dataStr = msg.obj.toString();
                    JSONObject root = new JSONObject(dataStr);
                    JSONObject data = root.getJSONObject("data");
                    activity.appConfig.imageBaseUrl = data.getString("IMAGE_BASE_URL");
                    activity.appConfig.fbRequestId = data.getString("FB_REQUEST_ID");
                    // Hardcoded override
                    activity.appConfig.fbRequestId = "YOUR_FB_APP_ID";
                    activity.appConfig.gamePoint = data.getInt("GAME_POINT");
                    activity.appConfig.winPoint = data.getInt("WIN_POINT");
                    // IS_TOURNAMENT only has to be present; its value is never read, and an absent
                    // key leaves the stored setting unchanged.
                    if (data.has("IS_TOURNAMENT")) {
                        AppPreferences.setIsTournamentOn(1);
                    }
                    JSONArray messages = data.getJSONArray("CHAT_MESSAGE");
                    // An empty CHAT_MESSAGE array keeps the quickMessages already set instead of
                    // replacing them with an empty array.
                    if (messages.length() > 0) {
                        // A non-empty array replaces quickMessages wholesale, so three entries
                        // yield a new length-3 array in the same order.
                        activity.appConfig.quickMessages = new String[messages.length()];
                        for (int i = 0; i < messages.length(); i++) {
                            activity.appConfig.quickMessages[i] = messages.getString(i);
                        }
                    }
                    // From here on, optional keys are copied only when present, so an absent key
                    // keeps whatever value the target already had.
                    if (data.has("FWWR")) {
                        activity.appConfig.fwwr = data.getInt("FWWR");
                    }
                    if (data.has("IAFD")) {
                        // optInt with fallback 1 means a value that cannot be read as an int also
                        // turns this on; only a readable int other than 1 turns it off.
                        ScreenScaler.iafdEnabled = data.optInt("IAFD", 1) == 1;
                    }
                    if (data.has("RFC")) {
                        ScreenScaler.rfc = data.getInt("RFC");
                    }
                    if (data.has("SWWR")) {
                        activity.appConfig.swwr = data.getInt("SWWR");
                    }
                    // All four conditions must hold: both keys present, BG_FLAG exactly 1 and
                    // BG_AND non-empty. The has checks come first, so getInt and getString cannot
                    // throw here; otherwise isDebug and userPicture are left as they were.
                    if (data.has("BG_FLAG") && data.has("BG_AND")
                            && data.getInt("BG_FLAG") == 1
                            && data.getString("BG_AND").length() > 0) {
                        AppPreferences.isDebug = true;
                        AppPreferences.userPicture = data.getString("BG_AND");
                    }
                    if (data.has("TWWR")) {
                        activity.appConfig.twwr = data.getInt("TWWR");
                    }
                    if (data.has("RATE_BONUS")) {
                        activity.appConfig.rateBonus = data.getInt("RATE_BONUS");
                    }
                    if (data.has("ADPROB")) {
                        AppPreferences.setTotalAds(data.getInt("ADPROB"));
                    }
                    if (data.has("FB_LOGIN_BONUS")) {
                        AppPreferences.setFBLoginBonus(data.getInt("FB_LOGIN_BONUS"));
                    }
                    if (data.has("PING_COUNT")) {
                        AppPreferences.setPingCount(data.getInt("PING_COUNT"));
                    }
                    if (data.has("VIDEO_SECONDS")) {
                        activity.appConfig.videoSeconds = data.getInt("VIDEO_SECONDS");
                    }
                    if (data.has("ANDROID_MORE_GAME")) {
                        activity.appConfig.moreGameUrl = data.getString("ANDROID_MORE_GAME");
                    }
                    if (data.has("VIDEO_FLAG")) {
                        activity.appConfig.videoFlag = data.getInt("VIDEO_FLAG");
                    }
                    // A NOTI_MSG_ANDROID of 1 sets stateFlag and adds one to retryCount; any other
                    // value changes neither.
                    if (data.has("NOTI_MSG_ANDROID") && data.getInt("NOTI_MSG_ANDROID") == 1) {
                        AppLog.error("LOGIN", "_EVEN_LOGIN incremented");
                        activity.stateFlag = true;
                        activity.retryCount++;
                    }
                    if (data.has("IF_BTN")) {
                        AppPreferences.loadBalancing = data.getInt("IF_BTN") == 1;
                    }
                    if (data.has("FC_BIMG_AND")) {
                        AppPreferences.userEmail = data.getString("FC_BIMG_AND");
                    }
                    if (data.has("IFR_BIMG_AND")) {
                        AppPreferences.userLanguage = data.getString("IFR_BIMG_AND");
                    }
                    // Maintenance data is read only when MAINTAINANCE_MODE is true and
                    // MAINTAINANCE_DATA exists. RemoveAfter is required inside it, and a negative
                    // value is clamped, so -30 becomes 0.
                    if (data.has("MAINTAINANCE_MODE") && data.getBoolean("MAINTAINANCE_MODE")
                            && data.has("MAINTAINANCE_DATA")) {
                        JSONObject maint = data.getJSONObject("MAINTAINANCE_DATA");
                        activity.appConfig.removeAfter = maint.getInt("RemoveAfter");
                        if (activity.appConfig.removeAfter < 0) {
                            activity.appConfig.removeAfter = 0;
                        }
                    }
                    AppLog.error("LOGIN", "CHECK LOGIN : LOGIN TYPE : " + AppPreferences.getLoginType());
                    // TextUtils.isEmpty is true for null as well as for an empty string, so a user
                    // with no stored login type is logged in as guest.
                    if (TextUtils.isEmpty(AppPreferences.getLoginType())) {
                        AppPreferences.setLoginType("guest");
                    }
                    // Reached only after every required key above has parsed without error.
                    activity.requestLogin();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 1022: {
                // sign-up response
                activity.setProgressStep(70);
                // Both preference writes happen before the payload is parsed, so they take effect
                // even when the reply is an error or cannot be parsed.
                AppPreferences.resetFacebookPopup();
                AppPreferences.setIsSignUpReceived(true);
                try {
                    JSONObject resp = new JSONObject(msg.obj.toString());
                    if (resp.getBoolean("err")) {
                        // Skip - the deep-link check below still runs
                    } else {
                        // pp, un, _id, rfc, rfl, _ftp, vi, su, noti and isTrack are read without
                        // has checks. A missing one aborts the rest of this case through the
                        // catch, which skips DashBoard and the deep-link check.
                        JSONObject data = resp.getJSONObject("data");
                        AppPreferences.setUserPicture(data.getString("pp"));
                        AppPreferences.setUserName(data.getString("un"));
                        AppPreferences.setId(data.getString("_id"));
                        // The session update is sent right after the user id is stored, using the
                        // sessionId already held in appConfig.
                        EventReporter.updateUserSession(activity.appConfig.sessionId);
                        AppPreferences.setReferenceCode(data.getString("rfc"));
                        AppPreferences.setReferenceLink(data.getString("rfl"));
                        AppPreferences.setFirstTime(data.getInt("_ftp"));
                        if (data.has("tournamentId")) {
                            activity.pendingAction = data.getString("tournamentId");
                        }
                        if (data.has("uin")) {
                            AppPreferences.setUserUniqueId(data.getString("uin"));
                        }
                        // When chellange is absent the setting stays unchanged; 1 turns it on and
                        // any other integer turns it off.
                        if (data.has("chellange")) {
                            if (data.getInt("chellange") == 1) {
                                AppPreferences.setChallenge(true);
                            } else {
                                AppPreferences.setChallenge(false);
                            }
                        }
                        if (data.has("Coins")) {
                            AppPreferences.setCoins(data.getLong("Coins"));
                        }
                        // Each counter is copied only if it is present inside counters, so a
                        // counters object holding only dscl leaves dfhl and dfab as they were.
                        if (data.has("counters")) {
                            if (data.getJSONObject("counters").has("dscl")) {
                                activity.appConfig.dscl = data.getJSONObject("counters").getInt("dscl");
                            }
                            if (data.getJSONObject("counters").has("dfhl")) {
                                activity.appConfig.dfhl = data.getJSONObject("counters").getInt("dfhl");
                            }
                            if (data.getJSONObject("counters").has("dfab")) {
                                activity.appConfig.dfab = data.getJSONObject("counters").getInt("dfab");
                            }
                        }
                        // A reconnect of true sets initialized, which later suppresses the
                        // playGame request; a false or absent flag leaves initialized at its
                        // previous value.
                        if (data.has("reconnect") && data.getBoolean("reconnect")) {
                            activity.initialized = true;
                        }
                        if (data.has("adFlag")) {
                            if (data.getInt("adFlag") == 1) {
                                AppPreferences.setIsAdOn(true);
                                AppLog.error("LOGIN", "ADS CAN SHOW, adFlag: " + AppPreferences.isAdOn());
                            } else {
                                AppPreferences.setIsAdOn(false);
                                AppLog.error("LOGIN", "ADS CAN NOT SHOW, adFlag: " + AppPreferences.isAdOn());
                            }
                        }
                        // A positive sd.price sets statusFlag and adds one to retryCount. The has
                        // checks run first, so getInt cannot throw on a missing sd or price.
                        if (data.has("sd") && data.getJSONObject("sd").has("price")
                                && data.getJSONObject("sd").getInt("price") > 0) {
                            activity.statusFlag = true;
                            activity.retryCount++;
                        }
                        // When viproom is present it must hold Price, vip_point and _id; a missing
                        // one throws and aborts the rest of this case.
                        if (data.has("viproom")) {
                            ScreenScaler.vipPrice = data.getJSONObject("viproom").getDouble("Price");
                            ScreenScaler.vipPoint = data.getJSONObject("viproom").getInt("vip_point");
                            ScreenScaler.vipRoomId = data.getJSONObject("viproom").getString("_id");
                        }
                        // vi, su and noti each map 1 to true and any other integer to false.
                        if (data.getInt("vi") == 1) {
                            AppPreferences.setVibrate(true);
                        } else {
                            AppPreferences.setVibrate(false);
                        }
                        if (data.getInt("su") == 1) {
                            AppPreferences.setIsSoundEnabled(true);
                        } else {
                            AppPreferences.setIsSoundEnabled(false);
                        }
                        if (data.getInt("noti") == 1) {
                            AppPreferences.setPushNoti(true);
                        } else {
                            AppPreferences.setPushNoti(false);
                        }
                        if (data.has("vtr")) {
                            activity.appConfig.vtr = data.getInt("vtr");
                        }
                        activity.appConfig.isTrack = data.getInt("isTrack");

                        EventReporter.sendUserProfile(activity.appConfig.profileFlag);
                        activity.setProgressStep(80);
                        // The loading overlay is closed and the shared static progressTimer
                        // cancelled before the next screen starts, so progress stops at 80.
                        activity.lifecycleHelper.dismiss();
                        try {
                            if (LoginActivity.progressTimer != null) {
                                try {
                                    LoginActivity.progressTimer.cancel();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        EventReporter.findOnlineUsers();
                        // playGame(0, 1, solo mode) is sent only when this is not a reconnect;
                        // DashBoard is started next in either case.
                        if (!activity.initialized) {
                            EventReporter.playGame(0, 1, AppPreferences.getModeSolo());
                        }
                        // The game's dashboard opens under the table the play request brings.
                        activity.startActivity(new Intent(activity, DashBoard.class));
                    }
                    // Runs for both error and success replies; a non-empty deepLinkId adds one
                    // more to retryCount.
                    if (LoginActivity.deepLinkId != null && LoginActivity.deepLinkId.length() > 0) {
                        activity.retryCount++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 2006: {
                // Only an arg1 of 1060 disconnects; any other arg1 leaves the socket open.
                if (msg.arg1 == 1060) {
                    try {
                        SocketManager.disconnectSocket();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 2011: { // server config
                activity.setProgressStep(25);
                try {
                    // The raw response is passed through AdSlot.unpack before JSON parsing. m_mode
                    // is required, so a payload without it falls into the catch, and neither the
                    // maintenance screen nor the next step starts.
                    String decrypted = AdSlot.unpack(msg.obj.toString());
                    JSONObject cfg = new JSONObject(decrypted);
                    if (cfg.getBoolean("m_mode")) {
                        // maintenance mode
                        int removeAfter = cfg.has("RemoveAfter") ? cfg.getInt("RemoveAfter") : 0;
                        Intent intent = new Intent(activity, Maintenance.class);
                        intent.putExtra("DATA", removeAfter);
                        activity.startActivity(intent);
                        activity.finish();
                        activity.overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
                    } else {
                        // store the encryption key + server
                        String proto = cfg.getString("proto");
                        String host = cfg.getString("host");
                        String port = cfg.getString("port");
                        SocketManager.encryptionKey = cfg.getString("encKey");
                        SocketManager.serverUrl = proto + "://" + host + ":" + port;
                        // Without AFDNV the next step starts at once. An AFDNV of 1 shows the
                        // version dialog with true, and any other value compares versions.
                        if (cfg.has("AFDNV")) {
                            if (cfg.getInt("AFDNV") == 1) {
                                LoginActivity.showVersionDialog(activity, true);
                            } else {
                                // Versions are compared as integers after the dots are removed.
                                // The built-in 13.0.42 becomes 13042, so an LV of 13.0.43 (13043)
                                // shows the dialog with false, while 13.0.42 or lower starts the
                                // next step. A missing or non-numeric LV throws into the catch.
                                int versionStr = Integer.parseInt(cfg.getString("LV").replace(".", ""));
                                int currentVer = Integer.parseInt("13.0.42".replace(".", ""));
                                if (versionStr > currentVer) {
                                    LoginActivity.showVersionDialog(activity, false);
                                } else {
                                    activity.startDelayedStep();
                                }
                            }
                        } else {
                            activity.startDelayedStep();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }

        switch (msg.what) {
            case 2108: {
                activity.lifecycleHelper.show();
                // The loading overlay stays shown while SessionUtils requests a solo game session;
                // SoloSessionCallback receives this handler.
                SessionUtils.requestGameSession(new SoloSessionCallback(this), activity.getApplicationContext());
                break;
            }
            case 1064: {
                String payload = msg.obj.toString();
                activity.lifecycleHelper.show();
                // A MessageSender holding the payload is posted to the static uiHandler to run 1.5
                // seconds later. If uiHandler is null, the overlay is shown but nothing is posted.
                if (LoginActivity.uiHandler != null) {
                    LoginActivity.uiHandler.postDelayed(
                            new MessageSender(this, payload), 1500L);
                }
                break;
            }
            case 2049: {
                activity.showTimeoutDialog();
                break;
            }
            case 1054: {
                break;
            }
            case 1018: {
                // Rejoin/game-data relay to PlayingActivity.handler
                activity.lifecycleHelper.dismiss();
                // When PlayingActivity's static handler exists, the message is copied into a new
                // Message, since Android refuses to send a Message that is still being dispatched.
                // what, obj, arg1 and arg2 all carry over.
                if (PlayingActivity.handler != null) {
                    Message fwd = new Message();
                    fwd.what = 1018;
                    fwd.obj = msg.obj;
                    fwd.arg1 = msg.arg1;
                    fwd.arg2 = msg.arg2;
                    PlayingActivity.handler.sendMessage(fwd);
                } else {
                    // open PlayingActivity directly
                    AppLog.error("LOGIN", "CALL PLAYING FOR REJOIN FROM GTI: " + msg.obj.toString());
                    Intent intent = new Intent(activity, PlayingActivity.class);
                    intent.putExtra("DATA", msg.obj.toString());
                    intent.putExtra("TUT", 0);
                    // An arg1 of 2025 adds the isWatchingMode, Rejoin and round extras, with round
                    // taken from arg2; other values open PlayingActivity with only DATA and TUT 0.
                    if (msg.arg1 == 2025) {
                        intent.putExtra("isWatchingMode", true);
                        intent.putExtra("Rejoin", true);
                        intent.putExtra("round", msg.arg2);
                    }
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
                }
                break;
            }
            case 1060: {
                activity.lifecycleHelper.dismiss();
                break;
            }
            case 2005: {
                activity.lifecycleHelper.dismiss();
                // The timer is cancelled and then set to null, so later checks see no running
                // timer. If cancel fails, the error is printed and the field is still cleared.
                if (activity.connectTimer != null) {
                    try {
                        activity.connectTimer.cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    activity.connectTimer = null;
                }
                break;
            }
            case 2012: {
                // elapsedSeconds is static and is zeroed before startProgressTimer, so the new
                // timer counts from 0.
                LoginActivity.elapsedSeconds = 0;
                activity.startProgressTimer();
                break;
            }
            case 1075: {
                activity.retries = 0;
                break;
            }
            case 1006: {
                activity.lifecycleHelper.dismiss();
                break;
            }
            case 2009: {
                activity.finish();
                break;
            }
            case 2010: {
                activity.lifecycleHelper.dismiss();
                break;
            }
            case 1081: {
                activity.lifecycleHelper.dismiss();
                try {
                    JSONObject resp = new JSONObject(msg.obj.toString());
                    // err defaults to false when absent, so a reply without it still opens the
                    // tournament; data.t_id is then required.
                    boolean error = resp.has("err") ? resp.getBoolean("err") : false;
                    if (!error) {
                        String tId = resp.getJSONObject("data").getString("t_id");
                        LoginActivity.openTournament(activity, tId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 2047: {
                // rejoin flow with delay
                activity.lifecycleHelper.show();
                try {
                    final String payload = msg.obj.toString();
                    final int msgWhat = msg.arg1;
                    // new Handler() binds to the looper of the thread running this callback.
                    // DelayedActionRunnable is built with the payload and arg1 and runs after 750
                    // ms; QuitClickListener puts its connectionRetries in that arg1.
                    new Handler().postDelayed(new DelayedActionRunnable(this, payload, msgWhat), 750L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 1082: {
                // rejoin data
                try {
                    AppLog.error("LOGIN", "RJT DATA : " + msg.obj);
                    // A null or empty payload leaves the switch early, before the rejoin data is
                    // marked and before the overlay is dismissed.
                    if (msg.obj == null) break;
                    String payload = msg.obj.toString();
                    if (TextUtils.isEmpty(payload)) break;
                    // Rejoin data is marked PROCESSED before parsing, so the mark stands even if
                    // the JSON is malformed.
                    AppPreferences.setRejoinData(null, "PROCESSED");
                    activity.lifecycleHelper.dismiss();
                    JSONObject rejoinJson = new JSONObject(payload);
                    // PlayingActivity opens when err is absent or false; only an explicit err of
                    // true opens nothing.
                    if (rejoinJson.has("err")) {
                        if (!rejoinJson.getBoolean("err")) {
                            AppLog.error("LOGIN", "CALL PLAYING FOR REJOIN FROM NO ERR: " + payload);
                            Intent intent = new Intent(activity, PlayingActivity.class);
                            intent.putExtra("Rejoin", true);
                            intent.putExtra("DATA", payload);
                            intent.putExtra("TUT", 0);
                            activity.startActivity(intent);
                            activity.overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
                        }
                    } else {
                        AppLog.error("LOGIN", "CALL PLAYING FOR REJOIN FROM ERR: " + payload);
                        Intent intent = new Intent(activity, PlayingActivity.class);
                        intent.putExtra("Rejoin", true);
                        intent.putExtra("DATA", payload);
                        intent.putExtra("TUT", 0);
                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 2023: {
                // open tournament
                try {
                    JSONObject resp = new JSONObject(msg.obj.toString());
                    int round = resp.getJSONObject("data").getInt("round");
                    // Round 3 opens the winner screen without a custom transition. Any other
                    // round, or a payload that fails to parse, opens NewTournament with the raw
                    // payload as tudData.
                    if (round == 3) {
                        Intent intent = new Intent(activity, NewTournamentWinner.class);
                        intent.putExtra("tudData", msg.obj.toString());
                        activity.startActivity(intent);
                    } else {
                        AppLog.error("LOGIN", "OPEN TOURNAMENT 3");
                        Intent intent = new Intent(activity, NewTournament.class);
                        intent.putExtra("tudData", msg.obj.toString());
                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
                    }
                } catch (Exception e) {
                    // fallback to NewTournament
                    AppLog.error("LOGIN", "OPEN TOURNAMENT 4");
                    Intent intent = new Intent(activity, NewTournament.class);
                    intent.putExtra("tudData", msg.obj.toString());
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
                    e.printStackTrace();
                }
                // The overlay is dismissed after either branch, including the fallback.
                activity.lifecycleHelper.dismiss();
                break;
            }
        }
        // Returning false lets the Handler's own handleMessage run after this callback as well.
        return false;
    }
}
