// Stand-in for the map's UI settings in Google's maps SDK (see MapView): the scroll switch is kept and obeyed by the
// stand-in's drag, the map toolbar switch kept (the app sets it as a Kotlin property); the rest are only taken, as no
// controls are drawn. Only the members the app or maps-compose calls.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean mapToolbar = true, scroll = true;

    UiSettings() { }

    public void setAllGesturesEnabled(boolean enabled) { scroll = enabled; }

    public void setCompassEnabled(boolean enabled) { }

    public void setIndoorLevelPickerEnabled(boolean enabled) { }

    public void setMapToolbarEnabled(boolean enabled) { mapToolbar = enabled; }

    public void setMyLocationButtonEnabled(boolean enabled) { }

    public void setRotateGesturesEnabled(boolean enabled) { }

    public void setScrollGesturesEnabled(boolean enabled) { scroll = enabled; }

    public void setScrollGesturesEnabledDuringRotateOrZoom(boolean enabled) { }

    public void setTiltGesturesEnabled(boolean enabled) { }

    public void setZoomControlsEnabled(boolean enabled) { }

    public void setZoomGesturesEnabled(boolean enabled) { }

    public boolean isMapToolbarEnabled() { return mapToolbar; }

    public boolean isScrollGesturesEnabled() { return scroll; }
}
