/*
 * Keeps a state flow of promo cards built from Braze content cards, filled first from the Braze
 * cache and then from each update Braze delivers. Subscribing publishes the cached cards at once,
 * registers an update listener and a network-failure listener, then asks Braze for a refresh.
 * Updates replace the whole published list, while failures are only logged. The two listener
 * fields link subscribing and removal: removal unregisters whatever instances the last subscribe
 * stored.
 */
package com.nortavo.neighborfavor.features.promo.data.impl

import com.braze.Braze
import com.braze.events.BrazeNetworkFailureEvent
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.ui.contentcards.handlers.DefaultContentCardsUpdateHandler
import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.promo.data.api.ContentCardState
import com.nortavo.neighborfavor.features.promo.data.api.ContentCardUseCase
import com.nortavo.neighborfavor.features.promo.data.api.PromoCard
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Exposes Braze content cards as promo cards.
 */
internal class ContentCardUseCaseImpl(
    private val brazeInstance: Braze,
    private val featureFlagManager: FeatureFlagManager
) : ContentCardUseCase {

    /**
     * Kept so removal can hand Braze the same instances that were registered; null until the first
     * subscribe.
     */
    private var contentCardSubscriber: IEventSubscriber<ContentCardsUpdatedEvent>? = null
    private var errorSubscriber: IEventSubscriber<BrazeNetworkFailureEvent>? = null

    /**
     * Starts with an empty list so collectors get a value before the cache load; every later write
     * replaces the whole list.
     */
    private val _contentCardStateFlow =
        MutableStateFlow(ContentCardState(cards = emptyList<PromoCard>().toImmutableList()))
    override val contentCardStateFlow: StateFlow<ContentCardState> = _contentCardStateFlow.asStateFlow()

    /**
     * Reads the unviewed count from Braze directly, apart from the state flow; a count of one or
     * more gives true.
     */
    override fun checkForNewPromos(): Boolean {
        return brazeInstance.getContentCardUnviewedCount() > 0
    }

    override fun subscribeToContentCards() {
        // The cache is loaded first so stored cards are shown before the refresh requested below
        // can answer.
        loadPromoCardsFromCache()
        setContentCardSubscribers()
    }

    override fun removeContentCardSubscription() {
        removeBrazeSubscribers()
    }

    /**
     * Sets content card and failure subscribers on Braze Events and requests Braze content card refresh
     */
    private fun setContentCardSubscribers() {
        contentCardSubscriber = IEventSubscriber(this::handleContentCardsUpdatedEvent)
        errorSubscriber = IEventSubscriber(this::handleContentCardErrorEvent)
        contentCardSubscriber?.let {
            brazeInstance.subscribeToContentCardsUpdates(it)
        }
        errorSubscriber?.let {
            brazeInstance.subscribeToNetworkFailures(it)
        }
        // The refresh is requested only after both listeners are registered, so neither its cards
        // nor its failure can arrive unheard.
        brazeInstance.requestContentCardsRefresh()
    }

    /**
     * Removes both Content cards and failure subscribers from Braze Events
     */
    private fun removeBrazeSubscribers() {
        brazeInstance.removeSingleSubscription(
            contentCardSubscriber,
            ContentCardsUpdatedEvent::class.java
        )
        brazeInstance.removeSingleSubscription(errorSubscriber, BrazeNetworkFailureEvent::class.java)
    }


    /**
     * Logs a Braze network failure with its response headers and code.
     */
    private fun handleContentCardErrorEvent(event: BrazeNetworkFailureEvent) {
        val responseHeaders = event.responseHeaders
        val responseCode = event.responseCode
        Madera.e(
            TAG,
            "Error loading content cards with request $responseHeaders and code $responseCode"
        )
    }

    /**
     * Publishes the promo cards already in the Braze cache, pinned cards first.
     */
    private fun loadPromoCardsFromCache() {
        val promoCards = brazeInstance.getCachedContentCards().orEmpty().mapToPromoCard()
        // Pinned cards come first, because true ranks above false in descending order, then cards
        // sort by ascending createdDate. For example, pinned at 5, unpinned at 1 and pinned at 2
        // become pinned 2, pinned 5, unpinned 1.
        val sortedPromoCards = promoCards.sortedWith(compareByDescending<PromoCard> { it.isPinned }
            .thenBy { it.createdDate }).toImmutableList()
        _contentCardStateFlow.update { state ->  state.copy(cards = sortedPromoCards)}
    }

    /**
     * Event when new Braze cards are received from server.
     * @param event The event with the card information
     */
    private fun handleContentCardsUpdatedEvent(event: ContentCardsUpdatedEvent) {
        // Goes through the default Braze update handler, then the same mapping and sort as the
        // cache path, so both sources publish in the same order.
        val promoCards = DefaultContentCardsUpdateHandler().handleCardUpdate(event).mapToPromoCard()
        val sortedPromoCards = promoCards.sortedWith(compareByDescending<PromoCard> { it.isPinned }
            .thenBy { it.createdDate }).toImmutableList()
        // copy keeps every other ContentCardState field and swaps only the cards.
        _contentCardStateFlow.update { state ->  state.copy(cards = sortedPromoCards)}
    }

    private companion object {
        private const val TAG = "BrazeContentCardUseCase"
    }
}
