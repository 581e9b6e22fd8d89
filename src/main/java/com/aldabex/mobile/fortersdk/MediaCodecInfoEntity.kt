/*
 * Holds one media codec's name, whether it is an encoder, and three nullable capability flags.
 */
package com.aldabex.mobile.fortersdk

data class MediaCodecInfoEntity(
    val name: String,
    val isEncoder: Boolean,
    val isVendor: Boolean?,
    val isHardwareAccelerated: Boolean?,
    val isSoftwareOnly: Boolean?
)
