/*
 * Renders the merchant header, crossfading over 250 ms between a loading skeleton and the header
 * content whenever the incoming state switches between loading and content. The latest content
 * state is kept in remembered state and refreshed in a SideEffect after each composition that
 * brings new content. The crossfade draws only from that stored snapshot and never from the raw
 * parameter. A non-content state never overwrites the snapshot, so the outgoing content can still
 * be drawn while it fades out.
 */
package com.nortavo.neighborfavor.features.merchant.header.ui.impl

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.features.merchant.header.data.api.DeliveryFeeState
import com.nortavo.neighborfavor.features.merchant.header.data.api.DeliveryTimeState
import com.nortavo.neighborfavor.features.merchant.header.data.api.LocationContentState
import com.nortavo.neighborfavor.features.merchant.header.data.api.MerchantHeaderConfigState
import com.nortavo.neighborfavor.features.merchant.header.data.api.MerchantHeaderState
import com.nortavo.neighborfavor.features.merchant.header.data.api.MerchantStatus
import com.nortavo.neighborfavor.features.merchant.header.data.api.SchedulingOption
import kotlinx.collections.immutable.persistentListOf

private val baseLocationContentState = LocationContentState.Content(
    merchantName = "Merchant Name",
    address = "123 Main St",
    merchantStatusMessage = stringModel("Open Now"),
    merchantStatus = MerchantStatus.OPEN,
    relatedLocations = persistentListOf()
)
private val baseDeliveryFeeContentState = DeliveryFeeState.Content(
    baseDeliveryFee = "3.95",
)

private val baseDeliveryTimeState = DeliveryTimeState.Content(
    eta = "30 minutes",
    merchantId = "123",
    etaTitle = stringModel("Deliver Now"),
    etaDescription = stringModel("30 minutes"),
    schedulingOption = SchedulingOption.SCHEDULE,
    shouldAnimate = false,
    isMerchantClosed = false,
)
private val baseMerchantHeaderConfigState = MerchantHeaderConfigState()

@Composable
fun MerchantHeaderDetails(
    merchantHeaderState: MerchantHeaderState,
    onClick: () -> Unit = {},
    onValueClick: (String) -> Unit = {},
    enabled: Boolean = false,
    content: (@Composable () -> Unit)? = null,
) {
    val isContent = merchantHeaderState is MerchantHeaderState.Content
    // The initial value is taken only on first composition. It is the first state if that is
    // content, otherwise null until content arrives, and after that only the SideEffect below
    // changes it.
    val lastMerchantHeaderState = remember {
        mutableStateOf(
            merchantHeaderState as? MerchantHeaderState.Content
        )
    }

    // Compares references, so a new but equal content instance is still written, while recomposing
    // with the same instance skips the write.
    if (isContent && lastMerchantHeaderState.value !== merchantHeaderState) {
        // The write waits until this composition is applied, so this frame still shows the old
        // snapshot. Example: loading then content A stores null, then A. The first frame after A
        // arrives shows the skeleton, and the write recomposes it to show A.
        SideEffect {
            // We always secured to be [MerchantHeaderState.Content]
            (merchantHeaderState as MerchantHeaderState.Content).let { state ->
                lastMerchantHeaderState.value = state
            }
        }
    }

    // Keyed only on the loaded flag, so a content update that follows content swaps in place
    // without a fade.
    Crossfade(
        targetState = isContent,
        animationSpec = tween(250),
        label = "MerchantHeaderDetailsFade",
    ) { isLoaded ->
        lastMerchantHeaderState.value?.let { state ->
            if (isLoaded) {
                // enabled is inverted here, so with the default false the location entry is
                // disabled.
                MerchantHeaderContent(
                    merchantHeaderState = state,
                    onLocationDrawerOpened = onClick,
                    onClickLocation = onValueClick,
                    isLocationDisabled = !enabled,
                    extraContent = content,
                )
            } else {
                // Shown while a snapshot exists but the target is loading; the trailing elvis
                // covers the case where no content has been seen yet.
                MerchantHeaderLoadingSkeleton()
            }
        } ?: MerchantHeaderLoadingSkeleton()
    }
}
