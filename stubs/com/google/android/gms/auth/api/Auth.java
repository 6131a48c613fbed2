// Stand-in for com.google.android.gms.auth.api.Auth (Google Play services): entry to the
// credentials API. Without Play services there is no hint picker to open, so asking for its intent
// fails.
package com.google.android.gms.auth.api;

import android.app.PendingIntent;

import com.google.android.gms.auth.api.credentials.CredentialsApi;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class Auth {

    public static final Api CREDENTIALS_API = new Api("Auth.CREDENTIALS_API");

    public static final CredentialsApi CredentialsApi = new CredentialsApi() {
        @Override
        public PendingIntent getHintPickerIntent(GoogleApiClient client, HintRequest request) {
            throw new IllegalStateException("Google Play services is not available: no hint picker");
        }
    };

    private Auth() {
    }
}
