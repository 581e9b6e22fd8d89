/*
 * Renders a merchant header and owns the local state that decides which bottom sheets appear over
 * it. MerchantHeaderContent keeps two remembered values, a selected scheduling option and a
 * location-sheet flag. It hands MerchantHeaderColumn callbacks that set them, and that column
 * draws the name, details and extra content. In the same composition it then shows the location
 * sheet when that flag is set. It also routes the selected option to either the recurring sheet or
 * the schedule-order sheet, and dismissing either sheet resets the state that opened it.
 */
package com.nortavo.neighborfavor.features.merchant.header.ui.impl

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.features.merchant.header.data.api.DeliveryFeeState
import com.nortavo.neighborfavor.features.merchant.header.data.api.DeliveryTimeState
import com.nortavo.neighborfavor.features.merchant.header.data.api.HeaderHighlightUiModel
import com.nortavo.neighborfavor.features.merchant.header.data.api.LocationContentState
import com.nortavo.neighborfavor.features.merchant.header.data.api.MerchantHeaderState
import com.nortavo.neighborfavor.features.merchant.header.data.api.SchedulingOption
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.SchedulingOptionState
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.view.SetSchedulingOptionBottomSheet
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderBottomSheet
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId

import java.util.Locale

import kotlinx.collections.immutable.persistentListOf

/**
 * Merchant header with the location picker sheet and the scheduling option sheets.
 */
@Composable
fun MerchantHeaderContent(
    merchantHeaderState: MerchantHeaderState.Content,
    onLocationDrawerOpened: () -> Unit,
    onClickLocation: (String) -> Unit,
    modifier: Modifier = Modifier,
    isLocationDisabled: Boolean = false,
    extraContent: (@Composable () -> Unit)? = null,
) {
    val locationContent = merchantHeaderState.locationContent
    val deliveryFeeContent = merchantHeaderState.deliveryFeeContent
    val deliveryTimeContent = merchantHeaderState.deliveryTimeContent
    // Sheet state for the location picker only; skipPartiallyExpanded = false lets it rest
    // half-open, unlike the schedule sheet further down.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = false,
    )
    // Null means no scheduling sheet is composed; it is set by onSyncSchedulingOption and cleared
    // by the scheduling sheet's dismiss callback.
    val selectedSchedulingOption = remember { mutableStateOf<SchedulingOption?>(null) }
    val isLocationSheetVisible = remember { mutableStateOf(false) }
    val headerImageConfig = merchantHeaderState.headerImageConfig
    // A missing image config counts as not hiding, so the name is shown whenever the location
    // content supplies one.
    val hideMerchantName = headerImageConfig?.hideLocationName ?: false

    // Reads the option from the delivery time state current at click time; if that state is not
    // Content the value becomes null and no sheet opens.
    val onSyncSchedulingOption = {
        selectedSchedulingOption.value = (deliveryTimeContent as? DeliveryTimeState.Content)?.schedulingOption
    }

    // With isLocationDisabled set, the click neither opens the sheet nor calls
    // onLocationDrawerOpened.
    val onOpenLocations = {
        if (!isLocationDisabled) {
            isLocationSheetVisible.value = true
            onLocationDrawerOpened.invoke()
        }
    }

    val headerHighlight = merchantHeaderState.headerHighlight

    MerchantHeaderColumn(
        locationContent = locationContent,
        deliveryFeeContent = deliveryFeeContent,
        deliveryTimeContent = deliveryTimeContent,
        headerHighlight = headerHighlight,
        onSyncSchedulingOption = onSyncSchedulingOption,
        onOpenLocations = onOpenLocations,
        modifier = modifier,
        isLocationDisabled = isLocationDisabled,
        showMerchantName = !hideMerchantName,
        extraContent = extraContent
    )

    // Any non-Content location state yields an empty list, which keeps the sheet below from
    // composing.
    val relatedLocations = (locationContent as? LocationContentState.Content)?.relatedLocations ?: persistentListOf()

    // Both conditions are needed; if the flag is set while the list is empty, the flag stays set
    // and the sheet appears once related locations arrive.
    if (isLocationSheetVisible.value && relatedLocations.isNotEmpty()) {
        ChooseLocationBottomSheet(
            locations = relatedLocations,
            sheetState = sheetState,
            onDismissBottomSheet = { isLocationSheetVisible.value = false },
            onClickLocation = {
                onClickLocation.invoke(it)
                isLocationSheetVisible.value = false
            },
        )
    }

    // Composed on every recomposition while delivery time is Content; the helper draws nothing
    // until an option has been selected.
    if (deliveryTimeContent is DeliveryTimeState.Content) {
        SetSchedulingOptionBottomSheet(
            option = selectedSchedulingOption.value,
            merchantId = deliveryTimeContent.merchantId,
            eta = deliveryTimeContent.eta,
        ) {
            // Resetting to null removes whichever scheduling sheet was showing, so the next
            // schedule click opens it again.
            selectedSchedulingOption.value = null
        }
    }
}

@Composable
private fun MerchantHeaderColumn(
    locationContent: LocationContentState,
    deliveryFeeContent: DeliveryFeeState,
    deliveryTimeContent: DeliveryTimeState,
    headerHighlight: HeaderHighlightUiModel?,
    onSyncSchedulingOption: () -> Unit,
    onOpenLocations: () -> Unit,
    modifier: Modifier = Modifier,
    isLocationDisabled: Boolean = false,
    showMerchantName: Boolean = false,
    extraContent: (@Composable () -> Unit)? = null,
) {
    // Both stay null unless the location is Content; address may also be null within Content.
    val merchantName = (locationContent as? LocationContentState.Content)?.merchantName
    val address = (locationContent as? LocationContentState.Content)?.address
    Column(
        modifier = modifier.background(Theme.colors.backgroundRaised)
    ) {
        // Requires a non-null name even when showing is allowed, so a loading location shows no
        // title.
        if (showMerchantName && merchantName != null) {
            MerchantNameComponent(
                merchantName = merchantName,
                address = address
            )
        }

        // details are shown only for a loaded location without a custom delivery fee
        if (locationContent is LocationContentState.Content && deliveryFeeContent !is DeliveryFeeState.Custom) {
            // For example, a Content location with a Custom fee skips this block, leaving only the
            // name and extra content.
            MerchantDetails(
                locationContent = locationContent,
                deliveryFeeContent = deliveryFeeContent,
                deliveryTimeContent = deliveryTimeContent,
                headerHighlightUiModel = headerHighlight,
                onScheduleClick = onSyncSchedulingOption,
                onLocationClick = onOpenLocations,
            )
        }
        // Drawn last and independently of the details condition, so it appears even when details
        // are hidden.
        extraContent?.invoke()
    }
}

@Composable
fun MerchantNameComponent(
    merchantName: String,
    address: String?,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = merchantName.uppercase(Locale.ROOT),
            modifier = Modifier
                .padding(
                    start = space24,
                    top = space16,
                )
                .testId("Merchant_name_title"),
            style = Theme.typography.h3Brand.copy(
                color = Theme.colors.foregroundPrimary,
            ),
        )

        // The address text itself is never drawn here; a null address only switches on the
        // custom-favor caption below the name.
        if (address == null) {
            Text(
                text = stringModel(R.string.this_is_a_custom_favor).asString(),
                modifier = Modifier.padding(
                    horizontal = space24,
                    vertical = space8,
                ),
                style = Theme.typography.body.copy(
                    color = Theme.colors.foregroundSecondary,
                ),
            )
        }
    }
}

@Composable
private fun SetSchedulingOptionBottomSheet(
    option: SchedulingOption?,
    merchantId: String,
    eta: String,
    onDismiss: () -> Unit,
) {
    when (option) {
        // Passing SchedulingOptionState.Show() selects the imported overload of this name, because
        // the private one takes a SchedulingOption? first.
        SchedulingOption.RECURRING -> SetSchedulingOptionBottomSheet(
            SchedulingOptionState.Show(),
            merchantId,
            eta,
            onDismiss,
        )

        SchedulingOption.SCHEDULE -> MerchantHeaderScheduleBottomSheet(
            merchantId = merchantId,
            eta = eta,
            onDismiss = onDismiss,
        )

        // Null and NONE both compose nothing, which is how a cleared selection hides the sheet.
        null, SchedulingOption.NONE -> Unit
    }
}

@Composable
private fun MerchantHeaderScheduleBottomSheet(
    merchantId: String,
    eta: String,
    onDismiss: () -> Unit,
) {
    // Skipping the partial state means this sheet moves only between hidden and fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val screenId = AnalyticsScreenId.MENU
    ScheduleOrderBottomSheet(
        merchantId = merchantId,
        eta = eta,
        screenId = screenId,
        sheetState = sheetState,
        onSheetClosed = { CoroutineScopeX.launch(scope) { sheetState.hide() }.invokeOnCompletion { if (!sheetState.isVisible) onDismiss() } },
        onDismiss = onDismiss,
    )
}
