/*
 * Shows a pagination failure message as a single full-width, centred line of body-style text with
 * space16 padding.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString

@Composable
internal fun LoadingPaginationFailComponent(
    text: StringModel,
    modifier: Modifier = Modifier
) {
    // The StringModel is resolved to text during composition through asString, so callers pass the
    // model rather than a ready-built string.
    Text(
        text = text.asString(),
        modifier = modifier
            .fillMaxWidth()
            .padding(space16),
        textAlign = TextAlign.Center,
        style = Theme.typography.body
    )
}
