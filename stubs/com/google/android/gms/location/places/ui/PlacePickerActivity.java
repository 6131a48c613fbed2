// Stand-in for the Google Places picker screen: takes the most recent last known location of the
// device's enabled providers, with its street address where the Geocoder finds one, and returns it
// as the picked place; with no location (or no permission) it returns RESULT_CANCELED.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import java.util.List;
import java.util.Locale;

public class PlacePickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Location best = null;
        try {
            LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            best = null;
        }
        if (best == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        String address = String.format(Locale.US, "%.5f, %.5f", best.getLatitude(), best.getLongitude());
        try {
            List<Address> found = new Geocoder(this).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
            if (found != null && !found.isEmpty() && found.get(0).getAddressLine(0) != null) {
                address = found.get(0).getAddressLine(0);
            }
        } catch (Exception e) {
            // No geocoder service: the coordinates stand as the address.
        }
        setResult(RESULT_OK, new Intent()
                .putExtra(PlacePicker.EXTRA_LATITUDE, best.getLatitude())
                .putExtra(PlacePicker.EXTRA_LONGITUDE, best.getLongitude())
                .putExtra(PlacePicker.EXTRA_ADDRESS, address));
        finish();
    }
}
