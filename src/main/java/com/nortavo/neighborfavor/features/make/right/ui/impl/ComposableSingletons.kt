/*
 * Defines a shared composable lambda that draws the close drawable as a 24 dp icon.
 */
package com.nortavo.neighborfavor.features.make.right.ui.impl

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

internal val closeIconContent: @Composable () -> Unit = @Composable {
    // No content description is set, so screen readers get no label from this icon.
    Icon(painter = painterResource(id = R.drawable.ic_x_close),
        contentDescription = null,
        modifier = Modifier.size(24.dp))
}
