/*
 * Turns a StringModel into display text using the receiving Fragment's resources, choosing plain
 * text, a formatted resource string or a plural by the model's kind.
 */
package com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.fragment

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.brivodor.delivery.shared.tools.string.model.core.StringModel

context(Fragment)
fun StringModel.asString(): String = when (this) {
    is StringModel.Literal -> value
    is StringModel.Resource -> {
        // With no args the plain getString returns the resource text without formatting it.
        if (args.isNotEmpty()) {
            stringResource(value, *args)
        } else {
            getString(value)
        }
    }

    is StringModel.Quantity -> resources.getQuantityString(id, count, count)
}

context(Fragment)
private fun stringResource(@StringRes id: Int, vararg formatArgs: Any): String {
    return getString(id, *formatArgs)
}
