/*
 * Renders the screen where a user cancels a loyalty membership or free trial, driven by the UI
 * state that LoyaltyCancelViewModel exposes as a flow. The root composable collects that state and
 * shows either a full-screen error with retry or, once loading ends, the reason list, and overlays
 * success or failure modals on top. User actions go back to the view model as method references:
 * choosing a reason, editing the free text and confirming the cancellation. The content pairs a
 * lazy list (header, reasons, optional text field) with two buttons pinned below it. The back icon
 * and the keep button just finish the activity, while the success modal restarts the task with a
 * launch intent.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.cancel

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButtonDefaults
import com.brivodor.delivery.shared.design.systems.components.favor.field.FavorField
import com.brivodor.delivery.shared.design.systems.components.favor.field.model.KeyboardConfig
import com.brivodor.delivery.shared.design.systems.components.favor.field.model.Multiline
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.size125
import com.brivodor.delivery.shared.design.systems.theme.space1
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.nortavo.neighborfavor.base.activity.extensions.getActivity
import com.nortavo.neighborfavor.features.loyalty.data.api.models.CancelReasonDto
import com.nortavo.neighborfavor.features.loyalty.ui.components.FullScreenErrorView
import com.nortavo.neighborfavor.features.loyalty.ui.components.Modal
import com.nortavo.neighborfavor.features.loyalty.ui.components.TopAppBarScreen
import com.nortavo.neighborfavor.features.loyalty.ui.impl.LoyaltyMessage
import com.nortavo.neighborfavor.features.loyalty.ui.impl.R

import kotlinx.collections.immutable.ImmutableList

@Composable
fun LoyaltyCancelScreen(
    viewModel: LoyaltyCancelViewModel,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // getActivity yields a nullable activity, so every finish or startActivity call below uses a
    // safe call and does nothing when the context is not an activity.
    val activity = context.getActivity()

    // Collection is lifecycle-aware, so state updates are only observed while the owner is at
    // least started.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    // The title and both button labels switch between trial and membership wording on the same
    // isTrial flag.
    val title = stringResource(if (state.isTrial) R.string.cancel_free_trial else R.string.cancel_membership)
    TopAppBarScreen(
        topAppBarTitle = title,
        modifier = modifier,
        flag = state.isLoading,
        navigationIcon = {
            IconButton(
                onClick = {
                    activity?.finish()
                }
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null
                )
            }
        }
    ) { paddingValues ->
        when {
            // The error branch is checked first, so an error wins even while isLoading is still
            // true. With no error and loading in progress, no body content is drawn at all.
            state.error != null -> {
                // state is a delegated property, so Kotlin cannot smart-cast it after the null
                // check above, hence the non-null assertion on a second read.
                val error = state.error!!
                // Retry re-requests the cancellation reasons from the view model.
                FullScreenErrorView(
                    title = error.title,
                    body = error.message,
                    icon = ImageVector.vectorResource(R.drawable.ic_warning_x),
                    onClick = viewModel::fetchCancelSubscriptionReasons
                )
            }

            !state.isLoading -> {
                LoyaltyCancelContent(
                    tellUsMore = state.tellUsMore,
                    reasons = state.reasons,
                    disclaimer = state.disclaimer,
                    isTrial = state.isTrial,
                    enableCancelButton = state.enableCancelButton,
                    onReasonSelected = viewModel::onReasonSelected,
                    onTellUsMoreChanged = viewModel::onTellUsMoreChanged,
                    onCancelClick = viewModel::onCancelClick,
                    modifier = Modifier.padding(paddingValues)
                )
            }
        }

        // Both modals sit outside the when, so they are drawn over whichever body branch is
        // active, and both appear if both messages are set.
        state.messageSucceeded?.let {
            // The launch intent is built again on every recomposition while a success message is
            // present.
            val intent = viewModel.getLaunchActivityIntent(context)
            SucceededModal(
                intent = intent,
                message = it
            )
        }

        state.messageFailure?.let {
            Modal(
                title = it.title,
                message = it.message
            )
        }
    }
}

@Composable
private fun SucceededModal(
    intent: Intent,
    message: LoyaltyMessage
) {
    val context = LocalContext.current
    val activity = context.getActivity()
    // The success modal only leaves the screen when its button is pressed; until then the user
    // stays on the cancel screen behind it.
    Modal(
        title = message.title,
        message = message.message,
        onClick = {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity?.startActivity(intent)
            activity?.finish()
        }
    )
}

@Composable
private fun LoyaltyCancelContent(
    tellUsMore: CancelTellUsMore,
    reasons: ImmutableList<CancelReasonDto>,
    disclaimer: String,
    isTrial: Boolean,
    enableCancelButton: Boolean,
    onReasonSelected: (CancelReasonDto) -> Unit,
    onTellUsMoreChanged: (String) -> Unit,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val lazyListState = rememberLazyListState()
    // In the list the header is index 0, reasons take indices 1 to n, and the text field, when
    // shown, is index n+1.
    val itemsCount = reasons.size
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the list all height left over after the buttons, keeping both buttons
        // pinned at the bottom while the list scrolls.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            state = lazyListState
        ) {
            header(disclaimer)
            reasons(reasons, onReasonSelected)
            tellUsMore(tellUsMore.shouldShow, tellUsMore.text, onTellUsMoreChanged)
        }
        
        // Botón de Cancel con color dinámico según habilitación
        CancelButton(
            isTrial = isTrial,
            enabled = enableCancelButton,
            onCancelClick = onCancelClick
        )
        
        // Keeping the membership calls nothing on the view model; it only closes the activity.
        KeepPremiumButton(
            isTrial = isTrial
        )
    }

    // The effect starts when the text field first appears and again only if the reason count
    // changes, not on each text edit. Example: 4 reasons give items 0 to 5, and the scroll targets
    // index 4, the last reason, bringing the field just below it into view.
    if (tellUsMore.shouldShow) {
        LaunchedEffect(itemsCount) {
            lazyListState.animateScrollToItem(itemsCount)
        }
    }
}

@Composable
private fun KeepPremiumButton(
    isTrial: Boolean,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val activity = context.getActivity()
    val text = stringResource(
        when {
            isTrial -> R.string.keep_free_trial
            else -> R.string.keep_favor_gold
        }
    ).uppercase()
    FavorButton(
        text = text,
        onClick = {
            activity?.finish()
        },
        modifier = modifier
            .fillMaxWidth()
            .padding(space16),
        colors = FavorButtonDefaults.buttonColors(
            containerColor = Theme.colors.foregroundTint,
            contentColor = Theme.colors.foregroundPrimary
        )
    )
}

/**
 * Title and disclaimer share one lazy item, so they always scroll together as index 0.
 */
private fun LazyListScope.header(disclaimer: String) {
    item {
        Text(
            text = stringResource(R.string.cancel_subscription_reason),
            modifier = Modifier.padding(
                start = space16,
                top = space16,
                end = space16
            ),
            style = Theme.typography.h5.copy(fontWeight = FontWeight.Bold)
        )
        Text(
            text = disclaimer,
            modifier = Modifier.padding(
                start = space16,
                end = space16,
                bottom = space16
            ),
            style = Theme.typography.body.copy(fontWeight = FontWeight.Normal)
        )
    }
}

private fun LazyListScope.reasons(
    reasons: ImmutableList<CancelReasonDto>,
    onReasonSelected: (CancelReasonDto) -> Unit
) {
    // Items are added by position with no keys, so the list identifies cells by index rather than
    // by reason.
    items(count = reasons.size) { index ->
        ReasonCell(
            onReasonSelected = onReasonSelected,
            dto = reasons[index]
        )
    }
}

private fun LazyListScope.tellUsMore(
    shouldShow: Boolean,
    text: String,
    onTextChanged: (String) -> Unit
) {
    // When shouldShow is false no item is added, so the list holds n+1 items instead of n+2.
    if (shouldShow) {
        item {
            val error = when {
                // The hint shows for any text under 10 characters, including the empty text when
                // the field first appears. For example, 9 characters still show it and 10 clear
                // it.
                text.length < 10 -> stringResource(R.string.other_character_limit_error)
                else -> null
            }
            // The field keeps no text state of its own; it shows the text passed in and reports
            // edits through onTextChanged, so the view model must feed the new text back for
            // typing to appear.
            FavorField(
                inputText = { text },
                modifier = Modifier.padding(horizontal = space16),
                placeholder = stringResource(R.string.cancel_tell_us_more),
                keyboardConfig = KeyboardConfig(keyboardType = KeyboardType.Text),
                multiline = Multiline(true, size125, 50),
                onTextChanged = onTextChanged,
                error = error
            )
        }
    }
}

@Composable
private fun ReasonCell(
    onReasonSelected: (CancelReasonDto) -> Unit,
    dto: CancelReasonDto,
    modifier: Modifier = Modifier
) {
    // Both the whole row and the radio button report the same dto. The cell keeps no selection of
    // its own; it only reflects dto.selected, so a new selection shows only after the view model
    // emits updated reasons.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onReasonSelected(dto) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A one-unit-high divider, inset by space16 on both sides, is drawn above each reason.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = space16)
                .height(height = space1)
                .background(color = Theme.colors.foregroundTint)
        )
        Row(
            modifier = Modifier.padding(vertical = space8),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = dto.selected,
                onClick = {
                    onReasonSelected(dto)
                },
                colors = RadioButtonDefaults.colors(
                    selectedColor = Theme.colors.bluePrimary,
                    unselectedColor = Theme.colors.foregroundTint
                )
            )
            Text(
                text = dto.text,
                modifier = modifier,
                style = Theme.typography.h5.copy(fontWeight = FontWeight.SemiBold)
            )
        }
    }
}

@Composable
private fun CancelButton(
    isTrial: Boolean,
    enabled: Boolean,
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val text = stringResource(
        when {
            isTrial -> R.string.cancel_free_trial
            else -> R.string.cancel_favor_gold
        }
    ).uppercase()
    
    // No enabled argument is passed, so the button stays clickable. The enabled flag instead gates
    // the callback below and swaps the container to the lighter red tint to look inactive.
    FavorButton(
        text = text,
        onClick = {
            if (enabled) {
                // Cancellation is only forwarded when the view model has marked the button as
                // enabled; otherwise taps are dropped.
                onCancelClick()
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = space16,
                top = space16,
                end = space16
            ),
        colors = FavorButtonDefaults.buttonColors(
            containerColor = if (enabled) Theme.colors.redPrimary else Theme.colors.redTint25,
            contentColor = Theme.colors.backgroundRaised,
            disabledContainerColor = Theme.colors.redTint25,
            disabledContentColor = Theme.colors.backgroundRaised
        )
    )
}
