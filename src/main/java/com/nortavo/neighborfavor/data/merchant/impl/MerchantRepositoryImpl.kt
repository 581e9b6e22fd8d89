/*
 * Wraps MerchantService calls for merchant data, warnings, fees, address overrides, ETAs and
 * nearby locations, mostly passing the service's streams or results through unchanged. A few
 * methods reshape the result. Merchant lookups unwrap the response envelope, and franchise lookups
 * take the first merchant and replace any error. The address override goes through
 * AddressResponseMapper, and warning requests pick an endpoint by merchant id.
 */
package com.nortavo.neighborfavor.data.merchant.impl

import com.nortavo.neighborfavor.data.address.api.AddressResponseMapper
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.data.favor.api.models.AlertsResponse
import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto
import com.nortavo.neighborfavor.data.merchant.api.MerchantRepository
import com.nortavo.neighborfavor.data.merchant.api.MerchantService
import com.nortavo.neighborfavor.data.merchant.api.models.FranchiseResponse
import com.nortavo.neighborfavor.data.merchant.api.models.LocationResponse
import com.nortavo.neighborfavor.data.merchant.api.models.MerchantFeeResponse
import com.nortavo.neighborfavor.data.merchant.api.models.MerchantResponse
import com.nortavo.neighborfavor.data.merchant.api.models.request.MerchantFeeRequest
import com.nortavo.neighborfavor.data.scheduled.orders.api.ScheduledOrderRequest
import com.nortavo.neighborfavor.data.services.eta.api.PreAskEtaDto
import com.nortavo.neighborfavor.features.cart.data.api.ShoppingPreferenceResponse
import com.nortavo.neighborfavor.tools.exceptions.FranchiseUnavailableException

import rx.Observable
import rx.Single
import rx.exceptions.Exceptions

class MerchantRepositoryImpl constructor(private val merchantService: MerchantService,
                                         private val addressResponseMapper: AddressResponseMapper): MerchantRepository {
    override fun getMerchant(merchantId: String, lat: Double, lng: Double): Observable<MerchantDto> {
        return merchantService.getMerchant(merchantId, lat, lng).map{o: MerchantResponse -> o.merchant}
    }

    override fun merchantForFranchiseId(franchiseId: String, lat: Double, lng: Double): Observable<MerchantDto> {
        // Uses the first merchant of the franchise. An empty list makes get(0) throw, and that
        // error, like any network or service error, is replaced by FranchiseUnavailableException
        // without the original cause.
        return merchantService.getMerchantForFranchise(franchiseId, lat, lng).map{ o: FranchiseResponse -> o.merchants.get(0) }
                .onErrorResumeNext { e: Throwable? -> Observable.error<MerchantDto>(FranchiseUnavailableException()) }
    }

    override fun shoppingPreferenceModal(merchantId: String): Single<ShoppingPreferenceResponse> {
        return merchantService.getShoppingPreference(merchantId)
    }

    override fun getWarnings(merchantId: Int, explicitMerchant: Boolean, marketId: Int, lat: Double, lng: Double, color: String, scheduledOrderInfo: ScheduledOrderRequest, isCartTransferred: Boolean): Observable<AlertsResponse> {
        // A merchantId of -1 asks for market-wide warnings, which send only coordinates, market
        // and color. Any other id goes to the merchant endpoint along with the explicit flag,
        // schedule and cart-transfer state.
        return when (merchantId) {
            -1 -> {
                merchantService.getMarketWarnings(lat, lng, marketId, color)
            }
            else -> {
                merchantService.getMarketMerchantWarnings(lat, lng, marketId, merchantId, explicitMerchant, color, scheduledOrderInfo, isCartTransferred)
            }
        }
    }

    override fun getWarnings(merchantId: Int, marketId: Int, lat: Double, lng: Double, scheduledOrderInfo: ScheduledOrderRequest, isCartTransferred: Boolean): Observable<AlertsResponse> {
        // Always treats the merchant as explicit and uses the color "blue". Unlike the longer
        // overload, it has no -1 check, so -1 is sent as a merchant id.
        return merchantService.getMarketMerchantWarnings(lat, lng, marketId, merchantId, true, "blue", scheduledOrderInfo, isCartTransferred)
    }

    override fun overrideAddress(merchantId: String): Observable<QualifiedAddress> {
        // Each address the service emits is converted to a QualifiedAddress by the mapper.
        return merchantService.overrideDeliveryAddress(merchantId).map { address -> addressResponseMapper.invoke(address) }
    }

    override fun fetchPreAskEta(merchantIds: String, lat: Double, lng: Double): Observable<List<PreAskEtaDto>> {
        return merchantService.fetchPreAskEta(merchantIds, lat , lng)
    }

    override suspend fun getMerchantFees(merchantId: String, lat: Double, lng: Double, mmoOriginalFavorId: String?): MerchantFeeResponse {
        // merchantId and mmoOriginalFavorId are passed on unchanged, with the coordinates, in the
        // fee request.
        return merchantService.getMerchantFees(merchantId, MerchantFeeRequest(lat, lng,mmoOriginalFavorId))
    }

    override suspend fun getNearbyLocations(
        retailerId: String,
        lat: Double,
        lng: Double,
        marketId: String
    ): List<LocationResponse> {
        // retailerId must be a decimal integer string: "42" becomes 42, while "" or "12a" makes
        // parseInt throw NumberFormatException before the service is called.
        val id = Integer.parseInt(retailerId)
        val locations = merchantService.getNearbyLocations(id, lat, lng, marketId)
        return locations.locations
    }
}
