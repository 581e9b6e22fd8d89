package com.nortavo.neighborfavor.ui.main.catalog.favors

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Shared item content for the success list. Neither lambda takes an index, so each suits a single
 * item.
 */
public object ComposableSingletonsSuccessStateScreenKt {
  // List item showing the orders header row.
  internal val `lambda$-1872998893`: @Composable LazyItemScope.() -> Unit =
      {
        OrdersHeaderRow()
      }

  // List item showing a loading row.
  internal val `lambda$1236455534`: @Composable LazyItemScope.() -> Unit =
      {
        LoadingStateRow()
      }
}
