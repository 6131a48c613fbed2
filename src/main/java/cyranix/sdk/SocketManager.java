/*
 * Keeps one shared Socket.IO connection for the app and routes its traffic between the server and
 * the Android screens. connectSocket builds the socket and registers listener objects; incoming
 * events reach dispatchEvent by name, which turns each into a message code. That code is posted to
 * the playing screen, the current game handler held in appState, the login handler, or the
 * tournament handler, and some events first write preferences, config or round snapshots. Outgoing
 * JSON goes through emitEvent, which encrypts it and emits it on "req". All state is static, and
 * setContext must supply an Activity before any UI, network check or dialog call.
 */
package cyranix.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.cyranix.LoginActivity;
import app.cyranix.NewTournament;
import app.cyranix.NewTournamentWinner;
import app.cyranix.PlayingActivity;
import app.cyranix.ScoreScreenSolo;
import cb.cyranix.utils.AppLog;
import cb.cyranix.utils.AppPreferences;

import com.application.onead.R;

import io.socket.client.Socket;

import org.json.JSONException;
import org.json.JSONObject;

import utils.AppUtils;

public class SocketManager {

    /**
     * Address passed to IO.socket by connectSocket, so it must be set before the first connect.
     */
    public static String serverUrl = "";
    public static String baseUrl = "";
    public static String sessionKey = "";
    public static String connectionState = "init";
    /**
     * Written by resetIdleTimer from SystemClock.elapsedRealtime, which counts from boot and is
     * not affected by wall-clock changes.
     */
    public static long lastActivityTime = 0;
    /**
     * Raw payload of the latest PC event, stored even when the playing screen is closed so it can
     * be read later.
     */
    public static String playerCountData = "";
    /**
     * Per-round tournament snapshots for rounds 0 to 3. storeTournamentData writes the payload as
     * received, while handleTournamentGroups writes a trimmed copy tagged with its round.
     */
    public static String round0Data = "";
    public static String round1Data = "";
    public static String round2Data = "";
    public static String round3Data = "";
    /**
     * Set only by storeTournamentData and only for rounds 0 to 3; any other round value leaves it
     * unchanged.
     */
    public static int currentRound = 0;
    /**
     * Filled from data.user._id of a TUD payload when that key is present.
     */
    public static String userId = "";
    /**
     * Set when an RJTUD event arrives while the login handler exists, just before that handler is
     * asked with 2101 to open the tournament view.
     */
    public static boolean tournamentOpenPending = false;

    /**
     * Null until connectSocket runs; every connectSocket call replaces it with a new instance.
     */
    public static Socket socket;
    /**
     * Shared singleton that holds the current game handler, the queued playing-screen payloads,
     * the notification counters, and the screen size and scale used for dialogs.
     */
    static cb.cyranix.utils.ScreenScaler appState = cb.cyranix.utils.ScreenScaler.getInstance();
    /**
     * Activity last passed to setContext; used for runOnUiThread, startActivity, network checks
     * and dialogs, so those paths need it to be non-null.
     */
    static Activity activity;
    /**
     * Last dialog built by showAlertDialog, kept so a new alert is not stacked over one that is
     * still showing.
     */
    static Dialog alertDialog;
    static int unusedCounter = 0;
    static cb.cyranix.utils.LoadingDialog idleTimer;
    /**
     * checkConnectionAlert inspects the socket only while this is true.
     */
    static boolean isSocketActive = false;
    /**
     * Its UTF-8 bytes are the AES key for both encryptMessage and decryptMessage, so both
     * directions must use the same value as the server.
     */
    public static String encryptionKey = "";
    /**
     * The same 16-byte IV array is passed to both encrypt and decrypt, so outgoing and incoming
     * payloads share it.
     */
    private static byte[] encryptionIv = new byte[16];
    /**
     * Single listener instance that connectSocket attaches to the "res" event of each new socket.
     */
    private static io.socket.emitter.Emitter.Listener responseListener = new JsonEventListener();

    /**
     * Returns the Activity from setContext, or null before the first call.
     */
    public static Context getContext() {
        return activity;
    }

    /**
     * Null-safe check, so callers can ask before connectSocket has ever run.
     */
    public static boolean isSocketConnected() {
        if (socket == null) {
            return false;
        }
        return socket.connected();
    }

    /**
     * Posts a ResetReconnectRunnable to the UI thread only when the socket is marked active but
     * disconnected, and only when the game handler is the login or the playing screen handler.
     * Other screens get no reconnect UI from here.
     */
    public static void checkConnectionAlert() {
        if (isSocketActive) {
            if (!socket.connected() && (appState.gameHandler == LoginActivity.uiHandler || appState.gameHandler == PlayingActivity.handler)) {
                activity.runOnUiThread(
                        new ResetReconnectRunnable()
                );
            }
        }
    }

    /**
     * Records activity time and closes the idle dialog if it is open. The tournament rejoin and
     * game-info events call it so that a server reply clears the idle state.
     */
    static void resetIdleTimer() {
        lastActivityTime = SystemClock.elapsedRealtime();
        if (idleTimer != null && idleTimer.isShowing()) {
            idleTimer.dismiss();
        }
    }

    /**
     * Each screen should call this when it comes forward; the connection check runs right away so
     * a disconnected socket shows its alert on the new screen.
     */
    public static void setContext(Activity context) {
        activity = context;
        AppLog.error("_SOCKET_CONNECTION", "SET CONTEXT OF ACTIVITY: " + context.getLocalClassName());
        checkConnectionAlert();
    }

   
/**
 * Compares the event name against a fixed, case-sensitive list (for example "Mmn" and "Mmr" differ
 * only by case). The first match handles the event and returns, and an unknown name does nothing
 * beyond the 1075 ping. Matches fall into groups by target: playing screen, current game handler,
 * server notices, wallet counters, login-only, tournament, and cache-only events.
 */
static void dispatchEvent(String eventName, String eventData) {
    // Heartbeats are not logged, since they would flood the log.
    if (!eventName.equals("HB")) {
        cb.cyranix.utils.AppLog.error("_EVENT RECEIVED", eventName);
        cb.cyranix.utils.AppLog.error("_EVENT     DATA", eventData);
    }

    // Every event, heartbeats included, first pings the login handler with an empty 1075. For HB
    // the login handler therefore gets 1075 twice: once empty here, and once carrying the payload
    // from relayHandlerMessage.
    if (LoginActivity.uiHandler != null) {
        LoginActivity.uiHandler.sendEmptyMessage(1075);
    }

    // Playing-screen events go through sendToPlayingHandler, which buffers some of them when that
    // screen is closed.
    if (eventName.equals("PLAY")) {
        sendToPlayingHandler(1005, eventData);
        return;
    }

    if (eventName.equals("NU")) {
        sendToPlayingHandler(1011, eventData);
        return;
    }

    if (eventName.equals("RU")) {
        sendToPlayingHandler(1010, eventData);
        return;
    }

    if (eventName.equals("GS")) {
        sendToPlayingHandler(1017, eventData);
        return;
    }

    if (eventName.equals("PC")) {
        // The count is stored before forwarding, so it survives even when the playing handler is
        // null and the message is dropped.
        setPlayerCountData(eventData);
        sendToPlayingHandler(1016, eventData);
        return;
    }

    if (eventName.equals("PT")) {
        sendToPlayingHandler(1013, eventData);
        return;
    }

    if (eventName.equals("TOC")) {
        sendToPlayingHandler(1008, eventData);
        return;
    }

    if (eventName.equals("WOR")) {
        sendToPlayingHandler(1007, eventData);
        return;
    }

    if (eventName.equals("CB")) {
        sendToPlayingHandler(1048, eventData);
        return;
    }

    if (eventName.equals("WIN")) {
        sendToPlayingHandler(1012, eventData);
        return;
    }

    if (eventName.equals("CM")) {
        sendToPlayingHandler(1029, eventData);
        return;
    }

    if (eventName.equals("NOTI")) {
        sendToPlayingHandler(1055, eventData);
        return;
    }

    if (eventName.equals("TIMERST")) {
        sendToPlayingHandler(2014, eventData);
        return;
    }

    if (eventName.equals("TIMEREX")) {
        sendToPlayingHandler(2015, eventData);
        return;
    }

    if (eventName.equals("SBT")) {
        sendToPlayingHandler(2016, eventData);
        return;
    }

    if (eventName.equals("TBID")) {
        sendToPlayingHandler(2017, eventData);
        return;
    }

    if (eventName.equals("SOR")) {
        sendToPlayingHandler(2018, eventData);
        return;
    }

    if (eventName.equals("DLR")) {
        sendToPlayingHandler(2031, eventData);
        return;
    }

    if (eventName.equals("CNC")) {
        sendToPlayingHandler(2034, eventData);
        return;
    }

    if (eventName.equals("RJGAME")) {
        // When the playing screen is closed, sendToPlayingHandler sends code 2038 to the login
        // handler instead of dropping it.
        resetIdleTimer();
        sendToPlayingHandler(2038, eventData);
        return;
    }

    if (eventName.equals("TIMERBCL")) {
        sendToPlayingHandler(2040, eventData);
        return;
    }

    // Game-handler events go through sendToGameHandler, which also tells the solo score screen
    // 2009 for every code except 1009.
    if (eventName.equals("config")) {
        sendToGameHandler(1071, eventData);
        return;
    }

    if (eventName.equals("GTI")) {
        resetIdleTimer();
        sendToGameHandler(1018, eventData);
        return;
    }

    if (eventName.equals("BL")) {
        sendToGameHandler(1002, eventData);
        return;
    }

    if (eventName.equals("WAIT")) {
        sendToGameHandler(1009, eventData);
        return;
    }

    if (eventName.equals("SP")) {
        // Both flags change before any parsing, so they are updated even when the payload is
        // malformed.
        cb.cyranix.utils.AppPreferences.setIsSignUpReceived(true);
        cb.cyranix.utils.AppPreferences.setWaitingForSp(false);

        // Three separate try blocks, so a failure in the offer, the benefits or the VIP parse does
        // not skip the others, and the 1022 message is sent in every case.
        try {
            JSONObject response = new JSONObject(eventData);

            // The offer is read only when "err" is present and false. The fields are assigned in
            // order, so if "Items" is missing, referenceCode and tokenValue are already updated
            // while the rest keep their old values.
            if (response.has("err") && !response.optBoolean("err")) {
                JSONObject dataObject = response.getJSONObject("data");

                if (dataObject.has("so")) {
                    JSONObject offer = dataObject.getJSONObject("so");

                    if (offer.has("InAppId") && offer.has("_id") && offer.has("OfferImage")) {
                        cb.cyranix.utils.AppPreferences.referenceCode = offer.getString("InAppId");
                        cb.cyranix.utils.AppPreferences.tokenValue = offer.getString("_id");
                        cb.cyranix.utils.AppPreferences.idleTime = offer.getInt("Items");
                        cb.cyranix.utils.AppPreferences.pollInterval = offer.getInt("FreeItems");
                        cb.cyranix.utils.AppPreferences.label = offer.getString("OfferImage");
                    }
                }
            }
        } catch (Exception ignored) {
        }

        try {
            JSONObject response = new JSONObject(eventData);

            // A missing "benefits" or "vip_level" key clears the stored value to an empty string.
            // A missing "data" throws first, leaving both stored values unchanged.
            if (response.getJSONObject("data").has("benefits")) {
                GameConfigStore.setBENEFITS(response
                        .getJSONObject("data")
                        .getJSONObject("benefits")
                        .toString());
            } else {
                GameConfigStore.setBENEFITS("");
            }

            if (response.getJSONObject("data").has("vip_level")) {
                GameConfigStore.setVipLevels(response
                        .getJSONObject("data")
                        .getJSONObject("vip_level")
                        .toString());
            } else {
                GameConfigStore.setVipLevels("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            setVip(eventData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        sendToGameHandler(1022, eventData);
        return;
    }

    if (eventName.equals("UPIT")) {
        sendToGameHandler(1023, eventData);
        return;
    }

    if (eventName.equals("FDBK")) {
        sendToGameHandler(1024, eventData);
        return;
    }

    if (eventName.equals("ABR")) {
        sendToGameHandler(1025, eventData);
        return;
    }

    if (eventName.equals("RBR")) {
        sendToGameHandler(1026, eventData);
        return;
    }

    if (eventName.equals("AB")) {
        sendToGameHandler(1027, eventData);
        return;
    }

    if (eventName.equals("RB")) {
        sendToGameHandler(1028, eventData);
        return;
    }

    if (eventName.equals("ST")) {
        sendToGameHandler(1030, eventData);
        return;
    }

    if (eventName.equals("IFB")) {
        sendToGameHandler(1037, eventData);
        return;
    }

    if (eventName.equals("OPI")) {
        sendToGameHandler(2032, eventData);
        return;
    }

    if (eventName.equals("OFFI")) {
        sendToGameHandler(2076, eventData);
        return;
    }

    if (eventName.equals("ITJT")) {
        sendToGameHandler(1039, eventData);
        return;
    }

    if (eventName.equals("JTB")) {
        sendToGameHandler(1054, eventData);
        return;
    }

    if (eventName.equals("AFI")) {
        sendToGameHandler(1040, eventData);
        return;
    }

    if (eventName.equals("EN")) {
        sendToGameHandler(1043, eventData);
        return;
    }

    if (eventName.equals("CS")) {
        // The buy-chips payload is cached before forwarding so it can be read without waiting for
        // another CS event.
        GameConfigStore.setBuyChipsData(eventData);
        sendToGameHandler(1044, eventData);
        return;
    }

    if (eventName.equals("GAA")) {
        sendToGameHandler(1045, eventData);
        return;
    }

    if (eventName.equals("CA")) {
        sendToGameHandler(1046, eventData);
        return;
    }

    if (eventName.equals("GN")) {
        sendToGameHandler(1047, eventData);
        return;
    }

    if (eventName.equals("PRTB")) {
        sendToGameHandler(1049, eventData);
        return;
    }

    if (eventName.equals("DUN")) {
        sendToGameHandler(1059, eventData);
        return;
    }

    if (eventName.equals("CSM")) {
        sendToGameHandler(2029, eventData);
        return;
    }

    if (eventName.equals("UBU")) {
        sendToGameHandler(1058, eventData);
        return;
    }

    if (eventName.equals("RFT")) {
        sendToGameHandler(2026, eventData);
        return;
    }

    if (eventName.equals("SUM")) {
        sendToGameHandler(2030, eventData);
        return;
    }

    if (eventName.equals("RCONNECT")) {
        // Server notices go to handleServerNotice, which picks its action from the code it is
        // given.
        handleServerNotice(1060, eventData);
        return;
    }

    if (eventName.equals("ERROR")) {
        handleServerNotice(1006, eventData);
        return;
    }

    if (eventName.equals("Mmn")) {
        handleServerNotice(1076, eventData);
        return;
    }

    if (eventName.equals("Mmr")) {
        handleServerNotice(1077, eventData);
        return;
    }

    if (eventName.equals("NOF")) {
        // Wallet and notification events go to handleWalletUpdate, which updates counters in
        // appState or preferences before broadcasting.
        handleWalletUpdate(1050, eventData);
        return;
    }

    if (eventName.equals("ROF")) {
        handleWalletUpdate(1051, eventData);
        return;
    }

    if (eventName.equals("NC")) {
        handleWalletUpdate(1052, eventData);
        return;
    }

    if (eventName.equals("DC")) {
        handleWalletUpdate(1053, eventData);
        return;
    }

    if (eventName.equals("UC")) {
        handleWalletUpdate(1056, eventData);
        return;
    }

    if (eventName.equals("UCN")) {
        handleWalletUpdate(2083, eventData);
        return;
    }

    if (eventName.equals("LU")) {
        // Login-only events use sendHandlerMessage and are dropped when the login handler is null.
        sendHandlerMessage(2105, eventData);
        return;
    }

    if (eventName.equals("UL")) {
        sendHandlerMessage(1061, eventData);
        return;
    }

    if (eventName.equals("RGB")) {
        sendHandlerMessage(1078, eventData);
        return;
    }

    if (eventName.equals("VB")) {
        sendHandlerMessage(1080, eventData);
        return;
    }

    if (eventName.equals("RVB")) {
        sendHandlerMessage(2117, eventData);
        return;
    }

    if (eventName.equals("RJTI")) {
        sendHandlerMessage(1081, eventData);
        return;
    }

    if (eventName.equals("TT")) {
        sendHandlerMessage(2049, eventData);
        return;
    }

    if (eventName.equals("VLU")) {
        sendHandlerMessage(2112, eventData);
        return;
    }

    if (eventName.equals("RJT")) {
        // The rejoin payload is saved with status "RECEIVED" before forwarding, so it remains
        // available if the login handler is absent.
        cb.cyranix.utils.AppPreferences.setRejoinData(eventData, "RECEIVED");
        sendHandlerMessage(1082, eventData);
        return;
    }

    if (eventName.equals("CTF")) {
        // Forwarded only when the login screen is the active game handler.
        forwardCtfMessage(eventData);
        return;
    }

    if (eventName.equals("TUD")) {
        handleTournamentUpdate(2023, eventData);
        return;
    }

    if (eventName.equals("RJTUD")) {
        // Opens or refreshes the tournament view and splits the payload into per-round snapshots;
        // the idle timer is reset afterwards.
        handleTournamentGroups(eventData);
        resetIdleTimer();
        return;
    }

    if (eventName.equals("TSD")) {
        // TSD and TWM reach only the tournament screen and are dropped when it is not open.
        sendMessageTo(2022, eventData, NewTournament.uiHandler);
        return;
    }

    if (eventName.equals("TWM")) {
        sendMessageTo(2025, eventData, NewTournament.uiHandler);
        return;
    }

    if (eventName.equals("HB")) {
        relayHandlerMessage(1075, eventData);
        return;
    }

    if (eventName.equals("GVT")) {
        // Cache-only event: the VIP table is stored and no handler is notified.
        GameConfigStore.setVipTableData(eventData);
        return;
    }

    if (eventName.equals("VIP")) {
        // Last branch: it updates only the VIP preference flag, with no message to any screen.
        setVip(eventData);
    }
}

    private static void setPlayerCountData(String data) {
        playerCountData = data;
    }

    /**
     * Works in two phases. First, if the login handler exists it is flagged and asked with 2101 to
     * open the tournament; otherwise NewTournament starts directly, but only when there is no
     * rejoin status. Second, for each of group, group2 and group3 with a positive count, the
     * original payload is parsed again, the other groups and "winner" are removed, and data.round
     * is set to 0, 1 or 2. The result is stored in the matching round field and sent to the
     * tournament handler as 2023. Example: group.count=5, group2.count=0, no group3 gives only
     * round0Data and one message.
     */
    private static void handleTournamentGroups(String data) {
        try {
            if (LoginActivity.uiHandler != null) {
                tournamentOpenPending = true;
                LoginActivity.uiHandler.sendEmptyMessage(2101);
            } else if (cb.cyranix.utils.AppPreferences.rejoinStatus == null) {
                cb.cyranix.utils.AppLog.error("Connection", "OPEN TOURNAMENT 1");
                activity.startActivity(new Intent(activity, NewTournament.class));
                activity.overridePendingTransition(R.anim.cb_activity_transition_in, R.anim.cb_activity_transition_out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // A single try covers all three groups, so a missing data.user or a failure in group2
            // also skips group3.
            JSONObject tudObject = new JSONObject(data);
            if (tudObject.getJSONObject("data").getJSONObject("user").has("group")) {
                JSONObject group = tudObject.getJSONObject("data").getJSONObject("user").getJSONObject("group");
                if (group.has("count") && group.getInt("count") > 0) {
                    int sdk = Build.VERSION.SDK_INT;
                    // Each round reparses the original string, so removing keys for one round
                    // never affects the next round's copy.
                    JSONObject restGroupObject = new JSONObject(data);
                    // Below SDK 19 the copy keeps all groups and "winner" and only gains the round
                    // tag.
                    if (sdk >= 19) {
                        restGroupObject.getJSONObject("data").getJSONObject("user").remove("group2");
                        restGroupObject.getJSONObject("data").getJSONObject("user").remove("group3");
                        restGroupObject.getJSONObject("data").getJSONObject("user").remove("winner");
                    }
                    restGroupObject.getJSONObject("data").put("round", 0);
                    round0Data = restGroupObject.toString();

                    if (NewTournament.uiHandler != null) {
                        Message msg = new Message();
                        msg.what = 2023;
                        msg.obj = round0Data;
                        NewTournament.uiHandler.sendMessage(msg);
                    }
                }
            }
            if (tudObject.getJSONObject("data").getJSONObject("user").has("group2")) {
                JSONObject group2 = tudObject.getJSONObject("data").getJSONObject("user").getJSONObject("group2");
                if (group2.has("count") && group2.getInt("count") > 0) {
                    int sdk = Build.VERSION.SDK_INT;
                    JSONObject restGroupObject = new JSONObject(data);
                    if (sdk >= 19) {
                        restGroupObject.getJSONObject("data").getJSONObject("user").remove("group");
                        restGroupObject.getJSONObject("data").getJSONObject("user").remove("group3");
                        restGroupObject.getJSONObject("data").getJSONObject("user").remove("winner");
                    }
                    restGroupObject.getJSONObject("data").put("round", 1);
                    round1Data = restGroupObject.toString();

                    if (NewTournament.uiHandler != null) {
                        Message msg = new Message();
                        msg.what = 2023;
                        msg.obj = round1Data;
                        NewTournament.uiHandler.sendMessage(msg);
                    }
                }
            }
            if (tudObject.getJSONObject("data").getJSONObject("user").has("group3")) {
                JSONObject group3 = tudObject.getJSONObject("data").getJSONObject("user").getJSONObject("group3");
                if (group3.has("count") && group3.getInt("count") > 0) {
                    int sdk = Build.VERSION.SDK_INT;
                    JSONObject restGroupObject = new JSONObject(data);
                    if (sdk >= 19) {
                        restGroupObject.getJSONObject("data").getJSONObject("user").remove("group");
                        restGroupObject.getJSONObject("data").getJSONObject("user").remove("group2");
                        restGroupObject.getJSONObject("data").getJSONObject("user").remove("winner");
                    }
                    restGroupObject.getJSONObject("data").put("round", 2);
                    round2Data = restGroupObject.toString();

                    if (NewTournament.uiHandler != null) {
                        Message msg = new Message();
                        msg.what = 2023;
                        msg.obj = round2Data;
                        NewTournament.uiHandler.sendMessage(msg);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires data.round; if it is missing the exception is caught and nothing is stored. userId
     * is read in a nested try so a missing user object does not block storing the round. Rounds 0
     * to 3 set currentRound and the matching round field to the untrimmed payload, and other
     * values are ignored. Example: round=2 sets currentRound to 2 and round2Data to the whole
     * payload.
     */
    private static void storeTournamentData(String data) {
        try {
            JSONObject tudObject = new JSONObject(data);
            int round = tudObject.getJSONObject("data").getInt("round");
            try {
                JSONObject userCheckObject = new JSONObject(data);
                if (userCheckObject.getJSONObject("data").getJSONObject("user").has("_id")) {
                    userId = new JSONObject(data).getJSONObject("data").getJSONObject("user").getString("_id");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (round != 0) {
                if (round != 1) {
                    if (round != 2) {
                        if (round == 3) {
                            currentRound = 3;
                            SocketManager.round3Data = data;
                            return;
                        }
                        return;
                    }
                    currentRound = 2;
                    round2Data = data;
                    return;
                }
                currentRound = 1;
                round1Data = data;
                return;
            }
            currentRound = 0;
            round0Data = data;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * CTF is ignored unless the login screen is the registered game handler.
     */
    private static void forwardCtfMessage(String data) {
        if (appState.gameHandler == LoginActivity.uiHandler) {
            sendHandlerMessage(2021, data);
        }
    }

    /**
     * _vip equal to 1 stores true and any other integer stores false. An absent key leaves the
     * preference unchanged, and a parse failure is caught.
     */
    private static void setVip(String data) {
        try {
            JSONObject vipObject = new JSONObject(data).getJSONObject("data");
            if (vipObject.has("_vip")) {
                cb.cyranix.utils.AppPreferences.setIsVip(vipObject.getInt("_vip") == 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Thin wrapper over sendHandlerMessage, used for the heartbeat, sent-event and disconnect
     * notices.
     */
    private static void relayHandlerMessage(int what, String data) {
        sendHandlerMessage(what, data);
    }

    /**
     * The message is always built but is dropped when the login handler is null; nothing is
     * queued.
     */
    private static void sendHandlerMessage(int what, String data) {
        Message msg = new Message();
        msg.what = what;
        msg.obj = data;
        if (LoginActivity.uiHandler != null) {
            LoginActivity.uiHandler.sendMessage(msg);
        }
    }

    // Encrypts an outgoing payload and Base64-encodes it; plain text is sent in test mode
    private static String encryptMessage(String message) {
        // Test mode returns the JSON text before any byte conversion. On any exception the
        // original string is returned unchanged.
        if (cb.cyranix.utils.AppPreferences.isTestMode()) {
            return message;
        }
        try {
            byte[] messageBytes = message.getBytes("UTF-8");
            byte[] keyBytes = encryptionKey.getBytes("UTF-8");
            byte[] encrypted = AesCipher.encrypt(encryptionIv, keyBytes, messageBytes);
            // NO_WRAP keeps the Base64 on one line with no newline characters, and decryptMessage
            // decodes with the same flag.
            String encryptValue = Base64.encodeToString(encrypted, Base64.NO_WRAP);
            return encryptValue;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return message;
    }

    /**
     * 1006 (ERROR) notifies the login handler with 2042, the solo score screen with 2009 and the
     * game handler with 1060, then shows the error on the UI thread. 1076 is ignored when
     * RemoveAfter is negative; otherwise it goes to the game handler as 1060 and to the login
     * handler as 1076. Example: RemoveAfter=-1 sends nothing, while 0 sends both. 1077 passes
     * RemoveAfter to a MaintenanceRunnable. Any other code does nothing.
     */
    private static void handleServerNotice(int what, String data) {
        if (what == 1006) {
            if (LoginActivity.uiHandler != null) {
                LoginActivity.uiHandler.sendEmptyMessage(2042);
            }
            if (ScoreScreenSolo.handler != null) {
                Message msg = new Message();
                msg.what = 2009;
                ScoreScreenSolo.handler.sendMessage(msg);
            }

            sendToGameHandler(1060, data);
            activity.runOnUiThread(
                    new ErrorMessageRunnable(data));

            return;
        }
        if (what == 1076) {
            try {
                JSONObject notice = new JSONObject(data);
                if (notice.getJSONObject("data").getInt("RemoveAfter") < 0) {
                    return;
                }
                sendToGameHandler(1060, data);
                sendHandlerMessage(1076, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (what == 1077) {
            try {
                int i = new JSONObject(data).getJSONObject("data").getInt("RemoveAfter");

                activity.runOnUiThread(
                        new MaintenanceRunnable(i));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts the reconnect UI first, then builds a new socket each call because forceNew is set.
     * Reconnection attempts and delay come from preferences. The "res" listener is attached before
     * connect(). If IO.socket throws, for example on a malformed serverUrl, the exception is
     * caught and the static socket keeps its previous value.
     */
    public static void connectSocket(boolean isLogin) {
        activity.runOnUiThread(
                new ReconnectRunnable(isLogin));
        try {
            final io.socket.client.IO.Options options = new io.socket.client.IO.Options();
            options.forceNew = true;
            options.reconnection = true;
            options.reconnectionAttempts = cb.cyranix.utils.AppPreferences.getReconnectionAttempts();
            options.reconnectionDelay = cb.cyranix.utils.AppPreferences.getReconnectionDelay();
            socket = io.socket.client.IO.socket(serverUrl, options);
            socket.on("res", responseListener);
            socket.connect();
            socket.on("connect", new ConnectedListener());
            // socket2 is the same object seen as an Emitter, so its registrations behave like the
            // ones made on socket.
            io.socket.emitter.Emitter socket2 = socket;
            socket2.on("connect_error", new DisconnectListener());
            socket2.on("error", new SocketErrorListener());
            socket.on("connect_timeout", new TimeoutListener());
            socket.on("disconnect", new DisconnectEventListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the snapshot first, then parses the round again, falling back to 0 if parsing fails.
     * Round 3 starts the winner screen with the raw payload as the "tudData" extra. Any other
     * round sends 2023 with arg1=10 to the tournament handler, or to the login handler when the
     * tournament handler is absent. Example: round=1 sets round1Data, then the tournament screen
     * gets 2023.
     */
    private static void handleTournamentUpdate(int what, String data) {
        storeTournamentData(data);
        int roundNo = 0;
        try {
            JSONObject jsonObject = new JSONObject(data);
            roundNo = jsonObject.getJSONObject("data").getInt("round");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AppLog.error("CONNECTION:", "ROUND: " + roundNo);
        if (roundNo == 3) {
            AppLog.error("CONNECTION:", "ROUND: " + roundNo + " OPEN TOURNAMENT WINNER");
            Intent intent = new Intent(activity, NewTournamentWinner.class);
            intent.putExtra("tudData", data);
            activity.startActivity(intent);
        } else {
            Message msg = new Message();
            msg.what = what;
            msg.obj = data;
            msg.arg1 = 10;
            if (NewTournament.uiHandler != null) {
                NewTournament.uiHandler.sendMessage(msg);
            } else if (LoginActivity.uiHandler != null) {
                LoginActivity.uiHandler.sendMessage(msg);
            }
        }
    }

    /**
     * The manual flag is set first so that onSocketDisconnect skips its alert for this disconnect.
     * A null socket throws inside the try and is only printed.
     */
    public static void disconnectSocket() {
        cb.cyranix.utils.AppPreferences.setIsManualDisconection(true);
        try {
            if (socket.connected()) {
                socket.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when activity is null or neither mobile nor wifi is connected. When connected,
     * it logs non-heartbeat events, emits the encrypted JSON string on "req", then sends 2012 to
     * the login handler for non-heartbeats. When not connected, the game handler gets 2005. If
     * "en" is missing, the emit still happens but the second getString throws, so 2012 is skipped.
     */
    public static void emitEvent(JSONObject json) {
        if (isNetworkAvailable(activity)) {
            try {
                if (isSocketConnected()) {
                    AppUtils.logDebug("111111133333", "inside is connected");
                    try {
                        if (!json.getString("en").equals("HB")) {
                            cb.cyranix.utils.AppLog.error("_EVENT SENT", json.getString("en"));
                            cb.cyranix.utils.AppLog.error("_EVENT DATA", json.toString());
                        }
                    } catch (Exception e) {
                        AppUtils.logDebug("111111122222222", e.getMessage());
                    }

                    socket.emit("req", encryptMessage(json.toString()));

                    if (!json.getString("en").equals("HB")) {
                        relayHandlerMessage(2012, "");
                    }
                } else {
                    AppUtils.logDebug("1111111444444444", "outside is connected");
                    sendToGameHandler(2005, "");
                }
            } catch (Exception e) {
                e.printStackTrace();

                AppUtils.logDebug("1111111", e.getMessage());
            }
        }
    }

    /**
     * Generic sender for a given handler; the message is dropped when that handler is null.
     */
    private static void sendMessageTo(int what, String message, Handler handler) {
        Message msg = new Message();
        msg.what = what;
        msg.obj = message;
        if (handler != null) {
            handler.sendMessage(msg);
        }
    }

    /**
     * Two separate Message objects are needed because a Message can be enqueued only once. The
     * score-screen 2009 notice goes out first for every code except 1009 (WAIT). The second
     * message reaches whichever screen is currently registered as appState.gameHandler.
     */
    public static void sendToGameHandler(int what, String data) {
        try {
            if (what != 1009) {
                Message msg = new Message();
                msg.what = 2009;
                if (ScoreScreenSolo.handler != null) {
                    ScoreScreenSolo.handler.sendMessage(msg);
                }
            }

            Message msg2 = new Message();
            msg2.what = what;
            msg2.obj = data;
            if (appState.gameHandler != null) {
                appState.gameHandler.sendMessage(msg2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks mobile first and returns true as soon as it is connected; otherwise the wifi state
     * decides. Other transport types are not checked, so they give false.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobile != null) {
            if (mobile.getState() == NetworkInfo.State.CONNECTED) {
                return true;
            }
        }
        NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifi != null) {
            return wifi.getState() == NetworkInfo.State.CONNECTED;
        } else {
            return false;
        }
    }

    // Delivers to the playing screen, or keeps the data for it when that screen is not open
    private static void sendToPlayingHandler(int what, String data) {
        Message msg = new Message();
        msg.what = what;
        msg.obj = data;

        // When the playing screen is closed, only four codes are handled and the rest are dropped.
        // NU fills the first empty slot of queuedData1 to queuedData3, so with slot 1 full and
        // slots 2 and 3 empty it lands in slot 2; a fourth NU is dropped. TOC is kept only when
        // queuedData4 is empty, so the first one wins. RJGAME is redirected to the login handler.
        // TBID stores the whole payload in one preference field chosen by s_no 1 to 4. The slots
        // must be non-null, since they are compared with equals("").
        if (PlayingActivity.handler == null) {
            if (what == 1011) {
                if (appState.queuedData1.equals(""))
                    appState.queuedData1 = data;
                else if (appState.queuedData2.equals(""))
                    appState.queuedData2 = data;
                else if (appState.queuedData3.equals(""))
                    appState.queuedData3 = data;
            }
            if (what == 1008) {
                if (appState.queuedData4.equals(""))
                    appState.queuedData4 = data;
            }
            if (what == 2038) {
                if (LoginActivity.uiHandler != null) {
                    LoginActivity.uiHandler.sendEmptyMessage(2038);
                }
            }
            if (what == 2017) {
                try {
                    JSONObject sbtobj = new JSONObject(msg.obj.toString());
                    JSONObject dataobj = sbtobj.getJSONObject("data");
                    int s_no = dataobj.getInt("s_no");
                    if (s_no == 1) {
                        cb.cyranix.utils.AppPreferences.userName = data;
                    } else if (s_no == 2) {
                        cb.cyranix.utils.AppPreferences.deviceLabel = data;
                    } else if (s_no == 3) {
                        cb.cyranix.utils.AppPreferences.statusText = data;
                    } else if (s_no == 4) {
                        cb.cyranix.utils.AppPreferences.extraText = data;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return;
        }

        PlayingActivity.handler.sendMessage(msg);
    }

    /**
     * NOF and ROF set pendingCount from "cnt". NC sets newCount and also sends 1052 to the game
     * handler. DC acts only when err is false and sets both counters from NC and OUC. These four
     * broadcast 1053 to the login and playing handlers. UCN stores Coins and UC stores chips (0 if
     * absent, through optLong); both tell the game handler 1053. Code 1053 is not buffered, so a
     * closed playing screen misses it.
     */
    private static void handleWalletUpdate(int type, String data) {
        if (type == 1050) {
            try {
                JSONObject nofObject = new JSONObject(data);
                appState.pendingCount = nofObject.getJSONObject("data").getInt("cnt");
                sendHandlerMessage(1053, data);
                sendToPlayingHandler(1053, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (type == 1051) {
            try {
                JSONObject nofObject = new JSONObject(data);
                appState.pendingCount = nofObject.getJSONObject("data").getInt("cnt");
                sendHandlerMessage(1053, data);
                sendToPlayingHandler(1053, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (type == 1052) {
            try {
                JSONObject nofObject = new JSONObject(data);
                appState.newCount = nofObject.getJSONObject("data").getInt("cnt");
                sendHandlerMessage(1053, data);
                sendToPlayingHandler(1053, data);
                sendToGameHandler(1052, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (type == 1053) {
            JSONObject nofObject;
            try {
                nofObject = new JSONObject(data);
                if (!nofObject.getBoolean("err")) {
                    appState.newCount = nofObject.getJSONObject("data").getInt("NC");
                    appState.pendingCount = nofObject.getJSONObject("data").getInt("OUC");
                    sendHandlerMessage(1053, data);
                    sendToPlayingHandler(1053, data);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (type == 2083) {
            try {
                JSONObject nofObject = new JSONObject(data);
                AppPreferences.setCoins(nofObject.getJSONObject("data").getLong("Coins"));
                sendToGameHandler(1053, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (type == 1056) {
            try {
                JSONObject nofObject = new JSONObject(data);
                AppPreferences.setChips(nofObject.getJSONObject("data").optLong("chips"));
                sendToGameHandler(1053, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A first call always shows the dialog. Later calls show it only when the previous dialog is
     * not showing and the activity is not finishing, or destroyed on SDK 17 and above where
     * isDestroyed exists. An exception in this check leaves canDisplay false, so nothing is shown.
     * Only type 1111 shows the second button.
     */
    static void showAlertDialog(int type, String content, String heading) {
        boolean canDisplay = false;
        try {
            if (alertDialog != null) {
                if (android.os.Build.VERSION.SDK_INT >= 17) {
                    if (activity.isFinishing() || activity.isDestroyed() || alertDialog.isShowing()) {
                        canDisplay = false;
                    } else {
                        canDisplay = true;
                    }
                } else {
                    if (activity.isFinishing() || alertDialog.isShowing()) {
                        canDisplay = false;
                    } else {
                        canDisplay = true;
                    }
                }
            } else {
                canDisplay = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!canDisplay) {
            return;
        }
        alertDialog = new Dialog(activity, R.style.Theme_Transparent);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.alert_dialog);
        alertDialog.setCancelable(false);
        ((ImageView) alertDialog.findViewById(R.id.background_image))
                .setImageBitmap(cb.cyranix.utils.ImageLoader.getInstance(activity).getBackgroundBitmap(activity));
        final cb.cyranix.utils.SoundManager sound = cb.cyranix.utils.SoundManager.getInstance(activity);
        FrameLayout mainFrame = (FrameLayout) alertDialog.findViewById(R.id.main_frame);
        LinearLayout mainLinear = (LinearLayout) alertDialog.findViewById(R.id.main_linear);
        TextView text1 = (TextView) alertDialog.findViewById(com.razorpay.R.id.title);
        ImageView line = (ImageView) alertDialog.findViewById(R.id.line);
        TextView text3 = (TextView) alertDialog.findViewById(com.razorpay.R.id.message);
        Button button1 = (Button) alertDialog.findViewById(R.id.button1);
        Button button2 = (Button) alertDialog.findViewById(R.id.button2);
        text1.setTextSize(TypedValue.COMPLEX_UNIT_PX, appState.scale(40.0f));
        text3.setTextSize(TypedValue.COMPLEX_UNIT_PX, appState.scale(30.0f));
        button1.setTextSize(TypedValue.COMPLEX_UNIT_PX, appState.scale(30.0f));
        button2.setTextSize(TypedValue.COMPLEX_UNIT_PX, appState.scale(30.0f));
        text1.setTypeface(cb.cyranix.utils.FontProvider.getPoetSenOne());
        text3.setTypeface(cb.cyranix.utils.FontProvider.getPoetSenOne());
        button1.setTypeface(cb.cyranix.utils.FontProvider.getPoetSenOne());
        button2.setTypeface(cb.cyranix.utils.FontProvider.getPoetSenOne());
        text1.setText(heading + "");
        text3.setText(content + "");
        String tmp = "Ok";
        button1.setText(tmp);
        tmp = "Buy Chips";
        button2.setText(tmp);
        // Multiplying and dividing by the same number gives the full screen size for the outer
        // frame.
        int tmp2 = appState.screenWidth * 1280 / 1280;
        int tmp1 = appState.screenHeight * 720 / 720;
        mainFrame.setLayoutParams(new FrameLayout.LayoutParams(tmp2, tmp1, Gravity.CENTER));

        tmp2 = appState.screenWidth * 650 / 1280;
        tmp1 = LayoutParams.WRAP_CONTENT;
        mainLinear.setLayoutParams(new FrameLayout.LayoutParams(tmp2, tmp1, Gravity.CENTER));

        tmp2 = appState.screenWidth * 543 / 1280;
        tmp1 = tmp2 * 30 / 543;
        android.widget.LinearLayout.LayoutParams l = new android.widget.LinearLayout.LayoutParams(tmp2, tmp1);
        l.topMargin = l.bottomMargin = tmp1;
        line.setLayoutParams(l);

        tmp1 = appState.screenHeight * 15 / 720;
        l = new android.widget.LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        l.topMargin = l.bottomMargin = tmp1;
        text3.setLayoutParams(l);

        tmp2 = appState.screenWidth * 177 / 1280;
        tmp1 = tmp2 * 77 / 177;
        l = new android.widget.LinearLayout.LayoutParams(tmp2, tmp1);
        l.topMargin = tmp1 / 5;
        button1.setLayoutParams(l);

        l = new android.widget.LinearLayout.LayoutParams(tmp2, tmp1);
        l.topMargin = tmp1 / 5;
        l.leftMargin = tmp2 / 10;
        button2.setLayoutParams(l);
        if (type == 1111) {
            button2.setVisibility(View.VISIBLE);
        } else {
            button2.setVisibility(View.GONE);
        }
        button1.setOnClickListener(new ResumeClickListener(sound));
        button2.setOnClickListener(new CloseClickListener(sound));

        // The dialog is shown through AppPreferences.showDialog rather than calling show()
        // directly.
        cb.cyranix.utils.AppPreferences.showDialog(alertDialog);
    }

    /**
     * Only a disconnect not flagged as manual sends 2005 to the login handler and posts a
     * ConnectionCheckRunnable on the UI thread.
     */
    public static void onSocketDisconnect(boolean isimmediate) {

        if (!cb.cyranix.utils.AppPreferences.getIsManualDisconnection()) {
            relayHandlerMessage(2005, "");
            activity.runOnUiThread(
                    new ConnectionCheckRunnable());
        }
    }

    /**
     * The parameter shadows the static activity field and must be an Activity, since create()
     * casts it.
     */
    public static void showNoInternetAlert(Context activity) {
        cb.cyranix.dialog.AlertBoxDialog.Builder alertB = new cb.cyranix.dialog.AlertBoxDialog.Builder();
        alertB.setCancelable(false);
        alertB.setTitle("Attention!");
        alertB.setMessage("You know something like Internet, that's not available.");
        alertB.setButton("Ok", new ContextConfirmListener(activity));
        alertB.create((Activity) activity).show();
    }

    // Base64-decodes and decrypts an incoming payload; returned unchanged in test mode
    static String decryptMessage(String message) {
        // Test mode returns the input as is. Otherwise the string is Base64-decoded with NO_WRAP
        // and decrypted with the same key and IV as encryptMessage. On any exception the original
        // string is returned unchanged.
        if (cb.cyranix.utils.AppPreferences.isTestMode()) {
            return message;
        }
        try {
            byte[] messageBytes = message.getBytes("UTF-8");
            byte[] keyBytes = encryptionKey.getBytes("UTF-8");
            byte[] decrypted = AesCipher.decrypt(encryptionIv, keyBytes, Base64.decode(messageBytes, Base64.NO_WRAP));
            return new String(decrypted, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();

        }
        return message;
    }
}
