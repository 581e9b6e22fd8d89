/*
 * Supplies a single divider for lazy list items, inset 16 horizontally and tinted with the theme's
 * foregroundTint color.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16

object ItemContentPreviews {
  @Composable
  internal fun LazyItemScope.divider() {
    HorizontalDivider(
      modifier = Modifier
        .padding(horizontal = space16),
      color = Theme.colors.foregroundTint,
    )
  }
}
