/*
 * Location helpers. One checks whether the GPS or network provider is switched on. One picks the
 * most recent cached fix among enabled providers, and one turns coordinates into readable text.
 * None of them requests a fresh fix. getLastLocation needs location permission already granted,
 * since getLastKnownLocation throws without it.
 */
package com.tool.newtool25.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.util.List;
import java.util.Locale;

public class GPSUtils {

    public static boolean isLocationProviderEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either provider being on is enough. Other providers are not consulted.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /** The newest last known fix of all providers, or null. */
    @SuppressLint("MissingPermission")
    public static Location getLastLocation(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        // getProviders(true) lists only enabled providers. A strictly newer getTime replaces the
        // best, so on a tie the first one found stays.
        for (String provider : lm.getProviders(true)) {
            Location location = lm.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        return best;
    }

    /** The address line the Geocoder gives, else the coordinates. */
    public static String getAddress(Context context, double latitude, double longitude) {
        try {
            // Asks for at most one result. Any Geocoder exception falls through to the coordinate
            // text below.
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Locale.US keeps a dot as the decimal separator: 30.25, 120.16 becomes "30.25000,
        // 120.16000".
        return String.format(Locale.US, "%.5f, %.5f", latitude, longitude);
    }
}
