/*
 * Watches the call state for the verify-by-call screen while it is bound. onCreate starts
 * listening and starts a timer of VERIFY_TIMEOUT_MS: a ringing call cancels the timer and reports
 * the number, the next idle state reports that the call ended, and a timer that runs out first
 * reports a timeout. Events go only to the listener set with setCallListener, and onDestroy stops
 * both the timer and the listening.
 */
package loginRegistration.serviceVerifyCall;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Bound service of the verify-by-call screen: watches the phone's call state and tells the bound
 * listener the number of an incoming call, when that call ends, and when no call came within the
 * verification time.
 */
public class VerifyCallService extends Service {

    /** How long a verification call is waited for. */
    private static final long VERIFY_TIMEOUT_MS = 60 * 1000;

    /** What the bound screen is told. */
    public interface CallListener {
        /**
         * Gets the number as the platform passes it, which can be empty, for example when the
         * caller withholds it.
         */
        void onCallEvent(String number);

        void onVerificationTimeout();

        /**
         * Called once per ringing call, when the phone next returns to idle, whether the call was
         * answered or not.
         */
        void onCallEnded();
    }

    /** Hands the bound activity this service (same process). */
    public class LocalBinder extends Binder {
        public VerifyCallService getService() {
            return VerifyCallService.this;
        }
    }

    private final IBinder binder = new LocalBinder();
    /**
     * Created with the service on the main thread, so the timeout runs there.
     */
    private final Handler handler = new Handler();
    /**
     * Null until the bound screen calls setCallListener; while it is null every event, including a
     * timeout that fires, is dropped.
     */
    private CallListener callListener;
    /**
     * Set on ringing so that only an idle state after a ring counts as a call end; the idle state
     * reported right after listen is registered is ignored.
     */
    private boolean callSeen;

    private final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (callListener != null) {
                callListener.onVerificationTimeout();
            }
        }
    };

    private final PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            if (callListener == null) {
                return;
            }
            // Ringing covers incoming calls only; an outgoing call never reaches this branch.
            if (state == TelephonyManager.CALL_STATE_RINGING) {
                callSeen = true;
                // Once a call rings, the timeout can no longer fire, even if that call ends
                // without verifying.
                handler.removeCallbacks(timeoutRunnable);
                callListener.onCallEvent(phoneNumber);
            } else if (state == TelephonyManager.CALL_STATE_IDLE && callSeen) {
                // Reset so that a later call can report its own end.
                callSeen = false;
                callListener.onCallEnded();
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        // The timer counts from service creation, not from setCallListener: 60 * 1000 gives 60000
        // ms after binding.
        handler.postDelayed(timeoutRunnable, VERIFY_TIMEOUT_MS);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind gets the same LocalBinder.
        return binder;
    }

    public void setCallListener(CallListener callListener) {
        this.callListener = callListener;
    }

    @Override
    public void onDestroy() {
        // Removes a pending timeout so it cannot fire after the service is gone.
        handler.removeCallbacks(timeoutRunnable);
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // Drops the reference to the bound screen.
        callListener = null;
        super.onDestroy();
    }
}
