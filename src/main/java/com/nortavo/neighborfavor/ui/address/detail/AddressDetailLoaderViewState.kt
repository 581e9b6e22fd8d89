/*
 * Tells the address detail screen whether to cover itself with a full-screen loader.
 */
package com.nortavo.neighborfavor.ui.address.detail

data class AddressDetailLoaderViewState(val shouldShowFullScreenLoader:Boolean)
