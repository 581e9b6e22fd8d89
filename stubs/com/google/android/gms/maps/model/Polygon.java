// Stand-in for a polygon on the map of Google's maps SDK (see com.google.android.gms.maps.MapView): kept by the
// stand-in map with its points, drawn nowhere. Only the members the app and maps-compose call.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Polygon {
    private final Collection<Object> map;
    private List<LatLng> points;
    private List<List<LatLng>> holes;
    private boolean visible;
    private Object tag;

    public Polygon(PolygonOptions options, Collection<Object> map) {
        this.map = map;
        points = new ArrayList<>(options.getPoints());
        holes = new ArrayList<>(options.getHoles());
        visible = options.isVisible();
    }

    public List<LatLng> getPoints() { return points; }

    public List<List<LatLng>> getHoles() { return holes; }

    public boolean isVisible() { return visible; }

    public Object getTag() { return tag; }

    public void remove() { map.remove(this); }

    public void setPoints(List<LatLng> points) { this.points = new ArrayList<>(points); }

    public void setHoles(List<? extends List<LatLng>> holes) { this.holes = new ArrayList<>(holes); }

    public void setVisible(boolean visible) { this.visible = visible; }

    public void setTag(Object tag) { this.tag = tag; }

    public void setClickable(boolean clickable) { }

    public void setFillColor(int color) { }

    public void setGeodesic(boolean geodesic) { }

    public void setStrokeColor(int color) { }

    public void setStrokeJointType(int type) { }

    public void setStrokePattern(List<PatternItem> pattern) { }

    public void setStrokeWidth(float width) { }

    public void setZIndex(float zIndex) { }
}
