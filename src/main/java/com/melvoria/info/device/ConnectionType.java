/*
 * Maps Android's active-network information to a small set of connection types with integer codes.
 * fromContext asks ConnectivityManager for the active network and returns UNKNOWN when there is
 * none or it is not connected. Mobile networks are refined by subtype through fromNetworkType, and
 * fromCode turns a stored code back into a constant.
 */
package com.melvoria.info.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Network connection types with the codes sent in ad requests (the "connectiontype" parameter).
 * Every cellular type has a code of CELL_NETWORK or more.
 */
public enum ConnectionType {
    UNKNOWN(0),
    ETHERNET(1),
    WIFI(2),
    CELL_NETWORK(3),
    CELL_NETWORK_2G(4),
    CELL_NETWORK_3G(5),
    CELL_NETWORK_4G(6);

    /**
     * Codes are all distinct, so fromCode finds at most one match.
     */
    public final int code;

    ConnectionType(int code) {
        this.code = code;
    }

    public static ConnectionType fromCode(int code) {
        for (final ConnectionType type : values()) {
            if (type.code == code) return type;
        }
        // Any code outside 0 to 6, such as -1 or 7, falls back to UNKNOWN instead of failing.
        return UNKNOWN;
    }

    /** The type of the active network; UNKNOWN when there is none. */
    public static ConnectionType fromContext(Context context) {
        // A missing ConnectivityManager is tolerated and treated the same as having no network.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return UNKNOWN;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_ETHERNET:
                return ETHERNET;
            case ConnectivityManager.TYPE_WIFI:
                return WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                // Mobile connections are refined by subtype; for example, NETWORK_TYPE_LTE gives
                // CELL_NETWORK_4G with code 6.
                return fromNetworkType(info.getSubtype());
            default:
                return UNKNOWN;
        }
    }

    private static ConnectionType fromNetworkType(int networkType) {
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return CELL_NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return CELL_NETWORK_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return CELL_NETWORK_4G;
            default:
                // Subtypes not listed above still count as cellular and get the generic code 3.
                return CELL_NETWORK;
        }
    }
}
