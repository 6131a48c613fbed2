/*
 * Eagerly created singleton whose public fields are plain writable slots. Other code sets them,
 * request code reads them, and there are no getters or validation in between.
 */
package app.ads.util;

import android.location.Location;

/**
 * What the ad requests of this process have learned about the device and network so far: ids,
 * app and locale, cell and operator codes, user agent, last location. One shared instance.
 */
public final class SessionState {

    private static final SessionState INSTANCE = new SessionState();

    /**
     * Every field starts at its Java default, null or false, so readers see null for anything not
     * learned yet.
     */
    public String androidId;
    public String gaid;
    public boolean limitAdTracking;
    public String appVersion;
    public String language;
    public String utcOffset;
    public String userAgent;
    /** Cell location: location area code and cell id. */
    public String lac;
    public String cid;
    /** Mobile country and network codes of the serving network. */
    public String mcc;
    public String mnc;
    /** Operator codes of the SIM (plmn) and of the network (nplmn), per slot. */
    public String plmn1;
    public String plmn2;
    public String nplmn1;
    public String nplmn2;
    /**
     * location holds the platform Location object itself. lastFix and elapsedMinutes are strings,
     * in whatever form the writer produced.
     */
    public Location location;
    public String lastFix;
    public String elapsedMinutes;
    /** Set once location may be collected for requests; until then none is sent. */
    public boolean ready;

    private SessionState() {
    }

    public static SessionState getInstance() {
        return INSTANCE;
    }
}
