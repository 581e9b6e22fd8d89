/*
 * Holds a merchant page header's state in state flows: configuration, location status, delivery
 * fee and delivery time. updateHeaderState publishes the config at once and cancels any earlier
 * fetch under a lock. It then launches a new fetch on the app scope that loads nearby locations
 * and fetches fees in parallel with the ETA, publishing each state as its data arrives. The raw
 * delivery time is read only through getDeliveryTimeState, which combines it with the cart stream
 * to show recurring, scheduled or deliver-now details and clears a scheduled time that fails
 * validation. clearHeaderState cancels the fetch and returns every state to its initial value.
 */
package com.nortavo.neighborfavor.features.merchant.header.data.impl

import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto
import com.nortavo.neighborfavor.data.merchant.api.models.LocationResponse
import com.brivodor.delivery.shared.tools.coroutines.AppScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.log.Madera
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.data.address.api.models.UnqualifiedAddress
import com.nortavo.neighborfavor.data.merchant.api.MerchantRepository
import com.nortavo.neighborfavor.data.merchant.api.RelatedLocationsUseCase
import com.nortavo.neighborfavor.data.services.eta.api.EtaService
import com.nortavo.neighborfavor.data.services.eta.api.PreAskEtaDto
import com.nortavo.neighborfavor.features.cart.data.api.CartKey
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.DeliveryInfo
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.SetDeliveryInfoUseCase
import com.nortavo.neighborfavor.features.cart.domain.api.CartContext
import com.nortavo.neighborfavor.features.merchant.header.data.api.DeliveryFeeState
import com.nortavo.neighborfavor.features.merchant.header.data.api.DeliveryTimeState
import com.nortavo.neighborfavor.features.merchant.header.data.api.LocationContentState
import com.nortavo.neighborfavor.features.merchant.header.data.api.MerchantHeaderConfigState
import com.nortavo.neighborfavor.features.merchant.header.data.api.MerchantHeaderUseCase
import com.nortavo.neighborfavor.features.merchant.header.data.api.MerchantStatus
import com.nortavo.neighborfavor.features.merchant.header.data.api.SchedulingOption
import com.nortavo.neighborfavor.features.post.mmo.data.api.GetMmoOfferUseCase
import com.nortavo.neighborfavor.features.schedule.orders.data.api.GetEtaDetailsDescriptionUseCase
import com.nortavo.neighborfavor.features.schedule.orders.data.api.ValidateScheduledTimeUseCase
import com.nortavo.neighborfavor.tools.utils.MoneyUtils
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull
import org.joda.time.DateTime

// Closed when the matching nearby location is out of hours or the merchant is killswitched;
// a merchant without a matching location is not treated as closed.
internal fun isMerchantClosed(
    nearbyLocations: List<LocationResponse>,
    merchant: MerchantDto,
): Boolean {
    // A location matches when its legacyId, as a string, equals merchantId; for example legacyId
    // 42 matches "42". Only the first match counts.
    val location = nearbyLocations.find { it.legacyId.toString() == merchant.merchantId }
    return if (
        location != null &&
        (!location.currentlyInHours.currently || merchant.isKillswitched)
    ) {
        true
    } else {
        false
    }
}

/**
 * One instance serves all callers; headerUpdateJob and lastMerchantId are read and written only
 * inside headerUpdateLock.
 */
class MerchantHeaderUseCaseImpl(
    private val getEtaDetailsUseCase: GetEtaDetailsDescriptionUseCase,
    private val validateScheduledTime: ValidateScheduledTimeUseCase,
    private val getMmoOfferUseCase: GetMmoOfferUseCase,
    private val merchantRepository: MerchantRepository,
    private val relatedLocationsUseCase: RelatedLocationsUseCase,
    private val etaService: EtaService,
    private val getCartStream: GetCartStreamUseCase,
    private val setDeliveryInfo: SetDeliveryInfoUseCase,
    private val appScope: AppScope

) : MerchantHeaderUseCase {
    /**
     * The single in-flight fetch, replaced by each updateHeaderState call and cancelled by
     * clearHeaderState.
     */
    private var headerUpdateJob: Job? = null
    /**
     * Merchant whose data the states currently hold; compared on each update to decide whether to
     * reset to Loading, and null after a clear, so the next update always resets.
     */
    private var lastMerchantId: String? = null
    private val headerUpdateLock = Any()
    private val _menuHeaderConfigState =
        MutableStateFlow(MerchantHeaderConfigState())
    override val menuHeaderConfigState: StateFlow<MerchantHeaderConfigState> =
        _menuHeaderConfigState.asStateFlow()

    private val _locationState =
        MutableStateFlow<LocationContentState>(LocationContentState.Loading)
    override val locationState: StateFlow<LocationContentState> =
        _locationState.asStateFlow()

    private val _deliveryFeeState =
        MutableStateFlow<DeliveryFeeState>(DeliveryFeeState.Loading)
    override val deliveryFeeState: StateFlow<DeliveryFeeState> =
        _deliveryFeeState.asStateFlow()

    /**
     * Not exposed directly; getDeliveryTimeState merges it with cart data before callers see it.
     */
    private val _deliveryTimeState =
        MutableStateFlow<DeliveryTimeState>(DeliveryTimeState.Loading)

    override fun updateHeaderState(
        merchant: MerchantDto,
        contentAddress: UnqualifiedAddress,
        menuHeaderConfig: MerchantHeaderConfigState
    ) {
        synchronized(headerUpdateLock) {
            // Cancelling first stops the previous fetch at its next suspension point, so it does
            // not run on alongside the one launched below.
            headerUpdateJob?.cancel()

            // Only reset loading states when the merchant changes;
            // updates for the same merchant keep showing the current data.
            val isMerchantChanged = lastMerchantId != merchant.merchantId
            if (isMerchantChanged) {
                _locationState.update { LocationContentState.Loading }
                _deliveryFeeState.update { DeliveryFeeState.Loading }
                _deliveryTimeState.update { DeliveryTimeState.Loading }
            }
            lastMerchantId = merchant.merchantId
            // The config is published before any network work, so it appears even if the fetch
            // later fails.
            _menuHeaderConfigState.update { menuHeaderConfig }

            // Launched on the app scope, so the fetch outlives the caller; keeping the Job under
            // the lock lets the next update or a clear cancel it.
            headerUpdateJob = with(CoroutineScopeX) {
                appScope.launch {
                    try {
                        fetchAndPublishHeaderState(merchant, contentAddress)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        // Other failures are only logged, so each state keeps what it held:
                        // Loading after a merchant change, or the previous data otherwise.
                        Madera.e("MerchantHeaderUseCase", "updateHeaderState failed", e)
                    }
                }
            }
        }
    }


    /**
     * Locations load first because both the ETA request, through their ids, and the open or closed
     * status depend on them. coroutineScope then returns only after the fee child has finished
     * too.
     */
    private suspend fun fetchAndPublishHeaderState(
        merchant: MerchantDto,
        contentAddress: UnqualifiedAddress,
    ) {
        // A failed lookup ends the fetch. updateHeaderState logs the error, and the states keep
        // their last values rather than showing the merchant as unavailable.
        val nearbyLocations = merchantRepository.getNearbyLocations(
            merchant.franchiseId,
            contentAddress.lat,
            contentAddress.lng,
            merchant.marketId ?: ""
        )
        // Legacy ids joined for the ETA request; for example ids 12 and 34 give "12,34", and no
        // locations give an empty string.
        val locationIds = nearbyLocations
            .joinToString(",") { it.legacyId.toString() }

        // Fees load in parallel while the ETA is fetched; each state is published as its data arrives.
        coroutineScope {
            // Errors are caught inside async because a failed child would cancel coroutineScope
            // and with it the ETA and location updates; here a fee failure only sets the fee state
            // to Error.
            val feesDeferred = async {
                try {
                    getMerchantFees(merchant.merchantId, contentAddress)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Madera.e("MerchantHeaderUseCase", "getMerchantFees failed", e)
                    _deliveryFeeState.update { DeliveryFeeState.Error }
                }
            }

            // Null on timeout or failure; only the first returned entry is used below.
            val preAskEta = getEta(locationIds, contentAddress)
            // Recurring wins when both recurring orders and scheduling are enabled.
            val schedulingOption = when {
                merchant.recurringOrderConfig.enabled -> SchedulingOption.RECURRING
                merchant.isSchedulingEnabled -> SchedulingOption.SCHEDULE
                else -> SchedulingOption.NONE
            }

            // Delivery time and location are published one after the other without suspending,
            // while fees may land before or after them.
            onDeliveryTimeUpdate(
                etaDto = preAskEta?.firstOrNull(),
                schedulingOption = schedulingOption,
                merchantId = merchant.merchantId,
                isMerchantClosed = isMerchantClosed(nearbyLocations, merchant)
            )

            updateLocationState(nearbyLocations, merchant, preAskEta)

            feesDeferred.await()
        }
    }

    /**
     * Returns null after 5 seconds, because withTimeoutOrNull handles its own timeout, or on any
     * non-cancellation error, so a slow or failing ETA service leaves the ETA blank without
     * failing the header.
     */
    private suspend fun getEta(
        locationId : String,
        contentAddress : UnqualifiedAddress,
    ): List<PreAskEtaDto>? = try {
        withTimeoutOrNull(5_000) {
            etaService.fetchPreAskEta(locationId, contentAddress.lat, contentAddress.lng)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        null
    }

    /**
     * Receives merchant.merchantId as locationId. The MMO offer lookup runs first, and its
     * original favor id, or null without an offer, goes into the fee request. Repository failures
     * are logged and rethrown as MerchantHeaderException, which the calling async turns into
     * DeliveryFeeState.Error. A failure in the offer lookup reaches that catch unwrapped.
     */
    private suspend fun getMerchantFees(
        locationId: String,
        contentAddress: UnqualifiedAddress
    ) {
        val mmoOfferResponse = getMmoOfferUseCase(locationId)
        val mmoOriginalFavorId = mmoOfferResponse?.mmoOriginalFavorId
        val response = try {
            merchantRepository.getMerchantFees(
                merchantId = locationId,
                lat = contentAddress.lat,
                lng = contentAddress.lng,
                mmoOriginalFavorId = mmoOriginalFavorId
            )
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Madera.e("MerchantHeaderUseCase", "Error getting merchant fees for locationId: $locationId", t)
            throw MerchantHeaderException("Error getting merchant fees: ${t.message}")
        }
        // The override fee and the minimum-order message appear only when the campaign carries a
        // discount value or a minimum order; with no campaign, isFavorGold is false. For example,
        // a minimum order of 1500 cents gives "delivery fee on " plus trimCents(1500) plus "+".
        _deliveryFeeState.update {
            DeliveryFeeState.Content(
                baseDeliveryFee = trimCents(response.baseFeeCents),
                overrideDeliveryFee = response.campaign?.discount?.value?.let { trimCents(it.amountCents) },
                movMessage = response.campaign?.discount?.minOrder?.value?.let { "delivery fee on ${trimCents(it.amountCents)}+" },
                isFavorGold = response.campaign?.isLoyalty ?: false
            )
        }
    }

    /**
     * Read under the lock so it reflects the latest completed update or clear.
     */
    override val currentHeaderMerchantId: String?
        get() = synchronized(headerUpdateLock) { lastMerchantId }

    /**
     * Nulling lastMerchantId makes the next updateHeaderState reset to Loading even for the same
     * merchant.
     */
    override fun clearHeaderState() {
        synchronized(headerUpdateLock) {
            headerUpdateJob?.cancel()
            headerUpdateJob = null
            lastMerchantId = null
            _menuHeaderConfigState.update { MerchantHeaderConfigState() }
            _locationState.update { LocationContentState.Loading }
            _deliveryFeeState.update { DeliveryFeeState.Loading }
            _deliveryTimeState.update { DeliveryTimeState.Loading }
        }
    }

    /**
     * combine emits again whenever either the raw delivery time or the cart changes. Non-Content
     * states pass through untouched, and cases are checked in order: no cart merchant, recurring
     * management, no scheduled time, then validation.
     */
    override fun getDeliveryTimeState(
        cartKey: CartKey,
        cartContext: CartContext?,
    ): Flow<DeliveryTimeState> {
        val isRecurringManagement =
            cartContext is CartContext.RecurringOrderManagement
        return combine(
            _deliveryTimeState,
            getCartStream(cartKey),
        ) { state, cartState ->
            if (state !is DeliveryTimeState.Content) return@combine state
            // Any cart state other than Success is treated as having no cart, which gives
            // deliver-now details.
            val cart = (cartState as? CartState.Success)?.cart
            val cartDeliveryInfo = cart?.deliveryInfo
            val scheduledTime = cartDeliveryInfo?.scheduledTime
            val cartMerchantId = cart?.merchantId?.id
            val updatedState = when {
                cartMerchantId == null -> updatedEtaDetails(state, null)
                // In recurring management the cart's delivery info is used without validating its
                // scheduled time.
                isRecurringManagement -> updatedEtaDetails(state, cartDeliveryInfo)
                scheduledTime == null -> updatedEtaDetails(state, null)
                else -> {
                    // validateScheduledTime returns a Result of Boolean. A failed check is treated
                    // like an invalid time: the cart's delivery info is cleared through
                    // setDeliveryInfo and deliver-now details are shown. This happens each time
                    // combine runs while the invalid time remains.
                    val isValid = validateScheduledTime(scheduledTime, cartMerchantId)
                    if (isValid.isFailure) {
                        setDeliveryInfo(MerchantId.Known(cartMerchantId), null)
                        updatedEtaDetails(state, null)
                    } else if (isValid.getOrThrow()) {
                        updatedEtaDetails(state, cartDeliveryInfo)
                    } else {
                        setDeliveryInfo(MerchantId.Known(cartMerchantId), null)
                        updatedEtaDetails(state, null)
                    }
                }
            }
            // Recurring orders cannot be scheduled, so no scheduling option is offered.
            if (isRecurringManagement && updatedState is DeliveryTimeState.Content) {
                updatedState.copy(schedulingOption = SchedulingOption.NONE)
            } else {
                updatedState
            }
        }
    }

    /**
     * Marks the related location whose locationId equals the merchant id as selected and moves it
     * first. sortedByDescending puts true before false and is stable, so the others keep the use
     * case's order.
     */
    private fun updateLocationState(
        nearbyLocations: List<LocationResponse>,
        merchantDto: MerchantDto,
        preAskEta: List<PreAskEtaDto>?
    ) {
        val merchantRelatedLocations = relatedLocationsUseCase.getRelatedLocations(
            nearbyLocations = nearbyLocations,
            merchantId = merchantDto.merchantId,
            eta = preAskEta
        )
        val sortedRelatedLocations = merchantRelatedLocations.map { location ->
            location.copy(
                isSelected = location.locationId == merchantDto.merchantId
            )
        }.sortedByDescending { location -> location.isSelected }

        // Same match rule as isMerchantClosed, so the status here agrees with the isMerchantClosed
        // flag in the delivery time state.
        val fullLocation =
            nearbyLocations.find { it.legacyId.toString() == merchantDto.merchantId }
        if (fullLocation != null) {
            val computedState = when {
                // Open and not killswitched gives WARNING if closing within the hour and OPEN
                // otherwise; anything else gives CURRENTLY_UNAVAILABLE. For example, at 20:15 with
                // until 21:00, 20:15 plus one hour is 21:15, which is after 21:00, so it is
                // closing soon.
                fullLocation.currentlyInHours.currently && !merchantDto.isKillswitched -> {
                    val hours = fullLocation.currentlyInHours.until
                    if (isClosingSoon(hours)) {
                        stringModel(
                            R.string.accepting_orders_until,
                            formatClosingHours(hours)
                        ) to MerchantStatus.WARNING
                    } else {
                        stringModel(R.string.open_now) to MerchantStatus.OPEN
                    }
                }

                else -> {
                    stringModel(R.string.currently_unavailable) to MerchantStatus.CURRENTLY_UNAVAILABLE
                }
            }

            _locationState.update {
                LocationContentState.Content(
                    merchantName = merchantDto.name,
                    address = merchantDto.address,
                    merchantStatusMessage = computedState.first,
                    merchantStatus = computedState.second,
                    relatedLocations = sortedRelatedLocations.toImmutableList()
                )
            }
        } else {
            // Without a matching location the merchant shows as unavailable, and no status message
            // is passed, so Content's default is used.
            _locationState.update {
                LocationContentState.Content(
                    merchantName = merchantDto.name,
                    address = merchantDto.address,
                    merchantStatus = MerchantStatus.CURRENTLY_UNAVAILABLE,
                    relatedLocations = sortedRelatedLocations.toImmutableList()
                )
            }
        }
    }

    /**
     * A missing ETA still produces Content with an empty eta rather than an error, so the
     * scheduling option and closed flag are still shown.
     */
    private fun onDeliveryTimeUpdate(
        etaDto: PreAskEtaDto?,
        schedulingOption: SchedulingOption,
        merchantId: String,
        isMerchantClosed: Boolean
    ) {
        // The scheduling option is narrowed per cart in updatedEtaDetails; only the deliver-now
        // case keeps it.
        val updatedState = if (etaDto != null) {
            DeliveryTimeState.Content(
                eta = etaDto.preAskEta,
                merchantId = merchantId,
                etaTitle = stringModel(etaDto.preAskEta),
                etaDescription = stringModel(R.string.delivery_time),
                schedulingOption = schedulingOption,
                shouldAnimate = false,
                isMerchantClosed = isMerchantClosed
            )
        } else {
            DeliveryTimeState.Content(
                eta = "",
                merchantId = merchantId,
                etaTitle = stringModel(""),
                etaDescription = stringModel(R.string.delivery_time),
                schedulingOption = schedulingOption,
                shouldAnimate = false,
                isMerchantClosed = isMerchantClosed
            )
        }
        _deliveryTimeState.update { updatedState }
    }


    /**
     * Precedence is cadence id, then scheduled start, then deliver now. The recurring case falls
     * back to the existing description when the cart has no scheduled start.
     */
    private fun updatedEtaDetails(
        currentState: DeliveryTimeState.Content,
        cartDeliveryInfo: DeliveryInfo?
    ): DeliveryTimeState {

        val initialCadenceId: String? = cartDeliveryInfo?.initialCadenceId
        val scheduledInstant: Instant? = cartDeliveryInfo?.scheduledTime?.startTime

        return when {
            // Case 1: Recurring — locked state, no changes allowed
            initialCadenceId != null -> {
                currentState.copy(
                    etaTitle = stringModel(R.string.recurring),
                    etaDescription = scheduledInstant?.let { instant ->
                        stringModel(getEtaDetailsUseCase(instant))
                    } ?: currentState.etaDescription,
                    schedulingOption = SchedulingOption.NONE
                )
            }

            // Case 2: Scheduled Order — one-time future order
            scheduledInstant != null -> {
                currentState.copy(
                    etaTitle = stringModel(R.string.scheduled),
                    etaDescription = stringModel(getEtaDetailsUseCase(scheduledInstant)),
                    schedulingOption = SchedulingOption.NONE
                )
            }

            // Case 3: Default — deliver now
            else -> {
                // The title is rebuilt from the raw eta, so a scheduled or recurring title from an
                // earlier emission does not linger; the scheduling option is left as set.
                currentState.copy(
                    etaTitle = stringModel(currentState.eta),
                    etaDescription = stringModel(R.string.deliver_now),
                    isMerchantClosed = currentState.isMerchantClosed,
                )
            }
        }
    }

    /**
     * Zero goes through centsToDollarsDynamic, and every other amount through centsToDollars.
     */
    private fun trimCents(cents: Int): String {
        return if (cents == 0) {
            MoneyUtils.centsToDollarsDynamic(0)
        } else {
            MoneyUtils.centsToDollars(cents)
        }
    }

    /**
     * Parses with Joda's DateTime.parse. True when the close time is before one hour from now,
     * which includes a time already past. Null or empty gives false, and an unparseable value
     * throws, ending the fetch with an error that updateHeaderState logs.
     */
    private fun isClosingSoon(hours: String?): Boolean {
        if (hours.isNullOrEmpty()) return false
        val closeTime = DateTime.parse(hours)
        return DateTime.now().plusHours(1).isAfter(closeTime)
    }

    /**
     * Formats in US 12-hour style in the default time zone; for example 21:05 becomes "9:05 PM".
     * Null or empty gives an empty string.
     */
    private fun formatClosingHours(hours: String?): String {
        if (hours.isNullOrEmpty()) return ""
        val closeTime = DateTime.parse(hours).toDate()
        return SimpleDateFormat("h:mm a", Locale.US).format(closeTime)
    }

    companion object
}
