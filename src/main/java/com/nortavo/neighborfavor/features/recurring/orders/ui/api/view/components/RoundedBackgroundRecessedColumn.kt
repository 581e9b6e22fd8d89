/*
 * Wraps caller content in a full-width column with rounded corners of radius space16 and the
 * theme's recessed background colour. The caller's modifier is applied first, so any size or
 * padding it sets comes before the fill, clip and background here.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.api.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16

@Composable
fun RoundedBackgroundRecessedColumn(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    val shape = RoundedCornerShape(space16)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(Theme.colors.backgroundRecessed, shape = shape)
    ) {
        content()
    }
}
