/*
 * Keeps a queue of snackbar models ordered by priority and publishes its head through
 * topSnackbarInfo for the UI to show. Items come from three flows that initObservers collects (the
 * in-app message cache, the support-chat state and the active recent favors) and from
 * fetchLatestToastAndChats, which loads chats and credits on the io dispatcher and then returns
 * the head. The methods that read or change the queue are synchronized on this instance, and
 * topSnackbarInfo is refreshed from queue[0] after add, getTop and refreshActiveOrderToast. popTop
 * clears it to null instead, so the next item appears only on the next add, getTop or refresh.
 * Support toasts come only from the collector that initObservers starts, so that method must run
 * with a live scope before fetched chats can produce toasts.
 */
package com.nortavo.neighborfavor.utils

import com.brivodor.delivery.shared.chat.ChatManager
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ClickAction
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ImageContent as DesignImageContent
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ImageContent.ResourceImageContent
import com.brivodor.delivery.shared.favor.cell.model.ImageContent
import com.brivodor.delivery.shared.favor.cell.model.OptionAction
import com.brivodor.delivery.shared.favor.cell.model.RightOption
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.brivodor.delivery.shared.tools.log.Madera
import com.brivodor.delivery.shared.tools.network.exceptions.NetworkFailureException
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.brivodor.delivery.shared.tools.string.model.core.stringModelQuantity
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.nortavo.neighborfavor.data.favor.api.models.contact.Contact
import com.nortavo.neighborfavor.data.favor.api.models.contact.Sendbird
import com.nortavo.neighborfavor.data.favor.api.repository.RecentFavorsRepository
import com.nortavo.neighborfavor.data.session.api.models.User
import com.nortavo.neighborfavor.feature.chat.ChannelInfo
import com.nortavo.neighborfavor.feature.chat.ChatRepository
import com.nortavo.neighborfavor.feature.chat.ChatsResponse
import com.nortavo.neighborfavor.feature.mainPager.displayContent.DisplayCreditsUseCase
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.states.SupportChatChannel
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.states.SupportChatLoading
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.states.SupportChatState
import com.nortavo.neighborfavor.features.engagement.data.api.InAppMessage
import com.nortavo.neighborfavor.features.engagement.data.api.ModalRepository
import com.nortavo.neighborfavor.model.CellInfo
import com.nortavo.neighborfavor.model.CellInfoOld
import com.nortavo.neighborfavor.model.SnackbarActiveOrderData
import com.nortavo.neighborfavor.model.SnackbarModel
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElement
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.ModalShownAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.PressAnalyticsEvent

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * All queue state lives in this instance, so every producer and the UI reading topSnackbarInfo
 * must share one instance for ordering and de-duplication to hold.
 */
class SnackbarQueue(
    private val dispatcherProvider: DispatcherProvider,
    private val chatRepository: ChatRepository,
    private val chatManager: ChatManager,
    private val modalRepository: ModalRepository,
    private val displayCreditsUseCase: DisplayCreditsUseCase,
    private val analyticsEventManager: AnalyticsEventManager,
    private val recentFavorsRepository: RecentFavorsRepository,
) {

    /**
     * Kept sorted by ascending priority, so lower values sit nearer the head; items with equal
     * priority keep their insertion order.
     */
    private val queue: MutableList<SnackbarModel> = mutableListOf()
    /**
     * Null when the queue is empty, and also after popTop until something refreshes it from the
     * queue.
     */
    val topSnackbarInfo: MutableStateFlow<SnackbarModel?> = MutableStateFlow(null)
    /**
     * Its collector in initObservers turns a SupportChatChannel that has unread messages into a
     * support toast; fetchChats resets it to Loading before each request.
     */
    private val _supportChatState = MutableStateFlow<SupportChatState>(SupportChatLoading)
    /**
     * Favor ids are added here and never removed, so a dismissed favor gets no active-order toast
     * again for the life of this instance, even when the active count changes.
     */
    private val dismissedActiveOrderFavors = mutableSetOf<String>()

    /*
        fun for fetching unread support messages and credits to display as a toast
     */
    suspend fun fetchLatestToastAndChats(user: User?): SnackbarModel? {
        // The credit toast is added synchronously before getTop. A support toast is added by a
        // separate collector, so it may not be queued yet when this returns.
        return withContext(dispatcherProvider.io) {
            fetchChats()
            fetchTotalCreditsForShowToast(user)
            return@withContext getTop()
        }
    }

    private suspend fun fetchChats() {
        // If the request fails, the state stays Loading, and the observer ignores that state.
        _supportChatState.emit(SupportChatLoading)

        val chatsResponse = try {
            chatRepository.getChats()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops; only other failures
            // are logged and swallowed.
            throw e
        } catch (e: Throwable) {
            Madera.e(TAG, e.message ?: "Failed to fetch chats", e)
            return
        }
        handleChatsResponse(chatsResponse)
    }
    private suspend fun fetchTotalCreditsForShowToast(user: User?) {
        // Without a user no credit toast is requested, but chats have already been fetched.
        if (user == null) return

        val toast = try {
            displayCreditsUseCase(user)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Timeout, unknown-host and connect errors are wrapped as NetworkFailureException only
            // for the log line; in every failure case no toast is added.
            val mappedException = when (e) {
                is SocketTimeoutException,
                is UnknownHostException,
                is ConnectException,
                -> NetworkFailureException(cause = e)

                else -> e
            }
            Madera.e(TAG, "Failed to fetch credit toast information " + mappedException)
            return
        }
        // A null result from the use case means there is nothing to show.
        toast?.let {
            addCreditToast(it.title, it.body)
        }
    }

    /**
     * Each call launches three more collectors in the given scope, so calling it twice on live
     * scopes doubles the processing of every emission.
     */
    fun initObservers(scope: CoroutineScope) {
        modalRepository.inAppMessageCache.onEach { inAppMessages ->
            inAppMessages.forEach {
                // The cache list arrives whole on every emission. Slide-up messages are popped
                // from the cache once queued, and partner messages are checked with
                // containsPartnerMessage, so neither is queued twice.
                addModalToQueue(it)
            }
        }.launchIn(scope)
        _supportChatState.onEach { state ->
            when (state) {
                SupportChatLoading -> {}
                is SupportChatChannel -> {
                    // Only a channel with unread messages produces a toast.
                    if (state.unreadMsg.isNotEmpty()) {
                        val contact = createContact(state.userId, state.token, state.channelInfo)

                        // Only queued support toasts count. Once popped, the same channel can be
                        // queued again by a later fetch that still reports unread messages.
                        if (!containsChannelUrl(contact.sendbird?.channelUrl)) {
                            addSupportToast(contact)
                        }
                    }
                }
            }
        }.launchIn(scope)
        // Each emission, an empty list included, goes through refreshActiveOrderToast, which
        // decides whether to add, replace or remove the active-order toast.
        recentFavorsRepository.getActiveRecentFavorsFlow().onEach { favors ->
            refreshActiveOrderToast(favors)
        }.launchIn(scope)
    }

    /**
     * Null or any other message type is ignored.
     */
    private fun addModalToQueue(modal: InAppMessage?) {
        when (modal) {
            is InAppMessage.InAppMessageSlideUpData -> {
                addPromotionToast(modal)
            }

            is InAppMessage.HebPartnerMessage -> {
                // Queued once; popTop removes it from the in-app cache when it is dismissed.
                if (!containsPartnerMessage(modal)) {
                    add(SnackbarModel.HebPartnerInfo(modal))
                }
            }

            else -> {}
        }
    }

    @Synchronized
    fun add(snackbarModel: SnackbarModel) {
        // Example: priorities [1, 2, 2, 5] and a new item of priority 2 give index 3, so the
        // result is [1, 2, 2, new 2, 5]. A new item of priority 6 finds no larger value (-1) and
        // is appended.
        val insertIndex = queue.indexOfFirst { it.priority > snackbarModel.priority }
        if (insertIndex != -1) {
            queue.add(insertIndex, snackbarModel)
        } else {
            queue.add(snackbarModel)
        }
        // Republishes the head, which changes only when the new item is inserted in front.
        updateTopSnackbar()
    }

    private fun updateTopSnackbar() {
        topSnackbarInfo.update {
            queue.getOrNull(0)
        }
    }

    @Synchronized
    fun getTop(): SnackbarModel? {
        // Reading from the queue again lets a caller see the next head after popTop has set the
        // flow to null.
        updateTopSnackbar()
        return topSnackbarInfo.value
    }

    @Synchronized
    fun popTop(): SnackbarModel? {
        // A partner message is also removed from the modal repository's cache when popped, so the
        // cache observer does not queue it again.
        val top = queue.removeFirstOrNull()
        (top as? SnackbarModel.HebPartnerInfo)?.let { modalRepository.popInAppMessageById(it.hebPartnerMessage.id) }
        // Set to null rather than the new head; the next item surfaces at the next getTop, add or
        // active-order refresh.
        topSnackbarInfo.value = null
        return top
    }

    @Synchronized
    private fun containsPartnerMessage(message: InAppMessage.HebPartnerMessage): Boolean =
        queue.any { it is SnackbarModel.HebPartnerInfo && it.hebPartnerMessage.id == message.id }

    @Synchronized
    fun containsChannelUrl(channelUrl: String?): Boolean {
        queue.forEach { snackbar ->
            if (snackbar is SnackbarModel.Support && channelUrl.toString() == snackbar.contact.sendbird?.channelUrl.toString()) {
                return true
            }
        }
        return false
    }

    /**
     * The title is left empty and the chat's favorId is carried in contactName.
     */
    private fun createContact(userId: String, sessionToken: String, channelInfo: ChannelInfo): Contact {
        return Contact(
            title = "",
            sendbird = Sendbird(userId, channelInfo.channelUrl, sessionToken),
            contactName = channelInfo.favorId,
        )
    }

    /**
     * Every chat whose type is "support", in any letter case, is emitted in turn. The state flow
     * keeps only its latest value, so with several support chats the collector may see only the
     * last.
     */
    private suspend fun handleChatsResponse(chatsResponse: ChatsResponse) {
        chatsResponse.activeChats?.forEach {
            if (it.type.equals(other = "support", ignoreCase = true)) {
                _supportChatState.emit(
                    SupportChatChannel(it, chatsResponse.sendbirdUserId, chatsResponse.sendbirdToken, chatManager.getLastPushMessage(it.channelUrl)),
                )
            }
        }
    }

    /**
     * Called only from refreshActiveOrderToast, which holds the lock. The flow is reset only when
     * an active-order toast is the head being shown.
     */
    private fun removeActiveOrderToasts() {
        queue.removeAll { it is SnackbarModel.ActiveOrder }
        if (topSnackbarInfo.value is SnackbarModel.ActiveOrder) {
            topSnackbarInfo.update {
                queue.getOrNull(0)
            }
        }
    }

    @Synchronized
    fun refreshActiveOrderToast(activeFavors: List<FavorDto>) {
        // Read from the published head, not the queue. If an active-order toast is queued behind
        // another item, this is null and the toast is rebuilt, not kept.
        val currentActiveOrderToast = topSnackbarInfo.value as? SnackbarModel.ActiveOrder
        val favor = activeFavors.firstOrNull()
        val activeFavorCount = activeFavors.size
        // With no active favors, queued active-order toasts are removed only when one is currently
        // the head.
        if (favor == null) {
            currentActiveOrderToast?.let {
                removeActiveOrderToasts()
                updateTopSnackbar()
            }
            return
        }

        // Nothing changes while the first favor and the active count both match the toast on show.
        if (favor.id == currentActiveOrderToast?.favorId && currentActiveOrderToast != null && activeFavorCount == currentActiveOrderToast.activeOrderCount) {
            return
        }

        // Existing active-order toasts are removed first, so at most one is queued afterwards.
        removeActiveOrderToasts()

        // Only the first favor's id is checked. When a different favor becomes first, a toast
        // shows again even if an earlier one was dismissed.
        if (favor.id !in dismissedActiveOrderFavors) {
            addActiveOrderToast(activeFavors)
        }
        updateTopSnackbar()
    }

    @Synchronized
    fun dismissActiveOrderToast(favorId: String) {
        // An already queued toast is left in place; the dismissal takes effect on the next refresh
        // that gets past the early return.
        dismissedActiveOrderFavors.add(favorId)
    }

    private fun addSupportToast(contact: Contact) {
        // The click action carries the contact so the handler can open that support chat; the
        // dismiss action carries nothing.
        val cellInfo = createSnackbarCellInfo(
            icon = R.drawable.support_msg_icon,
            title = stringModel(value = R.string.unread_support_message),
            body = stringModel(value = R.string.view_chat),
            dismissClickAction = ClickAction("DISMISS_SUPPORT_SNACKBAR"),
            clickAction = ClickAction("VIEW_SUPPORT_CHATS", contact),
        )

        add(
            SnackbarModel.Support(
                cellInfo = cellInfo,
                contact = contact,
                logClick = {
                    analyticsEventManager.sendEvent(
                        PressAnalyticsEvent(
                            screenId = AnalyticsScreenId.DISCOVER.screenId,
                            elementId = AnalyticsElementId.SUPPORT_CHAT_TOAST.elementId,
                            eventId = AnalyticsEventId.UNREAD_SUPPORT_MESSAGE_PRESS.eventId,
                        ),
                    )
                    return@Support false
                },
                logImpression = {
                    analyticsEventManager.sendEvent(
                        ModalShownAnalyticsEvent(
                            screenId = AnalyticsScreenId.DISCOVER.screenId,
                            analyticsElement = AnalyticsElement(
                                elementId = AnalyticsElementId.SUPPORT_CHAT_TOAST,
                                eventId = AnalyticsEventId.UNREAD_SUPPORT_MESSAGE_SHOWN,
                            ),
                        ),
                    )
                    return@Support false
                },
            ),
        )
    }

    private fun addPromotionToast(promoToastData: InAppMessage.InAppMessageSlideUpData) {
        // Promos use the newer CellInfo, with colours and image taken from the message; a null
        // message gives an empty body.
        val cellInfo = CellInfo(
            body = stringModel(promoToastData.message ?: ""),
            bodyColor = promoToastData.bodyColor,
            leftOption = promoToastData.imageUrl,
            rightOption = RightOption(
                trailingOptionAction = OptionAction("DISMISS_PROMO_SNACKBAR"),
                trailingIcon = ImageContent(resId = R.drawable.com_braze_inappmessage_chevron),
                trailingIconClickable = true,
            ),
            title = promoToastData.title,
            backgroundColor = promoToastData.backgroundColor,
            chevronColor = promoToastData.chevronColor,
            darkBackgroundColor = promoToastData.darkBackgroundColor,
            darkBodyColor = promoToastData.darkTextColor,
            darkChevronColor = promoToastData.darkChevronColor,
        )
        add(SnackbarModel.Promo(cellInfo, promoToastData.deeplink, promoToastData.logClick, promoToastData.logImpression))
        // Popped from the cache only after queueing, so the next cache emission no longer contains
        // it and it is not queued twice.
        modalRepository.popInAppMessageById(promoToastData.id)
    }

    /**
     * Also called directly with already resolved strings, so the credit toast does not depend on
     * fetchLatestToastAndChats.
     */
    fun addCreditToast(titleModel: StringModel, bodyModel: StringModel) {
        val cellInfo = createSnackbarCellInfo(
            icon = R.drawable.ic_ticket,
            title = titleModel,
            body = bodyModel,
            dismissClickAction = ClickAction("DISMISS_CREDITS_SNACKBAR"),
            clickAction = ClickAction("VIEW_ALL_CREDITS"),
        )

        this.add(
            SnackbarModel.Credit(
                cellInfo = cellInfo,
                logClick = {
                    analyticsEventManager.sendEvent(
                        PressAnalyticsEvent(
                            screenId = AnalyticsScreenId.DISCOVER.screenId,
                            elementId = AnalyticsElementId.CREDIT_TOAST.elementId,
                            eventId = AnalyticsEventId.PROMO_TOAST_TAPPED.eventId,
                        ),
                    )
                    return@Credit false
                },
                logImpression = {
                    analyticsEventManager.sendEvent(
                        ModalShownAnalyticsEvent(
                            screenId = AnalyticsScreenId.DISCOVER.screenId,
                            analyticsElement = AnalyticsElement(
                                elementId = AnalyticsElementId.CREDIT_TOAST,
                                eventId = AnalyticsEventId.PROMO_TOAST_SHOWN,
                            ),
                        ),
                    )
                    return@Credit false
                },
            ),
        )
    }

    private fun addActiveOrderToast(activeFavors: List<FavorDto>) {
        // An empty list queues nothing.
        val favor = activeFavors.firstOrNull() ?: return
        val activeFavorCount = activeFavors.size
        val favorId = favor.id
        // One favor gives the merchant name as title and the singular track_your_order body. Three
        // favors give active_favors_count and track_your_order, both for the quantity 3. One favor
        // with no merchant name queues nothing, and since the caller has already removed the
        // previous toast, none is shown.
        val (title, body) = if (activeFavorCount == 1) {
            val merchantName = favor.merchant?.name ?: return
            stringModel(merchantName) to stringModelQuantity(R.plurals.track_your_order, 1)
        } else {
            stringModelQuantity(R.plurals.active_favors_count, activeFavorCount) to stringModelQuantity(R.plurals.track_your_order, activeFavorCount)
        }

        val cellInfo = createSnackbarCellInfo(
            image = ResourceImageContent(R.drawable.ic_route_to_location),
            title = title,
            body = body,
            dismissClickAction = ClickAction("DISMISS_ACTIVE_ORDER_SNACKBAR", favorId),
            clickAction = ClickAction("TRACK_ACTIVE_ORDER", SnackbarActiveOrderData(favorId, activeFavorCount)),
        )

        this.add(
            SnackbarModel.ActiveOrder(
                cellInfo = cellInfo,
                favorId = favorId,
                activeOrderCount = activeFavorCount,
                logClick = {
                    analyticsEventManager.sendEvent(
                        PressAnalyticsEvent(
                            screenId = AnalyticsScreenId.DISCOVER.screenId,
                            elementId = AnalyticsElementId.ACTIVE_ORDER_TOAST.elementId,
                            eventId = AnalyticsEventId.ACTIVE_ORDER_MESSAGE_PRESS.eventId,
                        ),
                    )
                    return@ActiveOrder false
                },
                logImpression = {
                    analyticsEventManager.sendEvent(
                        ModalShownAnalyticsEvent(
                            screenId = AnalyticsScreenId.DISCOVER.screenId,
                            analyticsElement = AnalyticsElement(
                                elementId = AnalyticsElementId.ACTIVE_ORDER_TOAST,
                                eventId = AnalyticsEventId.ACTIVE_ORDER_MESSAGE_SHOWN,
                            ),
                        ),
                    )
                    return@ActiveOrder false
                },
            ),
        )
    }

    /**
     * Maps a title and body into the old cell layout. The close icon is always set.
     */
    private fun createSnackbarCellInfo(
        image: DesignImageContent? = null,
        icon: Int? = null,
        title: StringModel,
        body: StringModel,
        dismissClickAction: ClickAction,
        clickAction: ClickAction,
    ): CellInfoOld {
        // Either leftIcon or leftImage is set by the callers here, the other staying null.
        return CellInfoOld(
            leftIcon = icon,
            body = body,
            leftImage = image,
            rightIcon = R.drawable.ic_x_close,
            title = title,
            dismissClickAction = dismissClickAction,
            clickAction = clickAction,
        )
    }

    private companion object {
        /**
         * Used as the log tag for the failed chat and credit fetches.
         */
        private const val TAG = "SnackbarQueue"
    }
}
