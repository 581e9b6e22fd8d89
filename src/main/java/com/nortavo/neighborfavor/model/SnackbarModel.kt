/*
 * Models each kind of snackbar as a closed set of variants, each fixing its own priority number
 * from 1 to 5 and carrying its display data plus click and impression logging callbacks.
 */
package com.nortavo.neighborfavor.model

import com.nortavo.neighborfavor.data.favor.api.models.contact.Contact
import com.nortavo.neighborfavor.features.engagement.data.api.InAppMessage
import java.util.UUID

/**
 * Each instance gets a fresh random id, but the data subclasses' equals and hashCode use only
 * their own constructor properties, so id and priority never affect equality.
 */
sealed class SnackbarModel(
    val id: UUID = UUID.randomUUID(),
    val priority: Int = 5,
    open val logClick: () -> Boolean = { false },
    open val logImpression: () -> Boolean = { false },
) {
    data class Support(
        val cellInfo: CellInfoOld,
        val contact: Contact,
        override val logClick: () -> Boolean,
        override val logImpression: () -> Boolean
    ) : SnackbarModel(priority = 1)

    data class ActiveOrder(
        val cellInfo: CellInfoOld,
        val favorId: String,
        val activeOrderCount: Int,
        override val logClick: () -> Boolean,
        override val logImpression: () -> Boolean
    ) : SnackbarModel(priority = 2)

    data class Promo(
        val cellInfo: CellInfo,
        val deeplink: String?,
        override val logClick: () -> Boolean,
        override val logImpression: () -> Boolean
    ) : SnackbarModel(priority = 3)

    data class Credit(
        val cellInfo: CellInfoOld,
        override val logClick: () -> Boolean,
        override val logImpression: () -> Boolean
    ) : SnackbarModel(priority = 4)

    // Keeps the base defaults: priority 5 and logging callbacks that do nothing and return false.
    data class HebPartnerInfo(
        val hebPartnerMessage: InAppMessage.HebPartnerMessage
    ) : SnackbarModel(priority = 5)

    companion object
}
