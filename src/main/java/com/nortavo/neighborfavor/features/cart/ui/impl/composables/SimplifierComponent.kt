/*
 * Renders a cart subtotal breakdown as a column of label and price rows. Each quote in subTotal is
 * drawn first, then each charge, so quotes appear above charges. Every row is a
 * SimplifierTotalLine whose price is pushed to the right edge.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.cart.data.api.SubTotal

@Composable
fun SimplifierComponent(
    subTotal: SubTotal,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(space16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Quote rows use normal weight, and only the quote whose id equals "order-discount" gets a
        // green price. An empty list emits no rows.
        subTotal.quotes.forEach { quote ->
            SimplifierTotalLine(
                subject = quote.title,
                price = quote.value.display,
                emphasize = false,
                green = quote.id == "order-discount"
            )
        }
        // Charge rows are semibold and never green, since green keeps its false default.
        subTotal.charges.forEach { charge ->
            SimplifierTotalLine(
                subject = charge.title,
                price = charge.value.display,
                emphasize = true
            )
        }
    }
}

@Composable
fun SimplifierTotalLine(
    subject: String,
    price: String,
    modifier: Modifier = Modifier.testId("simplifier_total_line"),
    emphasize: Boolean = false,
    green: Boolean = false
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = subject,
            color = Theme.colors.foregroundPrimary,
            fontWeight = if (emphasize) FontWeight.SemiBold else FontWeight.Normal,
            style = Theme.typography.body
        )
        // A weight of 1f takes all remaining row width, which pushes the price to the right edge.
        // This relies on fillMaxWidth above.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = price,
            color = if (green) Theme.colors.greenPrimary else Theme.colors.foregroundPrimary,
            fontWeight = if (emphasize) FontWeight.SemiBold else FontWeight.Normal,
            style = Theme.typography.body
        )
    }
}
