/*
 * Yields one current device location as an RxJava Single. It fails with
 * NoLocationServicesException when airplane mode is on, location permission is missing, or no fix
 * arrives within the timeout. A ReactiveLocationProvider built from the application supplies
 * location updates, and only the first one is kept.
 */
package com.nortavo.neighborfavor.io.location;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.provider.Settings;

import com.google.android.gms.location.LocationRequest;
import com.nortavo.neighborfavor.exceptions.NoLocationServicesException;
import com.nortavo.neighborfavor.utils.PermissionUtils;

import java.util.concurrent.TimeUnit;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Provides current location information.
 */
public abstract class LocationManager {
    private Context context;
    private ReactiveLocationProvider reactiveLocationProvider;

    public LocationManager(Application application) {
        this.context = application;
        this.reactiveLocationProvider = new ReactiveLocationProvider(application);
    }

    @SuppressLint("MissingPermission")
    public Single<Location> getUpdatedLocation(LocationRequest locationRequest, int timeoutSeconds) {
        if(!areLocationServicesReady()) {
            return Single.error(new NoLocationServicesException());
        }

        if (PermissionUtils.isLocationPermissionGranted(context)) {
            // Only the first emitted location is taken. If none arrives within timeoutSeconds, the
            // fallback Single emits NoLocationServicesException, with the timeout scheduled on the
            // Android main thread.
            return reactiveLocationProvider.getUpdatedLocation(locationRequest)
                    .first().toSingle()
                    .timeout(timeoutSeconds, TimeUnit.SECONDS,
                            Single.error(new NoLocationServicesException()),
                            AndroidSchedulers.mainThread());
        }
        return Single.error(new NoLocationServicesException());
    }

    /**
     * Default timeout is 3 seconds, with accuracy priority.
     */
    @SuppressLint("MissingPermission")
    public Single<Location> getUpdatedLocation() {
        // Worked values: the request expires after TimeUnit.SECONDS.toMillis(3) = 3000 ms and asks
        // for one update, and the Single times out after the same 3 seconds.
        return getUpdatedLocation(
                createLocationRequest(
                        LocationRequest.PRIORITY_HIGH_ACCURACY,
                        TimeUnit.SECONDS.toMillis(3),
                        1
                ),
                3);
    }

    public static LocationRequest createLocationRequest(int priority,
                                                        long expirationDurationInMs,
                                                        int numUpdates) {
        return new LocationRequest()
                .setPriority(priority)
                .setExpirationDuration(expirationDurationInMs)
                .setNumUpdates(numUpdates);
    }

    private boolean areLocationServicesReady() {
        // Reads AIRPLANE_MODE_ON with a default of 0, so a missing setting counts as airplane mode
        // off and any nonzero value counts as on.
        boolean isAirplaneModeOff = Settings.System.getInt(context.getContentResolver(),
                Settings.Global.AIRPLANE_MODE_ON, 0) == 0;
        boolean isLocationPermissionGranted = PermissionUtils.isLocationPermissionGranted(context);

        return isAirplaneModeOff && isLocationPermissionGranted;
    }

    public float distanceBetween(double oneLatitude, double oneLongitude, double twoLatitude,
            double twoLongitude) {
        float[] results = new float[1];
        Location.distanceBetween(oneLatitude, oneLongitude, twoLatitude, twoLongitude, results);
        // Location.distanceBetween writes the distance in meters into results[0], so a one-slot
        // array is enough because only the distance is read.
        return results[0];
    }

    public static double convertMetersToMiles(float meters) {
        // Example: 1609.344 meters times 0.000621371192 gives about 1.0 mile.
        return meters * 0.000621371192;
    }
}
