/*
 * Renders an apology screen from a WeSorryUiState: a close icon at the top, a scrollable middle
 * area with an image, title, body and an optional section of icon cells, then one full-width
 * button per call-to-action below it. WeSorryScreen owns the layout and hands the dto to
 * ScrollableContent. It sends each CTA to PrimaryButton or SecondaryButton according to the CTA's
 * type string. Taps go back up through onCtaClick with the CTA id, plus the collectionId for
 * primary buttons only, and the close icon calls onClose. While isLoading is true, a full-size
 * loader is drawn over the whole screen.
 */
package com.nortavo.neighborfavor.features.make.right.ui.impl

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButtonDefaults
import com.brivodor.delivery.shared.design.systems.components.favor.cell.composables.ComposableFavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.BodyOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.FavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.LeftOption
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.MainContentOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.TitleOptions
import com.brivodor.delivery.shared.design.systems.components.favor.loader.FavorLoader
import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoadingEvent
import com.brivodor.delivery.shared.design.systems.theme.PromotionTheme
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.design.systems.components.verticalFadingEdges
import com.nortavo.neighborfavor.features.make.right.data.api.models.WeSorryCell
import com.nortavo.neighborfavor.features.make.right.data.api.models.WeSorryCta
import com.nortavo.neighborfavor.features.make.right.data.api.models.WeSorryDto

@Composable
internal fun WeSorryScreen(
    uiState: WeSorryUiState,
    modifier: Modifier = Modifier,
    onCtaClick: (String, Int?) -> Unit = { _, _ -> },
    onClose: () -> Unit = {}
) {
    // The dto is read once here and shared by the scrolling content and the CTA loop, so both
    // parts render the same state.
    val dto = uiState.weSorryDto
    // The gradient stays transparent for the first 40% of its length and then fades into the
    // resource color. With no offsets given, linearGradient runs from the top-left corner to the
    // bottom-right corner of the area being drawn.
    val gradient = Brush.linearGradient(
        0.4f to Color.Transparent,
        1.0f to colorResource(R.color.make_right_gradient_bottom)
    )
    // The Box stacks its children, so the loader declared after the Column is drawn on top of it.
    Box {
        PromotionTheme {
            // The theme color is copied into a local value so that the draw lambda below only
            // captures a plain Color.
            val backgroundPrimary = Theme.colors.backgroundPrimary
            // The caller's modifier is applied to this Column, so the testId and sizing attach to
            // the main content and not to the outer Box.
            Column(
                modifier = modifier
                    .testId("we-sorry-screen")
                    .fillMaxSize()
                    .drawBehind {
                        // Order matters here: the solid fill is drawn first and the gradient over
                        // it. Drawing them the other way round would let the opaque fill hide the
                        // gradient.
                        drawRect(color = backgroundPrimary)
                        drawRect(brush = gradient)
                    }
                    .safeDrawingPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CloseButton(
                    Modifier
                        .testId("we-sorry-close-button")
                        .padding(start = 22.dp, top = 8.dp),
                    onClose
                )
                // weight(1f) gives the scroll area whatever height is left after the close icon
                // and the buttons. This keeps the CTAs at the bottom, because long text scrolls
                // instead of pushing them off screen.
                ScrollableContent(
                    dto = dto,
                    modifier = Modifier.weight(1f)
                )

                // CTAs render in list order, and an empty list renders no buttons. Only an exact
                // "primary" match becomes a primary button; any other value, including a different
                // letter case, becomes a secondary button.
                dto.cta.forEach { cta ->
                    when (cta.type) {
                        "primary" -> PrimaryButton(cta, modifier = Modifier.testId("we-sorry-cta-${cta.id}"), onClick = onCtaClick)
                        else -> SecondaryButton(cta, modifier = Modifier.testId("we-sorry-cta-${cta.id}"), onClick = onCtaClick)
                    }
                }
            }
        }

        // The loader uses the Box as its full-size area and is drawn after the Column, so it hides
        // the content while isLoading is true.
        if (uiState.isLoading) {
            FavorLoader(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = Theme.colors.backgroundRecessed),
                loadingEvent = LoadingEvent.Loading,
            )
        }
    }
}

@Composable
private fun ScrollableContent(
    dto: WeSorryDto,
    modifier: Modifier = Modifier
) {
    // The remembered scroll state keeps the scroll position across recompositions. Passing it to
    // verticalFadingEdges lets the edges follow the same offset as the scroll.
    val scrollState = rememberScrollState()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .verticalFadingEdges(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is decorative and has no contentDescription, so accessibility services skip
        // it.
        Image(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(bottom = 24.dp),
            painter = painterResource(id = R.drawable.make_right_sorry),
            contentDescription = null,
        )

        Text(
            modifier = Modifier
                .testId("we-sorry-title")
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp),
            text = dto.title,
            style = Theme.typography.h4,
            color = Theme.colors.alwaysWhite,
            textAlign = TextAlign.Start
        )

        Text(
            modifier = Modifier
                .testId("we-sorry-body")
                .fillMaxWidth()
                .padding(start = 24.dp, top = 16.dp, end = 24.dp),
            text = dto.body,
            style = Theme.typography.body,
            color = Theme.colors.alwaysWhite,
            textAlign = TextAlign.Start
        )

        // When section is null, nothing is rendered after the body text.
        dto.section?.let { section ->
            Text(
                modifier = Modifier
                    .testId("we-sorry-section-title")
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 24.dp, end = 24.dp),
                text = section.title.uppercase(),
                style = Theme.typography.h6,
                color = Theme.colors.alwaysWhite,
                textAlign = TextAlign.Start
            )

            // Every cell gets a divider before it, which puts one divider under the section title
            // and one between each pair of cells, and none after the last cell. For example, three
            // cells produce three dividers.
            section.cells.forEach { cell ->
                Divider()
                SectionCell(cell)
            }
        }
    }
}

@Composable
private fun CloseButton(
    modifier: Modifier = Modifier,
    onClose: () -> Unit = {}
) {
    // The icon button is forced down to 24dp. The 22dp start padding and 8dp top padding passed in
    // from WeSorryScreen place it on screen.
    IconButton(
        onClick = { onClose() },
        modifier = modifier.size(24.dp),
        colors = IconButtonDefaults.iconButtonColors(
            containerColor = Color.Transparent,
            contentColor = Theme.colors.alwaysWhite
        )
    ) {
        Icon(
            painter = painterResource(R.drawable.icon_x),
            contentDescription = null
        )
    }
}

@Composable
private fun Divider(modifier: Modifier = Modifier) {
    // The divider is 1dp thick, with 16dp above it and the same 24dp side insets as the text.
    HorizontalDivider(modifier.padding(top = 16.dp, start = 24.dp, end = 24.dp), 1.dp, Theme.colors.blueTint25)
}

@Composable
private fun PrimaryButton(
    cta: WeSorryCta,
    modifier: Modifier = Modifier,
    onClick: (String, Int?) -> Unit = { _, _ -> }
) {
    // Primary buttons report both the CTA id and its collectionId, which may be null.
    FavorButton(
        text = cta.title.uppercase(),
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        onClick = {
            onClick(cta.id, cta.collectionId)
        },
        colors = FavorButtonDefaults.buttonColors(
            contentColor = Theme.colors.alwaysWhite,
            disabledContentColor = Theme.colors.foregroundDisabled
        )
    )
}

@Composable
private fun SecondaryButton(
    cta: WeSorryCta,
    modifier: Modifier = Modifier,
    onClick: (String, Int?) -> Unit = { _, _ -> }
) {
    // Secondary buttons always report null as the second argument, even when the CTA has a
    // collectionId. Their transparent container leaves only the text showing over the gradient.
    FavorButton(
        text = cta.title.uppercase(),
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 8.dp),
        onClick = {
            onClick(cta.id, null)
        },
        colors = FavorButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
            contentColor = Theme.colors.alwaysWhite,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = Theme.colors.foregroundDisabled
        )
    )
}

@Composable
private fun SectionCell(
    cell: WeSorryCell,
    modifier: Modifier = Modifier
) {
    // The cell turns off its own bottom border because SectionCell's callers already place a
    // Divider before each cell. Setting maxLines to Int.MAX_VALUE lets the body text wrap without
    // being cut off.
    ComposableFavorCell(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        favorCell = FavorCell(
            leftOption = LeftOption.Icon(
                icon = cell.icon.toDrawableRes(),
                tint = Theme.colors.alwaysWhite
            ),
            mainContentOptions = MainContentOptions(
                titleOptions = TitleOptions(
                    title = cell.title,
                    color = Theme.colors.alwaysWhite,
                    style = Theme.typography.title
                ),
                bodyOptions = BodyOptions(
                    maxLines = Int.MAX_VALUE,
                    body = cell.body,
                    color = Theme.colors.alwaysWhite,
                    style = Theme.typography.body
                )
            ),
            bottomBorderType = FavorCell.BottomBorderType.NONE
        )
    )
}

/**
 * The when has no else branch, so it must cover every WeSorryIcon value. Adding a new icon value
 * will not compile until it is mapped here. DEFAULT falls back to the star drawable.
 */
private fun WeSorryCell.WeSorryIcon.toDrawableRes(): Int {
    return when (this) {
        WeSorryCell.WeSorryIcon.MONEY -> R.drawable.make_right_money
        WeSorryCell.WeSorryIcon.CREDITCARD -> R.drawable.make_right_credit_card
        WeSorryCell.WeSorryIcon.SPARKLESTAR -> R.drawable.make_right_sparkle
        WeSorryCell.WeSorryIcon.DEFAULT -> R.drawable.make_right_star
    }
}
