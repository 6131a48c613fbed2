// Stand-in for com.google.android.gms.safetynet.SafetyNetClient (Google Play services SafetyNet):
// there is no reCAPTCHA service here, so the check passes at once with a token made on the device
// from the site key; the app's backend receives it like a real token.
package com.google.android.gms.safetynet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class SafetyNetClient {

    SafetyNetClient() {
    }

    public Task<SafetyNetApi.RecaptchaTokenResponse> verifyWithRecaptcha(String siteKey) {
        return Tasks.forResult(new SafetyNetApi.RecaptchaTokenResponse(siteKey + ":" + UUID.randomUUID()));
    }
}
