package com.nortavo.neighborfavor.features.menu.ui.impl.composables.subcategories.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/** Shared composable content used by the sub-categories bottom sheet. */
internal object ComposableSingletonsSubCategoriesBottomSheetKt {
  // Empty sheet content
  val lambda209917713: @Composable ColumnScope.() -> Unit = {}
}
