// Stand-in for the marker images of Google's maps SDK (see com.google.android.gms.maps.MapView), whose served factory
// needs Play services' image service: a descriptor that wraps the resource or bitmap given. Only the members the app
// or a served library (maps-compose, android-maps-utils) calls.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() { }

    public static BitmapDescriptor fromResource(int resourceId) { return new BitmapDescriptor(ObjectWrapper.wrap(resourceId)); }

    public static BitmapDescriptor fromBitmap(Bitmap image) { return new BitmapDescriptor(ObjectWrapper.wrap(image)); }
}
