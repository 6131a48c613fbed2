/*
 * Built fresh on every call from the app version that AppUtils returns, the device model and the
 * Android release.
 */
package com.admanagement.onead;

import android.content.Context;
import android.os.Build;

import utils.AppUtils;

/**
 * The client token sent as the base of every request's User-Agent: app, version, device and
 * Android release, joined by colons.
 */
public class TokenProvider {

    public static String getToken(Context context) {
        return "OneAd:" + AppUtils.getAppVersion(context) + ":" + Build.MODEL + ":Android " + Build.VERSION.RELEASE;
    }
}
