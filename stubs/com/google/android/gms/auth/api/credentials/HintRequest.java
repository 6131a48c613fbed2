// Stand-in for com.google.android.gms.auth.api.credentials.HintRequest (Google Play services): what
// the hint picker should offer.
package com.google.android.gms.auth.api.credentials;

public class HintRequest {

    private final boolean phoneNumberIdentifierSupported;

    private HintRequest(Builder builder) {
        phoneNumberIdentifierSupported = builder.phoneNumberIdentifierSupported;
    }

    public static class Builder {
        private boolean phoneNumberIdentifierSupported;

        public Builder setPhoneNumberIdentifierSupported(boolean supported) {
            phoneNumberIdentifierSupported = supported;
            return this;
        }

        public HintRequest build() {
            return new HintRequest(this);
        }
    }
}
