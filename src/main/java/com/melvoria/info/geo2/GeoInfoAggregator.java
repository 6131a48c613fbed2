/*
 * Asks each lookup provider in turn for geo data and returns the first answer that is not the
 * EMPTY2 marker. It returns EMPTY2 if the network is down or every provider fails.
 */
package com.melvoria.info.geo2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import app.net.util.NetworkUtils;

public final class GeoInfoAggregator implements GeoInfoSource {
    @Override
    public final GeoInfo getGeoInfo(Context ctx) {
        if (!NetworkUtils.isNetworkAvailable(ctx)) {
            return GeoInfo.EMPTY2;
        } else {
            final GeoLookupProvider[] provArr = {new FreeGeoIpProvider(), new IpApiProvider()};
            final ArrayList arrayList = new ArrayList(Arrays.asList( provArr));
            Iterator iterator = arrayList.iterator();
            while ( iterator.hasNext()) {
                final GeoInfoSource source = (GeoInfoSource) iterator.next();
                final GeoInfo geoInfo = source.getGeoInfo(ctx);
                // This is an identity check: only the shared EMPTY2 instance counts as failure, so
                // a new instance with empty fields is accepted and ends the loop.
                if (geoInfo != GeoInfo.EMPTY2) {
                    return geoInfo;
                }
            }

            return GeoInfo.EMPTY2;
        }
    }
}
