/*
 * Base geo record plus the device's public IP, copied field by field from a base instance. EMPTY2
 * wraps base EMPTY with an empty IP and is compared by identity as the no-data marker.
 */
package com.melvoria.info.geo2;

public final class GeoInfo extends com.melvoria.info.geo.GeoInfo {

    public static final GeoInfo EMPTY2;

    static {
        final com.melvoria.info.geo.GeoInfo geoInfo = com.melvoria.info.geo.GeoInfo.EMPTY;
        EMPTY2 = new GeoInfo(geoInfo, "");
    }

    public final String deviceIp;

    public GeoInfo(final com.melvoria.info.geo.GeoInfo geoInfo,
        final String ip) {
        super(geoInfo.coordinates, geoInfo.country, geoInfo.city, geoInfo.region, geoInfo.utcOffset);
        this.deviceIp = ip;
    }

}
