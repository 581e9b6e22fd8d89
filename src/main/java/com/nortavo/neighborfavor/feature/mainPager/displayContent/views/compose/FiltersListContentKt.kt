/*
 * Holds a reusable composable lambda that a lazy list can pass as an item to show a full-width
 * skeleton card while filter content is loading.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.views.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource

import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.features.discover.ui.components.skeletons.SkeletonMerchantCardFullWidthView

object FiltersListContentKt {

    // Loading placeholder row for the lazy filter list
    internal val skeletonItem: @Composable LazyItemScope.() -> Unit = {
        SkeletonMerchantCardFullWidthView(
            bottomPadding = dimensionResource(R.dimen.space_24)
        )
    }
}
