/*
 * Caches a latitude, longitude and location source in shared preferences through ExpiringProvider
 * hooks. fetch asks the LocationManager for a last known fix, trying the network, gps and passive
 * providers in that order, and only those that are enabled and permitted. When none of them gives
 * a fix, it falls back to the coordinates held by GeoCache. The result is written as two doubles
 * and an int code, which load reads back. A value is invalid only when latitude or longitude is
 * NaN, and stored values carry a 45-minute expiry.
 */
package com.melvoria.info.geo;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.melvoria.adcontainer.R;
import com.melvoria.info.geo2.GeoCache;
import com.melvoria.info.provider.ExpiringProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class LocationInfoProvider extends ExpiringProvider {


	LocationInfoProvider(final Context context) {
		super(context);

	} //LocationInfoProvider()

	//--------------------------------------------------------------------------------------------

	private static Location requestLastLocation(final Context context) {
		// Works on the application context and a listener with empty callbacks. Every failure,
		// including a missing LocationManager, is logged and turned into null. The finally block
		// unregisters the listener on every path, so no update request outlives the call.
		final Context applicationContext = context.getApplicationContext();
		final LocationListener locationListener = new LoggingLocationListener();
		LocationManager locationManager = null;
		try {
			locationManager = (LocationManager) applicationContext.getSystemService(Context.LOCATION_SERVICE);

			if (locationManager == null) {
				// Thrown inside the try, so the generic catch below logs it and returns null.
				throw new RuntimeException(String.format("%s.getSystemService(LOCATION_SERVICE) returned 'null'",
					applicationContext.getClass().getName()));
			}

			return requestFromProviders(applicationContext, locationManager, locationListener);
		}
		catch (final IllegalStateException e) {
			Log.e("[Lumenix]", "Cannot get LocationManager due exception", e);
			return null;
		}
		catch (final Exception e) {
			Log.e("[Lumenix]", "Cannot get GeoInfo due exception", e);
			return null;
		}
		finally {
			if (locationManager != null) {
				locationManager.removeUpdates(locationListener);
			}
		}
	}

	//--------------------------------------------------------------------------------------------

	private static Location requestFromProviders(final Context context, final LocationManager locationManager, final LocationListener locationListener) {
		// LinkedHashMap keeps insertion order, which sets the order in which providers are tried.
		// Each value is a set of alternatives: every inner set needs at least one granted
		// permission. So network needs coarse or fine location, while gps and passive need fine.
		final Map<String, Set<Set<String>>> providersWithRequiredPermissions = new LinkedHashMap<String, Set<Set<String>>>();
		providersWithRequiredPermissions.put(LocationManager.NETWORK_PROVIDER,
			new HashSet<Set<String>>(Arrays.asList(
				new HashSet<String>(Arrays.asList(
					Manifest.permission.ACCESS_COARSE_LOCATION,
					Manifest.permission.ACCESS_FINE_LOCATION
				))
			))
		);

		providersWithRequiredPermissions.put(LocationManager.GPS_PROVIDER,
			new HashSet<Set<String>>(Arrays.asList(
				new HashSet<String>(Arrays.asList(
					Manifest.permission.ACCESS_FINE_LOCATION
				))
			))
		);

		providersWithRequiredPermissions.put(LocationManager.PASSIVE_PROVIDER,
			new HashSet<Set<String>>(Arrays.asList(
				(Set<String>) new HashSet<String>(Arrays.asList(
					Manifest.permission.ACCESS_FINE_LOCATION
				))
			))
		);


		List<String> enabledProviders = getEnabledProviders(context, locationManager, providersWithRequiredPermissions);

		// Returns the first non-null last known location; with only coarse permission granted, the
		// network provider is the only one tried.
		for (String providerName : enabledProviders) {
			// Registers for updates every 1000 ms or 1 metre on the main looper before reading the
			// stored fix. The listener discards the updates, and requestLastLocation removes it
			// afterwards.
			locationManager.requestLocationUpdates(providerName, 1000, 1, locationListener, Looper.getMainLooper());
			Location location = locationManager.getLastKnownLocation(providerName);
			if (location != null) {
				return location;
			}
		}

		// Returns null when no provider qualifies or none has a stored fix.
		return null;
	} //requestFromProviders()

	//--------------------------------------------------------------------------------------------

	static final class LoggingLocationListener implements LocationListener {

		/**
		 * All four callbacks are empty, so any update this listener receives is discarded.
		 */
		private LoggingLocationListener() {
		} //LoggingLocationListener()

		//--------------------------------------------------------------------------------------------

		@Override
		public void onLocationChanged(final Location location) {
		} //onLocationChanged ()

		//--------------------------------------------------------------------------------------------

		@Override
		public void onProviderDisabled(final String provider) {
		} //onProviderDisabled()

		//--------------------------------------------------------------------------------------------

		@Override
		public void onProviderEnabled(final String provider) {
		} //onProviderEnabled()

		//--------------------------------------------------------------------------------------------

		@Override
		public void onStatusChanged(final String provider, final int status, final Bundle extras) {
		} //onStatusChanged()

	} //class LoggingLocationListener

	//--------------------------------------------------------------------------------------------

	private static List<String> getEnabledProviders(Context context, LocationManager locationManager, Map<String, Set<Set<String>>> providersWithRequiredPermissions) {
		List<String> enabledProviders = new ArrayList<String>();

		for (String provider : providersWithRequiredPermissions.keySet()) {
			boolean hasAllPermissions = hasAllPermissions(context, providersWithRequiredPermissions.get(provider));
			// A provider is kept only when its permissions pass and the LocationManager reports it
			// enabled; the list keeps the map's order.
			if (hasAllPermissions && locationManager.isProviderEnabled(provider)) enabledProviders.add(provider);
		}

		return enabledProviders;
	} //getEnabledProviders()

	//--------------------------------------------------------------------------------------------

	// every set must contain at least one granted permission
	private static boolean hasAllPermissions(Context context, Set<Set<String>> permissions) {
		// For network's single set {coarse, fine}, either grant alone passes; an outer set with no
		// inner sets returns true.
		for (Set<String> permissionSet : permissions) {
			boolean isSetPermitted = false;
			for (String permission : permissionSet) {
				if (android.support.v4.content.ContextCompat.checkSelfPermission(context, permission)
					== PackageManager.PERMISSION_GRANTED) {
					isSetPermitted = true;
					break;
				}
			}

			if (!isSetPermitted) return false;
		}

		return true;
	}

	@Override
	public Object load(final SharedPreferences sharedPreferences) {
		// Rebuilds coordinates from two stored doubles and the stored source code; an unknown code
		// maps to UNDEFINED.
		return new CoordinatesInfo(
			getDouble(R.string.geo_lat, sharedPreferences),
			getDouble(R.string.geo_lon, sharedPreferences),
			LocationSource.fromCode(getInt(R.string.geo_source, sharedPreferences))
		);

	} //load()

	//--------------------------------------------------------------------------------------------

	@Override
	public boolean isInvalid(final Object loaded) {
		final CoordinatesInfo value = (CoordinatesInfo) loaded;
		// Zero coordinates, as in CoordinatesInfo.EMPTY, still count as valid; only NaN values are
		// rejected.
		return  Double.isNaN(value.latitude) || Double.isNaN(value.longitude);

	} //isInvalid()

	//--------------------------------------------------------------------------------------------

	@Override
	public Object fetch(final SharedPreferences.Editor editor) {
		final Location location;
		final CoordinatesInfo coordinatesInfo;
		// A null fix selects the coordinates cached by GeoCache. Otherwise the fix is converted,
		// and its source is taken from the provider name.
		coordinatesInfo = (location = requestLastLocation(context)) == null ?
				// use cached
				    ((com.melvoria.info.geo2.GeoInfo) new GeoCache(context).getValue()).coordinates :
				// use resolved
				    new CoordinatesInfo(location);

		// Written as two doubles and an int code, matching the keys that load reads.
		putDouble(editor, R.string.geo_lat, coordinatesInfo.latitude);
		putDouble(editor, R.string.geo_lon, coordinatesInfo.longitude);
		putInt(editor, R.string.geo_source, coordinatesInfo.source.code);
		return coordinatesInfo;

	} //fetch()

	//--------------------------------------------------------------------------------------------

	@Override
	public long expiryMillis() {
		return 45 * 60 * 1000L; // 45 minutes
	} //expiryMillis()

	//--------------------------------------------------------------------------------------------

} //class LocationInfoProvider
