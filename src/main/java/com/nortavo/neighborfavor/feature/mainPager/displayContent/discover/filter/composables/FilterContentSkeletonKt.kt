/*
 * Draws the loading placeholder for filter results. It is a column that fills its bounds and
 * contains a skeleton header inset 16 on each side, followed by four full-width merchant card
 * skeletons. Every child is separated by the space_24 dimension resource.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.brivodor.delivery.shared.design.systems.theme.space16
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.features.discover.ui.components.skeletons.SkeletonMerchantCardFullWidthView
import com.nortavo.neighborfavor.features.discover.ui.components.skeletons.SkeletonDiscoverHeader

@Composable
public fun FilterContentSkeleton(modifier: Modifier = Modifier) {
	Column (
    modifier = modifier.fillMaxSize(),
    verticalArrangement = Arrangement.spacedBy(space = dimensionResource(R.dimen.space_24)),
){
		SkeletonDiscoverHeader(
			modifier = Modifier.padding(horizontal = space16),
		)
		// A fixed count of four cards, which does not depend on any data.
		SkeletonMerchantCardFullWidthView()
		SkeletonMerchantCardFullWidthView()
		SkeletonMerchantCardFullWidthView()
		SkeletonMerchantCardFullWidthView()
	}
}
