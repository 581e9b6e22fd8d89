/*
 * Maps every input, null included, to null and never reads the argument.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl.composables

internal object NullKeyLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
