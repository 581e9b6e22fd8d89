/*
 * Hosts the fragment for a home navigation tab inside Compose. The surrounding padding is handed
 * to that fragment as a Bundle of dp floats for the start, top, end and bottom sides.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.impl.components

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.LayoutDirection
import androidx.fragment.app.Fragment

import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavScreenFragmentsProvider

@Composable
fun HomeNavFragment(
    homeNavTab: HomeNavScreenFragmentsProvider.HomeNavTab,
    homeNavScreenFragmentsProvider: HomeNavScreenFragmentsProvider,
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues()
) {
    val context = LocalContext.current
    FragmentTabs(homeNavTab.fragmentId, modifier) {
        // The lambda asks the provider for the tab's fragment and passes it the padding bundle
        // built from the current context.
        homeNavScreenFragmentsProvider.getFragment(homeNavTab, values.toHomeNavFragmentBundle(context))
    }
}

private fun PaddingValues.toHomeNavFragmentBundle(context: Context) = Bundle().apply {
    val configuration = context.resources.configuration
    // Only an RTL configuration maps to Rtl; any other value is treated as Ltr.
    val layoutDirection = when (configuration.layoutDirection) {
        View.LAYOUT_DIRECTION_RTL -> LayoutDirection.Rtl
        else -> LayoutDirection.Ltr
    }

    // Start and end are resolved for that direction, so PaddingValues.Absolute(left = 8.dp) under
    // RTL gives start 0 and end 8. The value property keeps dp units rather than pixels.
    val startPadding = calculateStartPadding(layoutDirection).value
    val topPadding = calculateTopPadding().value
    val endPadding = calculateEndPadding(layoutDirection).value
    val bottomPadding = calculateBottomPadding().value

    // The receiving fragment must read these exact keys. With the default PaddingValues, all four
    // values are 0.
    putFloat("KEY_PADDING_START_DP", startPadding)
    putFloat("KEY_PADDING_TOP_DP", topPadding)
    putFloat("KEY_PADDING_END_DP", endPadding)
    putFloat("KEY_PADDING_BOTTOM_DP", bottomPadding)
}
