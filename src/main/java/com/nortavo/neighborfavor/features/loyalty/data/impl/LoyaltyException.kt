/*
 * Error for loyalty failures; its message gets a fixed feature prefix.
 */
package com.nortavo.neighborfavor.features.loyalty.data.impl

class LoyaltyException(message: String) : Throwable("Loyalty feature failed: $message")
