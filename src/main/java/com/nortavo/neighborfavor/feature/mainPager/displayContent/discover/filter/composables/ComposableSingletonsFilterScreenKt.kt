/*
 * Holds two lazy-list item lambdas for the filter screen. One shows the loading skeleton, 24 down
 * from the top and filling the item. The other shows an empty spacer.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brivodor.delivery.shared.design.systems.theme.space24

internal object ComposableSingletonsFilterScreenKt {
	internal val skeletonItem: @Composable LazyItemScope.() -> Unit = { FilterContentSkeleton(
    modifier = Modifier
        .padding(top = space24)
        .fillMaxSize(),
); }
	/**
	 * With only a bare Modifier the Spacer has no size of its own, so this item adds no visible
	 * gap.
	 */
	internal val spacerItem: @Composable LazyItemScope.() -> Unit = { Spacer(modifier = Modifier) }
}
