// Stand-in for the map of Google's maps SDK (see MapView): draws nothing; keeps the camera and the listeners, and tells
// the camera listeners of every move (a drag on MapView, moveCamera, animateCamera) as the SDK does: move started (with
// its reason), move, then idle. Only the members the app or a served library (maps-compose, maps-ktx,
// android-maps-utils) calls.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.IndoorBuilding;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PointOfInterest;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

public class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    private final MapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera;
    private float minZoom = 2f, maxZoom = 21f;
    private LatLngBounds targetBounds;
    private OnCameraIdleListener onIdle;
    private OnCameraMoveListener onMove;
    private OnCameraMoveStartedListener onMoveStarted;
    private OnMapClickListener onClick;

    GoogleMap(MapView view, CameraPosition start) {
        this.view = view;
        camera = start != null ? start : new CameraPosition(new LatLng(0, 0), minZoom, 0f, 0f);
    }

    public final CameraPosition getCameraPosition() { return camera; }

    public final UiSettings getUiSettings() { return uiSettings; }

    public final void moveCamera(CameraUpdate update) { moveTo(update.positionOn(this), null); }

    public final void animateCamera(CameraUpdate update) { moveTo(update.positionOn(this), null); }

    public final void animateCamera(CameraUpdate update, CancelableCallback callback) { moveTo(update.positionOn(this), callback); }

    /**
     * The duration is ignored and the camera lands at once, unlike the SDK, which animates over
     * durationMs before the callback's onFinish.
     */
    public final void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveTo(update.positionOn(this), callback);
    }

    public final void stopAnimation() { }

    /** A move the app asks for ends at once; its listeners hear of it on the main thread, after the call. */
    private void moveTo(CameraPosition to, CancelableCallback callback) {
        camera = bounded(to);
        main.post(() -> {
            if (onMoveStarted != null) onMoveStarted.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
            if (onMove != null) onMove.onCameraMove();
            if (callback != null) callback.onFinish();
            if (onIdle != null) onIdle.onCameraIdle();
        });
    }

    private CameraPosition bounded(CameraPosition to) {
        LatLng target = to.target;
        if (targetBounds != null && !targetBounds.contains(target)) {
            target = new LatLng(Math.max(targetBounds.southwest.latitude, Math.min(targetBounds.northeast.latitude, target.latitude)),
                Math.max(targetBounds.southwest.longitude, Math.min(targetBounds.northeast.longitude, target.longitude)));
        }
        return new CameraPosition(target, Math.max(minZoom, Math.min(maxZoom, to.zoom)), to.tilt, to.bearing);
    }

    // ---- the view's gestures (MapView) ----

    void gestureStarted() {
        if (onMoveStarted != null) onMoveStarted.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_GESTURE);
    }

    /** Moves the camera target by [dx, dy] pixels of the view. */
    void scrollBy(float dx, float dy) {
        camera = bounded(new CameraPosition(at(camera.target, dx, dy), camera.zoom, camera.tilt, camera.bearing));
        if (onMove != null) onMove.onCameraMove();
    }

    void gestureEnded() {
        if (onIdle != null) onIdle.onCameraIdle();
    }

    void clickAt(float x, float y) {
        if (onClick != null) onClick.onMapClick(at(camera.target, x - view.getWidth() / 2f, y - view.getHeight() / 2f));
    }

    /** The world's width in the view's pixels at [zoom] (Web Mercator, 256 dp tiles). */
    double worldPixels(float zoom) {
        return 256.0 * view.getResources().getDisplayMetrics().density * Math.pow(2, zoom);
    }

    int viewWidth() { return view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels; }

    int viewHeight() { return view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels; }

    static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private LatLng at(LatLng from, double dx, double dy) {
        double world = worldPixels(camera.zoom);
        double x = (from.longitude + 180) / 360 + dx / world;
        double y = mercatorY(from.latitude) + dy / world;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(latitude, x * 360 - 180);
    }

    // ---- shapes: drawn nowhere, and nothing reads them back ----

    public final Circle addCircle(CircleOptions options) { return new Circle(); }

    public final Marker addMarker(MarkerOptions options) { return new Marker(options); }

    public final Polygon addPolygon(PolygonOptions options) { return new Polygon(); }

    public final Polyline addPolyline(PolylineOptions options) { return new Polyline(); }

    /**
     * Nothing is removed in this stub, whereas the SDK's clear takes every marker, shape and
     * overlay off the map.
     */
    public final void clear() { }

    // ---- settings the map keeps or, drawing nothing, only takes ----

    public void setMinZoomPreference(float zoom) { minZoom = zoom; }

    public void setMaxZoomPreference(float zoom) { maxZoom = zoom; }

    public void setLatLngBoundsForCameraTarget(LatLngBounds bounds) { targetBounds = bounds; }

    /**
     * Padding is ignored here, while in the SDK it shifts the map's centre and narrows the region
     * that camera updates fit into.
     */
    public final void setPadding(int left, int top, int right, int bottom) { }

    public final void setContentDescription(String description) { view.setContentDescription(description); }

    public final void setBuildingsEnabled(boolean enabled) { }

    /**
     * Always false in this stub, whereas the SDK returns true when indoor maps can be enabled.
     */
    public final boolean setIndoorEnabled(boolean enabled) { return false; }

    public final void setTrafficEnabled(boolean enabled) { }

    /**
     * Ignored here, with no permission check, whereas the SDK throws SecurityException when
     * location permission has not been granted.
     */
    public final void setMyLocationEnabled(boolean enabled) { }

    /**
     * The type is dropped, whereas the SDK switches the map's tiles to it.
     */
    public final void setMapType(int type) { }

    public void setMapColorScheme(int scheme) { }

    /**
     * Always true and the style is never parsed, whereas the SDK returns false when it finds
     * problems in the style.
     */
    public boolean setMapStyle(MapStyleOptions style) { return true; }

    public final void setLocationSource(LocationSource source) { }

    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) { }

    /** Nothing loads, so the map counts as loaded once it is asked. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback != null) main.post(callback::onMapLoaded);
    }

    // ---- listeners ----

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) { onIdle = listener; }

    public final void setOnCameraMoveListener(OnCameraMoveListener listener) { onMove = listener; }

    public final void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) { onMoveStarted = listener; }

    public final void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener listener) { }

    public final void setOnMapClickListener(OnMapClickListener listener) { onClick = listener; }

    /**
     * Long clicks are never reported because the listener is dropped, whereas the SDK calls it on
     * a long press.
     */
    public final void setOnMapLongClickListener(OnMapLongClickListener listener) { }

    public final void setOnCircleClickListener(OnCircleClickListener listener) { }

    public final void setOnGroundOverlayClickListener(OnGroundOverlayClickListener listener) { }

    public final void setOnIndoorStateChangeListener(OnIndoorStateChangeListener listener) { }

    public final void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) { }

    public final void setOnInfoWindowCloseListener(OnInfoWindowCloseListener listener) { }

    public final void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener) { }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) { }

    public final void setOnMarkerDragListener(OnMarkerDragListener listener) { }

    public final void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) { }

    public final void setOnMyLocationClickListener(OnMyLocationClickListener listener) { }

    public final void setOnPoiClickListener(OnPoiClickListener listener) { }

    public final void setOnPolygonClickListener(OnPolygonClickListener listener) { }

    public final void setOnPolylineClickListener(OnPolylineClickListener listener) { }

    public interface CancelableCallback { void onCancel(); void onFinish(); }

    public interface InfoWindowAdapter {
        android.view.View getInfoContents(Marker marker);
        android.view.View getInfoWindow(Marker marker);
    }

    public interface OnCameraIdleListener { void onCameraIdle(); }

    public interface OnCameraMoveCanceledListener { void onCameraMoveCanceled(); }

    public interface OnCameraMoveListener { void onCameraMove(); }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;
        void onCameraMoveStarted(int reason);
    }

    public interface OnCircleClickListener { void onCircleClick(Circle circle); }

    public interface OnGroundOverlayClickListener { void onGroundOverlayClick(GroundOverlay overlay); }

    public interface OnIndoorStateChangeListener {
        void onIndoorBuildingFocused();
        void onIndoorLevelActivated(IndoorBuilding building);
    }

    public interface OnInfoWindowClickListener { void onInfoWindowClick(Marker marker); }

    public interface OnInfoWindowCloseListener { void onInfoWindowClose(Marker marker); }

    public interface OnInfoWindowLongClickListener { void onInfoWindowLongClick(Marker marker); }

    public interface OnMapClickListener { void onMapClick(LatLng point); }

    public interface OnMapLoadedCallback { void onMapLoaded(); }

    public interface OnMapLongClickListener { void onMapLongClick(LatLng point); }

    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }

    public interface OnMarkerDragListener {
        void onMarkerDrag(Marker marker);
        void onMarkerDragEnd(Marker marker);
        void onMarkerDragStart(Marker marker);
    }

    public interface OnMyLocationButtonClickListener { boolean onMyLocationButtonClick(); }

    public interface OnMyLocationClickListener { void onMyLocationClick(android.location.Location location); }

    public interface OnPoiClickListener { void onPoiClick(PointOfInterest poi); }

    public interface OnPolygonClickListener { void onPolygonClick(Polygon polygon); }

    public interface OnPolylineClickListener { void onPolylineClick(Polyline polyline); }
}
