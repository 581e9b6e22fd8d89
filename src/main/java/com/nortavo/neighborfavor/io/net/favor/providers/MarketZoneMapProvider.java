/*
 * Fetches the delivery zone of a market near a given point and turns the response into a list of
 * map coordinates. Each call first takes the auth key from FavorAuthKeyProvider. It then sends the
 * request through AnonymousFavorApi or FavorApi, depending on whether that key is anonymous, and
 * converts the result with toLatLngs.
 */
package com.nortavo.neighborfavor.io.net.favor.providers;

import com.google.android.gms.maps.model.LatLng;
import com.nortavo.neighborfavor.io.net.favor.AnonymousFavorApi;
import com.nortavo.neighborfavor.io.net.favor.FavorApi;
import com.nortavo.neighborfavor.utils.GeometryUtilKt;

import java.util.List;

import rx.Observable;

public class MarketZoneMapProvider {

    private final AnonymousFavorApi anonymousFavorApi;
    private FavorApi favorApi;
    private FavorAuthKeyProvider favorAuthKeyProvider;

    public MarketZoneMapProvider(AnonymousFavorApi anonymousFavorApi,
                                 FavorApi favorApi,
                                 FavorAuthKeyProvider favorAuthKeyProvider) {
        this.anonymousFavorApi = anonymousFavorApi;
        this.favorApi = favorApi;
        this.favorAuthKeyProvider = favorAuthKeyProvider;
    }

    public Observable<List<LatLng>> deliveryZoneForMarket(String marketId, double latitude, double longitude) {
        // A coordinate of exactly 0 on either axis counts as no location, so the caller gets an
        // error Observable and no key lookup or request happens.
        if (latitude == 0 || longitude == 0) {
            return Observable.error(new IllegalArgumentException("Must pass location"));
        }
        return favorAuthKeyProvider.getKey().concatMap(it -> {
                    if (it.isAnonymous()) {
                        return anonymousFavorApi.deliveryZoneForMarket(marketId, latitude, longitude, true);
                    } else {
                        return favorApi.deliveryZoneForMarket(marketId, latitude, longitude, true);
                    }
                })
        .map(GeometryUtilKt::toLatLngs);
    }
}
