/* Stand-in for Google Mobile Ads (com.google.android.gms.ads.doubleclick): an ad request. */
package com.google.android.gms.ads.doubleclick;

public final class PublisherAdRequest {

    private PublisherAdRequest() {
    }

    public static final class Builder {

        /** Test devices only matter to a real ad server; the stand-in serves no ads at all. */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
