/*
 * Models the closed set of actions for the cwe UI: data objects carry nothing, and data classes
 * carry the values a handler needs. Because the class is sealed, a `when` over CweAction can be
 * exhaustive, so every such `when` without an else branch must handle any new subtype. Data
 * objects are singletons, while data classes are equal when their properties are equal, so
 * repeated actions with the same payload compare equal.
 */
package com.nortavo.neighborfavor.features.cwe.ui.impl.models

import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ClickAction
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutContentAction
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutContentDisplay
import com.nortavo.neighborfavor.features.cwe.data.api.models.BottomSheetPosition
import com.nortavo.neighborfavor.features.tip.ui.api.model.TipSelectedEvent

internal sealed class CweAction {
    internal data object OnCloseClicked : CweAction()

    /**
     * The three values travel together; nothing here checks that remainingSeconds is non-negative
     * or that collectionId refers to anything.
     */
    internal data class OnMmoPromoClicked(
        val collectionId: Int,
        val remainingSeconds: Long,
        val component: MmoPromoComponent,
    ) : CweAction()

    /**
     * Carries the same BottomSheetPosition payload as OnBottomSheetAutoAdjusted; having two
     * subtypes lets a handler tell a position the user set from one applied automatically.
     */
    internal data class OnBottomSheetPositionedByUser(
        val position: BottomSheetPosition
    ) : CweAction()

    internal data class OnBottomSheetAutoAdjusted(
        val position: BottomSheetPosition
    ) : CweAction()

    internal data class OnFavorCellClicked(
        val clickAction: ClickAction
    ) : CweAction()

    internal data object OnDismissAlertDialog : CweAction()
    internal data class OnFavorTabSelected(val index: Int) : CweAction()
    internal data object OnTryAgainClicked : CweAction()

    internal data object OnHelpClicked : CweAction()

    internal data object OnDismissErrorDialog : CweAction()

    internal data object OnAddPromoCodePress : CweAction()

    internal data object OnMapMoved : CweAction()

    internal data object OnMapAutoFocusClicked : CweAction()

    internal data class OnViewReceiptPress(val display: CheckoutContentDisplay) : CweAction()
    internal data object OnDismissNotificationPermissionWarning : CweAction()
    internal data object OnEnableNotificationsClicked : CweAction()

    internal data class OnTipSelected(val tipSelectedEvent: TipSelectedEvent) : CweAction()
    internal data object OnTipWarningDismissed : CweAction()
    internal data object OnTipWarningConfirmed : CweAction()

    internal data object OnCtaReviewClicked : CweAction()

    internal data object OnCtaBrowseClicked : CweAction()

    internal data object OnCtaReOrderClicked : CweAction()

    internal data object OnCtaTryAgainClicked : CweAction()

    internal data class OnTooltipPressed(
        val checkoutContentAction: CheckoutContentAction
    ) : CweAction()

    internal data object OnCtaPayFavorClicked : CweAction()
}
