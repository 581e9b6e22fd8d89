/*
 * Exception type for an empty cart; its message is always fixed.
 */
package com.nortavo.neighborfavor.features.checkout.ui.api

class EmptyCartException: Exception("cart is empty")
