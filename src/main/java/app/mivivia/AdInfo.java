/*
 * Holds an advertising id together with its limit-ad-tracking flag.
 */
package app.mivivia;

public final class AdInfo {
    public final String id;
    public final boolean limitAdTracking;

    public AdInfo(String id, boolean limitAdTracking) {
        this.id = id;
        this.limitAdTracking = limitAdTracking;
    }
}
