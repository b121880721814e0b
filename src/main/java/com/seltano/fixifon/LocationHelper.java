package com.seltano.fixifon;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Gives the device's last known location.
 */
public class LocationHelper {

    @NonNull
    private final LocationManager mLocationManager;

    /**
     * The helper keeps nothing of its own, so each call can hand out a new one.
     */
    @NonNull
    public static LocationHelper getInstance(@NonNull Context context) {
        return new LocationHelper(context.getApplicationContext());
    }

    private LocationHelper(@NonNull Context context) {
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The newest last known location of all providers, or null when none has one.
     */
    @Nullable
    public Location getLocation() {
        Location newest = null;
        for (String provider : mLocationManager.getAllProviders()) {
            Location location = mLocationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }
}
