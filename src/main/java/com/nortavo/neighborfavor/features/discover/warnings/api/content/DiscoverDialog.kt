/*
 * Lists the dialogs the discover screen can show, each with the data it renders and, for most,
 * callbacks for its action and its dismissal.
 */
package com.nortavo.neighborfavor.features.discover.warnings.api.content

import android.os.Bundle
import com.nortavo.neighborfavor.data.favor.api.models.ContactAlert
import com.nortavo.neighborfavor.data.session.api.models.Market
import com.nortavo.neighborfavor.features.credits.ui.api.ClaimPromoModalData
import com.nortavo.neighborfavor.features.discover.warnings.api.data.Warning
import com.nortavo.neighborfavor.features.engagement.data.api.InAppMessage

sealed interface DiscoverDialog {
    /**
     * The action callback takes a Bundle, unlike the String callbacks of the other dialogs.
     */
    data class AnnouncementDialog(
        val warning: Warning,
        val market: Market?,
        val onActionListener: (Bundle) -> Unit,
        val onDismissListener: () -> Unit,
    ) : DiscoverDialog

    /**
     * Its callbacks are private, so only modalData can be read from outside, though the callbacks
     * still take part in equals and hashCode.
     */
    data class ClaimOfferDialog(
        private val onActionListener: (String) -> Unit,
        private val onDismissListener: () -> Unit,
        val modalData: ClaimPromoModalData,
    ) : DiscoverDialog

    data class ContactDialog(
        val contactAlert: ContactAlert,
        val onActionListener: (String) -> Unit,
        val onDismissListener: () -> Unit,
    ) : DiscoverDialog

    /**
     * A plain object that carries no data or callbacks.
     */
    object RewardDialog : DiscoverDialog

    data class ModalDialog(
        val inAppMessageData: InAppMessage.InAppMessageData,
        val onActionListener: (String) -> Unit,
        val onDismissListener: () -> Unit,
    ) : DiscoverDialog

    /**
     * Only the dismiss callback is private here, while the message data and the action callback
     * stay public.
     */
    data class FullScreenDialog(
        val inAppMessageData: InAppMessage.InAppMessageFullData,
        val onActionListener: (String) -> Unit,
        private val onDismissListener: () -> Unit,
    ) : DiscoverDialog
}
