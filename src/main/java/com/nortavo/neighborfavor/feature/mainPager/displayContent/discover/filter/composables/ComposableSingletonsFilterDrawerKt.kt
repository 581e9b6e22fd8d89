/*
 * Provides one shared composable lambda for the filter drawer's reset label, which shows the
 * localized reset string in the theme's h5 style with semi-bold weight and primary blue color,
 * tagged with a test id for UI tests.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.R

internal object ComposableSingletonsFilterDrawerKt {
	/**
	 * Typed as a RowScope extension so it fits any slot expecting row content, and held in a val
	 * so the same lambda instance is reused.
	 */
	internal val resetButtonLabel: @Composable RowScope.() -> Unit = { Text(
    text = stringResource(id = R.string.reset),
    modifier = Modifier.testId(id = "Filter_Drawer_Reset"),
    style = Theme.typography.h5.copy(
        fontWeight = FontWeight.SemiBold,
        color = Theme.colors.bluePrimary
    )
); }
}
