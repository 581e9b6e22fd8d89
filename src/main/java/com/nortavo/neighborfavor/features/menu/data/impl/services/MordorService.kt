/*
 * Declares Retrofit suspend endpoints for menu data under one path prefix. The menu url or
 * reference is put into the path unescaped (encoded = true), so any slashes it holds stay path
 * separators, while location and section ids are escaped. Each call returns its parsed response
 * model. A non-success response surfaces as an exception thrown by the suspend call.
 */
package com.nortavo.neighborfavor.features.menu.data.impl.services

import com.nortavo.neighborfavor.features.menu.data.api.models.responses.FilterTermsResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.ItemDetailsResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuManifestResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverrideResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverviewResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuPromotionsListResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuSearchResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.SectionPageResponse
import java.time.Instant
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface MordorService {
    /**
     * Requests a versioned vendor media type so the server answers in that format.
     */
    @GET("/menu-hydration/public/v2/locations/{location_id}/menu_url")
    @Headers("Accept: application/vnd.favor.menu_v4.menu_url+json")
    suspend fun getMenuManifest(
        @Path("location_id") locationId: String,
    ): MenuManifestResponse

    /**
     * Sends section_item_limit=10 unless the caller passes another limit.
     */
    @GET("/menu-hydration/public/v2/{menu_url}/overview")
    suspend fun getMenuAt(
        @Path("menu_url", encoded = true) menuUrl: String,
        @Query("section_item_limit") itemLimit: Int = 10,
    ): MenuOverviewResponse

    /**
     * Replaces the default Accept header so any content type is accepted.
     */
    @GET("/menu-hydration/public/v2/{menu_url}/filter_terms")
    @Headers("Accept: */*")
    suspend fun getFilterTerms(@Path("menu_url", encoded = true) menuUrl: String): FilterTermsResponse

    /**
     * The list goes out as repeated itemIds parameters, one per id. An empty list adds none.
     */
    @GET("/menu-hydration/public/v2/{menu_reference}/item_details")
    suspend fun validateItemIdsFromReOrdered(
        @Path("menu_reference", encoded = true) menuReference: String,
        @Query("itemIds") itemsIds: List<String>,
    ): ItemDetailsResponse

    /**
     * A null time leaves the query parameter out. Otherwise the Instant is sent in its string
     * form.
     */
    @GET("/menu-hydration/public/v2/locations/{location_id}/overrides")
    suspend fun getOverridesFor(
        @Path("location_id") locationId: String,
        @Query("time") time: Instant?
    ): MenuOverrideResponse

    /**
     * skip and take page through a section's items. For example, skip=20 with take=10 asks for the
     * third page of ten.
     */
    @GET("/menu-hydration/public/v2/{menu_reference}/sections/{menu_section_id}/items")
    suspend fun getSectionsItemsFor(
        @Path("menu_reference", encoded = true) menuReference: String,
        @Path("menu_section_id") menuSectionId: String,
        @Query("skip") skip: Int,
        @Query("take") take: Int
    ): SectionPageResponse

    /**
     * Null sub_menu_id, term or filter_term_ids are left out of the query. Filter ids travel as
     * one string.
     */
    @GET("/menu-hydration/public/v2/{menu_reference}/search")
    suspend fun searchMenu(
        @Path("menu_reference", encoded = true) menuReference: String,
        @Query("sub_menu_id") subMenuId: String?,
        @Query("term") query: String?,
        @Query("skip") skip: Int,
        @Query("take") take: Int,
        @Query("filter_term_ids") filterTermIds: String?,
    ): MenuSearchResponse

    /**
     * Fetches from a url supplied at call time rather than a fixed path.
     */
    @GET
    suspend fun getPromotionsListByUrl(
        @Url url: String
    ): MenuPromotionsListResponse
}
