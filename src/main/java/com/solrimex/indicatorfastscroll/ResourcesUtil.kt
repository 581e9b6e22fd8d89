/*
 * Runs block and rethrows any IllegalArgumentException with a message naming this view's class and
 * the style resource attr, keeping the original exception as the cause.
 */
package com.solrimex.indicatorfastscroll

import android.view.View

internal fun View.throwIfMissingAttrs(@Suppress("SameParameterValue") attr: Int, block: () -> Unit) {
    try {
        block()
    } catch (e: IllegalArgumentException) {
        throw IllegalArgumentException(
            "This ${this::class.java.simpleName} is missing an attribute. " +
                    "Add it to its style, or make the style inherit from ${resources.getResourceName(attr)}.",
            e
        )
    }
}
