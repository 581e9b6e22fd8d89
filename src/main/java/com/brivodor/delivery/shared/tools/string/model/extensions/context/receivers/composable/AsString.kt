/*
 * Resolves a StringModel to text inside a composable through the Compose resource helpers,
 * matching the Context-based version. For Quantity, count both selects the plural form and fills
 * the format argument. A Resource with empty args is looked up unformatted.
 */
package com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.brivodor.delivery.shared.tools.string.model.core.StringModel

@Composable
fun StringModel.asString(): String = when (val model = this) {
    is StringModel.Literal -> model.value
    is StringModel.Resource -> when {
        model.args.isNotEmpty() -> stringResource(model.value, * model.args)
        else -> stringResource(model.value)
    }

    is StringModel.Quantity -> pluralStringResource(
        model.id,
        model.count,
        model.count
    )
}
