/*
 * Turns telephony broadcasts into app-level broadcasts: an outgoing call sends a local "CALL_OUT",
 * and phone-state changes send ringing, start or end events. The string state extra becomes a
 * CALL_STATE constant, and onCallStateChanged compares it with lastState and inCall to choose the
 * event. Going off-hook decrements the request counter stored in Prefs, and so does an idle with
 * no tracked call before it. lastState and inCall persist only between broadcasts handled by the
 * same receiver instance.
 */
package broadcastreciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.TelephonyManager;

import utils.AppUtils;
import utils.Prefs;

public class PhonecallReceiver extends BroadcastReceiver {

    /**
     * Previous state, starting at idle; it decides which event an idle or off-hook transition
     * produces.
     */
    private int lastState = TelephonyManager.CALL_STATE_IDLE;
    /**
     * True after ringing and after answering a call that rang.
     */
    private boolean inCall;

    private void notifyCallReceiver(Context mContext) {
        // A global broadcast with action "Callrecevier" and an empty extra, sent alongside the
        // local ringing broadcast.
        Intent intent = new Intent("Callrecevier");
        intent.putExtra("Callrecevier", "");
        mContext.sendBroadcast(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // An outgoing call only sends the local CALL_OUT broadcast and leaves lastState and inCall
        // untouched.
        if (intent.getAction().equals("android.intent.action.NEW_OUTGOING_CALL")) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.oneadd.CALL_OUT"));
        } else {
            String stateStr = "";
            try {
                stateStr = intent.getExtras().getString(TelephonyManager.EXTRA_STATE);
            } catch (Exception ex) {
                AppUtils.logDebug("oneadInMObi", ex.getMessage());
            }
            // A missing extra or an unrecognised state leaves state at 0, which equals
            // CALL_STATE_IDLE, so it is treated as an idle transition.
            int state = 0;
            String mobileNumber = null;
            try {
                // The incoming number may be null; it is forwarded unchanged as the "mobile"
                // extra.
                mobileNumber = intent.getExtras().getString(TelephonyManager.EXTRA_INCOMING_NUMBER);
            } catch (Exception ex) {
                AppUtils.logDebug("oneadInMObi", ex.getMessage());
            }
            try {
                if (stateStr.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                    state = TelephonyManager.CALL_STATE_IDLE;
                } else if (stateStr.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                    state = TelephonyManager.CALL_STATE_OFFHOOK;
                } else if (stateStr.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                    state = TelephonyManager.CALL_STATE_RINGING;
                }
            } catch (Exception ex) {
                AppUtils.logDebug("oneadInMObi", ex.getMessage());
            }
            onCallStateChanged(context, state, mobileNumber);
        }
    }

    public void onCallStateChanged(Context context, int state, String number) {
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                inCall = true;
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.oneadd.ringing").putExtra("mobile", number));
                notifyCallReceiver(context);
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                handleOffHook(context);
                break;
            case TelephonyManager.CALL_STATE_IDLE:
                // Idle straight after ringing means the call was never answered here.
                if (lastState == TelephonyManager.CALL_STATE_RINGING) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.oneadd.end"));
                } else if (inCall || lastState == TelephonyManager.CALL_STATE_OFFHOOK) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.oneadd.end"));
                } else {
                    // Decrease the stored request counter before ending
                    String CURRENT_REQUEST_NO = Prefs.getString(context, Prefs.REQUEST_COUNT_KEY);
                    // The counter is a decimal string, decremented only while above zero: "3"
                    // becomes "2", and "0" stays "0".
                    if (CURRENT_REQUEST_NO != null && !CURRENT_REQUEST_NO.isEmpty()) {
                        int rCount = Integer.parseInt(CURRENT_REQUEST_NO);
                        if (rCount > 0) {
                            Prefs.putString(context, Prefs.REQUEST_COUNT_KEY, --rCount + "");
                        }
                    }
                    LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.oneadd.end"));
                }
                break;
        }
        // Recorded after handling so that the next broadcast compares against this state.
        lastState = state;
    }

    /**
     * Every off-hook decrements the counter. If the phone was not ringing before (an outgoing
     * call), it clears inCall and sends start; after ringing (an answered call) it only sets
     * inCall. Example: RINGING, then OFFHOOK, then IDLE sends ringing, no start, and end.
     */
    private void handleOffHook(Context context) {
        String CURRENT_REQUEST_NO = Prefs.getString(context, Prefs.REQUEST_COUNT_KEY);
        if (CURRENT_REQUEST_NO != null && !CURRENT_REQUEST_NO.isEmpty()) {
            int rCount = Integer.parseInt(CURRENT_REQUEST_NO);
            if (rCount > 0) {
                Prefs.putString(context, Prefs.REQUEST_COUNT_KEY, --rCount + "");
            }
        }
        if (lastState != TelephonyManager.CALL_STATE_RINGING) {
            inCall = false;
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.oneadd.start"));
        } else {
            inCall = true;
        }

    }
}
