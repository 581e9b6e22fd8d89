/*
 * Argument-free effect asking the screen to dismiss; one shared instance.
 */
package com.nortavo.neighborfavor.ui.address.detail

data object OnDismissScreen : AddressDetailViewEffect()
