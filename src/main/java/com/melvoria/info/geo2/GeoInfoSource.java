package com.melvoria.info.geo2;

import android.content.Context;

/** Source of information about current device geo location. */
interface GeoInfoSource {
    /**
     * Returns GeoInfo.EMPTY2, never null, when nothing can be determined.
     */
    GeoInfo getGeoInfo(Context context);
}
