/*
 * Draws a vertical stack of call-to-action buttons from a list of CTA items. Each item's type
 * string picks its style, and its id picks what a click does. CtaButtons walks the items and sends
 * "primary" and "secondary" to two private composables that differ only in button colors and test
 * tag. Both route clicks through getCtaClickAction, which maps known ids to a CweAction for
 * onActionHandler. Any other id, or a null one, makes the click do nothing.
 */
package com.nortavo.neighborfavor.features.cwe.ui.impl.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButtonDefaults
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButtonText
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space50
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.CtaItemDto
import com.nortavo.neighborfavor.features.cwe.ui.impl.models.CweAction

import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun CtaButtons(
    ctaItems: ImmutableList<CtaItemDto>,
    onActionHandler: (CweAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The brush fades from transparent at the top to the theme's primary background. endY takes
    // the plain number from 90.dp.value, so the fade ends at y = 90 in the brush's coordinate
    // space.
    Column(
        modifier = modifier
            .defaultMinSize(minHeight = space50)
            .background(
                brush =
                    Brush.verticalGradient(
                        colors =
                            listOf(
                                Color.Transparent,
                                Theme.colors.backgroundPrimary,
                            ),
                        startY = 0f,
                        endY = 90.dp.value,
                    ),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(space16))
        // A spacer comes before every item, including items whose type renders no button. With two
        // items the column starts with three space16 gaps stacked among the buttons.
        ctaItems.forEach { cta ->
            Spacer(modifier = Modifier.height(space16))
            // The match is exact and case-sensitive, so a type such as "Primary" lands in the
            // empty else branch.
            when (cta.type) {
                "primary" -> {
                    PrimaryButton(dto = cta, onActionHandler = onActionHandler)
                }
                "secondary" -> {
                    SecondaryButton(dto = cta, onActionHandler = onActionHandler)
                }
                else -> {}
            }
        }
        // navigationBarsPadding adds the system navigation bar inset beneath the closing spacer,
        // so the last button stays above that bar.
        Box(
            modifier = Modifier
                .navigationBarsPadding()
        ) {
            Spacer(modifier = Modifier.height(space16))
        }
    }
}

@Composable
private fun PrimaryButton(
    dto: CtaItemDto,
    onActionHandler: (CweAction) -> Unit,
) {
    // The click resolves its action from dto.id at the moment of the click. A null result skips
    // onActionHandler entirely, thanks to the safe call.
    FavorButton(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(PaddingValues(horizontal = space16))
                .testId("cwe-cta-primary-button-${dto.id}"),
        onClick = {
            dto.id.getCtaClickAction()?.run(onActionHandler)
        },
        contentPadding = PaddingValues(space16),
        colors = FavorButtonDefaults.buttonColors(),
    ) {
        // The title is uppercased for display, and a null title renders as an empty label.
        FavorButtonText(
            text = dto.title?.uppercase() ?: "",
            fontWeight = FontWeight.ExtraBold,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun SecondaryButton(
    dto: CtaItemDto,
    onActionHandler: (CweAction) -> Unit,
) {
    // This matches PrimaryButton except that it passes explicit theme colors to buttonColors and
    // uses the secondary test tag prefix.
    FavorButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(PaddingValues(horizontal = space16))
            .testId("cwe-cta-secondary-button-${dto.id}"),
        onClick = {
            dto.id.getCtaClickAction()?.run(onActionHandler)
        },
        contentPadding = PaddingValues(space16),
        colors = FavorButtonDefaults.buttonColors(
            Theme.colors.foregroundTint,
            Theme.colors.foregroundPrimary,
        ),
    ) {
        FavorButtonText(
            text = dto.title?.uppercase() ?: "",
            fontWeight = FontWeight.ExtraBold,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * A null receiver matches none of the string branches and returns null, so both button types treat
 * a missing id like an unknown one.
 */
private fun String?.getCtaClickAction(): CweAction? {
    return when (this) {
        "browse-nearby" -> CweAction.OnCtaBrowseClicked
        "reorder" -> CweAction.OnCtaReOrderClicked
        "review-order" -> CweAction.OnCtaReviewClicked
        "complete-payment" -> CweAction.OnCtaPayFavorClicked
        "try-again" -> CweAction.OnCtaTryAgainClicked
        else -> null
    }
}
