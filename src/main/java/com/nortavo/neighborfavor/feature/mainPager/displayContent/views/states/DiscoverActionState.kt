/*
 * Lists the actions and errors the discover screen can be told to handle, each as one case of a
 * sealed interface, so a `when` over it must cover every case. Some cases carry their data for the
 * receiver, such as a link, an intent, fetched content or an exception.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.views.states

import com.nortavo.neighborfavor.exceptions.DiscoverException
import com.nortavo.neighborfavor.exceptions.UnpaidFavorsException
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.CarouselContent
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

internal sealed interface DiscoverActionState {
    data object Empty : DiscoverActionState

    data object ScrollToTop : DiscoverActionState

    data class MerchantsList(
        val name: String,
        val id: String,
        val url: String,
        val type: Type,
    ) : DiscoverActionState {
        /**
         * Tells the receiver whether the listed merchants came from a cuisine or from a
         * collection.
         */
        enum class Type {
            CUISINE,
            COLLECTION
        }
    }

    data class CategoryFetched(val category: CarouselContent) : DiscoverActionState

    data class ExternalLink(val destination: String) : DiscoverActionState

    // Navigation carried as a deferred intent.
    data class DeferredIntentAction(val intent: DeferredIntent) : DiscoverActionState

    data class UnpaidFavorsError(val exception: UnpaidFavorsException) : DiscoverActionState

    /**
     * The exception is private, so receivers cannot read it; it still counts in this class's
     * equals, hashCode and toString.
     */
    data class BlockingError(private val exception: DiscoverException) : DiscoverActionState

    data class ModalError(val exception: DiscoverException) : DiscoverActionState
}
