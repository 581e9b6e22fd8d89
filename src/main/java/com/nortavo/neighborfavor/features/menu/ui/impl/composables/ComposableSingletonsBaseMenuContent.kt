/*
 * Holds one shared lazy-list item lambda as a top-level value, so every list that uses it reuses
 * the same instance.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brivodor.delivery.shared.design.systems.theme.space16

/**
 * It takes the full row width and a fixed space16 height, so it reserves space without drawing
 * anything.
 */
@Suppress("ktlint:standard:property-naming")
internal val spacerItem: @Composable LazyItemScope.() -> Unit =
  {
    Spacer(modifier = Modifier.fillMaxWidth().height(space16))
  }
