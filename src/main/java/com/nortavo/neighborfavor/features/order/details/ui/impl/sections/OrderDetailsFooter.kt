/*
 * Lays out the bottom of the order details screen: a disclaimer in the secondary colour above a
 * full-width cancel button whose tap goes straight to the caller's onCancelClick.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.features.order.details.ui.impl.R

@Composable
fun OrderDetailsFooter(
    onCancelClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // spacedBy puts 16dp between the disclaimer and the button, and the bottom padding leaves 24dp
    // below the button.
    Column(
        modifier = modifier.fillMaxWidth().padding(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.order_details_footer_disclaimer),
            color = Theme.colors.foregroundSecondary,
            style = Theme.typography.body,
        )

        // heightIn comes before padding, so the 64dp minimum covers the whole button and its
        // content area keeps at least 64 − 2 × 8 = 48dp; buttonColors gives this text button a
        // filled foregroundTint background.
        TextButton(
            onClick = onCancelClick,
            modifier =
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .heightIn(min = 64.dp)
                    .padding(vertical = 8.dp),
            colors =
                ButtonDefaults.buttonColors(
                    containerColor = Theme.colors.foregroundTint,
                ),
            content = cancelButtonText,
        )
    }
}
