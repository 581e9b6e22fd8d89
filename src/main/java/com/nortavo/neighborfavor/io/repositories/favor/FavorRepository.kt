/*
 * Serves favor data to the app by wrapping the favor, help, rating and cancellation network
 * services and turning raw favor models into PrettyFavor objects through the shared transformer.
 * Reads hand back Rx Observables or Singles, and one coroutine call wraps its result in
 * DataResult. The tip, payment and cancel calls run their request first and then chain into
 * fetchFavor. That refetch gives the caller the favor's new state and also posts a
 * FavorUpdateEvent on the Otto bus from the main thread.
 */
package com.nortavo.neighborfavor.io.repositories.favor

import android.os.Handler
import android.os.Looper

import androidx.core.util.Pair

import com.google.common.collect.Lists
import com.nortavo.neighborfavor.bl.favors.PrettyFavor
import com.nortavo.neighborfavor.io.net.NetworkCacheHandler
import com.nortavo.neighborfavor.io.net.favor.FavorApi
import com.nortavo.neighborfavor.data.favor.api.models.FinancialDetails
import com.nortavo.neighborfavor.io.net.favor.models.HelpTopicDetails
import com.nortavo.neighborfavor.io.net.favor.models.favor.FavorCancellation
import com.nortavo.neighborfavor.data.favor.api.models.PaginationResponse
import com.nortavo.neighborfavor.io.net.favor.transformers.FavorToPrettyFavorTransformer
import com.nortavo.neighborfavor.model.OrderSummaryContext
import com.nortavo.neighborfavor.network.request.RatingRequest
import com.nortavo.neighborfavor.data.favor.api.models.OrderSummary
import com.nortavo.neighborfavor.network.response.RatingScaleResponse
import com.nortavo.neighborfavor.network.service.FavorService
import com.nortavo.neighborfavor.network.service.HelpService
import com.nortavo.neighborfavor.network.service.RatingService
import com.nortavo.neighborfavor.network.utils.DataResult
import com.nortavo.neighborfavor.tools.rx.asObservable
import com.nortavo.neighborfavor.ui.favor.cancel.FavorCancelationService
import com.google.gson.Gson
import com.squareup.otto.Bus
import kotlinx.coroutines.flow.flow

import java.util.TimeZone

import rx.Observable
import rx.Single

class FavorRepository(
    private val favorToPrettyFavorTransformer: FavorToPrettyFavorTransformer,
    private val favorApi: FavorApi,
    private val bus: Bus,
    private val networkCacheHandler: NetworkCacheHandler,
    private val ratingService: RatingService,
    private val favorService: FavorService,
    private val helpService: HelpService,
    private val favorCancelationService: FavorCancelationService
) {


    /**
     * When refresh is false, no eviction happens, so the request can be answered from whatever the
     * cache handler kept for that route.
     */
    fun fetchList(refresh: Boolean): Observable<List<PrettyFavor>> {
        // Drop the cached favors response so the next fetch hits the network
        if (refresh) networkCacheHandler.evictRoute(favorService.getFavorsPath(true)!!.request().url.toString())
        return fetchListNetworkCache()
    }


    private fun fetchListNetworkCache(): Observable<List<PrettyFavor>> {
        // The device's default time zone id is sent with every list request, so results follow the
        // phone's current zone setting.
        return favorService
                .getFavors(TimeZone.getDefault().id, true)
                .map { getFavorsJson ->
                    val prettyFavors = ArrayList<PrettyFavor>()
                    // Favors are transformed one by one in server order, and an empty favors array
                    // yields an empty list.
                    for (favor in getFavorsJson.favors) {
                        prettyFavors.add(favorToPrettyFavorTransformer.transform(favor))
                    }
                    prettyFavors
                }

    }

    /**
     * The page and pageSize values go to the service unchanged. The server's pagination object is
     * paired, untouched, with the transformed favors of that page.
     */
    fun fetchPaginatedFavors(page: Int, pageSize: Int): Single<Pair<List<PrettyFavor>, PaginationResponse>>  {
        return favorService
                .getPaginatedFavors(TimeZone.getDefault().id, true, page, pageSize)
                .map<Pair<List<PrettyFavor>, PaginationResponse>> { json ->
                    val prettyFavorList = Lists.newArrayList<PrettyFavor>()

                    for (favor in json.favors) {
                        val prettyFavor = favorToPrettyFavorTransformer.transform(favor)
                        prettyFavorList.add(prettyFavor)
                    }
                    Pair(prettyFavorList, json.pagination)
                }

    }

    /**
     * By default each fetched favor is also broadcast, so callers that only want the value should
     * pass postUpdate = false.
     */
    fun fetchFavor(favorId: String, postUpdate: Boolean = true): Observable<PrettyFavor> {
        return favorService
                .getFavor(favorId)
                .map { it.favor }
                .map { favor -> favorToPrettyFavorTransformer.transform(favor) }
                .doOnNext { prettyFavor ->
                    if(postUpdate) {
                        // Posting through a main-looper Handler delivers bus events on the UI
                        // thread, whatever thread the Observable emits on.
                        Handler(Looper.getMainLooper()).post {
                            bus.post(FavorUpdateEvent.createUpdateEvent(prettyFavor))
                        }
                    }
                }

    }

    suspend fun getFavorDetails(favorId: String?): DataResult<HelpTopicDetails> {
        return try {
            // A null favorId fails the !! inside the try, so the caller gets DataResult.Error and
            // nothing is thrown.
            val helpTopicDetails = helpService.getFavorHelpDetails(favorId!!)
            DataResult.Success(helpTopicDetails)
        }catch (e: Throwable) {
            DataResult.Error(e)
        }

    }

    fun financialDetails(favorId: String): Single<FinancialDetails> {
        return favorApi.getFavorFinancialDetails(favorId)
    }

    /**
     * The favor is refetched only after setTip succeeds, and a failed tip request ends the stream
     * before any fetch or bus event.
     */
    fun updateTip(favorId: String, amountInCents: Int): Observable<PrettyFavor> {
        return favorApi
                .setTip(favorId, amountInCents)
                .toObservable()
                .flatMap { fetchFavor(favorId) }
    }

    fun payFavor(customerId: String, favorId: String, currentUserStripeSourceId: String?,
                 cardId: String, paymentType: String?): Observable<PrettyFavor> {
        // The arguments reach the API in a different order than this method's parameters: payment
        // type before the source id, and the favor id last.
        return favorApi.payFavor(customerId,
                paymentType,
                currentUserStripeSourceId,
                cardId,
                favorId)
                .flatMap { fetchFavor(favorId) }
    }

    /**
     * The favor's cancellation reasons; today's favor carries none, they come from the cancellation
     * service, read into the legacy model (both carry the same serialized names).
     */
    fun fetchCancellation(favorId: String): Observable<FavorCancellation> {
        // The flow is cold, so the service is called again on each subscription. The Gson round
        // trip copies only fields whose serialized names match, and the rest keep the legacy
        // model's defaults.
        return flow { emit(favorCancelationService.getFavorCancelation(favorId)) }.asObservable()
                .map { Gson().let { gson -> gson.fromJson(gson.toJson(it), FavorCancellation::class.java) } }
    }

    /**
     * This follows the same pattern as cancelFavor but also sends a description and a numeric
     * reason id; either success triggers a refetch and update event.
     */
    fun cancelFavorWithReason(favorId: String, description: String, reason: String?, reasonId: Int): Observable<PrettyFavor> {
        return favorApi.cancelFavorWithReason(favorId, description, reason, reasonId)
                .flatMap { fetchFavor(favorId) }
    }

    fun cancelFavor(favorId: String, reason: String?): Observable<PrettyFavor> {
        return favorApi.cancelFavor(favorId, reason)
                .flatMap { fetchFavor(favorId) }
    }


    fun rateFavor(favorId: String, body: RatingRequest): Single<Any> {
        return favorService.rateFavor(favorId, body)
    }

    fun getRatingDetails(): Single<RatingScaleResponse> {
        return ratingService.getRatingResponse()
    }

    fun getOrderSummary(favorId: String, summaryContext: OrderSummaryContext): Single<OrderSummary> {
        // Only the context's value field is sent to the service, not the OrderSummaryContext
        // object itself.
        return favorService.getOrderSummaryLegacy(favorId, summaryContext.value)
    }
}
