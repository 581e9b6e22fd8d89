package com.nortavo.neighborfavor.ui.order.search.uimodel.recent

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.ui.order.search.uimodel.common.SearchHeader

/**
 * Holding the lambdas in one object lets every list header reuse a single instance rather than
 * building one per composition.
 */
object ComposableSingletons {
    // List item showing the "recent" section header
    internal var recentHeader: @Composable LazyItemScope.() -> Unit =
        { SearchHeader(R.string.recent) }

    // List item showing the "popular searches" section header
    internal var popularSearchesHeader: @Composable LazyItemScope.() -> Unit =
        { SearchHeader(R.string.popular_searches) }
}
