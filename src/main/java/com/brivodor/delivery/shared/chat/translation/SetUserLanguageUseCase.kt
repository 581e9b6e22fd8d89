/*
 * Sends the user's chosen language code to the translation backend once an authenticated session
 * is available, and reports the outcome as a Result instead of throwing.
 */
package com.brivodor.delivery.shared.chat.translation

import com.brivodor.delivery.shared.infra.authentication.api.SessionState
import com.brivodor.delivery.shared.infra.authentication.api.UserSessionProvider
import com.brivodor.delivery.shared.tools.coroutines.FlowX
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform

class SetUserLanguageUseCase(
    private val translationService: TranslationService,
    private val userSessionProvider: UserSessionProvider,
) {

    suspend operator fun invoke(languageCode: String): Result<Unit> {
        val session = userSessionProvider.session
        // States other than Authenticated are skipped, so the request waits until a signed-in
        // state arrives.
        val authenticatedSessionFlow = flow<SessionState.Authenticated> {
            session.collect { sessionState ->
                if (sessionState is SessionState.Authenticated) {
                    emit(sessionState)
                }
            }
        }
        // The catch step turns an exception from either the session flow or the request into
        // Result.failure.
        return with(FlowX) {
            authenticatedSessionFlow
                .transform {
                    // Success is emitted only after this PUT returns without throwing.
                    translationService.setUserLanguage(SetLanguageDto(languageCode))
                    emit(Result.success(Unit))
                }.catch { emit(Result.failure(it)) }
                .first()
        }
    }
}
