package com.nortavo.neighborfavor.features.engagement.data.api

// Formats the four low bytes of this Long as an 8-digit hex color string,
// highest byte first.
fun Long.toARGBFormat(): String {
    // Only the low 32 bits are used. For example, 0x1FF336699 and 0xFF336699 both give
    // "#FF336699".
    val red: Long = this shr 24 and 0xFF
    val green: Long = this shr 16 and 0xFF
    val blue: Long = this shr 8 and 0xFF
    val alpha: Long = this and 0xFF

    return String.format("#%02X%02X%02X%02X", red, green, blue, alpha)
}
