/*
 * Renders the loaded checkout estimate: an optional promo picker bottom sheet, then a column with
 * the promo picker cell, a divider, an add-promo-code cell and the expanded estimate items. It
 * draws nothing unless the estimate is Data. The caller owns the sheet's visibility. The cell
 * opens it through setPromoPickerBottomSheetVisibility(true), and selecting or dismissing closes
 * it through the same callback, so promoPickerVisible must be fed back from that state. Analytics
 * callbacks fire when the cell is shown, when the sheet is opened and when it is dismissed.
 */
package com.nortavo.neighborfavor.feature.order.review

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brivodor.delivery.shared.design.systems.components.favor.cell.composables.ComposableFavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.listeners.FavorCellClickListener
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ClickAction
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.FavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.MainContentOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.TitleOptions
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space1
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.favor.api.models.warning.Announcement
import com.nortavo.neighborfavor.features.checkout.ui.api.EstimateState
import com.nortavo.neighborfavor.features.promo.components.PromoPicker
import com.nortavo.neighborfavor.features.promo.components.PromoPickerCell
import com.nortavo.neighborfavor.features.promo.data.api.PromoPickerCellState

@Composable
fun EstimateLoaded(
    estimate: EstimateState,
    promoPickerVisible: Boolean,
    onAddCodeClicked: () -> Unit,
    onPromotionSelected: (String) -> Unit,
    setPromoPickerBottomSheetVisibility: (Boolean) -> Unit,
    sendPromoOpenedSegmentEvent: () -> Unit,
    sendPromoPickerDismissedEvent: () -> Unit,
    onPromoPickerCellShown: () -> Unit,
    modifier: Modifier = Modifier,
    onToolTipPress: (tipId: String, announcement: Announcement) -> Unit
) {
    // Loading and other non-Data states return early, and the property reads below rely on this
    // smart cast.
    if (estimate !is EstimateState.Data) {
        return
    }

    // A Disabled picker state skips both the sheet and the shown event, while the cell in the
    // column is still composed with that state.
    if (estimate.promoPickerCellState != PromoPickerCellState.Disabled) {
        // Keyed on Unit, so the shown callback runs once when this branch enters composition, not
        // on every recomposition. It runs again if the state becomes Disabled and later leaves it.
        LaunchedEffect(Unit) {
            onPromoPickerCellShown()
        }
        // A null selected id is passed as an empty string. Choosing a promotion reports it before
        // closing the sheet, and dismissing closes the sheet before sending the dismissed event.
        PromoPicker(
            selectedPromotionId = estimate.selectedPromotionId.orEmpty(),
            isVisible = promoPickerVisible,
            promoPickerCellState = estimate.promoPickerCellState,
            onPromoSelected = {
                onPromotionSelected(it)
                setPromoPickerBottomSheetVisibility(false)
            },
            onDismiss = {
                setPromoPickerBottomSheetVisibility(false)
                sendPromoPickerDismissedEvent()
            }
        )
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PromoPickerCell(
            state = estimate.promoPickerCellState,
            onClick = {
                setPromoPickerBottomSheetVisibility(true)
                sendPromoOpenedSegmentEvent()
            }
        )

        HorizontalDivider(
            modifier = Modifier.padding(start = space16, end = space16),
            thickness = space1,
            color = Theme.colors.foregroundTint
        )

        // Tapping this cell only calls onAddCodeClicked. The listener's two arguments, including
        // the promotions click action, are ignored.
        ComposableFavorCell(
            FavorCell(mainContentOptions = MainContentOptions(
                titleOptions = TitleOptions(
                    title = stringResource(id = R.string.add_promo_code),
                    color = Theme.colors.bluePrimary,
                    style = Theme.typography.h5
                )
            ), clickAction = ClickAction("promotions")),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            FavorCellClickListener { _, _ ->
                onAddCodeClicked()
            }
        )

        // Tooltip presses on estimate items are passed straight through to the caller's
        // onToolTipPress.
        ExpandedEstimateContent(
            estimateItems = estimate.estimateItems,
            disclaimer = estimate.disclaimer,
            modifier = Modifier.testId("checkout_quote"),
            onToolTipPress = onToolTipPress
        )
    }
}
