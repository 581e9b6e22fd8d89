/*
 * Holds four fixed composable item contents for a lazy list: two identical horizontal dividers in
 * the theme's disabled foreground colour, a pagination-failure message and a loading placeholder.
 * Because they are vals on an object, every caller gets the same lambda instance each time instead
 * of a new one.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.sections

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.features.menu.ui.impl.R
import com.nortavo.neighborfavor.features.menu.ui.impl.composables.LoadingItemComponent
import com.nortavo.neighborfavor.features.menu.ui.impl.composables.LoadingPaginationFailComponent

// Shared list item contents used by the section item list
@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsSectionItemListKt {
    internal val `lambda$-78252392`: @Composable (LazyItemScope.() -> Unit) = {
        HorizontalDivider(modifier = Modifier, color = Theme.colors.foregroundDisabled)
    }

    internal val `lambda$1243582928`: @Composable (LazyItemScope.() -> Unit) = {
        HorizontalDivider(modifier = Modifier, color = Theme.colors.foregroundDisabled)
    }

    /**
     * The message text is the loading_pagination_fail string resource, passed to
     * LoadingPaginationFailComponent as a StringModel.
     */
    internal val `lambda$184197071`: @Composable (LazyItemScope.() -> Unit) = {
        LoadingPaginationFailComponent(stringModel(R.string.loading_pagination_fail))
    }

    /**
     * Shows only LoadingItemComponent, with no arguments.
     */
    internal val `lambda$-352735624`: @Composable (LazyItemScope.() -> Unit) = {
        LoadingItemComponent()
    }
}
