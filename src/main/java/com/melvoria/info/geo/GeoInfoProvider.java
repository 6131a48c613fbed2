/*
 * Assembles a GeoInfo from two other providers: LocalityInfoProvider supplies country, city,
 * region and UTC offset, and LocationInfoProvider supplies the coordinates. save asks both for a
 * refresh, load asks both for their current value, and neither writes to the editor itself. The
 * value counts as invalid when the country is empty. The two static helpers convert country codes
 * and format the device's UTC offset for LocalityInfoProvider.
 */
package com.melvoria.info.geo;

import android.content.Context;
import android.content.SharedPreferences;

import com.melvoria.info.provider.CommittingProvider;

import java.util.Locale;
import java.util.TimeZone;

public final class GeoInfoProvider extends CommittingProvider {

	public GeoInfoProvider(final Context context) {
		super(context);
	}

	//--------------------------------------------------------------------------------------------

	public static String toIso3Country(final String iso2countryCode) {
		try {
			// Converts a two-letter code to three letters, for example FR to FRA; codes the JDK
			// cannot map throw, and the method then returns the empty string.
			return new Locale("", iso2countryCode).getISO3Country();
		}
		catch (Exception e) {
			return "";
		}
	}

	//--------------------------------------------------------------------------------------------

	public static String formatUtcOffset(TimeZone timeZone) {

		// Uses the offset at the current instant, so daylight saving is included, and truncates it
		// to whole minutes.
		int rawOffsetInMinutes = timeZone.getOffset(System.currentTimeMillis()) / (60 * 1000);

		// Only positive offsets get a sign prefix: two hours east gives +120, five hours west
		// gives -300 and UTC gives 0.
		if (rawOffsetInMinutes > 0) {
			return "+" + rawOffsetInMinutes;
		} else {
			return String.valueOf(rawOffsetInMinutes);
		}
	}

	//--------------------------------------------------------------------------------------------

	@Override
	public Object save(final SharedPreferences.Editor editor) {
		final LocalityInfo localityInfo = (LocalityInfo) new LocalityInfoProvider(context).refresh();
		final CoordinatesInfo coordinatesInfo = (CoordinatesInfo) new LocationInfoProvider(context).refresh();
		final GeoInfo.Builder builder = GeoInfo.builder();
		builder.region = localityInfo.region;
		builder.city = localityInfo.city;
		builder.country = localityInfo.country;
		builder.utcOffset = localityInfo.utcOffset;
		builder.coordinates = coordinatesInfo;
		return builder.build();

	} //save()

	//--------------------------------------------------------------------------------------------

	@Override
	public Object load(final SharedPreferences sharedPreferences) {
		final LocalityInfo localityInfo = (LocalityInfo) new LocalityInfoProvider(context).getValue();
		final GeoInfo.Builder builder = GeoInfo.builder();
		builder.region = localityInfo.region;
		builder.city = localityInfo.city;
		builder.country = localityInfo.country;
		builder.utcOffset = localityInfo.utcOffset;
		builder.coordinates = (CoordinatesInfo) new LocationInfoProvider(context).getValue();
		return builder.build();

	} //load()

	//--------------------------------------------------------------------------------------------

	@Override
	public boolean isInvalid(final Object loaded) {
		final GeoInfo value = (GeoInfo) loaded;
		return value.country.equals("");

	} //isInvalid()

	//--------------------------------------------------------------------------------------------

} //class GeoInfoProvider
