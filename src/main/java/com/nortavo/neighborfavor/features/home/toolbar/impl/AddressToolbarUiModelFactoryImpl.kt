/*
 * Builds toolbar UI models that are tied to a coroutine scope the caller supplies. The factory is
 * given the session, dispatcher, navigation, promo content-card and preference dependencies once.
 * Each create call passes them to a new AddressToolbarUiModelImpl, together with that call's
 * scope.
 */
package com.nortavo.neighborfavor.features.home.toolbar.impl

import android.content.SharedPreferences
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.features.home.toolbar.api.AddressToolbarUiModel
import com.nortavo.neighborfavor.features.home.toolbar.api.NavigationProvider
import com.nortavo.neighborfavor.features.promo.data.api.ContentCardUseCase
import com.nortavo.neighborfavor.tools.aldabex.Aldabex
import kotlinx.coroutines.CoroutineScope

class AddressToolbarUiModelFactoryImpl(
    private val sessionRepository: SessionRepository,
    private var aldabex: Aldabex,
    private val dispatchers: DispatcherProvider,
    private val navigationProvider: NavigationProvider,
    private val contentCardUseCase: ContentCardUseCase,
    private val sharedPreferences: SharedPreferences
) : AddressToolbarUiModel.Factory {

    /**
     * Each call returns a fresh instance. All instances share the factory's dependency objects,
     * and the scope is the only input that differs per call.
     */
    override fun create(coroutineScope: CoroutineScope): AddressToolbarUiModel {
        return AddressToolbarUiModelImpl(
            sessionRepository,
            aldabex,
            coroutineScope,
            dispatchers,
            navigationProvider,
            contentCardUseCase,
            sharedPreferences
        )
    }

}
