// Stand-in for com.google.android.gms.safetynet.SafetyNetApi (Google Play services SafetyNet): the
// result of a reCAPTCHA check.
package com.google.android.gms.safetynet;

public interface SafetyNetApi {

    class RecaptchaTokenResponse {
        private final String tokenResult;

        public RecaptchaTokenResponse(String tokenResult) {
            this.tokenResult = tokenResult;
        }

        public String getTokenResult() {
            return tokenResult;
        }
    }
}
