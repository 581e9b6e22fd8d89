// Stand-in for a circle on the map of Google's maps SDK (see com.google.android.gms.maps.MapView): kept by the stand-in
// map, drawn nowhere. Only the members the app and maps-compose call.
package com.google.android.gms.maps.model;

import java.util.Collection;
import java.util.List;

public final class Circle {
    private final Collection<Object> map;
    private LatLng center;
    private double radius;
    private boolean visible;
    private Object tag;

    public Circle(CircleOptions options, Collection<Object> map) {
        this.map = map;
        center = options.getCenter();
        radius = options.getRadius();
        visible = options.isVisible();
    }

    public LatLng getCenter() { return center; }

    public double getRadius() { return radius; }

    public boolean isVisible() { return visible; }

    public Object getTag() { return tag; }

    public void remove() { map.remove(this); }

    public void setCenter(LatLng center) { this.center = center; }

    public void setRadius(double radius) { this.radius = radius; }

    public void setVisible(boolean visible) { this.visible = visible; }

    public void setTag(Object tag) { this.tag = tag; }

    public void setClickable(boolean clickable) { }

    public void setFillColor(int color) { }

    public void setStrokeColor(int color) { }

    public void setStrokePattern(List<PatternItem> pattern) { }

    public void setStrokeWidth(float width) { }

    public void setZIndex(float zIndex) { }
}
