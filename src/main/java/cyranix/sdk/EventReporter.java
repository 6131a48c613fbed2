/*
 * Builds JSON events for the game server and sends them through SocketManager.emitEvent. Every
 * public method wraps its fields in an envelope of the form {"en": code, "data": {...}} and fills
 * the fields from AppPreferences, from the shared ScreenScaler instance or from its arguments. The
 * methods share no state with each other apart from that ScreenScaler and the preference store, so
 * they can be called in any order. Any exception while building or sending is caught and printed.
 * The caller is never told of the failure, and no event goes out for that call.
 */
package cyranix.sdk;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import org.json.JSONObject;

import cb.cyranix.utils.AppPreferences;
import cb.cyranix.utils.ScreenScaler;

public class EventReporter {
    /**
     * Fetched once in the static initializer and read again on every send, so user name, image,
     * device id and session id are always taken from the instance's current values rather than
     * cached here.
     */
    static ScreenScaler screenScaler;

    static {
        screenScaler = ScreenScaler.getInstance();

    }

    /**
     * Sends the full profile when onlyNotif is true, or when AppPreferences reports that sign-up
     * was not yet received; otherwise the call does nothing.
     */
    public static void sendUserProfile(boolean onlyNotif) {
        // Example: onlyNotif false and sign-up already received gives false || false, so nothing
        // is emitted; onlyNotif true sends regardless of sign-up state.
        if (onlyNotif != false || !AppPreferences.isSignUpReceived()) {
            try {
                JSONObject mainObject = new JSONObject();
                JSONObject object = new JSONObject();
                object.put("un", screenScaler.userName);
                object.put("ue", AppPreferences.getUserEmail());
                object.put("oft", AppPreferences.getAccessToken());
                object.put("lc", AppPreferences.getUserLanguage());
                // The "ult" value is a fixed literal, not read from preferences.
                object.put("ult", "Guest");
                object.put("pp", screenScaler.userImage);
                object.put("det", "android");
                object.put("dids", screenScaler.deviceId);
                // The Build fields are wrapped separately so that a failure reading them drops
                // only these three keys instead of aborting the whole profile event.
                try {
                    object.put("androidBrand", Build.BRAND);
                    object.put("androidManufacturer", Build.MANUFACTURER);
                    object.put("androidModel", Build.MODEL);
                } catch (Exception e) {
                }
                // The same deviceId value is sent under three keys: "dids", "ndids" and "UserId".
                object.put("ndids", screenScaler.deviceId);
                object.put("net", screenScaler.networkType);
                // The version is a hard-coded string literal and must be edited here when it
                // changes.
                object.put("v_no", "13.0.42");
                object.put("sn", AppPreferences.getGcmId());
                object.put("UserId", screenScaler.deviceId);
                object.put("sessionId", screenScaler.sessionId);
                object.put("userImage", screenScaler.userImage);
                object.put("username", screenScaler.userName);
                object.put("UserSub", screenScaler.userSub);
                mainObject.put("en", "SP");
                mainObject.put("data", object);
                SocketManager.emitEvent(mainObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends an empty data object so the envelope still has the same two keys as every other event.
     */
    public static void requestConfig() {
        try {
            JSONObject mainObject = new JSONObject();
            JSONObject object = new JSONObject();
            mainObject.put("en", "config");
            mainObject.put("data", object);
            SocketManager.emitEvent(mainObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * nId is passed through unchanged; with org.json, putting a null value removes the key, so a
     * null id yields an empty data object.
     */
    public static void sendNotificationId(String nId) {
        try {
            JSONObject mainObject = new JSONObject();
            JSONObject object = new JSONObject();
            object.put("nid", nId);
            mainObject.put("en", "DUN");
            mainObject.put("data", object);
            SocketManager.emitEvent(mainObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both the table id and the bid are sent as strings exactly as given.
     */
    public static void reportTableBid(String tableID, String bid) {
        try {
            JSONObject mainObject = new JSONObject();
            JSONObject object = new JSONObject();
            object.put("id", tableID);
            object.put("bid", bid);
            mainObject.put("en", "TBID");
            mainObject.put("data", object);
            SocketManager.emitEvent(mainObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void findOnlineUsers() {
        try {
            JSONObject mainObject = new JSONObject();
            JSONObject object = new JSONObject();
            object.put("uid", AppPreferences.getId());
            mainObject.put("en", "FOU");
            mainObject.put("data", object);
            SocketManager.emitEvent(mainObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pairs the local user's id ("uid") with the other user's id ("bdid"), the same shape used by
     * blockUser and acceptBuddyRequest.
     */
    public static void updateBuddy(String id) {
        try {
            JSONObject mainObject = new JSONObject();
            JSONObject object = new JSONObject();
            object.put("uid", AppPreferences.getId());
            object.put("bdid", id);
            mainObject.put("en", "UBU");
            mainObject.put("data", object);
            SocketManager.emitEvent(mainObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same RFT payload as requestTournamentEntry and as the tournament branch of
     * enterGameOrTournament and enterTableOrTournament.
     */
    public static void requestTournament() {
        try {
            JSONObject mainObject = new JSONObject();
            JSONObject object = new JSONObject();
            object.put("id", AppPreferences.getId());
            // The "tournamentId" value is read from SocketManager.userId at call time, not passed
            // in.
            object.put("tournamentId", SocketManager.userId);
            mainObject.put("en", "RFT");
            mainObject.put("data", object);
            SocketManager.emitEvent(mainObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void requestTournamentEntry() {
        try {
            JSONObject mainObject = new JSONObject();
            JSONObject object = new JSONObject();
            object.put("id", AppPreferences.getId());
            object.put("tournamentId", SocketManager.userId);
            mainObject.put("en", "RFT");
            mainObject.put("data", object);
            SocketManager.emitEvent(mainObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the RFT requests, this sends only the user id, with no tournament field.
     */
    public static void requestTournamentList() {
        try {
            JSONObject mainObject = new JSONObject();
            JSONObject object = new JSONObject();
            object.put("id", AppPreferences.getId());
            mainObject.put("en", "TOURNAMENT");
            mainObject.put("data", object);
            SocketManager.emitEvent(mainObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the user's settings as 1/0 integers built from the boolean preferences.
     */
    public static void sendStatus() {
        try {
            JSONObject mainObject = new JSONObject();
            JSONObject object = new JSONObject();
            boolean musicOn = false;
            object.put("uid", AppPreferences.getId());
            // "su", "gas" and "gis" all take the sound preference, so they always carry the same
            // value.
            object.put("su", AppPreferences.isSoundEnabled() ? 1 : 0);
            object.put("gas", AppPreferences.isSoundEnabled() ? 1 : 0);
            object.put("gis", AppPreferences.isSoundEnabled() ? 1 : 0);
            object.put("vi", AppPreferences.isVibrateEnabled() ? 1 : 0);
            // "noti" and "pn" both mirror the push-notification preference.
            object.put("noti", AppPreferences.isPushNotiEnabled() ? 1 : 0);
            object.put("pn", AppPreferences.isPushNotiEnabled() ? 1 : 0);
            if (AppPreferences.isMusicEnabled()) {
                musicOn = true;
            }
            object.put("mu", musicOn ? 1 : 0);
            // The key is spelled "chellange"; the server reads it under that exact name.
            object.put("chellange", AppPreferences.getChallenge());
            // "like" is always sent as 0.
            object.put("like", 0);
            mainObject.put("en", "ST");
            mainObject.put("data", object);
            SocketManager.emitEvent(mainObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void joinGame() {
        // Nothing is sent when the stored id is null or empty, so this request never goes out
        // before a user id exists.
        if (AppPreferences.getId() != null && AppPreferences.getId().length() >= 1) {
            try {
                JSONObject mainObject = new JSONObject();
                JSONObject object = new JSONObject();
                mainObject.put("en", "RJGAME");
                mainObject.put("data", object);
                // userId is added after the data object is attached to the envelope; it still
                // appears in the sent payload because org.json keeps the nested object by
                // reference.
                object.put("userId", AppPreferences.getId());
                SocketManager.emitEvent(mainObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Both ids come from the caller here, unlike updateBuddy and blockUser, which read the local
     * id from preferences.
     */
    public static void removeBuddy(String myID, String opponentID) {
        try {
            JSONObject mainObject = new JSONObject();
            JSONObject object = new JSONObject();
            object.put("uid", myID);
            object.put("bdid", opponentID);
            mainObject.put("en", "RB");
            mainObject.put("data", object);
            SocketManager.emitEvent(mainObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void requestHighscoreBoard() {
        try {
            JSONObject mainObject = new JSONObject();
            JSONObject object = new JSONObject();
            mainObject.put("en", "HB");
            mainObject.put("data", object);
            SocketManager.emitEvent(mainObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void joinTable(String tableID) {
        try {
            JSONObject mainObject = new JSONObject();
            JSONObject object = new JSONObject();
            object.put("id", AppPreferences.getId());
            object.put("t_id", tableID);
            mainObject.put("en", "RJT");
            mainObject.put("data", object);
            SocketManager.emitEvent(mainObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The session id comes from the argument, while image and name are read from screenScaler at
     * send time.
     */
    public static void updateUserSession(String txt) {
        try {
            JSONObject mainObject = new JSONObject();
            mainObject.put("en", "USS");
            JSONObject object = new JSONObject();
            object.put("_id", AppPreferences.getId());
            object.put("sessionId", txt);
            object.put("userImage", screenScaler.userImage);
            object.put("username", screenScaler.userName);
            mainObject.put("data", object);
            SocketManager.emitEvent(mainObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void updateUsername(String userName) {
        try {
            JSONObject mainObject = new JSONObject();
            JSONObject object = new JSONObject();
            object.put("uid", AppPreferences.getId());
            object.put("un", userName);
            mainObject.put("en", "EN");
            mainObject.put("data", object);
            SocketManager.emitEvent(mainObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void rejoinTableInstant() {
        try {
            JSONObject mainObject = new JSONObject();
            JSONObject object = new JSONObject();
            object.put("uid", AppPreferences.getId());
            mainObject.put("en", "RJTI");
            mainObject.put("data", object);
            SocketManager.emitEvent(mainObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void requestUserInfo(String playerId) {
        try {
            JSONObject mainObject = new JSONObject();
            JSONObject object = new JSONObject();
            // The requested player's id goes under "uid", the key other methods use for the local
            // user.
            object.put("uid", playerId);
            mainObject.put("en", "UPIT");
            mainObject.put("data", object);
            SocketManager.emitEvent(mainObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void requestSeatOrder(String tableId) {
        try {
            JSONObject mainObject = new JSONObject();
            JSONObject object = new JSONObject();
            object.put("t_id", tableId);
            mainObject.put("en", "SOR");
            mainObject.put("data", object);
            SocketManager.emitEvent(mainObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The userId argument is sent under "sid".
     */
    public static void sendMessage(String userId, String message) {
        try {
            JSONObject mainObject = new JSONObject();
            JSONObject object = new JSONObject();
            object.put("sid", userId);
            object.put("msg", message);
            mainObject.put("en", "SM");
            mainObject.put("data", object);
            SocketManager.emitEvent(mainObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void blockUser(String userID) {
        try {
            JSONObject mainObject = new JSONObject();
            JSONObject object = new JSONObject();
            object.put("uid", AppPreferences.getId());
            object.put("bdid", userID);
            mainObject.put("en", "BU");
            mainObject.put("data", object);
            SocketManager.emitEvent(mainObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadUsers() {
        try {
            JSONObject mainObject = new JSONObject();
            mainObject.put("en", "LU");
            JSONObject object = new JSONObject();
            object.put("uin", AppPreferences.getId());
            mainObject.put("data", object);
            SocketManager.emitEvent(mainObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When tutMode is 1, only id and tutorial are sent; for any other value, opponentCount goes
     * under "deck" and language under "mode".
     */
    public static void playGame(int tutMode, int opponentCount, String language) {
        try {
            JSONObject mainObject = new JSONObject();
            JSONObject object = new JSONObject();
            object.put("id", AppPreferences.getId());
            object.put("tutorial", tutMode);
            if (tutMode != 1) {
                object.put("deck", opponentCount);
                object.put("mode", language);
            }
            mainObject.put("en", "PLAY");
            mainObject.put("data", object);
            SocketManager.emitEvent(mainObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The ints and strings go under "s_no" (seat), "t_id" (table) and "card".
     */
    public static void sendMove(int sUrn, String cID, String gId) {
        try {
            JSONObject mainObject = new JSONObject();
            JSONObject object = new JSONObject();
            object.put("id", AppPreferences.getId());
            object.put("s_no", sUrn);
            object.put("t_id", cID);
            object.put("card", gId);
            mainObject.put("en", "MOVE");
            mainObject.put("data", object);
            SocketManager.emitEvent(mainObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * In tournament mode this sends an RFT request and ignores both arguments; otherwise it sends
     * a BL request with them.
     */
    public static void enterGameOrTournament(String seatNumber, String tutorialId) {
        if (AppPreferences.isTournamentMode(AppPreferences.getCurrentMode())) {
            try {
                JSONObject mainObject = new JSONObject();
                JSONObject object = new JSONObject();
                object.put("id", AppPreferences.getId());
                object.put("tournamentId", SocketManager.userId);
                mainObject.put("en", "RFT");
                mainObject.put("data", object);
                SocketManager.emitEvent(mainObject);
                // Returning here, and also in the catch, keeps the BL request from being sent
                // after a tournament request has been handled or has failed.
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        try {
            JSONObject mainObject = new JSONObject();
            JSONObject object = new JSONObject();
            object.put("id", AppPreferences.getId());
            object.put("s_no", seatNumber);
            object.put("t_id", tutorialId);
            mainObject.put("en", "BL");
            mainObject.put("data", object);
            SocketManager.emitEvent(mainObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as enterGameOrTournament, but seatNumber is an int, so "s_no" is sent as a JSON
     * number instead of a string.
     */
    public static void enterTableOrTournament(int seatNumber, String tutorialId) {
        if (AppPreferences.isTournamentMode(AppPreferences.getCurrentMode())) {
            try {
                JSONObject mainObject = new JSONObject();
                JSONObject object = new JSONObject();
                object.put("id", AppPreferences.getId());
                object.put("tournamentId", SocketManager.userId);
                mainObject.put("en", "RFT");
                mainObject.put("data", object);
                SocketManager.emitEvent(mainObject);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        try {
            JSONObject mainObject = new JSONObject();
            JSONObject object = new JSONObject();
            object.put("id", AppPreferences.getId());
            object.put("s_no", seatNumber);
            object.put("t_id", tutorialId);
            mainObject.put("en", "BL");
            mainObject.put("data", object);
            SocketManager.emitEvent(mainObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void requestGameAccess() {
        try {
            JSONObject mainObject = new JSONObject();
            JSONObject object = new JSONObject();
            object.put("uid", AppPreferences.getId());
            mainObject.put("en", "GAA");
            mainObject.put("data", object);
            SocketManager.emitEvent(mainObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void acceptBuddyRequest(String id) {
        try {
            JSONObject mainObject = new JSONObject();
            JSONObject object = new JSONObject();
            object.put("uid", AppPreferences.getId());
            object.put("bdid", id);
            mainObject.put("en", "ABR");
            mainObject.put("data", object);
            SocketManager.emitEvent(mainObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All five arguments are sent as given under "uid", "rid", "msg", "type" and "t_id".
     */
    public static void sendChatMessage(String senderId, String receiverID, String message, String type, String tableId) {
        try {
            JSONObject object = new JSONObject();
            JSONObject json = new JSONObject();
            json.put("uid", senderId);
            json.put("rid", receiverID);
            json.put("msg", message);
            json.put("type", type);
            json.put("t_id", tableId);
            object.put("en", "CM");
            object.put("data", json);
            SocketManager.emitEvent(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * openHead chooses an extra flag: 1 adds "popup": 1, 100 adds "watch": true, and any other
     * value adds neither.
     */
    public static void joinTableWithIndex(String urnID, String cardId, int openHead) {
        // TextUtils.equals is null-safe, so a table id that matches AppPreferences.popupTableId
        // forces popup mode. Example: urnID equal to popupTableId with openHead 100 becomes 1, so
        // "popup" is sent and "watch" is not.
        if (TextUtils.equals(AppPreferences.popupTableId, urnID)) {
            openHead = 1;
        }
        try {
            JSONObject mainObject = new JSONObject();
            JSONObject object = new JSONObject();
            object.put("t_id", urnID);
            // A null or empty cardId leaves out "index". A non-numeric cardId makes parseInt
            // throw, and the catch then drops the whole event.
            if (!(cardId == null || cardId.equals(""))) {
                object.put("index", Integer.parseInt(cardId));
            }
            if (openHead == 1) {
                object.put("popup", openHead);
            }
            if (openHead == 100) {
                object.put("watch", true);
            }
            mainObject.put("en", "JTB");
            mainObject.put("data", object);
            SocketManager.emitEvent(mainObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the tutorial step along with the whole seconds elapsed since
     * screenScaler.tutorialStartTime, unless the tutorial state suppresses it.
     */
    public static void sendTutorialStep(int step) {
        // state 1 reports only steps up to 39, state 2 reports nothing
        switch (screenScaler.tutorialState) {
            case 0:
                break;
            case 1:
                if (step > 39) {
                    return;
                }
                break;
            case 2:
                return;
            // State 0 and any unlisted state report every step.
            default:
                break;
        }
        try {
            // Both values are SystemClock.elapsedRealtime milliseconds; integer division
            // truncates. Example: a start of 5000 and a current value of 17800 gives 12800 / 1000
            // = 12 seconds.
            int passed = (int) ((SystemClock.elapsedRealtime() - screenScaler.tutorialStartTime) / 1000);
            JSONObject json = new JSONObject();
            JSONObject data = new JSONObject();
            data.put("step", step);
            data.put("time", passed);
            json.put("en", "FTUT");
            json.put("data", data);
            SocketManager.emitEvent(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
