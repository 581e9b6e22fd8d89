/*
 * Base type for subscription-management sections, where two sections count as equal when their
 * title resource IDs match.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.management

import androidx.annotation.StringRes

open class SubscriptionSection(
    @param:StringRes open val title: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionSection) return false
        return title == other.title
    }

    /**
     * The hash is the title ID itself, so it agrees with equals, which looks only at title.
     */
    override fun hashCode(): Int = title
}
