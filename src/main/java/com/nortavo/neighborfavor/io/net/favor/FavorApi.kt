/*
 * Declares the favor backend's HTTP endpoints for Retrofit. They cover markets and delivery zones,
 * addresses, bootstrap, browse and collection layouts, search, payment, tips, cancellation, push
 * ids, profile pictures and gift cards. Observable and Single methods need an RxJava 1 call
 * adapter like the one ApiModule installs, and Call methods are run by the caller. Suspend methods
 * return the parsed body directly and throw on a non-2xx response. Paths starting with a slash
 * resolve against the host root, while those without one resolve under the base URL's path, and
 * versioned resources are chosen per request through the Accept-Favor-Resource-Versions header.
 */
package com.nortavo.neighborfavor.io.net.favor

import com.github.lanvevio.geogson.model.Polygon
import com.nortavo.neighborfavor.data.address.api.models.AddressResponse
import com.nortavo.neighborfavor.data.favor.api.models.FinancialDetails
import com.nortavo.neighborfavor.data.favor.api.network.FavorResponse
import com.nortavo.neighborfavor.data.network.api.interceptors.RequiresMenuVersionedHeader
import com.nortavo.neighborfavor.data.services.eta.api.PreAskEtaDto
import com.nortavo.neighborfavor.data.session.api.models.Neighborhoods
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.BrowseResponse
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.BrowseSectionDto
import com.nortavo.neighborfavor.io.net.favor.models.BootstrapMarket
import com.nortavo.neighborfavor.io.net.favor.models.Spotlight
import com.nortavo.neighborfavor.io.net.favor.models.UserJson
import com.nortavo.neighborfavor.io.net.favor.models.favor.FavorCancelationDeleteRequestBody
import com.nortavo.neighborfavor.io.net.favor.requests.GiftCardRequest
import com.nortavo.neighborfavor.io.net.favor.responses.AddressSearchResponse
import com.nortavo.neighborfavor.io.net.favor.responses.AddressesResponse
import com.nortavo.neighborfavor.io.net.favor.responses.BootstrapResponse
import com.nortavo.neighborfavor.io.net.favor.responses.CategoriesResponse
import com.nortavo.neighborfavor.io.net.favor.responses.GiftCardPurchaseResponse
import com.nortavo.neighborfavor.io.net.favor.responses.GiftCardResponse
import com.nortavo.neighborfavor.io.net.favor.responses.SearchResponse
import com.nortavo.neighborfavor.ui.main.catalog.discover.repositories.dto.CategoryResponseDto
import com.nortavo.neighborfavor.ui.main.catalog.discover.repositories.dto.CollectionResponseDto
import com.nortavo.neighborfavor.ui.main.catalog.discover.repositories.dto.CollectionTitleResponseDto
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import rx.Observable
import rx.Single

interface FavorApi
{
    // Same request as getNearestMarketPath but returned as an Observable. The lon argument is sent
    // under the query name lng.
    @GET("/api/v6/markets/nearest")
    fun getNearestMarket(@Query("lat") lat: Double, @Query("lng") lon: Double): Observable<BootstrapMarket>

    // Returns an unexecuted Call, so the caller must run it with execute or enqueue.
    @GET("/api/v6/markets/nearest")
    fun getNearestMarketPath(@Query("lat") lat: Double, @Query("lng") lon: Double): Call<BootstrapMarket>

    // The signed-in customer's form of AnonymousFavorApi.deliveryZoneForMarket: the polygon comes
    // as GeoJSON through the Accept header.
    @Headers("Accept: application/geo+json")
    @GET("/api/v6/markets/{market_id}/zone")
    fun deliveryZoneForMarket(
        @Path("market_id") marketId: String?,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("customer_delivery_zone") zone: Boolean
    ): Observable<Polygon>

    // Retrofit leaves out every form field whose value is null, so only the address details
    // actually given are posted. isAccessible is sent as true or false. Only this method, not
    // updateAddress, sends street.
    @FormUrlEncoded
    @Headers("Accept-Favor-Resource-Versions: $CONSUMER_ADDRESS_1")
    @POST("api/v6/addresses")
    fun createAddressPlaces(@Field("place_id") placeId: String?, @Field("notes") notes: String?, @Field("building_name") nickname: String?, @Field("complex_name") locationName: String?, @Field("apartment") unit: String?, @Field("address_type") addressType: String?, @Field("floor_number") floorNumber: String?, @Field("is_accessible") isAccessible: Boolean?, @Field("building_number") buildingNumber: String?, @Field("street") street: String?, @Field("delivery_pin_lat") deliveryPinLatitude: Double?, @Field("delivery_pin_lng") deliveryPinLongitude: Double?): Observable<AddressResponse>

    // All merchant ids travel in the single merchant_ids value. The caller must join several ids
    // into that one string before calling.
    @GET("/api/v6/eta/pre_ask")
    fun fetchPreAskEta(
        @Query("merchant_ids") merchantIds: String,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double
    ): Observable<List<PreAskEtaDto>>

    // Void makes Retrofit discard the response body, so subscribers only learn whether the call
    // succeeded.
    @DELETE("/api/v6/addresses/{address_id}")
    fun deleteAddress(@Path("address_id") addressId: String?): Observable<Void>

    // Sends the same fields as createAddressPlaces except street, with null values left out of the
    // form. The PATCH therefore carries only the fields the caller passes.
    @FormUrlEncoded
    @Headers("Accept-Favor-Resource-Versions: $CONSUMER_ADDRESS_1")
    @PATCH("api/v6/addresses/{address_id}")
    fun updateAddress(@Path("address_id") addressId: String?, @Field("place_id") placeId: String?, @Field("notes") notes: String?, @Field("building_name") nickname: String?, @Field("complex_name") locationName: String?, @Field("apartment") unit: String?, @Field("address_type") addressType: String?, @Field("floor_number") floorNumber: String?, @Field("is_accessible") isAccessible: Boolean?, @Field("building_number") buildingNumber: String?, @Field("delivery_pin_lat") deliveryPinLatitude: Double?, @Field("delivery_pin_lng") deliveryPinLongitude: Double?): Observable<AddressResponse>

    // A null locationAccuracy drops the location_accuracy parameter from the query instead of
    // sending an empty value.
    @GET("api/v6/addresses/current")
    @Headers("Accept-Favor-Resource-Versions: $CONSUMER_ADDRESS_1")
    fun getCurrentAddress(@Query("latitude") latitude: Double, @Query("longitude") longitude: Double,
                          @Query("location_accuracy") locationAccuracy: Float?): Observable<AddressResponse>

    @GET("api/v6/addresses/{address_id}")
    @Headers("Accept-Favor-Resource-Versions: $CONSUMER_ADDRESS_1")
    fun getAddress(@Path("address_id") addressId: String?): Observable<AddressResponse>

    @GET("api/v6/addresses")
    @Headers("Accept-Favor-Resource-Versions: $CONSUMER_ADDRESS_1")
    fun getAddresses(): Observable<AddressesResponse>

    // The place id follows the literal place: prefix in the last path segment and is URL-encoded
    // by Retrofit. The description is dropped from the query when null.
    @GET("api/v6/addresses/place:{place}")
    @Headers("Accept-Favor-Resource-Versions: $CONSUMER_ADDRESS_1")
    fun getAddressPlaceId(@Path("place") placeId: String?, @Query("description") description: String?): Observable<AddressResponse>

    // Address autocomplete with the caller's coordinates attached. searchAddressNoLocation hits
    // the same endpoint without latitude and longitude.
    @GET("api/v6/search/autocomplete/addresses")
    fun searchAddress(@Query("query") query: String?, @Query("latitude") latitude: Double, @Query("longitude") longitude: Double): Observable<AddressSearchResponse>

    @GET("api/v6/search/autocomplete/addresses")
    fun searchAddressNoLocation(@Query("query") query: String?): Observable<AddressSearchResponse>

    // Uses latitude and longitude as query names, whereas the market lookups use lat and lng.
    @GET("api/v6/markets/{marketId}/neighborhoods/nearest")
    fun getNeighborhoodIds(@Path("marketId") marketId: String?, @Query("latitude") latitude: Double, @Query("longitude") longitude: Double): Observable<Neighborhoods>

    // Asks for two resource versions in one header and also carries the
    // RequiresMenuVersionedHeader annotation. A null addressId, placesId or locationAccuracy is
    // left out of the query, so the request can run from coordinates alone.
    @GET("/api/v6/bootstrap/consumer")
    @RequiresMenuVersionedHeader
    @Headers("Accept-Favor-Resource-Versions: CheckoutContent/3,  ConsumerBootstrap/1")
    fun bootstrap(@Query("latitude") lat: Double, @Query("longitude") lon: Double, @Query("address_id") addressId: String?,
                  @Query("places_id") placesId: String?, @Query("location_accuracy") locationAccuracy: Float?): Observable<BootstrapResponse>

    // Suspends until the layout is parsed. A null customerId drops the customer_id parameter.
    @GET("/page-layouts/v2/browse")
    suspend fun getBrowsePageLayout(
        @Query("customer_id") customerId: String?,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double
    ): BrowseResponse

    @GET("/api/v6/categories")
    suspend fun getCategories(
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double
    ): CategoriesResponse

    // Shares its URL with getCollectionContentById, but returns an Observable of a title DTO and
    // requires a non-null collection id and customer id. mmoOriginalFavorId and retailerId default
    // to null, which omits them from the query.
    @GET("/page-layouts/v2/collection/{collection_id}")
    fun getCollectionTitleById(
        @Path("collection_id") collectionId: String,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("customer_id") customerId: String,
        @Query("mmo_original_favor_id") mmoOriginalFavorId: String? = null,
        @Query("retailer_id") retailerId: Int? = null
    ): Observable<CollectionTitleResponseDto>

    // Fetches a cuisine layout by id as an Observable, whereas getCuisineContent reaches cuisine
    // content through a caller-supplied URL.
    @GET("/page-layouts/v2/cuisine/{cuisine_id}")
    fun getCuisine(
        @Path("cuisine_id") cuisineId: String,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("customer_id") customerId: String
    ): Observable<CategoryResponseDto>

    // Suspend form of the collection endpoint that returns the full content DTO. Here a null
    // customerId is left out of the query, and the optional filters again default to null.
    @GET("/page-layouts/v2/collection/{collection_id}")
    suspend fun getCollectionContentById(
        @Path("collection_id") collectionId: String?,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("customer_id") customerId: String?,
        @Query("mmo_original_favor_id") mmoOriginalFavorId: String? = null,
        @Query("retailer_id") retailerId: Int? = null
    ): CollectionResponseDto

    // @Url takes the whole endpoint from the caller, either absolute or resolved against the base
    // URL. The lat, lng and customer_id queries are appended to it.
    @GET
    suspend fun getCuisineContent(
        @Url path: String?,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("customer_id") customerId: String?
    ): CategoryResponseDto

    // Fetches one page of merchants, with page and pageSize picking the slice. A null filters or
    // cuisine value is left out, so the request narrows only by what is given.
    @GET("/page-layouts/v2/filters/collection")
    suspend fun getFilteredMerchants(
        @Query("filters") filters: String?,
        @Query("cuisine") cuisine: String?,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("page_size") pageSize: Int,
        @Query("page") page: Int,
        @Query("customer_id") customerId: String
    ): BrowseSectionDto.Merchants

    // Like getCuisineContent, the endpoint comes from the caller through @Url, but the body is
    // parsed as a collection.
    @GET
    suspend fun getCollectionContent(
        @Url path: String?,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("customer_id") customerId: String?
    ): CollectionResponseDto

    // Form-posts the payment for the favor named in the path. The customer goes in a field named
    // id, tip and campaign_id travel as strings, and null fields are omitted. The header asks for
    // three resource versions of the favor response.
    @POST("api/v6/favors/{favor_id}/payment")
    @FormUrlEncoded
    @Headers("Accept-Favor-Resource-Versions: CheckoutContent/3, ConsumerTracking/1, RunnerCancel/1")
    fun payFavor(@Field("id") customerId: String?, @Field("tip") tip: String?, @Field("campaign_id") campaignId: String?, @Field("card_id") cardId: String?, @Path("favor_id") favorId: String?): Observable<FavorResponse>

    // Preorder autocomplete. A null query or customerId is left out of the request rather than
    // sent empty.
    @GET("/api/v6/search/autocomplete/preorder")
    suspend fun search(
        @Query("query") query: String?,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("customer_id") customerId: String?
    ): SearchResponse

    // NetworkCacheInteractor calls this to drop the customer's server-side display content cache
    // before emptying the local caches.
    @DELETE("api/v6/displaycontent/cache/customers/{customer_id}")
    fun clearServerCache(@Path("customer_id") customerId: String?): Observable<Void>

    /**
     * Spotlight cards of one display location (such as the legacy discover screen) near the
     * given point.
     */
    @GET("api/v6/displaycontent/{location}")
    fun getSpotlightData(
        @Path("location") location: String,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double
    ): Observable<List<Spotlight>>


    // The nullable return type lets the call finish with null when the server sends no body.
    // Callers must handle null as well as an empty list.
    @GET("api/v6/search/popular")
    suspend fun searchPopular(
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double
    ): List<String>?

    @FormUrlEncoded
    @POST("/api/v6/push_id")
    fun sendPushId(@Field("id") customerId: String?,
                   @Field("push_id") pushId: String?,
                   @Field("version") version: String?,
                   @Field("device_name") deviceName: String?): Observable<UserJson>

    // Posts the tip as a form field and returns a Single of the updated favor, requesting the same
    // resource versions as payFavor.
    @FormUrlEncoded
    @Headers("Accept-Favor-Resource-Versions: CheckoutContent/3, ConsumerTracking/1, RunnerCancel/1")
    @POST("/api/v6/favors/{favor_id}/tip")
    fun setTip(@Path("favor_id") favorId: String?,
               @Field("tip") amount: Int): Single<FavorResponse>

    // Cancels with only a free-text comment. A null comment sends a bare DELETE with no query.
    @DELETE("api/v6/favors/{favor_id}")
    fun cancelFavor(@Path("favor_id") favorId: String?,
                    @Query("comments") comments: String?): Observable<Void>

    // Adds a description and a reason id to the cancellation. reasonId is an Int, so it is always
    // sent, while null strings are dropped.
    @DELETE("api/v6/favors/{favor_id}")
    fun cancelFavorWithReason(@Path("favor_id") favorId: String?,
                              @Query("description") description: String?,
                              @Query("comments") comments: String?,
                              @Query("reason_id") reasonId: Int): Observable<Void>

    // Retrofit does not allow a @Body on a plain @DELETE, so this overload declares the method
    // through @HTTP with hasBody = true. That lets it send FavorCancelationDeleteRequestBody
    // alongside the same query parameters. Overload resolution tells it apart from the other
    // cancelFavorWithReason by the extra body parameter.
    @HTTP(method = "DELETE", path = "api/v6/favors/{favor_id}", hasBody = true)
    @SuppressWarnings("UnknownHttpVerb")
    fun cancelFavorWithReason(@Path("favor_id") favorId: String,
                              @Query("description") description: String,
                              @Query("comments") comments: String?,
                              @Query("reason_id") reasonId: Int,
                              @Body requestBody: FavorCancelationDeleteRequestBody
    ): Observable<Void>

    // Sends the image as a multipart part, while the customer id stays in the query string rather
    // than in the multipart body.
    @Multipart
    @POST("/api/v6/profilepic")
    fun updateProfilePicture(@Query("id") customerId: String?,
                             @Part file: MultipartBody.Part?): Observable<UserJson>

    // Returns the financial summary of one favor as a Single.
    @GET("api/v6/financial/favors/{favor_id}/summary")
    fun getFavorFinancialDetails(@Path("favor_id") favorId: String): Single<FinancialDetails>

    // Lists the gift card programs.
    @GET("/api/v6/giftcards/programs")
    fun getGiftCardPrograms(): Single<GiftCardResponse>

    // Posts GiftCardRequest as the request body, serialized by the Retrofit converter.
    @POST("/api/v6/giftcards")
    fun purchaseGiftCard(@Body request: GiftCardRequest): Single<GiftCardPurchaseResponse>

    companion object
    {
        // Declared const so it can be interpolated into the header annotations, which accept only
        // compile-time constants. It is the version requested by the address create, update and
        // fetch endpoints.
        const val CONSUMER_ADDRESS_1 = "ConsumerAddress/1"
    }
}
