/*
 * Loads spotlight data from the favor API for a location and its coordinates, and turns the
 * response into display-content items.
 */
package com.nortavo.neighborfavor.io.repositories.spotlight

import com.nortavo.neighborfavor.feature.displayContent.SpotlightToDisplayContentCardTransformer
import com.nortavo.neighborfavor.feature.displayContent.cards.DisplayContentItem
import com.nortavo.neighborfavor.io.net.favor.FavorApi
import rx.Observable

class SpotlightRepository(private val favorApi: FavorApi) {

    fun fetch(location: String, latitude: Double, longitude: Double): Observable<List<DisplayContentItem>> {
        // The transformer runs on each emission, so each API response becomes one list of cards.
        return favorApi.getSpotlightData(location, latitude, longitude).map(SpotlightToDisplayContentCardTransformer())
    }
}
