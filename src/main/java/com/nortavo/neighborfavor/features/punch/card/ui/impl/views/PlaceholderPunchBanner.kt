package com.nortavo.neighborfavor.features.punch.card.ui.impl.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Keeps the place of a punch banner section in the landing list; it draws nothing.
 */
@Composable
internal fun PlaceholderPunchBanner(modifier: Modifier = Modifier) {
    Spacer(modifier = modifier.fillMaxWidth().height(120.dp))
}
