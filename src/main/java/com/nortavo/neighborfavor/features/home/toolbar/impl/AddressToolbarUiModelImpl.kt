/*
 * Drives the home toolbar: it loads the session's location into an address title, tracks whether
 * that location has changed, and decides when the promo icon should show a badge or animate.
 * Screen state goes out through uiState, and one-shot navigation or error events go out through
 * uiAction. The UI must call onActionConsumed after handling each event. getSession is the only
 * place sessionLocation is written, so getAddress and isAddressNullOrHasChanged both refresh that
 * shared value as a side effect.
 */
package com.nortavo.neighborfavor.features.home.toolbar.impl

import android.content.SharedPreferences
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.data.session.api.models.Session
import com.nortavo.neighborfavor.data.session.api.models.SessionLocation
import com.nortavo.neighborfavor.features.home.toolbar.api.AddressToolbarUiModel
import com.nortavo.neighborfavor.features.home.toolbar.api.NavigationProvider
import com.nortavo.neighborfavor.features.home.toolbar.api.models.AddressToolbarUiAction
import com.nortavo.neighborfavor.features.home.toolbar.api.models.AddressToolbarUiState
import com.nortavo.neighborfavor.features.promo.data.api.ContentCardUseCase
import com.nortavo.neighborfavor.tools.aldabex.Aldabex
import com.nortavo.neighborfavor.tools.aldabex.models.NavigationType
import com.nortavo.neighborfavor.tools.rx.awaitFirstOrNull
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class AddressToolbarUiModelImpl(
    private val sessionRepository: SessionRepository,
    private var aldabex: Aldabex,
    private val coroutineScope: CoroutineScope,
    private val dispatchers: DispatcherProvider,
    override val navigationProvider: NavigationProvider,
    private val contentCardUseCase: ContentCardUseCase,
    private val sharedPreferences: SharedPreferences,
) : AddressToolbarUiModel {

    /**
     * Last location read by getSession. A failed read leaves the earlier value in place, so the
     * toolbar keeps showing the last known address.
     */
    private var sessionLocation: SessionLocation? = null

    private val _uiState = MutableStateFlow(AddressToolbarUiState(false, "", false, false))
    override val uiState: StateFlow<AddressToolbarUiState> = _uiState.asStateFlow()

    /**
     * Because StateFlow drops a value equal to the current one, sending the same action twice does
     * nothing until onActionConsumed resets the flow to None.
     */
    private val _uiAction = MutableStateFlow<AddressToolbarUiAction>(AddressToolbarUiAction.None)
    override val uiAction: StateFlow<AddressToolbarUiAction> = _uiAction.asStateFlow()

    override fun getAddress() {
        _uiState.update { it.copy(isLoading = true) }

        coroutineScope.launch(dispatchers.io) {
            getSession()

            // The title falls back from the delivery address title, to the content address street,
            // to an empty string when there is no location.
            val addressTitle = sessionLocation?.deliveryAddress?.getFormattedAddressTitleWithNickname()
                ?: sessionLocation?.contentAddress?.streetAddress
                ?: ""

            _uiState.update { it.copy(isLoading = false, address = addressTitle) }
        }
    }

    override fun onPickAddress() {
        _uiAction.value = AddressToolbarUiAction.PickAddress
    }

    override fun onProfileClick() {
        _uiAction.value = AddressToolbarUiAction.OpenProfile
    }

    override fun onPromosClick() {
        _uiAction.value = AddressToolbarUiAction.OpenPromos
    }

    override fun onActionConsumed() {
        if (_uiAction.value != AddressToolbarUiAction.None) {
            _uiAction.value = AddressToolbarUiAction.None
        }
    }

    override fun trackNavigation() {
        aldabex.trackNavigation(NavigationType.ACCOUNT, "profile")
    }

    /**
     * The left operand reads the cached location before getSession replaces it, so this compares
     * the old location with the fresh one. A null cache short-circuits without fetching. A failed
     * fetch compares against null, so it reports a change.
     */
    override suspend fun isAddressNullOrHasChanged(): Boolean =
        sessionLocation == null || sessionLocation != getSession()?.sessionLocation

    private suspend fun getSession(): Session? {
        return try {
            val session = sessionRepository.getSession().awaitFirstOrNull()

            // A missing session and a session without a location both emit NoLocationError, but
            // the session is still returned.
            if (session?.sessionLocation == null) {
                _uiAction.value = AddressToolbarUiAction.NoLocationError
            }

            sessionLocation = session?.sessionLocation

            session
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            _uiAction.value = AddressToolbarUiAction.GenericError(t.localizedMessage)
            null
        }
    }

    override fun checkForNewPromos() {
        // Runs in its own coroutine, so the badge flag below is set before the animation decision
        // is made.
        checkPromoAnimationTrigger()
        val hasNewPromos = contentCardUseCase.checkForNewPromos()
        _uiState.update { it.copy(showPromoNotification = hasNewPromos) }
    }

    /**
     * Sets [AddressToolbarUiState.shouldAnimatePromos] to true if the animation has not run
     * in the last 4 hours. Updates [sharedPreferences] with the current time to record when
     * the animation last ran.
     */
    private fun checkPromoAnimationTrigger() {
        coroutineScope.launch {
            // Reset first so that a later true is a real change and is emitted, even if the last
            // value was also true.
            _uiState.update { it.copy(triggerAnimation = false) }

            val currentTime = System.currentTimeMillis()
            // With no stored time the default is 0, so the first check always animates. A run 3
            // hours ago gives 10,800,000, which is not greater than 14,400,000, so it does not
            // animate.
            val lastReminderTime = sharedPreferences.getLong(LAST_PROMO_REMINDER_TIME, 0L)
            val shouldAnimate = currentTime - lastReminderTime > REMINDER_FREQUENCY_MILLIS

            delay(2000L)

            // Set animation state
            _uiState.update { it.copy(triggerAnimation = shouldAnimate) }

            // Record the reminder time if animating
            if (shouldAnimate) {
                // The stored time is the one read before the delay, not the time the animation
                // actually started.
                sharedPreferences.edit()
                    .putLong(LAST_PROMO_REMINDER_TIME, currentTime)
                    .apply()
            }
        }
    }

    companion object {
        private const val LAST_PROMO_REMINDER_TIME = "last_promo_reminder"

        // 4 hours
        private const val REMINDER_FREQUENCY_MILLIS = 14_400_000L
    }
}
