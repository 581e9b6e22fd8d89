package com.nortavo.neighborfavor.utils

/**
 * Injectable form of the phone helpers in StringUtils.
 */
class StringUtilsKt {
    /**
     * Keeps only the ASCII digits of [phone], so "(123) 456-7890" becomes "1234567890".
     */
    fun cleanPhoneNumber(phone: String): String = StringUtils.cleanPhoneNumber(phone)
}
