/*
 * Argument-free effect for a back press while unsaved changes exist.
 */
package com.nortavo.neighborfavor.ui.address.detail

data object OnBackPressedWithUnsavedChanges : AddressDetailViewEffect()
