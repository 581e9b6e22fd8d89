package com.brivodor.delivery.shared.design.systems.components.bottomsheet

/**
 * Callback fired by FavorBottomSheet once its dialog has been dismissed.
 */
interface BottomSheetDismissListener {

    fun onDismissed()

}
