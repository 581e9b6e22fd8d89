/*
 * Loads one favor's details and pushes each section of them to an attached OrderDetailsView, and
 * handles the contact, support chat, reorder and cancel actions for it. bind must come before
 * reorder and unbind, because it creates the coroutine scope that both use. unbind detaches the
 * view, cancels that scope and drops the pending Rx fetch. fetchData runs a chain on the io
 * scheduler: favor, then ratings unless the favor needs rating, then help details, then financial
 * details. The chain stores each result in a field and, on the main thread, calls the parse
 * methods, each of which fills one part of the view. reorder, checkReorderForItemError and
 * cancelFavor read favorDto, so they depend on fetchData having stored it.
 */
package com.nortavo.neighborfavor.ui.details

import com.brivodor.delivery.shared.chat.ChatManager
import com.brivodor.delivery.shared.favor.cell.model.FavorCell
import com.brivodor.delivery.shared.favor.cell.model.ImageContent
import com.brivodor.delivery.shared.favor.cell.model.ImageSize
import com.brivodor.delivery.shared.favor.cell.model.LeftOption
import com.brivodor.delivery.shared.favor.cell.model.RightOption
import com.brivodor.delivery.shared.tools.coroutines.AppScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.address.api.AddressResponseMapper
import com.nortavo.neighborfavor.data.address.api.models.AddressResponse
import com.nortavo.neighborfavor.data.chat.api.SupportChatRepository
import com.nortavo.neighborfavor.data.chat.api.models.SupportChatResponse
import com.nortavo.neighborfavor.data.favor.api.FavorRepository
import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.nortavo.neighborfavor.data.favor.api.models.FavorMetaState
import com.nortavo.neighborfavor.data.favor.api.models.FavorScene
import com.nortavo.neighborfavor.data.favor.api.models.FavorState
import com.nortavo.neighborfavor.data.favor.api.models.FinancialDetails
import com.nortavo.neighborfavor.data.favor.api.models.FinancialSummary
import com.nortavo.neighborfavor.data.favor.api.models.LegacyOrderItemDto
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutSection
import com.nortavo.neighborfavor.data.favor.api.models.contact.Contact
import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto
import com.nortavo.neighborfavor.data.favor.api.models.scheduledOrders.ScheduledOrderInfo
import com.nortavo.neighborfavor.data.favor.api.models.scheduledOrders.toDomain
import com.nortavo.neighborfavor.data.favor.api.models.formatOrderItems
import com.nortavo.neighborfavor.data.favor.api.models.getCurrentStatus
import com.nortavo.neighborfavor.data.favor.api.models.getFavorState
import com.nortavo.neighborfavor.data.favor.api.models.getFoodRating
import com.nortavo.neighborfavor.data.favor.api.models.getMetaState
import com.nortavo.neighborfavor.data.favor.api.models.getRatingComment
import com.nortavo.neighborfavor.data.favor.api.models.getRunnerRating
import com.nortavo.neighborfavor.data.favor.api.models.getScene
import com.nortavo.neighborfavor.data.favor.api.models.insideValidationErrorWindow
import com.nortavo.neighborfavor.data.favor.api.models.isFavorPaid
import com.nortavo.neighborfavor.data.network.api.DataResult
import com.nortavo.neighborfavor.features.cart.data.api.BuildCartFromFavorUseCase
import com.nortavo.neighborfavor.features.help.data.api.models.HelpTopicDetails
import com.nortavo.neighborfavor.features.help.data.api.models.HelpTopicReasons
import com.nortavo.neighborfavor.features.orders.data.api.analytics.CancelScheduledOrderPressAnalyticsEvent
import com.nortavo.neighborfavor.features.schedule.orders.data.api.CancelScheduledOrderUseCase
import com.nortavo.neighborfavor.network.interactor.FetchFavorInteractor
import com.nortavo.neighborfavor.network.response.RatingResponse
import com.nortavo.neighborfavor.network.service.FavorService
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventManager
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.tools.rx.asObservable
import com.nortavo.neighborfavor.ui.main.catalog.interactors.OrderInteractorImpl
import com.nortavo.neighborfavor.utils.getTAG

import java.io.IOException
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

import rx.Single
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

import retrofit2.HttpException

/**
 * The fields below hold the last fetch's results and are shared between the Rx chain, the
 * coroutine actions and the cell builders.
 */
@Deprecated("")
class OrderDetailsPresenter(
    internal val fetchFavor: FetchFavorInteractor,
    private val orderInteractor: OrderInteractorImpl,
    private val favorService: FavorService,
    private val favorRepository: FavorRepository,
    private val appScope: AppScope,
    internal val chatManager: ChatManager,
    private val supportChatRepository: SupportChatRepository,
    private val cancelOrder: CancelScheduledOrderUseCase,
    private val analyticsEventManager: AnalyticsEventManager,
    private val createCartForReorder: BuildCartFromFavorUseCase,
    private val addressResponseMapper: AddressResponseMapper,
) {

    /**
     * Every view call goes through a safe call, so results that arrive after unbind are silently
     * dropped.
     */
    internal var view: OrderDetailsView? = null

    /**
     * Created anew in each bind; only reorder launches in it, and unbind cancels it.
     */
    private lateinit var presenterScope: CoroutineScope

    /**
     * Assigned in the first step of fetchData's chain, before ratings and details arrive, so later
     * steps and actions see it even if a later step fails.
     */
    lateinit var favorDto: FavorDto
    /**
     * Stays null when the favor still needs rating; parseRating treats null as the cue to show the
     * rate-now prompt.
     */
    private var ratingResponse: RatingResponse? = null

    /**
     * Set by the third step of fetchData and read only by parseHelpDetails, which runs after the
     * whole chain succeeds.
     */
    private lateinit var helpDetails: HelpTopicDetails

    /**
     * Set by fetchFavorContact; a non-empty value turns on the notification dot in
     * createRunnerContactFavorCell.
     */
    internal var lastChatMessage: String? = null

    /**
     * Holds the single fetchData chain; fetchData and unbind both clear it.
     */
    private val compositeSubscription: CompositeSubscription = CompositeSubscription()

    /**
     * A fixed zone used only by formatScheduleTime, so drop-off windows ignore the device zone,
     * unlike formatDateWithOrdinalSuffix, which uses the system default.
     */
    private val centralTimeZoneId: ZoneId = ZoneId.of("America/Chicago")

    fun bind(view: OrderDetailsView) {
        this.view = view
        // A fresh MainScope per bind, so a scope cancelled by an earlier unbind is never reused.
        presenterScope = MainScope()
    }

    fun unbind() {
        view = null
        // Only reorder coroutines stop here; work started on appScope keeps running, but its view
        // calls find a null view.
        presenterScope.cancel()
        compositeSubscription.clear()
    }

    fun fetchData(favorId: String) {
        // Clearing first unsubscribes any earlier fetch still in flight, so its late result cannot
        // overwrite the view with stale data.
        compositeSubscription.clear()
        view?.showProgress(true)

        compositeSubscription.add(
            fetchFavor
                .fetchFavor(favorId)
                .toSingle()
                .flatMap { favor ->
                    favorDto = favor

                    // Ratings are not fetched while the favor still needs to be rated
                    if (FavorMetaState.NEEDS_RATED == favorDto.getMetaState()) {
                        // A null rating keeps the chain going; the next step stores it as
                        // ratingResponse = null.
                        Single.just(null)
                    } else {
                        favorService.getRatings(favorId)
                    }
                }
                .flatMap { response ->
                    ratingResponse = response

                    // The suspend call is bridged into the Rx chain through a flow. An Error
                    // result, or a Success without details, is rethrown as IllegalStateException,
                    // so the whole chain ends in onError.
                    flow<HelpTopicDetails> {
                        when (val favorDetailsResult = fetchFavor.getFavorDetails(favorId)) {
                            is DataResult.Success -> {
                                emit(checkNotNull(favorDetailsResult.data))
                            }
                            is DataResult.Error -> error(favorDetailsResult.exception.toString())
                        }
                    }.asObservable().toSingle()
                }
                .flatMap { details ->
                    helpDetails = details

                    // This last step's value is the only one passed to onSuccess; the earlier
                    // results reach it through the fields.
                    fetchFavor.getFinancialDetails(favorId)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object : SingleSubscriber<FinancialDetails>() {
                        override fun onSuccess(financialDetails: FinancialDetails) {
                            // The parse calls below each fill a separate section of the view, and
                            // all read favorDto, which the chain has already set.
                            view?.showData()

                            val scheduledOrderInfo = favorDto.scheduleOrderInfo?.toDomain()
                            parseMerchant(
                                favorDto.title,
                                (favorDto.createdAt * 1000),
                                favorDto.merchant,
                                scheduledOrderInfo
                            )
                            parseAddress(favorDto.deliveryAddress)
                            parseScheduledInfo(scheduledOrderInfo, favorDto.getFavorState())
                            parseSummary(favorDto.menuItems)
                            parsePayment(favorDto.isFavorPaid, favorDto.checkoutContent)
                            parsePaymentMethod(financialDetails.summary)
                            parseRating(favorDto.isFavorPaid, favorDto, ratingResponse)
                            parseHelpDetails(favorDto.getMetaState(), favorDto.isReturned)

                            // Progress is hidden only after every section has been filled.
                            view?.showProgress(false)
                        }

                        override fun onError(throwable: Throwable) {
                            // Any failing step, a help-details error included, ends here with the
                            // same generic error.
                            view?.showProgress(false)
                            view?.showError()
                        }
                    }
                )
        )
    }

    fun fetchFavorContact(favorId: String) {
        // Runs on appScope rather than presenterScope, so unbind does not cancel it.
        appScope.launch {
            val favorResult = favorRepository.getFavorContact(favorId)
            withContext(Dispatchers.Main) {
                when (favorResult) {
                    is DataResult.Error -> {
                        view?.onContactInfoError(favorResult.exception)
                    }
                    is DataResult.Success -> {
                        val contact = favorResult.data.contact
                        // A successful result whose contact has no sendbird info gives the view no
                        // callback at all.
                        contact?.sendbird?.let { sendbirdInfo ->
                            view?.onContactInfoRetrieved(contact)
                            // Stored for createRunnerContactFavorCell, which shows the
                            // notification dot when this is non-empty.
                            lastChatMessage = chatManager.getLastPushMessage(sendbirdInfo.channelUrl)
                        }
                    }
                }
            }
        }
    }

    fun fetchSupportContact(favorId: String) {
        appScope.launch {
            val supportContactResult = supportChatRepository.getSupportChat(favorId)
            withContext(Dispatchers.Main) {
                when (supportContactResult) {
                    is DataResult.Error -> {
                        // An HttpException with code 404 is not logged, while any other error is;
                        // either way the view gets onContactInfoError.
                        if (supportContactResult.exception !is HttpException ||
                            (supportContactResult.exception as HttpException).code() != 404
                        ) {
                            Madera.e(getTAG(this), "Could not fetch Support chat information", supportContactResult.exception)
                        }
                        view?.onContactInfoError(supportContactResult.exception)
                    }
                    is DataResult.Success -> {
                        view?.onSupportContact(supportContactResult.data)
                    }
                }
            }
        }
    }

    fun checkReorderForItemError(fromMyFavors: Boolean) {
        val cancellationDetails = favorDto.getCurrentStatus()?.cancellationDetails
        // The item-error modal appears only when the current status is cancelled, the cancellation
        // id is "integration_item_issue" and the favor is inside its validation error window;
        // otherwise the reorder runs at once.
        if (FavorScene.CANCELLED == favorDto.getCurrentStatus()?.getScene() &&
            cancellationDetails?.id == "integration_item_issue" &&
            favorDto.insideValidationErrorWindow()
        ) {
            view?.showItemErrorModal(cancellationDetails)
        } else {
            reorder(fromMyFavors)
        }
    }

    fun reorder(fromMyFavors: Boolean, confirmReplaceCart: Boolean = false) {
        // This tag and confirmReplaceCart go to the cart use case unchanged.
        val source = if (fromMyFavors) "my_favors" else "other_source"

        view?.showProgress(true)
        presenterScope.launch {
            // The preconditions are checked before any cart is built; a failure hides progress and
            // shows the generic error.
            val validation = orderInteractor.validateReorderPreconditions()
            if (validation.isFailure) {
                view?.showProgress(false)
                view?.showError()
                return@launch
            }

            // Error and ExistingCart both hide progress and stop; only Success goes on to build
            // the reorder.
            when (createCartForReorder(favorDto.id, source, confirmReplaceCart)) {
                is BuildCartFromFavorUseCase.BuildCartResult.Error -> {
                    view?.showProgress(false)
                    view?.showError()
                    return@launch
                }
                BuildCartFromFavorUseCase.BuildCartResult.ExistingCart -> {
                    view?.showProgress(false)
                    view?.showExistingCartModal()
                    return@launch
                }
                BuildCartFromFavorUseCase.BuildCartResult.Success -> Unit
            }

            // On success progress is left on and the view receives the DeferredIntent to open the
            // reorder menu.
            val result = orderInteractor.createReorderFromFavor(favorDto)
            if (result.isSuccess) {
                val deferred = result.getOrNull()
                view?.buildReorderMenu(deferred as DeferredIntent)
            }
            // A failed result hides progress and shows the error; Kotlin's Result makes success
            // and failure exclusive, so only one branch runs.
            if (result.exceptionOrNull() != null) {
                view?.showProgress(false)
                view?.showError()
            }
        }
    }

    suspend fun cancelFavor(favorId: String): Result<Unit> {
        // The event is sent before the cancel is attempted; with no schedule info the null start
        // time turns into the string "null".
        analyticsEventManager.sendEvent(CancelScheduledOrderPressAnalyticsEvent(scheduledTimeUtc = favorDto.scheduleOrderInfo?.dropoffWindow?.startTime.toString()))
        view?.showProgress(true)
        // On failure progress is hidden and the error shown; on success progress stays on and the
        // caller gets the Result to act on.
        return cancelOrder(favorId).onFailure {
            log(it, "error cancelling favor")
            view?.showError()
            view?.showProgress(false)
        }
    }

    private fun parseMerchant(title: String?, createdAt: Long, merchant: MerchantDto?, scheduledOrderInfo: ScheduledOrderInfo?) {
        val scheduleTime: String
        // The scheduled activation time takes precedence; only without it does the favor's
        // creation time give the toolbar date.
        val activationTime = scheduledOrderInfo?.activationTime
        if (activationTime != null) {
            scheduleTime = formatDateWithOrdinalSuffix(activationTime)
        } else {
            val activatedDateTime = Instant.ofEpochMilli(createdAt)
            scheduleTime = formatDateWithOrdinalSuffix(activatedDateTime)
        }

        if (merchant != null) {
            // A null title becomes an empty string, and the image URL is passed only when a
            // merchant exists.
            view?.setToolbar(title ?: "", scheduleTime, merchant.displayImageUrl)
        } else {
            view?.setToolbar(title ?: "", scheduleTime, null)
        }
    }

    fun formatDateWithOrdinalSuffix(activatedDateTime: Instant): String {
        // The device's default zone is used here, and Calendar.getInstance in getOrdinal uses it
        // too, so the suffix matches the day shown.
        val localDateTime = LocalDateTime.ofInstant(activatedDateTime, ZoneId.systemDefault())

        val date = Date.from(activatedDateTime)
        val suffix = getOrdinal(date!!)

        // appendLiteral keeps the suffix letters from being read as pattern letters; the day
        // number is followed directly by its suffix, for example 22 then "nd".
        val formatter = DateTimeFormatterBuilder()
            .appendPattern("EEEE, MMM d")
            .appendLiteral(suffix)
            .appendPattern(" yyyy")
            .toFormatter(Locale.getDefault())

        return localDateTime.format(formatter)
    }

    fun getOrdinal(date: Date): String {
        val calendar = Calendar.getInstance()
        calendar.time = date

        // The teens come first because 11, 12 and 13 end in 1, 2 and 3 yet take "th"; for example,
        // 21 gives "st", 12 gives "th" and 23 gives "rd".
        return when (calendar[Calendar.DAY_OF_MONTH]) {
            11, 12, 13 -> "th"
            else -> when (calendar[Calendar.DAY_OF_MONTH] % 10) {
                1 -> "st"
                2 -> "nd"
                3 -> "rd"
                else -> "th"
            }
        }
    }

    fun createRunnerContactFavorCell(contact: Contact): FavorCell {
        // The chat icon appears only when sendbird info exists, and the phone icon only when the
        // phone number is non-empty.
        val ownDeliveryCardRights = RightOption(leadingIcon = if (contact.sendbird != null) ImageContent(resId = R.drawable.ic_chat_blue) else null, leadingIconClickable = true, trailingIcon = if (contact.phoneNumber.isNullOrEmpty()) null else ImageContent(resId = R.drawable.ic_phone_blue), trailingIconClickable = true)

        // Falls back to the runner shield drawable when the contact has no image URL.
        return FavorCell(leftOption = LeftOption(roundImage = contact.image?.let { ImageContent(url = it) } ?: ImageContent(resId = R.drawable.ic_runner_shield), showNotificationDot = !lastChatMessage.isNullOrEmpty()), title = contact.contactName, rightOption = ownDeliveryCardRights)
    }

    fun createSupportContactFavorCell(title: String, supportChatResponse: SupportChatResponse): FavorCell {
        // This local value shadows the lastChatMessage field and is read fresh for the support
        // channel; a non-empty value adds the red dot.
        val lastChatMessage = chatManager.getLastPushMessage(supportChatResponse.channelUrl)
        return FavorCell(lastChatMessage, title = title, clickable = true, rightOption = RightOption(leadingIcon = if (lastChatMessage.isNotEmpty()) ImageContent(resId = R.drawable.red_dot_white_border) else null, trailingIcon = ImageContent(resId = R.drawable.ic_caret_right_blue, imageSize = ImageSize.MEDIUM)))
    }

    private fun parseScheduledInfo(scheduledOrderInfo: ScheduledOrderInfo?, favorState: FavorState) {
        // The schedule line is shown only while the favor is in the PLACED state; otherwise
        // nothing is set.
        if (scheduledOrderInfo != null && favorState === FavorState.PLACED) {
            val scheduledTime = formatScheduleTime(
                scheduledOrderInfo.dropoffWindow.startTime,
                scheduledOrderInfo.dropoffWindow.endTime
            )
            view?.setScheduledOrderInfo(scheduledTime)
        }
    }

    private fun parseSummary(orderItemDtos: List<LegacyOrderItemDto>) {
        val orderItems = orderItemDtos.formatOrderItems()
        val merchantDto = favorDto.merchant
        // The merchant id is passed as null when the favor has no merchant.
        view?.setSummary(orderItems, merchantDto?.merchantId)
    }

    private fun parsePayment(isPaid: Boolean, checkoutSections: List<CheckoutSection>?) {
        if (isPaid && checkoutSections != null) {
            // Sections are flattened into one list and the row with id "total" is taken; when
            // nothing matches, setCost receives null.
            val total = checkoutSections
                .flatten()
                .firstOrNull { "TOTAL".lowercase(Locale.ROOT) == it.id }

            view?.setCost(total)
        }
    }

    private fun parseRating(isPaid: Boolean, favor: FavorDto, ratingResponse: RatingResponse?) {
        // Nothing rating-related is shown for unpaid, returned or canceled favors.
        if (isPaid && !favor.isReturned && favor.getFavorState() != FavorState.CANCELED) {
            if (ratingResponse != null) {
                // Leading-indicator ratings show only when the rating is positive; legacy ratings
                // need both the runner and the food rating above zero.
                if ("leading_indicator" == ratingResponse.type) {
                    if (ratingResponse.rating!! > 0) {
                        view?.setLeadingIndicator(ratingResponse.rating, ratingResponse.tags, ratingResponse.comment)
                    }
                } else {
                    if (getRunnerRating(favor) > 0 && getFoodRating(favor) > 0) {
                        view?.setLegacyRating(
                            getRunnerRating(favor),
                            getFoodRating(favor),
                            getRatingComment(favor)
                        )
                    }
                }
            } else {
                view?.showRateNow(favor)
            }
        }
    }

    private fun parseAddress(deliveryAddress: AddressResponse) {
        val address = addressResponseMapper(deliveryAddress)
        view?.setAddress(address.getFormattedAddressTitle(), address.notes)
    }

    private fun parsePaymentMethod(financialSummary: FinancialSummary) {
        view?.setPaymentMethod(financialSummary)
    }

    private fun parseHelpDetails(metaState: FavorMetaState, returned: Boolean) {
        // Canceled or returned favors show the first help topic with its reason looked up by topic
        // id; every other case, an empty topic list included, falls back to setHelpTopics.
        if (FavorMetaState.CANCELED == metaState || returned) {
            if (helpDetails.topics.isNotEmpty()) {
                val helpDetailTopic = helpDetails.topics[0]
                    .copy(helpTopicReason = HelpTopicReasons.getDescriptionByTopicId(helpDetails.topics[0].topicId))
                view?.setHelpSummary(helpDetailTopic)
            } else {
                view?.setHelpTopics()
            }
        } else {
            view?.setHelpTopics()
        }
    }

    private fun formatScheduleTime(start: Instant, end: Instant): String {
        // The start shows the weekday, the date and the time without AM/PM, and the end shows only
        // the time with AM/PM, both in the fixed zone.
        val dayTime = DateTimeFormatter.ofPattern("EEE M/d, h:mm", Locale.getDefault())
        val timeFormat = DateTimeFormatter.ofPattern("h:mm a", Locale.getDefault())
        return "${start.atZone(centralTimeZoneId).format(dayTime)} - ${end.atZone(centralTimeZoneId).format(timeFormat)}"
    }

    private fun log(error: Throwable, message: String) {
        // IOException errors are not logged; all others are logged with the message.
        if (error is IOException) {
            // can just ignore
        } else {
            Madera.e(getTAG(error), message, error)
        }
    }

    companion object
}
