/*
 * Resolves a StringModel to text through a Context supplied as a context receiver, for code
 * outside composition. For Quantity, count both selects the plural form and fills the single
 * format argument. A Resource with empty args uses plain getString.
 */
package com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.activity

import android.content.Context
import com.brivodor.delivery.shared.tools.string.model.core.StringModel

context(Context)
fun StringModel.asString(): String = when (this) {
    is StringModel.Literal -> value
    is StringModel.Quantity -> resources.getQuantityString(id, count, count)
    is StringModel.Resource -> when {
        args.isNotEmpty() -> stringResource(this@Context, value,  * args)
        else -> getString(value)
    }
}

private fun stringResource(
    context: Context,
    id: Int,
    vararg formatArgs: Any
): String = context.getString(id, * formatArgs)
