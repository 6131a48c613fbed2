/*
 * Tracks whether the device stays near its last saved position and, if so, how many minutes have
 * passed since the saved time, and publishes that count to the SessionState singleton. Callers set
 * the public time, timeZone, latitude, longitude and preferenceHolder fields before calling
 * checkProximity. That method reads the earlier time and time zone from the "TRUE_REACH" shared
 * preferences, and saves position, time and zone again when the day or the zone has changed. The
 * constructor and the lac/cid and mcc/mnc getters fill SessionState values once and reuse them on
 * later calls.
 */
package app.ads.request;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.WebView;

import app.ads.util.AdUtils;
import app.ads.util.SessionState;
import app.ads.util.Size;
import app.mivivia.Logger;
import app.mivivia.PrefsStore;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ReachTracker {

    public Context context;
    public TelephonyManager telephonyManager;
    public String cid;
    public String lac;
    public String simOperator;
    public String time;
    public String timeZone;
    public Double longitudeValue;
    public Double latitudeValue;
    public String latitude;
    public String longitude;

    public PrefsStore preferenceHolder;
    public String elapsedMinutes;

    public Handler handler;

    public Size deviceInfo;

    public String distance = "";
    /**
     * Returns true when the two points are less than 550 metres apart. Only then does it touch the
     * stored time and SessionState.elapsedMinutes, and an exception in that work is swallowed
     * without changing the result.
     */
    public final boolean checkProximity(double previousLatitude, double previousLongitude, double currentLatitude, double currentLongitude){
        float[] results = new float[1];
        Location.distanceBetween(previousLatitude, previousLongitude, currentLatitude, currentLongitude, results);
        // Distance is in metres
        boolean withInProximity  = results[0] < 550;
        if(withInProximity) {
            // The pattern must match the format of both the stored "time" preference and the time
            // field, or parse throws. "HH" is the 24-hour clock, as AdRequestTask writes it.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");


            try {
                // With no stored time, the default "null" fails to parse, so the catch skips every
                // update while the method still returns true.
                String previousTimeString = preferenceHolder.context.getSharedPreferences("TRUE_REACH", Context.MODE_PRIVATE).getString("time", "null");
                Date previousTime = sdf.parse(previousTimeString);
                // A null or differently formatted time field also throws here and ends the update
                // the same way.
                Date currentTime = sdf.parse(time);
                // Milliseconds between the stored time and the current time.
                long duration = currentTime.getTime() - previousTime.getTime();

                long diffSeconds = duration / 1000;
                // Integer division truncates: a duration of 150,000 ms gives diffMinutes 2, not
                // 2.5.
                long diffMinutes = duration / (60 * 1000);
                long diffHours = duration / (60 * 60 * 1000);
                long diffDays = duration / (24 * 60 * 60 * 1000);
                // Compares the text before the first " ", which is the whole "dd-MM-yyyy" date.
                boolean sameDate = preferenceHolder.context.getSharedPreferences("TRUE_REACH", Context.MODE_PRIVATE).getString("time", "null").split(" ")[0].equals(time.split(" ")[0]);
                // A new day restarts the count: elapsed minutes become "0", and the current
                // position and time become the new baseline.
                if (!sameDate) {
                    preferenceHolder.save("latidute", "");
                    preferenceHolder.save("longitude", "");
                    preferenceHolder.save("time", "");
                    SessionState.getInstance().elapsedMinutes = "0";
                    preferenceHolder.save("latidute", latitude);
                    preferenceHolder.save("longitude", longitude);
                    preferenceHolder.save("time", time);

                } else {

                    // On the same date, the count continues only if the stored zone matches. A
                    // null timeZone throws here and is swallowed.
                    boolean sameTimeZone = timeZone.equals(preferenceHolder.context.getSharedPreferences("TRUE_REACH", Context.MODE_PRIVATE).getString("timeZone", "null"));
                    if (sameTimeZone) {
                        elapsedMinutes = String.valueOf(diffMinutes);
                        SessionState.getInstance().elapsedMinutes = elapsedMinutes;
                    } else {
                        // A zone change resets the baseline as a new day does, and it also stores
                        // the current zone.
                        preferenceHolder.save("latidute", "");
                        preferenceHolder.save("longitude", "");
                        preferenceHolder.save("time", "");
                        preferenceHolder.save("timeZone", "");
                        SessionState.getInstance().elapsedMinutes = "0";
                        preferenceHolder.save("latidute", latitude);
                        preferenceHolder.save("longitude", longitude);
                        preferenceHolder.save("time", time);
                        preferenceHolder.save("timeZone", timeZone);
                    }

                }
            }
            catch (Exception e){

            }
        }
        return  withInProximity;

    }
    /**
     * Reads the WebView user agent into SessionState only when none is cached yet. A failure is
     * logged and leaves the value empty, so the next construction tries again.
     */
    public ReachTracker(Context context) {
        this.context = context;
        if (TextUtils.isEmpty(SessionState.getInstance().userAgent)) {
            try {
                SessionState.getInstance().userAgent = new WebView(context).getSettings().getUserAgentString();
                Logger.verbose("AdSdk", "UA: " + SessionState.getInstance().userAgent);
            } catch (Exception e) {
                Logger.error("AdSdk", "UA not found: " + e.getMessage());
            }
        }
    }

    /**
     * Reads the GSM area and cell ids once and caches them in SessionState; later calls return the
     * cached pair without querying tm.
     */
    public Pair<String, String> getLacCid(TelephonyManager tm) {
        if (SessionState.getInstance().lac == null || SessionState.getInstance().cid == null) {
            // The cast throws ClassCastException for a non-GSM cell location, and that throw is
            // swallowed by the try. When getCellLocation returns null, getLac throws inside the try
            // and is swallowed.
            try {
                GsmCellLocation location = (GsmCellLocation) tm.getCellLocation();
                lac = String.valueOf(location.getLac());
                cid = String.valueOf(location.getCid());
            } catch (Exception e) {

            }
            // Nothing is cached while lac is empty, so a later call queries the cell location
            // again.
            if (!AdUtils.isEmpty(lac)) {
                try {
                    // Save values for later use
                    SessionState.getInstance().lac = lac;
                    SessionState.getInstance().cid = cid;
                } catch (Exception e) {
                    SessionState.getInstance().lac = null;
                    SessionState.getInstance().cid = null;
                }
            }
        }
        // Returns null unless both values are cached.
        return SessionState.getInstance().lac == null || SessionState.getInstance().cid == null
                ? null
                : new Pair<>(SessionState.getInstance().lac, SessionState.getInstance().cid);
    }

    public Size getDeviceInfo() {
        return deviceInfo;
    }

    public void setEnabled(boolean enabled) {
    }

    /**
     * Splits the network operator string into its first three characters and the rest, caching
     * both in SessionState; for example "310260" gives ("310", "260").
     */
    public Pair<String, String> getMccMnc(TelephonyManager tm) {
        if (SessionState.getInstance().mcc == null || SessionState.getInstance().mnc == null) {
            String networkOperator2 = tm.getNetworkOperator();
            if (!AdUtils.isEmpty(networkOperator2)) {
                try {
                    SessionState.getInstance().mcc = networkOperator2.substring(0, 3);
                    SessionState.getInstance().mnc = networkOperator2.substring(3);
                } catch (Exception e) {
                    // A string shorter than three characters makes substring throw, and both
                    // values are reset to null.
                    SessionState.getInstance().mcc = null;
                    SessionState.getInstance().mnc = null;
                }
            }
        }
        return SessionState.getInstance().mcc == null || SessionState.getInstance().mnc == null
                ? null
                : new Pair<>(SessionState.getInstance().mcc, SessionState.getInstance().mnc);
    }

}
