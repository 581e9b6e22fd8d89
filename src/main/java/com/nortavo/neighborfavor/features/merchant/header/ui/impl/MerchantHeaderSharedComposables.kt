/*
 * Draws the merchant header card: a location row with an optional highlight banner, a divider,
 * then a row holding the delivery fee cell and the ETA cell. The outer MerchantDetails feeds
 * location data to the row overload and passes fee and time states to DeliveryDetails, which picks
 * a fee cell and crossfades the ETA between a skeleton and EtaDetails. EtaDetails hands off to
 * EtaContentBox, which shows static texts or AnimatedEtaDetails, whose slides come from
 * etaTransition. The hasAnimated flag lives in DeliveryDetails and is set by AnimatedEtaDetails'
 * completion callback, so the ETA/schedule rotation is not replayed while DeliveryDetails stays in
 * composition.
 */
package com.nortavo.neighborfavor.features.merchant.header.ui.impl

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space12
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.features.merchant.header.data.api.ContentState
import com.nortavo.neighborfavor.features.merchant.header.data.api.DeliveryFeeState
import com.nortavo.neighborfavor.features.merchant.header.data.api.DeliveryTimeState
import com.nortavo.neighborfavor.features.merchant.header.data.api.HeaderHighlightUiModel
import com.nortavo.neighborfavor.features.merchant.header.data.api.LocationContentState
import com.nortavo.neighborfavor.features.merchant.header.data.api.MerchantStatus

import kotlinx.coroutines.delay

/**
 * Bar widths for the skeleton cells; the ETA and fee cells swap their title and subtitle widths.
 */
private val EtaLoadingTitleWidth = 72.dp
private val EtaLoadingSubtitleWidth = 56.dp
private val FeeLoadingTitleWidth = 56.dp
private val FeeLoadingSubtitleWidth = 72.dp

/**
 * Card entry point; padding is applied before background, so the recessed rounded background is
 * drawn inside the 24/16 inset rather than under it.
 */
@Composable
internal fun MerchantDetails(
    locationContent: LocationContentState.Content,
    deliveryFeeContent: DeliveryFeeState,
    deliveryTimeContent: DeliveryTimeState,
    headerHighlightUiModel: HeaderHighlightUiModel?,
    onScheduleClick: () -> Unit,
    onLocationClick: () -> Unit,
    modifier: Modifier = Modifier,
    isGoogleMapNavigationEnabled: Boolean = false
) {
    Column(
        modifier = modifier
            .padding(horizontal = space24, vertical = space16)
            .background(
                color = Theme.colors.backgroundRecessed,
                shape = RoundedCornerShape(space16)
            )
    ) {
        // The banner needs both a highlight model and at least one related location; a model with
        // no related locations is ignored.
        val showUnavailableMerchantBanner =
            headerHighlightUiModel != null &&
                locationContent.relatedLocations.isNotEmpty()
        if (showUnavailableMerchantBanner) {
            // The smart cast on headerHighlightUiModel holds because the null check sits in the
            // same condition; dark theme takes darkColor, otherwise color.
            HeaderHighlightBanner(
                headerHighlightUiModel.text,
                if (Theme.isDarkTheme) {
                    headerHighlightUiModel.darkColor
                } else {
                    headerHighlightUiModel.color
                }
            )
        }

        // A null address falls back to merchantName; the caret needs related locations and the
        // Google Map navigation flag off, though onLocationClick stays attached either way.
        MerchantDetails(
            title = locationContent.address ?: locationContent.merchantName,
            model = locationContent.merchantStatusMessage,
            merchantStatus = locationContent.merchantStatus,
            onClick = onLocationClick,
            shouldAllowOtherLocations = locationContent.relatedLocations.isNotEmpty() && !isGoogleMapNavigationEnabled
        )
        // Separates the location row from the fee/ETA row.
        HorizontalDivider(color = Theme.colors.foregroundTint)
        DeliveryDetails(
            deliveryFeeContent = deliveryFeeContent,
            deliveryTimeState = deliveryTimeContent,
            onScheduleClick = onScheduleClick
        )
    }
}

/**
 * Location row; the whole row is clickable whether or not the caret shows, and the default onClick
 * does nothing.
 */
@Composable
internal fun MerchantDetails(
    title: String,
    model: StringModel?,
    merchantStatus: MerchantStatus,
    shouldAllowOtherLocations: Boolean,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = space8)
            .clickable(onClick = onClick)
            .testId("Menu_Merchant_Details_Title"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.menu_pin_twotone),
            contentDescription = null,
            tint = Theme.colors.bluePrimary,
            modifier = Modifier.padding(horizontal = space12, vertical = space8)
        )
        // weight(1f) gives the text column all width left after the pin icon, which keeps the
        // optional caret pinned to the end.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(end = space16)
                .weight(1f)
        ) {
            Text(
                text = title,
                modifier = Modifier
                    .padding(end = space16)
                    .testId("Merchant_status_title"),
                style = Theme.typography.bodyBold,
                fontWeight = FontWeight.SemiBold,
                maxLines = 2
            )
            // A null model or one that resolves to an empty string skips the status line entirely.
            val modelString = model?.asString()
            if (modelString?.isNotEmpty() == true) {
                Text(
                    text = modelString,
                    modifier = Modifier,
                    style = Theme.typography.captionBold,
                    color = when (merchantStatus) {
                        MerchantStatus.OPEN -> Theme.colors.foregroundSecondary
                        MerchantStatus.WARNING -> Theme.colors.orangePrimary
                        MerchantStatus.CURRENTLY_UNAVAILABLE -> Theme.colors.redPrimary
                    },
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
        // Caret hint that more locations can be picked; it has a content description, unlike the
        // decorative pin.
        if (shouldAllowOtherLocations) {
            Image(
                modifier = Modifier
                    .padding(end = space12)
                    .size(space24),
                painter = painterResource(R.drawable.ic_caret_right_blue),
                contentDescription = stringResource(R.string.start_choose_location)
            )
        }
    }
}

/**
 * Fee and ETA row; owns the animation-done flag and the last loaded ETA so both outlive reloads of
 * the ETA cell.
 */
@Composable
internal fun DeliveryDetails(
    deliveryFeeContent: DeliveryFeeState,
    deliveryTimeState: DeliveryTimeState,
    onScheduleClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Kept here rather than in AnimatedEtaDetails so it survives the ETA subtree being dropped
    // when the state goes Loading and back; once true the rotation does not restart.
    var hasAnimated by remember { mutableStateOf(false) }

    // Holds the latest loaded ETA content; a newer one is stored after composition
    var deliveryTimeContent by remember {
        // Starts as null when the first state is not Content, so the loaded branch cannot render
        // until a Content arrives.
        mutableStateOf(deliveryTimeState as? DeliveryTimeState.Content)
    }
    val isDeliveryTimeLoaded = deliveryTimeState is DeliveryTimeState.Content
    // Identity check, so an equal but new Content instance still replaces the stored one; the
    // write runs in SideEffect after composition commits.
    if (isDeliveryTimeLoaded && deliveryTimeContent !== deliveryTimeState) {
        // Because the stored value lags, the Crossfade's fading-out loaded branch keeps drawing
        // old content: e.g. Content A then Loading leaves A stored while the skeleton fades in.
        SideEffect {
            deliveryTimeContent = deliveryTimeState as DeliveryTimeState.Content
        }
    }

    // IntrinsicSize.Min bounds the row height so the vertical dividers inside the ETA cells
    // stretch to the row height instead of measuring unbounded.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = space8, bottom = space8)
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Error and Custom draw nothing, leaving the whole row to the ETA cell.
        when (deliveryFeeContent) {
            is DeliveryFeeState.Content -> {
                DeliveryFeeDetails(deliveryFeeContent)
            }
            is DeliveryFeeState.Loading -> DeliveryFeeLoadingCell()

            is DeliveryFeeState.Error, is DeliveryFeeState.Custom -> Unit
        }

        // Keyed only on the loaded flag, so swapping one Content for another recomposes in place
        // without a crossfade; only Loading to Content and back fades over 250 ms.
        Crossfade(
            targetState = isDeliveryTimeLoaded,
            animationSpec = tween(durationMillis = 250),
            label = "EtaCellFade"
        ) { isLoaded ->
            val currentContent = deliveryTimeContent
            // currentContent is null only before any Content has been stored, in which case the
            // skeleton shows even while isLoaded is true.
            if (isLoaded && currentContent != null) {
                val canSchedule = currentContent.schedulingOption.canSchedule
                val isMerchantClosed = currentContent.isMerchantClosed

                // A closed merchant that cannot schedule renders an empty loaded cell; open
                // merchants, or closed ones with scheduling, show EtaDetails.
                if (canSchedule || !isMerchantClosed) {
                    EtaDetails(
                        deliveryTimeState = currentContent,
                        hasAnimated = hasAnimated,
                        onAnimationComplete = { hasAnimated = true },
                        onScheduleClick = onScheduleClick
                    )
                }
            } else {
                EtaLoadingCell()
            }
        }
    }
}

/**
 * Fee cell; shows the base fee alone, or the base struck through followed by an override fee.
 */
@Composable
internal fun DeliveryFeeDetails(
    deliveryFeeContent: DeliveryFeeState.Content,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.bag_twotone),
            contentDescription = null,
            tint = Theme.colors.bluePrimary,
            modifier = Modifier.padding(horizontal = space12, vertical = space8)
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // let returns the Text's Unit, which is non-null, so the run branch is reached
                // only when overrideDeliveryFee is null.
                deliveryFeeContent.overrideDeliveryFee?.let { overrideDeliveryFee ->
                    val baseDeliveryFee = deliveryFeeContent.baseDeliveryFee
                    Text(
                        text = baseDeliveryFee,
                        style = Theme.typography.bodyBold.copy(
                            color = Theme.colors.foregroundDisabledOpaque,
                            textDecoration = TextDecoration.LineThrough
                        ),
                        fontWeight = FontWeight.SemiBold
                    )
                    // The override fee is green for non-Gold users and primary foreground when
                    // isFavorGold.
                    Text(
                        text = overrideDeliveryFee,
                        style = Theme.typography.bodyBold.copy(
                            color = if (deliveryFeeContent.isFavorGold) {
                                Theme.colors.foregroundPrimary
                            } else {
                                Theme.colors.greenPrimary
                            }
                        ),
                        modifier = Modifier.padding(start = space4),
                        fontWeight = FontWeight.SemiBold
                    )
                } ?: run {
                    Text(
                        text = deliveryFeeContent.baseDeliveryFee,
                        style = Theme.typography.bodyBold,
                        fontWeight = FontWeight.SemiBold

                    )
                }
                // The Gold tag follows whichever fee text was drawn.
                if (deliveryFeeContent.isFavorGold) {
                    Image(
                        painter = painterResource(R.drawable.gold_tag),
                        contentDescription = stringResource(R.string.discover_favor_gold),
                        modifier = Modifier
                            .padding(horizontal = space4)
                    )
                }
            }
            // movMessage replaces the generic delivery-fee caption when present.
            Text(
                text = deliveryFeeContent.movMessage ?: stringResource(R.string.delivery_fee),
                style = Theme.typography.captionBold,
                color = Theme.colors.foregroundSecondary
            )
        }
    }
}

/**
 * ETA cell; canSchedule decides both whether the row is clickable and whether the caret shows.
 */
@Composable
internal fun EtaDetails(
    deliveryTimeState: DeliveryTimeState.Content,
    hasAnimated: Boolean,
    onAnimationComplete: () -> Unit,
    onScheduleClick: () -> Unit,
    modifier: Modifier = Modifier

) {
    val etaTitle = deliveryTimeState.etaTitle.asString()
    val etaDescription = deliveryTimeState.etaDescription.asString()
    // Also drives the text padding: 8 when the caret follows, 12 when it is absent.
    val enabled = deliveryTimeState.schedulingOption.canSchedule
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                enabled = enabled,
                onClick = onScheduleClick
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End
    ) {
        // Separates this cell from the fee cell; its height comes from the parent's intrinsic
        // bound.
        VerticalDivider(
            color = Theme.colors.foregroundTint,
            modifier = Modifier.padding(space8)
        )
        // weight(1f, false) caps the box at the remaining width without forcing it to fill, so
        // Arrangement.End can push it right.
        EtaContentBox(
            title = etaTitle,
            description = etaDescription,
            content = deliveryTimeState,
            hasAnimated = hasAnimated,
            onAnimationComplete = onAnimationComplete,
            modifier = Modifier
                .padding(horizontal = if (enabled) space8 else space12)
                .weight(1f, false)
        )
        if (enabled) {
            Image(
                modifier = Modifier
                    .padding(end = space12)
                    .size(space24),
                painter = painterResource(R.drawable.ic_caret_right_blue),
                contentDescription = null
            )
        }
    }
}

/**
 * Fee skeleton mirroring DeliveryFeeDetails: same icon and paddings, with two tinted bars standing
 * in for the fee and caption lines.
 */
@Composable
internal fun DeliveryFeeLoadingCell(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.testId("Delivery_fee_loading_cell"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.bag_twotone),
            contentDescription = null,
            tint = Theme.colors.foregroundTintOpaque,
            modifier = Modifier.padding(horizontal = space12, vertical = space8)
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(space4)
        ) {
            Box(
                modifier = Modifier
                    .height(space12)
                    .width(FeeLoadingTitleWidth)
                    .background(
                        color = Theme.colors.foregroundTintOpaque,
                        shape = RoundedCornerShape(space4)
                    )
            )
            Box(
                modifier = Modifier
                    .height(space8)
                    .width(FeeLoadingSubtitleWidth)
                    .background(
                        color = Theme.colors.foregroundTintOpaque,
                        shape = RoundedCornerShape(space4)
                    )
            )
        }
    }
}

/**
 * ETA skeleton mirroring EtaDetails' divider, padding and weight so the swap in the Crossfade
 * keeps the same alignment.
 */
@Composable
internal fun EtaLoadingCell(
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .testId("Eta_loading_cell"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End
    ) {
        VerticalDivider(
            color = Theme.colors.foregroundTint,
            modifier = Modifier.padding(space8)
        )
        Column(
            modifier = Modifier
                .padding(horizontal = space8)
                .weight(1f, false),
            verticalArrangement = Arrangement.spacedBy(space4)
        ) {
            Box(
                modifier = Modifier
                    .height(space12)
                    .width(EtaLoadingTitleWidth)
                    .background(
                        color = Theme.colors.foregroundTintOpaque,
                        shape = RoundedCornerShape(space4)
                    )
            )
            Box(
                modifier = Modifier
                    .height(space8)
                    .width(EtaLoadingSubtitleWidth)
                    .background(
                        color = Theme.colors.foregroundTintOpaque,
                        shape = RoundedCornerShape(space4)
                    )
            )
        }
    }
}

/**
 * Chooses between the rotating ETA/schedule texts and plain ETA texts.
 */
@Composable
private fun EtaContentBox(
    title: String,
    description: String,
    content: DeliveryTimeState.Content,
    hasAnimated: Boolean,
    onAnimationComplete: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Rotation needs an open merchant, a content that asks for animation, and scheduling enabled.
    val shouldShowAnimation =
        !content.isMerchantClosed && content.shouldAnimate && content.schedulingOption.canSchedule
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // key drops the subtree when the flag flips, so remembered rotation state and measured
        // size are discarded and restart fresh on re-entry.
        key(shouldShowAnimation) {
            if (shouldShowAnimation) {
                AnimatedEtaDetails(
                    etaTitle = title,
                    etaDescription = description,
                    hasAnimated = hasAnimated,
                    onAnimationComplete = onAnimationComplete
                )
            } else {
                // Static texts: title limited to one line, description to two, both ellipsized.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = title,
                        style = Theme.typography.bodyBold,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Text(
                        text = description,
                        style = Theme.typography.captionBold,
                        color = Theme.colors.foregroundSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
            }
        }
    }
}

/**
 * Alternates the ETA texts with a schedule prompt, then reports completion through
 * onAnimationComplete.
 */
@Composable
internal fun AnimatedEtaDetails(
    etaTitle: String,
    etaDescription: String,
    hasAnimated: Boolean,
    modifier: Modifier = Modifier,
    onAnimationComplete: () -> Unit
) {
    val schedule = stringResource(R.string.schedule)
    val thisFavor = stringResource(R.string.this_favor)

    // Four toggles at 2000 ms each: ETA to schedule to ETA to schedule to ETA, so the text ends
    // back on the ETA about 8 s after entry.
    val animationDelay = 2000L
    val totalAnimationCount = 4

    // Starts at ETA, so the first layout, and therefore the measured size, comes from the ETA
    // texts.
    var contentState by remember { mutableStateOf(ContentState.ETA) }
    var etaDetailsSize by remember { mutableStateOf(IntSize.Zero) }

    // Keyed on hasAnimated: once the callback sets it true the effect restarts and exits at once,
    // leaving the text on ETA.
    LaunchedEffect(hasAnimated) {
        if (hasAnimated) return@LaunchedEffect

        // If this leaves composition mid-loop the coroutine is cancelled before
        // onAnimationComplete, so hasAnimated stays false and the next entry replays the full
        // rotation.
        for (i in 0 until totalAnimationCount) {
            delay(animationDelay)
            contentState = if (contentState == ContentState.ETA) {
                ContentState.SCHEDULE_THIS
            } else {
                ContentState.ETA
            }
        }
        onAnimationComplete()
    }

    // Once measured, the size is fixed so switching texts does not resize the box
    val updateModifier = with(LocalDensity.current) {
        // Until the first layout reports a non-zero size the box wraps its content; after that the
        // schedule texts lay out within the ETA's width and height, ellipsizing if longer.
        if (etaDetailsSize != IntSize.Zero) {
            modifier.size(width = etaDetailsSize.width.toDp(), height = etaDetailsSize.height.toDp())
        } else {
            modifier.onGloballyPositioned { etaDetailsSize = it.size }
        }
    }

    Box(
        modifier = updateModifier,
        contentAlignment = Alignment.CenterStart
    ) {
        // Moving to SCHEDULE_THIS slides upward, moving back to ETA slides downward.
        AnimatedContent(
            targetState = contentState,
            transitionSpec = { etaTransition(targetState == ContentState.SCHEDULE_THIS) }
        ) { state ->
            val (title, description) = when (state) {
                // Shows the caller's resolved ETA title and description.
                ContentState.ETA ->
                    etaTitle to etaDescription

                // Shows the schedule prompt from string resources in place of the ETA.
                ContentState.SCHEDULE_THIS ->
                    schedule to thisFavor
            }

            // Same text styles and line limits as the static branch in EtaContentBox, so the
            // rotation does not change the look.
            Column {
                Text(
                    text = title,
                    style = Theme.typography.bodyBold,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    text = description,
                    style = Theme.typography.captionBold,
                    color = Theme.colors.foregroundSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
    }
}

/**
 * Builds the enter/exit pair for the ETA rotation; both slide and fade over 500 ms, well inside
 * the 2000 ms interval.
 */
private fun etaTransition(isTransitioningUp: Boolean): ContentTransform {
    val animationDuration = 500
    val slideAnimation = tween<IntOffset>(animationDuration)

    // Going up, the new content enters from one full height below (offset +fullHeight); going down
    // it enters from above.
    val enterTransition = slideInVertically(animationSpec = slideAnimation) { fullHeight ->
        if (isTransitioningUp) fullHeight else -fullHeight
    } + fadeIn(animationSpec = tween(animationDuration))

    // The old content leaves opposite to the entry, e.g. upward by fullHeight when going up, so
    // the two move together.
    val exitTransition = slideOutVertically(animationSpec = slideAnimation) { fullHeight ->
        if (isTransitioningUp) -fullHeight else fullHeight
    } + fadeOut(animationSpec = tween(animationDuration))

    // Runs enter and exit at the same time as one ContentTransform.
    return enterTransition togetherWith exitTransition
}
