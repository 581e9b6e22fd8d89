// Stand-in for a camera move of Google's maps SDK (see MapView): where the camera goes, worked out on the map it is
// applied to (a bounds update needs the map's size).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move { CameraPosition on(GoogleMap map); }

    private final Move move;

    CameraUpdate(Move move) { this.move = move; }

    CameraPosition positionOn(GoogleMap map) { return move.on(map); }
}
