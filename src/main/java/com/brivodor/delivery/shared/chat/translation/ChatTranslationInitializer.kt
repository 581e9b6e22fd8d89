/*
 * At feature startup, reads the current locale's language and passes it to the set-user-language
 * use case in a coroutine on the app scope. It logs success or failure, so initialize returns
 * without waiting for the result.
 */
package com.brivodor.delivery.shared.chat.translation

import androidx.compose.ui.text.intl.Locale

import com.brivodor.delivery.shared.tools.coroutines.AppScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.initializer.FeatureInitializer
import com.brivodor.delivery.shared.tools.log.Madera

class ChatTranslationInitializer(
    private val setUserLanguage: SetUserLanguageUseCase,
    private val appScope: AppScope
) : FeatureInitializer {
    override fun initialize() {
        // The language is captured on the calling thread before launch, so the logged value is the
        // same one that was sent.
        val userLanguage = Locale.current.language

        CoroutineScopeX.launch(appScope) {
            setUserLanguage(userLanguage)
                .onSuccess { Madera.d(TAG, "user language set to :$userLanguage") }
                .onFailure { Madera.e(TAG, "setting user language failed", it) }
        }
    }

    companion object {
        private const val TAG = "ChatTranslationInitializer"
    }
}
