package com.nortavo.neighborfavor.io.net.favor.models

/**
 * Kept as a String because phone_verified is read as a JSON string, not a number.
 */
private const val PHONE_VERIFIED_VALUE = "1"
