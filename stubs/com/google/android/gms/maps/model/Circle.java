// Stand-in for a circle on the map of Google's maps SDK (see com.google.android.gms.maps.MapView): drawn nowhere, and
// nothing reads it back, so its setters only take their values. Only the members the app or a served library
// (maps-compose, android-maps-utils) calls.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Circle {
    public void remove() { }

    public void setCenter(LatLng center) { }

    public void setRadius(double radius) { }

    public void setVisible(boolean visible) { }

    public void setTag(Object tag) { }

    public void setClickable(boolean clickable) { }

    public void setFillColor(int color) { }

    public void setStrokeColor(int color) { }

    public void setStrokePattern(List<PatternItem> pattern) { }

    public void setStrokeWidth(float width) { }

    public void setZIndex(float zIndex) { }
}
