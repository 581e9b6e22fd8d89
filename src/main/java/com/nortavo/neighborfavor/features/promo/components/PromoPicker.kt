/*
 * Shows the available promotions in a full-height modal bottom sheet and lets the user pick one.
 * The sheet also has a close button and a terms notice below the list. PromoPicker owns the sheet
 * state and a coroutine scope. It gives PromoPickerContent callbacks that first animate the sheet
 * away and only then report back: onDismiss for a close, or onPromoSelected with the chosen id.
 * PromotionList keeps its own copy of the selection, so a tapped row highlights before the
 * caller's value changes. Rows are drawn by PromoListItem, and PromoPickerTos ends the list.
 */
package com.nortavo.neighborfavor.features.promo.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space1
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.nortavo.neighborfavor.data.promo.api.Promotion
import com.nortavo.neighborfavor.features.promo.data.api.PromoPickerCellState
import com.nortavo.neighborfavor.features.promo.ui.components.R

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay

@Composable
fun PromoPicker(
    selectedPromotionId: String,
    isVisible: Boolean,
    promoPickerCellState: PromoPickerCellState,
    onPromoSelected: (String) -> Unit,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // skipPartiallyExpanded = true makes the sheet open straight to its expanded state, with no
    // half-open stop.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )

    Theme {
        Surface {
            // The sheet is composed only while isVisible is true. sheetState and scope are
            // remembered outside this check, so they outlive the sheet leaving and re-entering
            // composition.
            if (isVisible) {
                // The container is transparent and there is no drag handle, so the column's
                // background and TopBar form the whole visible sheet inside the rounded top
                // corners.
                ModalBottomSheet(
                    modifier = modifier,
                    sheetState = sheetState,
                    onDismissRequest = {
                        scope.launch {
                            // hide() suspends until the slide-out animation ends. onDismiss runs
                            // only after that, so a caller that turns isVisible off in it does not
                            // cut the animation short.
                            sheetState.hide()
                            onDismiss()
                        }
                    },
                    shape = RoundedCornerShape(topStart = space16, topEnd = space16),
                    containerColor = Color.Transparent,
                    dragHandle = null
                ) {
                    PromoPickerContent(
                        selectedPromoId = selectedPromotionId,
                        promotions = promoPickerCellState.promotionOptions,
                        onClose = {
                            scope.launch {
                                sheetState.hide()
                                onDismiss()
                            }
                        },
                        onPromoClicked = { promoId ->
                            scope.launch {
                                // Wait 750 ms before hiding the sheet and reporting the selection
                                delay(750)
                                // The delay lets the new radio selection show before the sheet
                                // starts hiding, and onPromoSelected fires only once the sheet is
                                // fully hidden.
                                sheetState.hide()
                                onPromoSelected(promoId)
                            }
                        }
                    )
                }
            }
        }
    }
}

@Composable
private fun TopBar(
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    Box(modifier = modifier.fillMaxWidth()) {
        // Tapping the icon calls onClose, which in PromoPicker hides the sheet and then calls
        // onDismiss.
        Image(
            modifier = Modifier
                .padding(space16)
                .align(Alignment.CenterStart)
                .clickable { onClose() },
            painter = painterResource(R.drawable.close_icon),
            contentDescription = null
        )

        // Box overlays its children, so the title is centred across the full width whatever the
        // icon's size.
        Text(
            text = stringResource(R.string.promotions),
            style = Theme.typography.h5,
            modifier = Modifier
                .align(Alignment.Center)
        )
    }
}

@Composable
fun PromoPickerContent(
    selectedPromoId: String,
    promotions: ImmutableList<Promotion>,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    onPromoClicked: (String) -> Unit,
) {
    // fillMaxHeight(0.6f) takes 60% of the height the sheet offers. For example, 800 dp available
    // gives a 480 dp column, and a longer list scrolls inside it. The background is set here
    // because the sheet container is transparent.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight(0.6f)
            .background(Theme.colors.backgroundPrimary),
    ) {
        TopBar(
            onClose = onClose
        )

        PromotionList(
            selectedPromoId = selectedPromoId,
            promotions = promotions,
            onPromoClicked = onPromoClicked
        )
    }
}

@Composable
private fun PromotionList(
    selectedPromoId: String,
    promotions: ImmutableList<Promotion>,
    onPromoClicked: (String) -> Unit
) {
    // remember has no key, so selectedPromoId is read only on first composition. Later changes to
    // it are ignored until the list leaves composition, for example when the sheet is hidden and
    // shown again. Example: opened with "A", tapping "B" highlights B at once.
    var selectedId by remember {
        mutableStateOf(selectedPromoId)
    }

    LazyColumn {
        // A row is selected when its id equals selectedId. If no promotion matches, no row is
        // selected, and an empty list shows only the terms text.
        items(promotions) {
            PromoListItem(
                id = it.id,
                title = it.title,
                isSelected = it.id == selectedId,
                body = it.body,
                detail = it.detail,
                onClick = { promoId ->
                    selectedId = promoId
                    onPromoClicked(promoId)
                }
            )
        }

        // The terms text is the last lazy item, so it scrolls with the list rather than staying
        // pinned.
        item {
            PromoPickerTos()
        }
    }
}

@Composable
internal fun PromoListItem(
    id: String,
    title: String,
    isSelected: Boolean,
    body: String? = null,
    detail: String? = null,
    onClick: (String) -> Unit
) {

    // Copies the default radio colours and replaces only the selected and unselected tints with
    // theme colours.
    val radioButtonColors = RadioButtonDefaults.colors().copy(
        selectedColor = Theme.colors.bluePrimary,
        unselectedColor = Theme.colors.foregroundDisabled
    )

    // Modifier order matters here. Padding comes before the border, so the outline is inset 16 on
    // each side with 8 below. The background and clip share the same rounded shape, and clickable
    // comes after clip, so the ripple stays inside the corners. Color.Unspecified leaves
    // unselected rows with no fill.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = space16, end = space16, bottom = space8)
            .border(
                width = space1,
                color = Theme.colors.foregroundTint,
                shape = RoundedCornerShape(space16)
            )
            .background(
                color = if(isSelected) Theme.colors.backgroundRecessed else Color.Unspecified,
                shape = RoundedCornerShape(space16)
            )
            .clip(shape = RoundedCornerShape(space16))
            .clickable { onClick(id) },
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.padding(space16),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both the radio button and the whole card call onClick(id), so tapping either one
            // selects the row.
            RadioButton(
                selected = isSelected,
                onClick = { onClick(id) },
                colors = radioButtonColors
            )

            Spacer(Modifier.size(space16))

            Column {
                Text(
                    text = title,
                    style = Theme.typography.title
                )

                // A null or blank body is skipped together with its spacer, so a title-only row
                // has no extra gap.
                if (!body.isNullOrBlank()) {
                    Spacer(Modifier.size(space4))

                    Text(
                        text = body,
                        style = Theme.typography.body
                    )
                }

                if (!detail.isNullOrBlank()) {
                    Spacer(Modifier.size(space4))

                    // detail is passed as the format argument of the expires string rather than
                    // shown as it is.
                    Text(
                        text = stringResource(R.string.expires, detail),
                        style = Theme.typography.body.copy(
                            color = Theme.colors.foregroundSecondaryOpaque
                        )
                    )
                }
            }
        }
    }
}

@Composable
internal fun PromoPickerTos(modifier: Modifier = Modifier) {
    // The link part uses the caption style in bluePrimary. The rest of the sentence keeps the
    // plain caption style.
    val tosLinkStyles = TextLinkStyles(
        style = Theme.typography.caption.copy(color = Theme.colors.bluePrimary).toSpanStyle()
    )
    // stringResource can be called inside the builder because buildAnnotatedString runs its lambda
    // inline during composition. The appended space separates the link from the trailing text.
    // Tapping a LinkAnnotation.Url opens its url through the platform's URI handler.
    val annotatedText = buildAnnotatedString {
        withLink(
            LinkAnnotation.Url(
                url = "https://www.shop.example/promos",
                styles = tosLinkStyles
            )
        ) { append(stringResource(R.string.promo_terms)  + " ") }

        withStyle(Theme.typography.caption.toSpanStyle()) {
            append(stringResource(R.string.promo_terms_end))
        }
    }

    // The notice is centred and inset 16 on both sides to line up with the cards above.
    Text(
        modifier = modifier.padding(horizontal = space16),
        text = annotatedText,
        textAlign = TextAlign.Center
    )
}
