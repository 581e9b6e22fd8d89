/*
 * Composable sections for a gift card form: a design picker grid, a segmented preset/custom amount
 * selector, recipient and sender fields, a message field with a counter, and a delivery date field
 * that opens a picker. Values come in from the caller and edits go back through callbacks, so the
 * caller owns the form data. Local remembered state covers only what the screen needs between
 * recompositions: custom-amount mode, the custom text and its error flag, the message count, and
 * whether the calendar is open.
 */
package com.nortavo.neighborfavor.features.gift.cards.ui.impl.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.core.util.PatternsCompat
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.size.Scale
import com.brivodor.delivery.shared.design.systems.components.favor.field.FavorField
import com.brivodor.delivery.shared.design.systems.components.favor.field.model.KeyboardConfig
import com.brivodor.delivery.shared.design.systems.components.favor.field.model.Multiline
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.size125
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardAmount
import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardDesign
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.R
import kotlinx.collections.immutable.ImmutableList

/**
 * Emits the title and the grid as siblings in the caller's layout, so the modifier applies only to
 * the grid. A design is highlighted when its id equals cardId.
 */
@Composable
fun CardDesignSection(
    giftCardDesigns: ImmutableList<GiftCardDesign>,
    modifier: Modifier = Modifier,
    cardId: String = "",
    onCardDesignClicked: (GiftCardDesign) -> Unit
) {
    Text(
        text = stringResource(R.string.gift_card_design),
        style = Theme.typography.title,
        modifier = Modifier.padding(bottom = 16.dp),
    )


    // The fixed 175dp height is split between two rows with an 8dp gap, so each row gets (175 - 8)
    // / 2 = 83.5dp and the grid scrolls sideways.
    LazyHorizontalGrid(
        rows = GridCells.Fixed(2),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier
            .height(175.dp)
    ) {
        // The 2dp border is always drawn and is only transparent when the card is unselected, so
        // selecting a card changes its colour without shifting the layout.
        items(giftCardDesigns) { giftCardDesign ->
            Box(
                modifier = Modifier.testId("gift-card-selection-container-${giftCardDesign.id}")
                    .border(
                        width = 2.dp,
                        color = if (cardId == giftCardDesign.id) {
                            Theme.colors.bluePrimary
                        } else {
                            Color.Transparent
                        },
                        shape = RoundedCornerShape(5)
                    )
                    .clickable {
                        onCardDesignClicked(giftCardDesign)
                    }
                    .padding(8.dp),
            ) {
                // Requests Int.MAX_VALUE pixels on each side with FIT scaling, instead of a size
                // taken from the cell's layout.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(giftCardDesign.url)
                        .size(Int.MAX_VALUE)
                        .scale(Scale.FIT)
                        .build(),
                    contentDescription = stringResource(R.string.gift_card_selection),
                )
            }
        }
    }
}

/**
 * Draws one segment of the amount control. Being a RowScope extension lets weight(1f) split the
 * row's width equally among all segments. isFirst rounds only the start corners and isLast only
 * the end corners, so the segments together match the row's rounded border.
 */
@Composable
fun RowScope.AmountSelection(
    display: String,
    modifier: Modifier = Modifier,
    isFirst: Boolean = false,
    isLast: Boolean = false,
    isSelected: Boolean = false,
    onSelectionPress: () -> Unit
) {
    // The Float overload of RoundedCornerShape takes pixels, which matches the 20f used on the
    // surrounding Row border.
    val cornerRadiusSize = 20f
    Box(
        modifier = (modifier.fillMaxHeight().fillMaxWidth().weight(1f)
            .clickable {
                onSelectionPress()
            }
            .background(
                color = if (isSelected) {
                    Theme.colors.bluePrimary
                } else {
                    Color.Transparent
                },
                shape = RoundedCornerShape(
                    topStart = if (isFirst) cornerRadiusSize else 0f,
                    bottomStart = if (isFirst) cornerRadiusSize else 0f,
                    topEnd = if (isLast) cornerRadiusSize else 0f,
                    bottomEnd = if (isLast) cornerRadiusSize else 0f,
                )
            )).testId("pre-set-amt-container-$display")
    ) {

        // Selected text must contrast with the blue fill: it uses backgroundPrimary in dark theme
        // and alwaysWhite otherwise. Unselected text is blue on a transparent background.
        Text(
            text = display,
            modifier = Modifier.align(Alignment.Center),
            style = Theme.typography.body.copy(
                color = if (isSelected) {
                    if (Theme.isDarkTheme) {
                        Theme.colors.backgroundPrimary
                    } else {
                        Theme.colors.alwaysWhite
                    }
                } else {
                    Theme.colors.bluePrimary
                }
            )
        )
    }
}

/**
 * Highlights a preset only when it equals amount and custom mode is off. Each press first reports
 * the amount type, then updates the local flag, then reports the value.
 */
@Composable
fun AmountSection(
    amount: GiftCardAmount?,
    amounts: ImmutableList<GiftCardAmount>,
    onPreSetAmountChange: (GiftCardAmount) -> Unit,
    onAmountTypeChange: (AmountType) -> Unit,
    modifier: Modifier = Modifier,
    onCustomAmountChange: (Int) -> Unit
) {
    // isCustom exists only in this composition, so it starts as false again whenever the section
    // re-enters composition. It is never read back from what onAmountTypeChange reported.
    var isCustom by remember { mutableStateOf(false) }

    FavorField(
        title = stringResource(R.string.amount),
        modifier = modifier
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().height(50.dp).border(
                width = 2.dp, color = Theme.colors.foregroundDisabled, shape = RoundedCornerShape(20f)
            ),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            amounts.forEach {
                // Every preset, including the last one, is followed by a divider, so there is
                // always a line before "Other". isFirst compares by equality, so any preset equal
                // to the first one would also get rounded start corners.
                AmountSelection(
                    display = it.display,
                    isFirst = it == amounts.first(),
                    isSelected = amount == it && !isCustom,
                    onSelectionPress = {
                        onAmountTypeChange(AmountType.PRESET)
                        isCustom = false
                        onPreSetAmountChange(it)
                    }
                )
                VerticalDivider(
                    modifier = Modifier.fillMaxHeight().padding(vertical = 2.dp),
                    thickness = 2.dp,
                    color = Theme.colors.foregroundDisabled
                )
            }
            // Choosing "Other" reports 10 as the starting amount. This matches the "10" that
            // CustomAmountField shows when it first appears.
            AmountSelection(
                display = stringResource(R.string.other),
                isLast = true,
                isSelected = isCustom,
                onSelectionPress = {
                    onAmountTypeChange(AmountType.CUSTOM)
                    isCustom = true
                    onCustomAmountChange(10)
                }
            )
        }
        // The field appears only in custom mode. Its remembered text restarts at "10" each time it
        // re-enters composition.
        if (isCustom) {
            CustomAmountField(
                onCustomAmountChange = { onCustomAmountChange(it) },
            )
        }
    }


}

/**
 * Keeps its own text and reports only whole numbers from 10 to 500. maxLength 3 caps typed input
 * at "999".
 */
@Composable
fun CustomAmountField(
    modifier: Modifier = Modifier,
    onCustomAmountChange: (Int) -> Unit
) {
    var text by remember { mutableStateOf("10") }
    var isError by remember { mutableStateOf(false) }
    // The spacer is a sibling placed before the field in the caller's layout, not part of the
    // field.
    Spacer(Modifier.height(8.dp))
    FavorField(
        modifier = modifier.testId("custom-amt-field"),
        inputText = { text },
        error = if (isError) {
            // Formats the error message with the same bounds that the range check below uses.
            stringResource(R.string.gift_card_amount_error, 10, 500)
        } else {
            null
        },
        placeholder = stringResource(R.string.enter_other_amount),
        maxLength = 3,
        keyboardConfig = KeyboardConfig(keyboardType = KeyboardType.Number),
        onTextChanged = {
            if (it.contains(".").not()) {
                // Worked cases: "250" gives 250, which is reported with no error. "5" and "-5"
                // parse but fall outside 10..500, so they flag an error. "" and "1,0" give null,
                // which flags an error. None of these error cases are reported to the caller.
                val number = it.toIntOrNull()
                isError = number == null || !(10..500).contains(number)
                if (number != null && !isError) {
                    onCustomAmountChange(number)
                }
                // The text is stored even when it is invalid, so the user sees what they typed.
                // The caller keeps the last valid amount. Input containing "." is dropped entirely
                // and the field keeps its previous text.
                text = it
            }
        }
    )
}

/**
 * Both fields are controlled by the caller's name and email. The email error is recomputed from
 * the current value on every recomposition.
 */
@Composable
fun ToSection(
    name: String,
    email: String,
    onNameChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    onEmailChange: (String) -> Unit
) {

    FavorField(
        modifier = (modifier.padding(bottom = 16.dp)).testId("recipient-name-field"),
        title = stringResource(R.string.to),
        inputText = { name },
        placeholder = stringResource(R.string.recipient_name),
        keyboardConfig = KeyboardConfig(keyboardType = KeyboardType.Text),
        onTextChanged = {
            onNameChange(it)
        }
    )
    // The error shows only for non-empty text that fails PatternsCompat.EMAIL_ADDRESS, so an empty
    // field shows no error. This field does not receive the section's modifier.
    FavorField(
        inputText = { email },
        modifier = Modifier.testId("recipient-email-field"),
        error = if (PatternsCompat.EMAIL_ADDRESS.matcher(email).matches().not() && (email.isEmpty().not())) {
            stringResource(R.string.invalid_email)
        } else {
            null
        },
        placeholder = stringResource(R.string.recipient_email),
        keyboardConfig = KeyboardConfig(keyboardType = KeyboardType.Email),
        onTextChanged = {
            onEmailChange(it)
        }
    )
}

/**
 * A single caller-controlled field for the sender's name.
 */
@Composable
fun FromSection(
    name: String,
    modifier: Modifier = Modifier,
    onNameChange: (String) -> Unit,
) {
    FavorField(
        modifier = modifier.testId("sender-name-field"),
        title = stringResource(R.string.from),
        inputText = { name },
        placeholder = stringResource(R.string.your_name),
        onTextChanged = {
            onNameChange(it)
        }
    )
}

@Composable
fun MessageSection(
    message: String,
    modifier: Modifier = Modifier,
    onMessageChanged: (String) -> Unit,
) {
    // The count starts at 0 and changes only on edits, not when message changes, so a message
    // passed in beforehand is not counted until the first edit.
    var messageCharacterCount by remember { mutableIntStateOf(0) }
    // maxLength is 513, but only text shorter than 513 characters is accepted. So at most 512
    // characters reach the caller, and a 513-character edit is ignored along with its count.
    FavorField(
        modifier = modifier.testId("message-field"),
        title = stringResource(R.string.message_optional),
        inputText = { message },
        placeholder = stringResource(R.string.write_a_message),
        multiline = Multiline(true, size125),
        maxLength = 513,
        keyboardConfig = KeyboardConfig(keyboardType = KeyboardType.Text),
        onTextChanged = {
            if (it.length < 513) {
                onMessageChanged(it)
                messageCharacterCount = it.length
            }
        }
    )
    // Passes the locally tracked count to MessageCharacterCounter.
    MessageCharacterCounter(messageCharacterCount)
}

/**
 * The field is disabled, so it takes no typing. Taps are caught by a pointer handler instead, and
 * a chosen date goes back through onDateChanged.
 */
@Composable
fun DeliveryDateSection(
    displayDate: String,
    modifier: Modifier = Modifier,
    onDateChanged: (Long) -> Unit
) {
    var showCalendar by remember { mutableStateOf(false) }

    FavorField(
        // A completed tap on the field opens the date picker
        modifier = modifier.testId("calendar-field").pointerInput(showCalendar) {
            awaitEachGesture {
                awaitFirstDown(pass = PointerEventPass.Initial)
                // waitForUpOrCancellation returns null when the gesture is cancelled, so only
                // completed taps set the flag.
                if (waitForUpOrCancellation(pass = PointerEventPass.Initial) != null) {
                    showCalendar = true
                }
            }
        },
        title = stringResource(R.string.delivery_date),
        inputText = { displayDate },
        placeholder = stringResource(R.string.now),
        keyboardConfig = KeyboardConfig(keyboardType = KeyboardType.Text),
        enabled = false,
        onTextChanged = {}
    )

    // The picker stays open while showCalendar is true. Within this code, only onDismiss clears
    // that flag.
    if (showCalendar) {
        DatePickerModal(
            onDateSelected = {
                if (it != null) {
                    // A null selection is ignored. Otherwise the Long is passed to the caller
                    // unchanged.
                    onDateChanged(it)
                }
            },
            onDismiss = {
                showCalendar = false
            }
        )
    }

}
