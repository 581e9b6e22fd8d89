/*
 * Declares the single callback a bottom sheet invokes once dismissed.
 */
package com.brivodor.delivery.shared.design.systems.components.bottomsheet

fun interface BottomSheetDismissListener {

    fun onDismissed()

}
