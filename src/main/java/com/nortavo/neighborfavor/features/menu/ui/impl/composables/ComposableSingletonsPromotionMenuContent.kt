/*
 * Supplies two shared lazy-list items for a paginated list: one for when loading the next page has
 * failed, and one for while a page is loading.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.features.menu.ui.impl.R

/**
 * It wraps the resource id in a string model instead of resolving it here, so the component
 * handles the resolution.
 */
@Suppress("ktlint:standard:property-naming")
internal val paginationFailItem: @Composable LazyItemScope.() -> Unit =
  {
    LoadingPaginationFailComponent(
      text =
        stringModel(value = R.string.loading_pagination_fail),
    )
  }

@Suppress("ktlint:standard:property-naming")
internal val loadingItem: @Composable LazyItemScope.() -> Unit =
  {
    LoadingItemComponent()
  }
