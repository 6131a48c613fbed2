/*
 * Flags URLs that contain any blocked substring, ignoring case. It keeps a message explaining the
 * match for the caller to read through getFailMessage.
 */
package com.cyratra.android.verification.widget.url;

public class BlacklistedUrlChecker {

    private static final String[] blockedUrls = new String[]{"example.com", "play.google.com", "market://details", "news.adnetwork.example"};

    /**
     * Holds the message from the last blocked URL. A URL that passes leaves it unchanged.
     */
    private String failMessage;

    private boolean containsPlayStoreUrl(String url) {
        return ((url.toLowerCase().contains("play.google.com")) || (url.toLowerCase().contains("market://details")));
    }

    public boolean isBlacklisted(String url) {

        for (int i = 0; i < blockedUrls.length; i++) {
            if (url.toLowerCase().contains(blockedUrls[i])) {
                if (containsPlayStoreUrl(url))
                    failMessage = String.format("Google Play page url detected, are you sure you meant to use (%s) as your url?", url);
                else
                    failMessage = String.format("Crawling url (%s) is blacklisted.", url);
                return true;
            }
        }
        return false;
    }

    public String getFailMessage() {
        return failMessage;
    }
}
