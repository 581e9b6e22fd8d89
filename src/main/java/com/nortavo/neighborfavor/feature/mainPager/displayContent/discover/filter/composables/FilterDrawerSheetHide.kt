/*
 * Suspends while the given sheet animates to hidden, so it needs a coroutine.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables

import androidx.compose.material3.SheetState

internal suspend fun hideFilterDrawerSheet(sheetState: SheetState) = sheetState.hide()
