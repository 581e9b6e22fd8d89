/*
 * Retrofit interface for delivery-zone polygons, preorder search, address autocomplete and place
 * resolution, merchant menus and category details. Every call returns an RxJava Observable, so no
 * request is made until something subscribes. Coordinates go out as query parameters named lat/lng
 * or latitude/longitude depending on the endpoint. Path parameters are substituted into the URL.
 */
package com.nortavo.neighborfavor.io.net.favor;

import com.github.lanvevio.geogson.model.Polygon;
import com.nortavo.neighborfavor.bl.address.QualifiedAddress;
import com.nortavo.neighborfavor.bl.address.UnqualifiedAddress;
import com.nortavo.neighborfavor.io.net.favor.responses.AddressSearchResponse;
import com.nortavo.neighborfavor.io.net.favor.responses.CategoryResponse;
import com.nortavo.neighborfavor.io.net.favor.responses.MenuResponse;
import com.nortavo.neighborfavor.io.net.favor.responses.SearchResponse;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface AnonymousFavorApi {

  /**
   * The Accept header asks for GeoJSON so that the body can be decoded into a geogson Polygon. The
   * boolean is sent as true or false in customer_delivery_zone.
   */
  @Headers("Accept: application/geo+json")
  @GET("/api/v6/markets/{market_id}/zone")
  Observable<Polygon> deliveryZoneForMarket(
      @Path("market_id") String marketId,
      @Query("lat") double lat,
      @Query("lng") double lng,
      @Query("customer_delivery_zone") boolean zone
  );

  @GET("/api/v6/search/autocomplete/preorder")
  Observable<SearchResponse> search(@Query("query") String query,
                                    @Query("latitude") double latitude,
                                    @Query("longitude") double longitude,
                                    @Query("market_id") String marketId);

  /**
   * Retrofit resolves paths without a leading slash against the path of the base URL, and resolves
   * the slash-prefixed ones from the host root.
   */
  @GET("api/v6/addresses/current")
  Observable<QualifiedAddress> getCurrentAddress(@Query("latitude") double latitude,
                                                 @Query("longitude") double longitude);

  /**
   * Address autocomplete search near the given location.
   */
  @GET("api/v6/search/autocomplete/addresses")
  Observable<AddressSearchResponse> searchAddress(@Query("query") String address,
                                                  @Query("latitude") double latitude,
                                                  @Query("longitude") double longitude);
  /**
   * Address autocomplete search without a location.
   */
  @GET("api/v6/search/autocomplete/addresses")
  Observable<AddressSearchResponse> searchAddressNoLocation(@Query("query") String address);

  /**
   * The place id is placed after the literal "place:" prefix, giving a path such as
   * api/v6/addresses/place:abc, and Retrofit URL-encodes it.
   */
  @GET("api/v6/addresses/place:{place}")
  Observable<UnqualifiedAddress> getAddressPlaceId(@Path("place") String placeId,
                                                   @Query("description") String description);

  @GET("/api/v6/merchants/{merchant_id}/menus")
  Observable<MenuResponse> getMeals(@Path("merchant_id") String merchantId);

  /**
   * This endpoint names its coordinates lat and lng while the search endpoints use latitude and
   * longitude; each endpoint needs its own names.
   */
  @GET("/api/v6/categories/{category_id}")
  Observable<CategoryResponse> getCategory(@Path("category_id") String categoryId,
                                           @Query("lat") double latitude,
                                           @Query("lng") double longitude);

}
