// Stand-in for a line on the map of Google's maps SDK (see com.google.android.gms.maps.MapView): drawn nowhere, and
// nothing reads it back, so its setters only take their values. Only the members the app or a served library
// (maps-compose, android-maps-utils) calls.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Polyline {
    public void remove() { }

    public void setPoints(List<LatLng> points) { }

    public void setVisible(boolean visible) { }

    public void setTag(Object tag) { }

    public void setClickable(boolean clickable) { }

    public void setColor(int color) { }

    public void setEndCap(Cap cap) { }

    public void setGeodesic(boolean geodesic) { }

    public void setJointType(int type) { }

    public void setPattern(List<PatternItem> pattern) { }

    public void setSpans(List<StyleSpan> spans) { }

    public void setStartCap(Cap cap) { }

    public void setWidth(float width) { }

    public void setZIndex(float zIndex) { }
}
