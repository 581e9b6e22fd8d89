// Stand-in for the camera moves of Google's maps SDK (see MapView): plain camera arithmetic in Web Mercator, which
// the SDK's factory leaves to Play services. Only the members the app and maps-compose call.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() { }

    public static CameraUpdate newCameraPosition(CameraPosition position) { return new CameraUpdate(map -> position); }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate(map -> CameraPosition.builder(map.getCameraPosition()).target(target).build());
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(map -> CameraPosition.builder(map.getCameraPosition()).target(target).zoom(zoom).build());
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(map -> CameraPosition.builder(map.getCameraPosition()).zoom(zoom).build());
    }

    /** Centres [bounds] and zooms so that they fit the map less [padding] pixels on each side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(map -> {
            double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
            if (lngSpan < 0) lngSpan += 360;
            double latSpan = GoogleMap.mercatorY(bounds.southwest.latitude) - GoogleMap.mercatorY(bounds.northeast.latitude);
            double unit = map.worldPixels(0f);
            double fitX = Math.max(1, map.viewWidth() - 2 * padding) / Math.max(lngSpan / 360 * unit, 1e-9);
            double fitY = Math.max(1, map.viewHeight() - 2 * padding) / Math.max(latSpan * unit, 1e-9);
            float zoom = (float) (Math.log(Math.min(fitX, fitY)) / Math.log(2));
            return CameraPosition.builder(map.getCameraPosition()).target(bounds.getCenter()).zoom(zoom).build();
        });
    }
}
