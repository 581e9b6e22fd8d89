/*
 * Thin pass-through over FavorApi: each method forwards its arguments unchanged and returns the
 * API's result as a collection or category DTO. It adds no caching, mapping or error handling, so
 * any failure raised by the API reaches the caller as is.
 */
package com.nortavo.neighborfavor.ui.main.catalog.discover.repositories

import com.nortavo.neighborfavor.io.net.favor.FavorApi
import com.nortavo.neighborfavor.ui.main.catalog.discover.repositories.dto.CategoryResponseDto
import com.nortavo.neighborfavor.ui.main.catalog.discover.repositories.dto.CollectionResponseDto
import com.nortavo.neighborfavor.ui.main.catalog.discover.repositories.dto.CollectionTitleResponseDto
import rx.Observable

class MerchantListRepository(
    private val favorApi: FavorApi
) {

    suspend fun fetchCollectionContent(path: String?, lat: Double, lng: Double, customerId: String?): CollectionResponseDto = favorApi.getCollectionContent(path, lat, lng, customerId)

    /**
     * Targets a collection by id rather than by path, and also forwards mmoOriginalFavorId and
     * retailerId, either of which may be null.
     */
    suspend fun fetchCollectionByIdContent(collectionId: String?, lat: Double, lng: Double, customerId: String?, mmoOriginalFavorId: String?, retailerId: Int?): CollectionResponseDto = favorApi.getCollectionContentById(collectionId, lat, lng, customerId, mmoOriginalFavorId, retailerId)

    /**
     * This is the only method that does not suspend: it returns an RxJava Observable, and its
     * collectionId and customerId are non-null where the other calls accept null.
     */
    fun fetchCollectionTitleById(collectionId: String, lat: Double, lng: Double, customerId: String, mmoOriginalFavorId: String?, retailerId: Int?): Observable<CollectionTitleResponseDto> = favorApi.getCollectionTitleById(collectionId, lat, lng, customerId, mmoOriginalFavorId, retailerId)

    suspend fun fetchBrowseCuisine(path: String?, lat: Double, lng: Double, customerId: String?): CategoryResponseDto = favorApi.getCuisineContent(path, lat, lng, customerId)
}
