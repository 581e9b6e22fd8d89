/*
 * Suspending wrappers over the search endpoints. Query results are converted one by one into
 * merchant DTOs by the transformer, and a null popular-searches response becomes an empty list.
 */
package com.nortavo.neighborfavor.io.repositories.search

import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto
import com.nortavo.neighborfavor.io.net.favor.FavorApi
import com.nortavo.neighborfavor.io.net.favor.transformers.SearchResultToMerchantTransformer

class SearchRepository(
  private val favorApi: FavorApi,
  private val resultTransformer: SearchResultToMerchantTransformer
) {

  suspend fun resultsForQuery(
    query: String?,
    lat: Double,
    lng: Double,
    customerId: String?
  ): List<MerchantDto> = favorApi.search(query, lat, lng, customerId)
    .results
    .map { resultTransformer.transform(it.payload) }

  suspend fun popularSearches(latitude: Double, longitude: Double): List<String> =
    favorApi.searchPopular(latitude, longitude).orEmpty()
}
