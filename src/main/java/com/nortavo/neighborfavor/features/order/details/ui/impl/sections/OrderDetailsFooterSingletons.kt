/*
 * Holds footer composables as top-level lambda values, each created once. cancelButtonText is
 * row-scoped cancel text in the theme's red, and the private values render OrderDetailsFooter with
 * no-op callbacks inside a Surface for previewing.
 */
package com.nortavo.neighborfavor.features.order.details.ui.impl.sections

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.features.order.details.ui.impl.R

/**
 * The RowScope receiver lets this be passed directly as the content of a row-based slot, such as a
 * button body.
 */
internal val cancelButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.order_details_cancel_button),
        style = Theme.typography.h5,
        color = Theme.colors.redPrimary,
    )
}

private val footerPreviewContent: @Composable () -> Unit = {
    OrderDetailsFooter(onCancelClick = {}, modifier = Modifier.padding(24.dp))
}

/**
 * Surface supplies the Material background and content colour behind the footer.
 */
private val footerSurfacePreview: @Composable () -> Unit = {
    Surface { footerPreviewContent() }
}
