/*
 * Loads one discover category for the signed-in user. The auth key is checked first, then the
 * user's content location is fetched, and the category is requested for that location and customer
 * id and mapped to the display model. Each stage is chained with concatMap, so emissions are
 * handled in order, and an error at any stage ends the stream.
 */
package com.nortavo.neighborfavor.bl.discover.interactors

import androidx.annotation.CheckResult
import com.nortavo.neighborfavor.exceptions.UnauthorizedException
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.DiscoverCategoryMapper
import com.nortavo.neighborfavor.features.discover.data.category.api.DiscoverCategory
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider
import com.nortavo.neighborfavor.io.repositories.discover.DiscoverRepository
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider

import rx.Observable

class CategoryByIdInteractor(
    private val discoverRepository: DiscoverRepository,
    private val favorAuthKeyProvider: FavorAuthKeyProvider,
    private val locationProvider: LocationProvider,
    private val categoryMapper: DiscoverCategoryMapper,
) {

    @CheckResult
    fun getCategory(
        categoryId: String,
    ): Observable<DiscoverCategory> {
        return favorAuthKeyProvider.getKey()
            .concatMap { authKey ->

                return@concatMap when (authKey.isLoggedIn) {
                    // A signed-out key ends the stream with UnauthorizedException, so no location
                    // or category request is made.
                    false -> Observable.error(UnauthorizedException())
                    true -> locationProvider.fetch(authKey, false)
                        .map { location ->
                            return@map UserData(
                                customerId = requireNotNull(authKey.userId),
                                contentLat = location.contentLat,
                                contentLng = location.contentLng,
                            )
                        }
                }
            }
            .concatMap { userData ->
                return@concatMap fetchCategory(
                    lat = userData.contentLat,
                    lng = userData.contentLng,
                    categoryId = categoryId,
                    customerId = userData.customerId,
                )
            }
    }

    /**
     * Passes the coordinates, the category id and the customer id to fetchCuisine in that order.
     * Each result is run through categoryMapper, which is invoked as a function.
     */
    private fun fetchCategory(
        lat: Double,
        lng: Double,
        categoryId: String,
        customerId: String,
    ): Observable<DiscoverCategory> {
        return discoverRepository.fetchCuisine(
            lat, lng, categoryId, customerId
        ).map {
            categoryMapper(it)
        }
    }

    /**
     * Carries the customer id and content coordinates from the location stage to the fetch stage,
     * so the second concatMap needs nothing from the auth key.
     */
    private data class UserData(
        val customerId: String,
        val contentLat: Double,
        val contentLng: Double,
    )
}
