package com.brivodor.delivery.shared.chat.translation

import androidx.compose.ui.text.intl.Locale
import com.sendbird.android.message.UserMessage

class TranslateOtherMessageUseCase {

    /**
     * Falls back to the original text when translation is off, there are no translations, or none
     * matches the current locale's language code, such as "en".
     */
    fun getUpdatedMessage(userMessage: UserMessage, showTranslation: Boolean): String {
        val message = if (userMessage.translations.isNotEmpty()) {
            val translation = userMessage.translations[Locale.current.language]
            if (showTranslation) {
                translation ?: userMessage.message
            } else {
                userMessage.message
            }
        } else {
            userMessage.message
        }
        return message
    }

    /**
     * The translated view is shown only when a translation for the current locale exists
     * and differs from the original message.
     */
    fun showTranslatedViewText(userMessage: UserMessage) =
        userMessage.translations[Locale.current.language] != null
                && (userMessage.translations[Locale.current.language] != userMessage.message)
}
