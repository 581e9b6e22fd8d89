/*
 * Provides one shared lazy-list item whose only job is to add blank vertical space.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brivodor.delivery.shared.design.systems.theme.space16

/**
 * Its size comes only from space16 of top padding on an otherwise empty Spacer, with no width set.
 */
@Suppress("ktlint:standard:property-naming")
internal val bannerSpacerItem: @Composable LazyItemScope.() -> Unit =
  {
    Spacer(modifier = Modifier.padding(top = space16))
  }
