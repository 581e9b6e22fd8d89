/*
 * Shows a dismissible warning card driven by a collected banner state, with a small filled arrow
 * drawn above its top edge. AddressWarningBanner collects the ui model's state flow and hands the
 * State, plus callbacks into the ui model, to WarningBanner. WarningBanner reports which alert was
 * shown through a keyed effect, then renders the card only when the state carries warning text.
 * AddressWarningContent builds the text with an optional bold span and places the close button,
 * whose click clears the banner through the ui model.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.views

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space32
import com.brivodor.delivery.shared.design.systems.theme.space50
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.feature.mainPager.displayContent.AddressWarningBannerState
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.address.DiscoverAddressBannerUiModel

/**
 * Subtracts space16 from the top inset, clamped at zero, so an inset smaller than space16 yields
 * 0.dp rather than a negative padding.
 */
fun PaddingValues.calculateTopAddressWarningPadding(): Dp {
    return (calculateTopPadding() - space16).coerceAtLeast(0.dp)
}

@Composable
fun AddressWarningBanner(
    addressWarningBannerUiModel: DiscoverAddressBannerUiModel,
    modifier: Modifier = Modifier
) {
    // The State object, not its value, is passed down, so the value is read inside WarningBanner;
    // collection pauses while the lifecycle is below STARTED.
    val state = addressWarningBannerUiModel.addressWarningBannerState.collectAsStateWithLifecycle()
    WarningBanner(
        state,
        onFarAwayBannerShown = { addressWarningBannerUiModel.onFarAwayBannerShown() },
        onUnqualifiedBannerShown = { addressWarningBannerUiModel.onUnqualifiedBannerShown() },
        modifier = modifier,
        onClose = { addressWarningBannerUiModel.clearAddressBanner() }
    )
}

@Composable
private fun WarningBanner(
    state: State<AddressWarningBannerState>,
    onFarAwayBannerShown: () -> Unit,
    onUnqualifiedBannerShown: () -> Unit,
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    // A null warningText renders nothing, but the effect below still runs for that state, so the
    // shown callbacks depend only on the state's type.
    val warningText = state.value.warningText?.asString()
    val boldText = state.value.boldText
    // The key is the state's value, so this runs when the banner enters composition and again
    // whenever the alert changes, reporting the alert that is current at that moment.
    LaunchedEffect(key1 = state.value) {
        when (state.value) {
            is AddressWarningBannerState.FarAwayAddressAlert -> onFarAwayBannerShown()
            is AddressWarningBannerState.UnqualifiedAddressAlert -> onUnqualifiedBannerShown()
            else -> Unit
        }
    }
    // Everything inside is skipped when warningText is null; the captured warningText is used
    // rather than the lambda parameter.
    warningText?.let {
        Surface(modifier = modifier.fillMaxWidth(), color = Color.Transparent) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    contentAlignment = Alignment.TopStart
                ) {
                    // The arrow is placed first, so the card is drawn over it. The card's top
                    // padding uses the same space_12 dimension as the arrow canvas size, so the
                    // arrow sits just above the card's top edge.
                    AddressWarningBannerTopArrow(visible = true)
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = space32,
                                top = dimensionResource(id = R.dimen.space_12),
                                end = space32,
                                bottom = space32
                            )
                            .clip(RoundedCornerShape(space16))
                            .background(Theme.colors.backgroundRaised),
                        contentAlignment = Alignment.TopCenter
                    ) {
                        // The card Box's scope is passed through so the close button can align
                        // itself against this Box.
                        AddressWarningContent(this, warningText, boldText) { onClose() }
                    }
                }
            }
        }
    }
}

@Composable
private fun AddressWarningBannerTopArrow(modifier: Modifier = Modifier, visible: Boolean = false) {
    // visible defaults to false, so callers must opt in; the only call here passes true.
    if (visible) {
        val arrowColor = Theme.colors.backgroundRaised
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The square canvas is space_12 on each side and is shifted right by space50, placing
            // the arrow toward the card's start edge.
            Canvas(
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.space_12))
                    .align(Alignment.Start)
                    .offset(x = space50)
            ) {
                // Worked example for a 36px canvas: arrowHeight is 9, the arc's circle is centred
                // at (18, 11) with radius 2, and the base runs along y = 36 from x = -9 to x = 45,
                // wider than the canvas by arrowHeight on each side.
                val arrowHeight = size.width * 0.25f
                val radius = 2.0f
                val path = Path().apply {
                    moveTo(size.width / 2f, arrowHeight + radius)
                    // forceMoveTo is false, so a line joins the start point at the circle centre
                    // to the arc's start at angle 0. The 180° sweep then ends on the circle's left
                    // side before the straight edges run down to the base.
                    arcTo(
                        rect = Rect(
                            left = (size.width / 2f) - radius,
                            top = arrowHeight,
                            right = (size.width / 2f) + radius,
                            bottom = arrowHeight + (2f * radius)
                        ),
                        startAngleDegrees = 0f,
                        sweepAngleDegrees = 180f,
                        forceMoveTo = false
                    )
                    lineTo(-arrowHeight, size.width)
                    lineTo(arrowHeight + size.width, size.width)
                    close()
                }
                // Filling with backgroundRaised, the same colour as the card, lets the arrow read
                // as part of the card.
                drawPath(path, color = arrowColor, style = Fill)
            }
        }
    }
}

@Composable
private fun AddressWarningContent(
    scope: BoxScope,
    warningText: String,
    boldText: String?,
    onClose: () -> Unit
) {
    val annotatedString = buildAnnotatedString {
        // Bold styling applies only when boldText is found in warningText. "Not found" (-1) falls
        // through to plain text.
        val indexBoldText = boldText?.let { warningText.indexOf(it).takeIf { it >= 0 } }
        if (boldText != null && indexBoldText != null) {
            // Only the first occurrence is bolded. For example, with warningText "Deliver to Main
            // St only" and boldText "Main St", the index is 11, giving the plain text "Deliver to
            // ", the bold span "Main St" and the plain text " only".
            append(warningText.substring(0, indexBoldText))
            withStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.ExtraBold
                )
            ) {
                append(boldText)
            }
            // boldText is smart-cast to non-null by the check above, so its length is safe to use
            // here.
            append(warningText.substring(indexBoldText + boldText.length))
        } else {
            append(warningText)
        }
    }
    Text(
        modifier = Modifier
            .padding(
                start = space16,
                top = space16,
                end = dimensionResource(id = R.dimen.space_48), // to allow x button inside
                bottom = space16
            )
            .testId("Address_Warning_Text"),
        text = annotatedString,
        color = Theme.colors.foregroundPrimary,
        textAlign = TextAlign.Start,
        style = Theme.typography.title
    )
    // The button is aligned to the centre of the card's end edge. It sits in the space left free
    // by the text's larger end padding, and its click goes straight to onClose.
    IconButton(
        modifier = with(scope) { Modifier.align(Alignment.CenterEnd) }
            .testId("Address_Warning_Close_Button"),
        onClick = onClose,
        content = { Icon(Icons.Filled.Close, null) }
    )
}
