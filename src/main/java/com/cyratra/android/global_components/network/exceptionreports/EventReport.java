/*
 * Base for event reports. getJsonBody builds the fields every report shares: the advertising id,
 * event type, current time, app and SDK versions, app name, device model and OS. Subclasses supply
 * the event type and add their own fields. The context given at construction is used to read the
 * package info and the app name.
 */
package com.cyratra.android.global_components.network.exceptionreports;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.cyratra.android.Taboola;
import com.cyratra.android.context.advertising.AdvertisingIdProvider;
import com.cyratra.android.utils.JsonStrings;
import com.cyratra.android.utils.SdkDetailsHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class EventReport {
    private final Context context;

    public EventReport(Context context) {
        this.context = context;
    }

    public JSONObject getJsonBody() throws JSONException, PackageManager.NameNotFoundException {
        JSONObject jsonBody = new JSONObject();

        // The provider may be null; device_id is then built from sanitize(null).
        AdvertisingIdProvider advertisingProvider = Taboola.getTaboolaImpl().getAdvertisingIdInfo();

        jsonBody.put("device_id", JsonStrings.sanitize(advertisingProvider != null ? advertisingProvider.getAdvertisingId() : null));
        jsonBody.put("event_type", getEventType());
        // Local time with milliseconds and a numeric zone offset such as +0200; Locale.US keeps
        // the digits ASCII whatever the device locale.
        jsonBody.put("time", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(new Date(System.currentTimeMillis())));

        PackageInfo packageInfo = SdkDetailsHelper.getPackageInfo(context);

        jsonBody.put("app_version", JsonStrings.sanitize(packageInfo.versionName));
        jsonBody.put("appid", JsonStrings.sanitize(packageInfo.packageName));
        jsonBody.put("sdk_version", "2.3.6");

        // App name and model are HTML-escaped instead of going through sanitize like the other
        // strings.
        jsonBody.put("app", TextUtils.htmlEncode(SdkDetailsHelper.getApplicationName(context)));

        jsonBody.put("model", TextUtils.htmlEncode(SdkDetailsHelper.getDeviceName()));
        jsonBody.put("os_name", "Android");
        jsonBody.put("os_version", Build.VERSION.RELEASE);

        return jsonBody;
    }

    /**
     * Value written to event_type.
     */
    abstract String getEventType();

    abstract String getTag();

}
