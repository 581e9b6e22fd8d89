/*
 * Lays out the credits screen body as a column: an empty-state view when the credit collection has
 * no items, otherwise the credit list, then a full-width enter-code button, then the caller's
 * code-entry modal while showEnterCodeModal is set. The button only forwards the click, so the
 * modal appears only once the caller updates uiState.
 */
package com.nortavo.neighborfavor.features.credits.ui.impl.credits

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.nortavo.neighborfavor.features.credits.ui.impl.R
import java.util.Locale

@Composable
internal fun CreditsSubContent(
    uiState: CreditsUiState,
    paddingValues: PaddingValues,
    onEnterCodeClick: () -> Unit,
    onHebBannerClick: () -> Unit,
    modifier: Modifier = Modifier,
    addCodeModal: @Composable () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        when {
            // Both branches get weight 0.9f, so whichever one is shown takes the leftover height
            // and keeps the button at the bottom.
            uiState.collection.items.isEmpty() -> {
                EmptyCredits(
                    paddingValues = paddingValues,
                    onHebBannerClick = onHebBannerClick,
                    modifier = Modifier.weight(0.9f)
                )
            }

            else -> {
                CreditsList(
                    paddingValues = paddingValues,
                    balanceCollection = uiState.collection,
                    onHebBannerClick = onHebBannerClick,
                    modifier = Modifier.weight(0.9f)
                )
            }
        }

        // Locale.ROOT keeps the uppercased label independent of the device locale.
        FavorButton(
            stringResource(R.string.enter_code).uppercase(Locale.ROOT),
            onClick = { onEnterCodeClick() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = space16, vertical = space16)
                .navigationBarsPadding()
        )

        // The modal is composed last, after the button, and only while the flag is true.
        if (uiState.showEnterCodeModal) {
            addCodeModal()
        }
    }
}
