/*
 * Holds reusable composable lambdas for the add-on interstitial: its header title, its navigate-up
 * icon and a sample rendering of InterstitialAddOnView. Because they are stored as values on an
 * object, each lambda is created once and the same instance is handed to every caller.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl.addOns

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.features.cart.data.api.RecommendedAddOns
import com.nortavo.neighborfavor.features.cart.ui.api.AddOnCannedData
import com.nortavo.neighborfavor.features.cart.ui.impl.R

/**
 * The private sample feeds nine canned items to the view. Two have no compareAtPrice, one has
 * quantity 2, one has quantity 10 and five are left unchanged, so a single rendering shows several
 * item states together.
 */
object ComposableSingletons {
    /**
     * The title is limited to one bold line and ends in an ellipsis, so a long localized string
     * cannot push the header onto a second line.
     */
    internal val youMightAlsoLikeTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.cart_you_might_also_like),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Theme.typography.h3,
            fontWeight = FontWeight.Bold,
        )
    }

    /**
     * The content description comes from a string resource, so accessibility services can announce
     * the arrow as the navigate-up action.
     */
    internal val navigateUpIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_arrow_left_blue),
            contentDescription = stringResource(R.string.navigate_up),
        )
    }

    // Sample content built from canned add-on data, with no-op callbacks.
    private val interstitialAddOnViewSample: @Composable () -> Unit = {
        InterstitialAddOnView(
            RecommendedAddOns(
                listOf(
                    AddOnCannedData.menuUiItem.copy(compareAtPrice = null),
                    AddOnCannedData.menuUiItem.copy(compareAtPrice = null),
                    AddOnCannedData.menuUiItem.copy(quantity = 2),
                    AddOnCannedData.menuUiItem.copy(quantity = 10),
                    AddOnCannedData.menuUiItem,
                    AddOnCannedData.menuUiItem,
                    AddOnCannedData.menuUiItem,
                    AddOnCannedData.menuUiItem,
                    AddOnCannedData.menuUiItem,
                ),
            ),
            {
            },
            { _, _ ->
            },
            {
            },
            Modifier.background(
                color = Theme.colors.backgroundPrimary,
            ),
        ) {
        }
    }
}
