// Stand-in for a marker on the map of Google's maps SDK (see com.google.android.gms.maps.MapView): kept by the stand-in
// map with its place, title and tag, drawn nowhere. Only the members the app and maps-compose call.
package com.google.android.gms.maps.model;

import java.util.Collection;

public class Marker {
    private final Collection<Object> map;
    private LatLng position;
    private String title, snippet;
    private boolean visible, infoWindowShown;
    private Object tag;

    public Marker(MarkerOptions options, Collection<Object> map) {
        this.map = map;
        position = options.getPosition();
        title = options.getTitle();
        snippet = options.getSnippet();
        visible = options.isVisible();
    }

    public LatLng getPosition() { return position; }

    public String getTitle() { return title; }

    public String getSnippet() { return snippet; }

    public boolean isVisible() { return visible; }

    public Object getTag() { return tag; }

    public boolean isInfoWindowShown() { return infoWindowShown; }

    public void showInfoWindow() { infoWindowShown = true; }

    public void hideInfoWindow() { infoWindowShown = false; }

    public void remove() { map.remove(this); }

    public void setPosition(LatLng position) { this.position = position; }

    public void setTitle(String title) { this.title = title; }

    public void setSnippet(String snippet) { this.snippet = snippet; }

    public void setVisible(boolean visible) { this.visible = visible; }

    public void setTag(Object tag) { this.tag = tag; }

    public void setAlpha(float alpha) { }

    public void setAnchor(float u, float v) { }

    public void setDraggable(boolean draggable) { }

    public void setFlat(boolean flat) { }

    public void setIcon(BitmapDescriptor icon) { }

    public void setInfoWindowAnchor(float u, float v) { }

    public void setRotation(float rotation) { }

    public void setZIndex(float zIndex) { }
}
