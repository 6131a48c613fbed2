/*
 * Caches city, region, country and UTC offset in shared preferences through ExpiringProvider
 * hooks. fetch takes the coordinates from LocationInfoProvider and reverse-geocodes them with the
 * platform Geocoder. It passes GeoCache's city and country to StringUtils.firstNonEmpty ahead of
 * the geocoded ones, then stores all four strings, which load reads back. A value with an empty
 * country is invalid, and stored values carry a 45-minute expiry.
 */
package com.melvoria.info.geo;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;

import com.melvoria.adcontainer.R;
import com.melvoria.info.geo2.GeoCache;
import com.melvoria.info.provider.ExpiringProvider;

import app.util.StringUtils;

import java.io.IOException;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class LocalityInfoProvider extends ExpiringProvider {

  
  LocalityInfoProvider(final Context context) {
    super(context);

  } //LocalityInfoProvider()

	//--------------------------------------------------------------------------------------------

  private static String pickLocality(final List<Address> matches) {
    // Returns the first non-empty locality and skips null entries: [null, no locality, Lyon] gives
    // Lyon, and an empty list gives the empty string.
    for ( Address candidate : matches ) {
      if ( candidate != null ) {
        final String locality = candidate.getLocality();
        if ( locality != null && !locality.isEmpty() ) {
          return locality;
        }
      }
    }
    return "";
    
  } //pickLocality()

	//--------------------------------------------------------------------------------------------

  private static List<Address> geocode(final Context ctx, final double lat, final double lon) {
    
    // Asks for at most ten English-language addresses. A missing geocoder, an IOException or a
    // null result all become an empty list, so callers can iterate without null checks.
    if ( isGeocoderPresent() ) {
      final Geocoder geo = new Geocoder(ctx,Locale.ENGLISH);
      try {
        final List<Address> found = geo.getFromLocation(lat,lon,10);
        return found != null ? found : Collections.<Address>emptyList();
      }
      catch ( IOException e ) {
          return Collections.emptyList();
      }
    }
    
    return Collections.emptyList();    
    
  } //geocode()

	//--------------------------------------------------------------------------------------------
	// any failure of Geocoder.isPresent() is treated as "not present"

  private static boolean isGeocoderPresent() {
    try {

			return Geocoder.isPresent();
    }
    catch ( Exception e ) {

			return false;
    }
    
  } //isGeocoderPresent()


	//--------------------------------------------------------------------------------------------

	@Override
	public Object load(final SharedPreferences sharedPreferences) {
		// Strings are read in the constructor's city, region, country, utcOffset order.
		final LocalityInfo localityInfo = new LocalityInfo(
			getString(R.string.geo_city, sharedPreferences),
			getString(R.string.geo_region, sharedPreferences),
			getString(R.string.geo_country, sharedPreferences),
			getString(R.string.geo_utcoffset, sharedPreferences)
		);
		return localityInfo;

	} //load()

	//--------------------------------------------------------------------------------------------

	@Override
	public boolean isInvalid(final Object loaded) {
		final LocalityInfo value = (LocalityInfo) loaded;
		return value.country.equals("");

	} //isInvalid()

	//--------------------------------------------------------------------------------------------

	@Override
	public Object fetch(final SharedPreferences.Editor editor) {
			// Reads the current coordinates and the GeoCache data before geocoding. Region comes
			// only from the cache. The geocoded country is the first match's code converted to
			// three letters, or empty when there is no match.
			final CoordinatesInfo coordinatesInfo = (CoordinatesInfo) new LocationInfoProvider(context).getValue();
      final GeoInfo cachedGeoData = (com.melvoria.info.geo2.GeoInfo) new GeoCache(context).getValue();
			final List<Address> matches = geocode(context, coordinatesInfo.latitude, coordinatesInfo.longitude);
			final Calendar calendar = Calendar.getInstance();
			calendar.setTime(new Date(System.currentTimeMillis()));
			// The UTC offset reflects the device's default time zone at the moment of fetch, not
			// the geocoded place.
			final LocalityInfo address =
				new LocalityInfo(
					StringUtils.firstNonEmpty(cachedGeoData.city, pickLocality(matches)),
					cachedGeoData.region,
					StringUtils.firstNonEmpty(cachedGeoData.country, matches.iterator().hasNext() ? GeoInfoProvider.toIso3Country(matches.iterator().next().getCountryCode()) : ""),
					GeoInfoProvider.formatUtcOffset(calendar.getTimeZone())
				);
		putString(editor, R.string.geo_city, address.city);
		putString(editor, R.string.geo_region, address.region);
		putString(editor, R.string.geo_country, address.country);
		putString(editor, R.string.geo_utcoffset, address.utcOffset);
		return address;

	} //fetch()

	//--------------------------------------------------------------------------------------------

	@Override
	public long expiryMillis() {
		return 45 * 60 * 1000L; // 45 minutes
	} //expiryMillis()

	//--------------------------------------------------------------------------------------------

} //class LocalityInfoProvider
