package com.brivodor.delivery.shared.chat.translation

import com.squareup.moshi.JsonClass

/**
 * Body of PUT iac/users/language: the user's language code, such as "en".
 */
@JsonClass(generateAdapter = true)
data class SetLanguageDto(val language: String)
