/*
 * Receives connection failures from a Google API client for NewLoginActivity; the handler ignores
 * the ConnectionResult, so a failed connection changes nothing on screen.
 */
package loginRegistration.activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

class ConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    final NewLoginActivity activity;

    ConnectionFailedListener(NewLoginActivity newLoginActivity) {
        this.activity = newLoginActivity;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }
}
