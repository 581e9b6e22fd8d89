/*
 * Shows a bottom sheet with a centred title, body text and a confirm button, all driven by
 * PtaBottomSheetViewModel. The screen collects the model's dialog state, passes its loading flag
 * to PtaLoader and reports its cancelable flag to the host. One-off actions from the model's
 * ptaUiAction flow become the onDismiss or onShowErrorDialog callbacks. On each ON_START the model
 * is asked to confirm the school selection, and the button forwards clicks to the model, so the
 * host learns outcomes only through those callbacks.
 */
package com.nortavo.neighborfavor.features.pta.ui.impl.sheet.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsIgnoringVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.theme.PromotionTheme
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space32
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.ObserveAsEvents
import com.nortavo.neighborfavor.features.pta.ui.impl.R
import com.nortavo.neighborfavor.features.pta.ui.impl.sheet.PtaBottomSheetViewModel
import com.nortavo.neighborfavor.features.pta.ui.impl.sheet.PtaUiAction

/**
 * Only onDismiss is required. If the host leaves onShowErrorDialog as its no-op default, an
 * ErrorDialog action is consumed with nothing shown. The default model comes from viewModel(),
 * scoped to the nearest ViewModelStoreOwner.
 */
@Composable
internal fun PtaBottomSheetScreen(
    title: String,
    body: String,
    modifier: Modifier = Modifier,
    model: PtaBottomSheetViewModel = viewModel(),
    onShowErrorDialog: () -> Unit = { },
    onCancelableChange: (isCancelable: Boolean) -> Unit = {},
    onDismiss: () -> Unit,
) {
    // The same radius is applied to the two top corners only, while the bottom corners stay
    // square.
    val bottomSheetShape = dimensionResource(id = R.dimen.bottom_sheet_corner_radius)
    val dialogState by model.dialogState.collectAsStateWithLifecycle()

    // This runs during composition, so the host callback fires on every recomposition, not only
    // when isCancelable changes.
    onCancelableChange.invoke(dialogState.isCancelable)
    // Each emitted action maps to exactly one host callback, so the model decides between
    // dismissing and reporting an error.
    ObserveAsEvents(flow = model.ptaUiAction) { action ->
        when (action) {
            is PtaUiAction.DismissBottomSheet -> onDismiss()
            is PtaUiAction.ErrorDialog -> onShowErrorDialog()
        }
    }
    // This fires on every ON_START, for example after returning from the background, not just when
    // the sheet first appears.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        model.confirmSchoolSelection()
    }

    PromotionTheme {
        Surface(
            modifier = modifier
                .clip(
                    shape = RoundedCornerShape(
                        topStart = bottomSheetShape,
                        topEnd = bottomSheetShape,
                    ),
                )
                .fillMaxWidth(),
        ) {
            // The loading flag from dialogState decides whether PtaLoader is visible, and the
            // column below is passed to it as content.
            PtaLoader(visible = dialogState.isLoading) {
                Column(
                    modifier = Modifier
                        .padding(vertical = space24)
                        .windowInsetsPadding(
                            insets = WindowInsets.navigationBarsIgnoringVisibility,
                        ),
                    verticalArrangement = Arrangement.spacedBy(space8),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Together with the 8 spacing from spacedBy, this adds 40 of top space above
                    // the texts.
                    Spacer(
                        modifier = Modifier.size(space32),
                    )

                    PtaBottomSheetTexts(title = title, body = body)

                    // The click result comes back asynchronously through ptaUiAction rather than
                    // from this call.
                    ConfirmButton(
                        modifier = Modifier.padding(
                            all = space24,
                        ),
                        onClick = model::onButtonClick,
                    )
                }
            }
        }
    }
}

@Composable
private fun PtaBottomSheetTexts(
    title: String,
    body: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(
            horizontal = space24,
            vertical = space16,
        ),
        verticalArrangement = Arrangement.spacedBy(
            space = space4,
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            style = Theme.typography.h3Brand.copy(
                color = Theme.colors.foregroundPrimary,
                textAlign = TextAlign.Center,
            ),
        )
        Text(
            text = body,
            style = Theme.typography.body.copy(
                color = Theme.colors.foregroundPrimary,
                textAlign = TextAlign.Center,
            ),
        )
    }
}

@Composable
private fun ConfirmButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The button fills the width that remains inside the 24 padding applied by the caller.
    FavorButton(
        text = stringResource(id = R.string.got_it),
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
    )
}
