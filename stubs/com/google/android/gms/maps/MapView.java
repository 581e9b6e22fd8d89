// Stand-in for the map view of Google's maps SDK (com.google.android.gms:play-services-maps), whose renderer loads
// from the device's Play services, which this host lacks (the served view shows only "won't run without Google Play
// services" and never hands out its map). Written for this project: a view that draws nothing and hands out a
// GoogleMap keeping its camera and listeners; a drag on the view moves the camera as the customer's finger
// does. Only the members the app or a served library (maps-compose, maps-ktx) calls. Its classes are compiled into target/classes over the served
// ones of the same name (the build unpacks the AARs first), so they win on the class path.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final GoogleMapOptions options;
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private GoogleMap map;
    private float lastX, lastY;
    private boolean dragging;

    public MapView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        options = GoogleMapOptions.createFromAttributes(context, attrs);
    }

    public MapView(Context context, GoogleMapOptions options) {
        super(context);
        this.options = options;
    }

    /** The map is made here, as the SDK makes it once the view is created; waiting callbacks get it next. */
    public void onCreate(Bundle savedInstanceState) {
        if (map == null) map = new GoogleMap(this, options == null ? null : options.getCamera());
        for (OnMapReadyCallback callback : waiting) ready(callback);
        waiting.clear();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) waiting.add(callback); else ready(callback);
    }

    private void ready(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    public void onStart() { }

    public void onResume() { }

    public void onPause() { }

    public void onStop() { }

    public void onDestroy() { }

    public void onLowMemory() { }

    public void onSaveInstanceState(Bundle outState) { }

    /** A drag scrolls the camera under the finger (a gesture move); a tap without a drag is a click on the map. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX(); lastY = event.getY(); dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!map.getUiSettings().isScrollGesturesEnabled()) return true;
                if (!dragging) { dragging = true; map.gestureStarted(); }
                map.scrollBy(lastX - event.getX(), lastY - event.getY());
                lastX = event.getX(); lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) map.gestureEnded(); else map.clickAt(event.getX(), event.getY());
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) map.gestureEnded();
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}
