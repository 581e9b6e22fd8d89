/*
 * Holds one device account's name and type together as a value.
 */
package com.aldabex.mobile.fortersdk

internal data class FTRDeviceAccount(
    val name: String,
    val type: String
)
