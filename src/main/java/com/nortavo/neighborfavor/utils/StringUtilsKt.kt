package com.nortavo.neighborfavor.utils

/**
 * Phone helpers; StringUtils delegates to an instance of this class.
 */
class StringUtilsKt {
    /**
     * Keeps only the ASCII digits of [phone], so "(123) 456-7890" becomes "1234567890": the digits
     * of a phone number as the backend expects them.
     */
    fun cleanPhoneNumber(phone: String): String = phone.filter { it in '0'..'9' }
}
