package com.melvoria.info.geo2;

import java.util.Arrays;
import java.util.Collection;

import org.json.JSONObject;

import utils.api.ApiClient;

/** Parse public IP address from json response of one of several public IP services. */
public final class IpInfoSource extends RemoteJsonSource {
    /**
     * Tried in this order; the first url returning data supplies the IP.
     */
    @Override
    protected final Collection getUrls() {
        return Arrays.asList(ApiClient.backend("https://ipinfo.io/json"), ApiClient.backend("https://ifconfig.co/json"),
            ApiClient.backend("https://api.ipify.org/?format=json"), ApiClient.backend("https://ipapi.co/json"));
    }

    @Override
    protected final String parseIp(JSONObject json) {
        // Every service listed here is read under the same "ip" key.
        return getJsonString("ip", json);
    }
}
