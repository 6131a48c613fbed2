package com.melvoria.info.geo2;

import android.content.Context;

import java.util.Collection;

import org.json.JSONObject;

import app.net.util.HttpUtils;
import app.net.util.NetworkUtils;

/** Source of JSON data fetched from the first responding url of a list. */
abstract class RemoteJsonSource {
    /**
     * Urls are tried in iteration order; the first one returning data wins.
     */
    protected abstract Collection<String> getUrls();

    /**
     * Must return an empty string rather than throw when the key is missing, as getJsonString
     * does.
     */
    protected abstract String parseIp(JSONObject json);

    /** Fetch JSON data by url from [getUrls] */
    final JSONObject fetchJson() {
        // A failed or empty response moves on to the next url instead of aborting the loop.
        for (String url: getUrls()) {
            try {
                JSONObject json = HttpUtils.fetchJson(url);
                if (json != HttpUtils.nullJsonObject) {
                    return json;
                }
            }
            catch (Exception err) {
                String.format("Request to %s was not successful", getUrls());
            }
        }
        // Reached when the list is empty or every url failed; callers test for this exact
        // instance.
        return HttpUtils.nullJsonObject;
    }

    /** @return public IP address fetched from one of [getUrls] */
    public String getIpAddress(Context context) {
        // Empty string when offline or when no url answered.
        return NetworkUtils.isNetworkAvailable(context) ? parseIp(fetchJson()) : "";
    }

    /** @return string value for the given key of JSON object, empty if it cannot be read. */
    static String getJsonString(String key, JSONObject json) {
        try {
            // Throws when the key is absent, so missing fields become "" rather than null.
            return json.getString(key);
        }
        catch (Exception err) {
            new StringBuilder("Cannot parse ").append(key).append(" from ").append(json);
            return "";
        }
    }
}
