/*
 * Turns a JSON reply from a geo lookup url into a geo2 GeoInfo. getGeoInfo checks the network,
 * fetchJson from RemoteJsonSource tries the subclass's urls, and parseGeoInfo calls the subclass's
 * per-field parse methods. A failure anywhere yields the EMPTY2 marker instead of an exception,
 * while bad coordinates alone fall back to CoordinatesInfo.EMPTY and keep the other fields.
 */
package com.melvoria.info.geo2;

import android.content.Context;
import android.util.Log;

import java.util.TimeZone;

import org.json.JSONObject;

import app.net.util.HttpUtils;
import app.net.util.NetworkUtils;
import com.melvoria.info.geo.CoordinatesInfo;
import com.melvoria.info.geo.GeoInfoProvider;
import com.melvoria.info.geo.LocationSource;

/** Provider of {@link GeoInfo} data by JSON data from given url. */
abstract class GeoLookupProvider extends RemoteJsonSource implements GeoInfoSource {

    /** @return {@link CoordinatesInfo} initialized with given values (empty if values are empty or invalid) */
    private CoordinatesInfo parseCoordinates(JSONObject json) {
        String lat = parseLatitude(json), lon = parseLongitude(json);
        // getJsonString returns an empty string for a missing key, so if either coordinate is
        // absent the result has no coordinates at all.
        if (lat.isEmpty() || lon.isEmpty()) {
            return CoordinatesInfo.EMPTY;
        }

        try {
            // For example, "55.75" and "37.61" give a point tagged as IP-derived. A non-numeric
            // value makes parseDouble throw, and the catch turns that into EMPTY.
            return new CoordinatesInfo(Double.parseDouble(lat), Double.parseDouble(lon),
                LocationSource.IP_ADDRESS_SOURCE);
        }
        catch (Exception err) {
            new StringBuilder("Cannot get CoordinatesInfo from ").append(json);
            return CoordinatesInfo.EMPTY;
        }
    }

    /** @return {@link GeoInfo} by given JSON object. */
    private GeoInfo parseGeoInfo(JSONObject json) {
        // fetchJson returns the shared nullJsonObject when every url failed; the comparison is by
        // identity.
        if (json == HttpUtils.nullJsonObject) {
            return GeoInfo.EMPTY2;
        }

        try {
            // TimeZone.getTimeZone returns GMT for an id it does not recognize, including an empty
            // one, so a missing time zone gives a zero offset rather than an error.
            TimeZone tz = TimeZone.getTimeZone(parseTimeZone(json));
            final com.melvoria.info.geo.GeoInfo.Builder builder = GeoInfo.builder();
            builder.coordinates = parseCoordinates(json);
            builder.region = parseRegion(json);
            builder.city = parseCity(json);
            String iso2CountryCode = parseCountryCode(json);
            // The service's two-letter country code is stored as its three-letter form.
            String iso3CountryCode = GeoInfoProvider.toIso3Country(iso2CountryCode);
            builder.country = iso3CountryCode;
            builder.utcOffset = GeoInfoProvider.formatUtcOffset(tz);
            final com.melvoria.info.geo.GeoInfo geoInfo2 = builder.build();
            return new GeoInfo(geoInfo2, parseIp(json));
        }
        catch (Exception err) {
            Log.e("[Brightcast]", "Cannot get Geo info using", err);
            return GeoInfo.EMPTY2;
        }
    }

    protected abstract String parseCountryCode(JSONObject json);

    protected abstract String parseCity(JSONObject json);

    protected abstract String parseRegion(JSONObject json);

    protected abstract String parseTimeZone(JSONObject json);

    protected abstract String parseLatitude(JSONObject json);

    protected abstract String parseLongitude(JSONObject json);

    @Override
    public final GeoInfo getGeoInfo(Context ctx) {
        // Without a network no request is made and the EMPTY2 marker is returned.
        return NetworkUtils.isNetworkAvailable(ctx) ? fetchAndParse() : GeoInfo.EMPTY2;
    }

    /** Fetch JSON data from url and parse it to {@link GeoInfo} */
    private GeoInfo fetchAndParse() {
        return parseGeoInfo(fetchJson());
    }
}
