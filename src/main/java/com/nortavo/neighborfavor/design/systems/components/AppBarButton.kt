/*
 * Draws a clickable icon inside a Material 3 IconButton fixed at 48 by 48 dp, with the container
 * and icon colors read from Theme, and passes onClick straight through.
 */
package com.nortavo.neighborfavor.design.systems.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.brivodor.delivery.shared.design.systems.theme.Theme

@Composable
fun AppBarButton(
  icon: ImageVector,
  modifier: Modifier = Modifier,
  contentDescription: String? = null,
  onClick: () -> Unit,
) {
  IconButton(
    onClick = onClick,
    modifier = modifier.size(48.dp),
    colors = IconButtonDefaults.iconButtonColors(
      containerColor = Theme.colors.backgroundRaised,
    ),
  ) {
    // The explicit tint replaces the content color IconButton would otherwise give the icon; a
    // null contentDescription leaves it without a label for accessibility services.
    Icon(
      imageVector = icon,
      contentDescription = contentDescription,
      tint = Theme.colors.foregroundPrimary,
    )
  }
}
