/*
 * Keeps the device's geo data for the ExpiringProvider base. fetch asks GeoInfoAggregator for
 * fresh data and writes every field to SharedPreferences; load rebuilds a GeoInfo from those same
 * keys; isInvalid rejects data without a country. A static weak reference holds the last built or
 * fetched GeoInfo, so load can return it without rereading preferences while it is still
 * reachable.
 */
package com.melvoria.info.geo2;

import android.content.Context;
import android.content.SharedPreferences;

import com.melvoria.adcontainer.R;
import com.melvoria.info.geo.CoordinatesInfo;
import com.melvoria.info.geo.LocationSource;
import com.melvoria.info.provider.ExpiringProvider;

import java.lang.ref.WeakReference;

/**
 * Provider of {@link GeoInfo} to fetch from remote geo services and save in cache.
 */
public final class GeoCache extends ExpiringProvider {
    /**
     * Starts at EMPTY2, which load treats as a miss; once the referent is collected, get returns
     * null and load rebuilds from preferences.
     */
    private static WeakReference<GeoInfo> cachedGeo = new WeakReference(GeoInfo.EMPTY2);

    @Override
    public final Object load(SharedPreferences prefs) {
        WeakReference<GeoInfo> ref = cachedGeo;
        // A null reference, a cleared one and the EMPTY2 marker all lead to the rebuild below, so
        // the empty marker is never served from memory.
        final GeoInfo geoInfo = ref != null ?ref.get() : GeoInfo.EMPTY2;
        if (geoInfo != null && geoInfo != GeoInfo.EMPTY2) {
            return geoInfo;
        } else {
            // Coordinates and the location source code are read from the same keys fetch writes,
            // so a fetched value survives a round trip through preferences.
            final CoordinatesInfo coordinatesInfo = new CoordinatesInfo(this.getDouble(R.string.web_geo_lat, prefs),
                this.getDouble(R.string.web_geo_lon, prefs),
                LocationSource.fromCode(this.getInt(R.string.geo_source, prefs)));

            final com.melvoria.info.geo.GeoInfo.Builder builder = com.melvoria.info.geo.GeoInfo.builder();
            builder.coordinates = coordinatesInfo;
            builder.region = this.getString(R.string.geo_region, prefs);
            builder.city = this.getString(R.string.web_geo_city, prefs);
            builder.country = this.getString(R.string.web_geo_country, prefs);
            builder.utcOffset = this.getString(R.string.web_geo_utcoffset, prefs);
            final com.melvoria.info.geo.GeoInfo geoInfo2 = builder.build();

            // The device IP is kept outside the base geo fields, so the base object is wrapped in
            // the geo2 GeoInfo and cached for later calls.
            final GeoInfo geoInfo3 = new GeoInfo(geoInfo2, this.getString(R.string.public_device_ip, prefs));
            cachedGeo = new WeakReference(geoInfo3);
            return geoInfo3;
        }

    }

    @Override
    public final boolean isInvalid(Object data) {
        // Only the country is checked; the cast assumes data is the geo2 GeoInfo that load and
        // fetch return.
        return ((GeoInfo)data).country.equals("");
    }

    @Override
    public final Object fetch(SharedPreferences.Editor edit) {
        // The aggregator returns EMPTY2 when there is no network or every service failed; that
        // result is still cached and its fields are written to preferences like any other.
        GeoInfo geoInfo = new GeoInfoAggregator().getGeoInfo(this.context);
        cachedGeo = new WeakReference(geoInfo);
        this.putDouble(edit, R.string.web_geo_lat, geoInfo.coordinates.latitude);
        this.putDouble(edit, R.string.web_geo_lon, geoInfo.coordinates.longitude);
        this.putInt(edit, R.string.geo_source, geoInfo.coordinates.source.code);
        this.putString(edit, R.string.web_geo_country, geoInfo.country);
        this.putString(edit, R.string.web_geo_city, geoInfo.city);
        this.putString(edit, R.string.geo_region, geoInfo.region);
        this.putString(edit, R.string.web_geo_utcoffset, geoInfo.utcOffset);
        this.putString(edit, R.string.public_device_ip, geoInfo.deviceIp);
        return geoInfo;
    }

    @Override
    public final long expiryMillis() {
        // 2,700,000 ms is 2,700 s, or 45 minutes.
        return 2700000L;
    }

    public GeoCache(final Context context) {
        super(context);
    }
}
