// Stand-in for the map's UI settings in Google's maps SDK (see MapView): kept, and the gesture switches obeyed by the
// stand-in's drag; no controls are drawn. Only the members the app and maps-compose call.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean compass, indoorLevelPicker, mapToolbar = true, myLocationButton, zoomControls;
    private boolean rotate = true, scroll = true, scrollDuringRotateOrZoom = true, tilt = true, zoom = true;

    UiSettings() { }

    public void setAllGesturesEnabled(boolean enabled) { rotate = scroll = tilt = zoom = enabled; }

    public void setCompassEnabled(boolean enabled) { compass = enabled; }

    public void setIndoorLevelPickerEnabled(boolean enabled) { indoorLevelPicker = enabled; }

    public void setMapToolbarEnabled(boolean enabled) { mapToolbar = enabled; }

    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButton = enabled; }

    public void setRotateGesturesEnabled(boolean enabled) { rotate = enabled; }

    public void setScrollGesturesEnabled(boolean enabled) { scroll = enabled; }

    public void setScrollGesturesEnabledDuringRotateOrZoom(boolean enabled) { scrollDuringRotateOrZoom = enabled; }

    public void setTiltGesturesEnabled(boolean enabled) { tilt = enabled; }

    public void setZoomControlsEnabled(boolean enabled) { zoomControls = enabled; }

    public void setZoomGesturesEnabled(boolean enabled) { zoom = enabled; }

    public boolean isCompassEnabled() { return compass; }

    public boolean isIndoorLevelPickerEnabled() { return indoorLevelPicker; }

    public boolean isMapToolbarEnabled() { return mapToolbar; }

    public boolean isMyLocationButtonEnabled() { return myLocationButton; }

    public boolean isRotateGesturesEnabled() { return rotate; }

    public boolean isScrollGesturesEnabled() { return scroll; }

    public boolean isScrollGesturesEnabledDuringRotateOrZoom() { return scrollDuringRotateOrZoom; }

    public boolean isTiltGesturesEnabled() { return tilt; }

    public boolean isZoomControlsEnabled() { return zoomControls; }

    public boolean isZoomGesturesEnabled() { return zoom; }
}
