/*
 * Declares the HTTP call that stores a user's preferred language; Retrofit generates the
 * implementation.
 */
package com.brivodor.delivery.shared.chat.translation

import retrofit2.http.Body
import retrofit2.http.PUT

interface TranslationService {
    @PUT("iac/users/language")
    suspend fun setUserLanguage(@Body setLanguageDto: SetLanguageDto): Unit
}
