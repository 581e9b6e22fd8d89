package com.nortavo.neighborfavor.io.location;

import android.app.Application;

/**
 * This is the production location manager that provides live location data.
 */
public class ReleaseLocationManager extends LocationManager {
    /**
     * Adds no behavior; a concrete subclass is needed because LocationManager is abstract.
     */
    public ReleaseLocationManager(Application application) {
        super(application);
    }
}
