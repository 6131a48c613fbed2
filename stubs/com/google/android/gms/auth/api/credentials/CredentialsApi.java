// Stand-in for com.google.android.gms.auth.api.credentials.CredentialsApi (Google Play services):
// the credentials (hint picker) API.
package com.google.android.gms.auth.api.credentials;

import android.app.PendingIntent;

import com.google.android.gms.common.api.GoogleApiClient;

public interface CredentialsApi {

    PendingIntent getHintPickerIntent(GoogleApiClient client, HintRequest request);
}
