/*
 * Binds NewUserRegistrationActivity's sibling VerifyAndCreatePasswordActivity to
 * VerifyCallService. On connect it stores the service and registers the activity as its call
 * listener; on disconnect it clears both the reference and isServiceBound.
 */
package loginRegistration.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import loginRegistration.serviceVerifyCall.VerifyCallService;

class VerifyCallServiceConnection implements ServiceConnection {
    final VerifyAndCreatePasswordActivity activity;

    VerifyCallServiceConnection(VerifyAndCreatePasswordActivity verifyAndCreatePasswordActivity) {
        this.activity = verifyAndCreatePasswordActivity;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Log.d("***", "onServiceConnected");
        // The cast to VerifyCallService.LocalBinder works only for the service's in-process
        // binder; any other binder type throws ClassCastException here.
        this.activity.verifyCallService = ((VerifyCallService.LocalBinder) iBinder).getService();
        this.activity.verifyCallService.setCallListener(this.activity);
        this.activity.isServiceBound = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        Log.d("***", "onServiceDisconnected");
        // The reference and the flag are cleared together, so both report the service as unbound.
        this.activity.verifyCallService = null;
        this.activity.isServiceBound = false;
    }
}
