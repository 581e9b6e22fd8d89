// Stand-in for a marker on the map of Google's maps SDK (see com.google.android.gms.maps.MapView): kept by the stand-in
// map with its place and title, drawn nowhere. Only the members the app or a served library (maps-compose, maps-ktx,
// android-maps-utils) calls.
package com.google.android.gms.maps.model;

public class Marker {
    private LatLng position;
    private String title, snippet;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        position = options.getPosition();
        title = options.getTitle();
        snippet = options.getSnippet();
    }

    public LatLng getPosition() { return position; }

    public String getTitle() { return title; }

    public String getSnippet() { return snippet; }

    public boolean isInfoWindowShown() { return infoWindowShown; }

    public void showInfoWindow() { infoWindowShown = true; }

    public void hideInfoWindow() { infoWindowShown = false; }

    public void remove() { }

    public void setPosition(LatLng position) { this.position = position; }

    public void setTitle(String title) { this.title = title; }

    public void setSnippet(String snippet) { this.snippet = snippet; }

    public void setVisible(boolean visible) { }

    public void setTag(Object tag) { }

    public void setAlpha(float alpha) { }

    public void setAnchor(float u, float v) { }

    public void setDraggable(boolean draggable) { }

    public void setFlat(boolean flat) { }

    public void setIcon(BitmapDescriptor icon) { }

    public void setInfoWindowAnchor(float u, float v) { }

    public void setRotation(float rotation) { }

    public void setZIndex(float zIndex) { }
}
