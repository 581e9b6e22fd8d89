/*
 * Adds the discover feed's loading placeholder to a lazy list, one item per placeholder section,
 * so each section is composed like a real row as it scrolls into view.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.views.skeletons

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.brivodor.delivery.shared.design.systems.theme.space20
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space40
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.features.discover.ui.components.skeletons.SkeletonDiscoverHeader

fun LazyListScope.skeletonDynamicDiscover(
    shouldShowPosters: Boolean,
) {
    // The large slider placeholder comes first only when posters will be shown.
    if (shouldShowPosters) {
        item { SkeletonSliderLarge() }
    }

    // Next come a header and the category strip, then four medium scrollers alternating with three
    // large ones.
    item { SkeletonHeader() }
    item { SkeletonCircularCategories() }
    item { SkeletonScrollerMedium() }
    item { SkeletonScrollerLarge() }
    item { SkeletonScrollerMedium() }
    item { SkeletonScrollerLarge() }
    item { SkeletonScrollerMedium() }
    item { SkeletonScrollerLarge() }
    item { SkeletonScrollerMedium() }

}

@Composable
private fun SkeletonHeader(
    modifier: Modifier = Modifier,
    color: Color = Theme.colors.foregroundTint,
) {
    // Puts fixed spacing around the shared header placeholder and passes this color on as its
    // lineColor.
    SkeletonDiscoverHeader(
        modifier = modifier.padding(start = space24, top = space40, end = space24, bottom = space20),
        lineColor = color
    )
}
