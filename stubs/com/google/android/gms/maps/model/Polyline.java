// Stand-in for a line on the map of Google's maps SDK (see com.google.android.gms.maps.MapView): kept by the stand-in
// map with its points, drawn nowhere. Only the members the app and maps-compose call.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Polyline {
    private final Collection<Object> map;
    private List<LatLng> points;
    private boolean visible;
    private Object tag;

    public Polyline(PolylineOptions options, Collection<Object> map) {
        this.map = map;
        points = new ArrayList<>(options.getPoints());
        visible = options.isVisible();
    }

    public List<LatLng> getPoints() { return points; }

    public boolean isVisible() { return visible; }

    public Object getTag() { return tag; }

    public void remove() { map.remove(this); }

    public void setPoints(List<LatLng> points) { this.points = new ArrayList<>(points); }

    public void setVisible(boolean visible) { this.visible = visible; }

    public void setTag(Object tag) { this.tag = tag; }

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
