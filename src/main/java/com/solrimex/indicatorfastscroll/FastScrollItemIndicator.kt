package com.solrimex.indicatorfastscroll

import androidx.annotation.DrawableRes

/**
 * What the fast scroller shows for a run of list items: an icon or a short text. Equal indicators
 * on consecutive items collapse into one entry.
 */
sealed class FastScrollItemIndicator {
    data class Icon(@DrawableRes val iconRes: Int) : FastScrollItemIndicator()

    data class Text(val text: String) : FastScrollItemIndicator()
}
