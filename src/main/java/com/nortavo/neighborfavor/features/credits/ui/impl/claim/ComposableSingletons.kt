/*
 * Holds the claim-promo bottom sheet's Compose UI pieces as lambdas stored in vals, so each lambda
 * instance is created once and reused across recompositions instead of being rebuilt at each call
 * site. Callers pass them as slot content: a translucent drag handle, a see-all-offers label
 * placed inside a row, and a close icon. Two private lambdas render Content with sample promo data
 * and no-op callbacks.
 */
package com.nortavo.neighborfavor.features.credits.ui.impl.claim

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space0
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.nortavo.neighborfavor.features.credits.ui.api.ClaimPromoModalData
import com.nortavo.neighborfavor.features.credits.ui.api.PromoCodeSource
import com.nortavo.neighborfavor.features.credits.ui.impl.R

import java.util.Locale

internal object ComposableSingletonsHolder {
    object ClaimPromoCodeBottomSheetKt {
        /**
         * Draws the handle in white at 40% alpha, with space16 above and no space below, so the
         * sheet content starts directly under it.
         */
        val `lambda-20622653`: @Composable (() -> Unit) = {
            TightDragHandle(color = Color.White.copy(alpha = 0.4f), topPadding = space16, bottomPadding = space0)
        }

        // Preview content with a titled sample promo
        private val `lambda-1007631065`: @Composable (() -> Unit) = {
            val mod: Modifier = Modifier
            val verticalAlignment: Arrangement.Vertical = Arrangement.Top
            val horizontalAlignment: Alignment.Horizontal = Alignment.Start
            Column(modifier = mod, verticalArrangement = verticalAlignment, horizontalAlignment = horizontalAlignment) {
                // Dollar signs are escaped because a bare $ would start a Kotlin string template;
                // the source is EXTERNAL.
                val data: ClaimPromoModalData = ClaimPromoModalData("sdas", "Special offer", "SAVE \$5 ON \$25+", "Get \$5 off your entire order when you spend \$25 or more at Example Grill", PromoCodeSource.EXTERNAL)
                // Only claimPromoModalData is set, so every other state field keeps its default.
                val state: ClaimCreditsUiState = ClaimCreditsUiState(claimPromoModalData = data)
                // Three empty lambdas fill Content's callback parameters, so interactions in the
                // preview do nothing.
                Content(
                    state,
                    {},
                    {},
                    {}
                )
            }
        }

        // Preview content with an untitled sample promo
        private val `lambda-922545611`: @Composable (() -> Unit) = {
            val mod: Modifier = Modifier
            val verticalAlignment: Arrangement.Vertical = Arrangement.Top
            val horizontalAlignment: Alignment.Horizontal = Alignment.Start
            Column(modifier = mod, verticalArrangement = verticalAlignment, horizontalAlignment = horizontalAlignment) {
                // Same as the titled sample, but with null in the second argument and a shorter
                // last string, to show the layout without a title.
                val data: ClaimPromoModalData = ClaimPromoModalData("sodas", null, "SAVE \$5 ON \$25+", "Get \$5 off", PromoCodeSource.EXTERNAL)
                val state: ClaimCreditsUiState = ClaimCreditsUiState(claimPromoModalData = data)
                Content(
                    state,
                    {},
                    {},
                    {}
                )
            }
        }

        /**
         * The RowScope receiver is needed for Modifier.align(Alignment.CenterVertically), which
         * centers the label within the row's height. Uppercasing with Locale.ROOT gives the same
         * result on every device locale, avoiding the Turkish dotted capital I, for example.
         */
        val `lambda-1836902684`: @Composable (RowScope.() -> Unit) = {
            val content: String = stringResource(R.string.see_all_offers).uppercase(Locale.ROOT)
            val mod: Modifier = Modifier.align(Alignment.CenterVertically)
            val textStyle: TextStyle = Theme.typography.h5.copy(color = Theme.colors.bluePrimary, fontWeight = FontWeight.Bold)
            Text(text = content, modifier = mod, style = textStyle)
        }

        /**
         * Uses the same bluePrimary tint as the see-all label; the content description lets
         * accessibility services announce the icon.
         */
        val `lambda-1875869461`: @Composable (() -> Unit) = {
            val painter: Painter = painterResource(id = R.drawable.ic_x_close)
            val description: String = "Close"
            val tint: Color = Theme.colors.bluePrimary
            Icon(painter = painter, contentDescription = description, tint = tint)
        }
    }
}
