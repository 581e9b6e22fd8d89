/*
 * Holds two shared lambdas that each render the same argument-less TrailingIcon, so both slots
 * show an identical icon.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables

import androidx.compose.runtime.Composable

internal object ComposableSingletonsFiltersRowKt {
	internal val trailingIconSecondary: @Composable () -> Unit = { TrailingIcon(); }
	internal val trailingIcon: @Composable () -> Unit = { TrailingIcon(); }
}
