/*
 * Holds a composable lambda for one lazy grid item that shows a header. The lambda is stored in a
 * top-level value, so every grid that uses it shares the same instance.
 */
package com.nortavo.neighborfavor.ui.order.search.uimodel.categories

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.ui.order.search.uimodel.common.SearchHeader

/**
 * Grid item showing the header above the top categories.
 */
internal val topCategoriesHeaderItem: @Composable LazyGridItemScope.() -> Unit = {
    Box(
        modifier = Modifier.padding(
            bottom = space8
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // The header text comes from the top_categories string resource. The Box adds the bottom
        // padding and aligns the header to the top start.
        SearchHeader(R.string.top_categories)
    }
}
