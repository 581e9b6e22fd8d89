/*
 * Drives the partner benefit screen by turning screen events into updates of a single
 * HebPartnerBenefitUiState flow that the screen observes. Each event is routed through onEvent to
 * a private handler. Most handlers launch on the IO dispatcher, call the data store, deeplink
 * repository, logout, Okta verify or exit use cases, and then write loading, error or navigation
 * flags into the state. The trial variant flag is read once, at construction. The continueClicked
 * field is the only state kept outside the flow, and onCleared reads it to decide whether the
 * stored deeplink is cleared.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.features.deeplink.data.api.DeeplinkRepository
import com.nortavo.neighborfavor.features.loyalty.data.api.FeatureFlags.HebTwelveMonthTrialVariantFlag
import com.nortavo.neighborfavor.features.loyalty.data.api.HebOktaVerifyUseCase
import com.nortavo.neighborfavor.features.loyalty.data.api.HebPartnerLogoutUseCase
import com.nortavo.neighborfavor.features.loyalty.ui.impl.LoyaltyMessage
import com.nortavo.neighborfavor.features.loyalty.ui.impl.R
import com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit.HebPartnerBenefitEvents.AuthSuccess
import com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit.HebPartnerBenefitEvents.ChangeAccountClicked
import com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit.HebPartnerBenefitEvents.Close
import com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit.HebPartnerBenefitEvents.ContinueClicked
import com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit.HebPartnerBenefitEvents.CountdownStart
import com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit.HebPartnerBenefitEvents.ErrorDismiss
import com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit.HebPartnerBenefitEvents.FailedAuth
import com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit.HebPartnerBenefitEvents.OnScreenEntry
import com.nortavo.neighborfavor.features.loyalty.ui.impl.valueprop.ExitPartnerFlowUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.seconds

class HebPartnerBenefitViewmodel(
    private val hebPartnerLogoutUseCase: HebPartnerLogoutUseCase,
    private val dataStore: HebPartnerBenefitDataStore,
    private val dispatcher: DispatcherProvider,
    private val deeplinkRepository: DeeplinkRepository,
    private val oktaVerify: HebOktaVerifyUseCase,
    private val exitPartnerFlowUseCase: ExitPartnerFlowUseCase,
    private val featureFlagManager: FeatureFlagManager,
) : ViewModel() {

    /**
     * The trial variant flag is read once, when the ViewModel is built, with false as the default,
     * so later flag changes don't reach this instance.
     */
    private val _state = MutableStateFlow(
        HebPartnerBenefitUiState(
            isHebTwelveMonthTrialVariant =
                featureFlagManager.booleanFlag(HebTwelveMonthTrialVariantFlag, false),
        ),
    )
    val state: StateFlow<HebPartnerBenefitUiState> = _state.asStateFlow()

    private var continueClicked = false

    /**
     * The when is an expression with no else branch, so every event type needs a branch here for
     * the code to compile.
     */
    fun onEvent(event: HebPartnerBenefitEvents) = when (event) {
        ChangeAccountClicked -> onChangeAccountClicked()
        ContinueClicked -> onContinueClicked()
        is OnScreenEntry -> onScreenEntry(event.email)
        CountdownStart -> startCountDown()
        FailedAuth -> onFailedAuth()
        is AuthSuccess -> onAuthSuccess(event.linkToken)
        Close -> onClose()
        ErrorDismiss -> onErrorDismissed()
    }

    private fun onAuthSuccess(linkToken: String) {
        viewModelScope.launch(context = dispatcher.io) {
            _state.update { it.copy(isLoading = true) }
            // Partner flag, link token and the cleared deeplink are all written before
            // isOktaAuthFinishSuccess, so the screen navigates back only once they are done.
            dataStore.setIsPartnerUser(true)
            dataStore.setLinkToken(linkToken)
            deeplinkRepository.clearDeeplink()
            _state.update { it.copy(isOktaAuthFinishSuccess = true, isLoading = false) }
        }
    }

    private fun onContinueClicked() {
        viewModelScope.launch(dispatcher.io) {
            _state.update { it.copy(isLoading = true) }
            dataStore.setIsBenefitScreenShown(true)
        }
        // This is set synchronously after the launch, before the data store write finishes, so
        // onCleared skips clearing the deeplink even if the ViewModel is cleared mid-write.
        continueClicked = true
    }

    /**
     * Exits the partner flow first, then shows the login failed message with its call-to-action
     * text and turns isAutomaticOpen off, so Okta verify isn't reopened on its own.
     */
    private fun onFailedAuth() {
        viewModelScope.launch(dispatcher.io) {
            exitPartnerFlowUseCase()
            val cta = stringModel(R.string.loyalty_impl_okta_login_failed_cta)
            val msg = stringModel(R.string.loyalty_impl_okta_login_failed_message)
            _state.update {
                it.copy(
                    isLoading = false,
                    error = LoyaltyMessage(message = msg, ctaText = cta),
                    isAutomaticOpen = false,
                )
            }
        }
    }

    /**
     * Only the error is cleared; the loading and login flags keep their values.
     */
    private fun onErrorDismissed() {
        _state.update { it.copy(error = null) }
    }

    /**
     * After logout the screen shows logged out, while userEmail and oktaVerifyIntent keep their
     * earlier values.
     */
    private fun onChangeAccountClicked() {
        viewModelScope.launch(dispatcher.io) {
            _state.update { it.copy(isLoading = true) }
            hebPartnerLogoutUseCase.logout()
            // Marked as shown here too, so a later entry that brings an email opens Okta verify
            // automatically.
            dataStore.setIsBenefitScreenShown(true)
            _state.update { it.copy(isLoading = false, isLoggedIn = false) }
        }
    }

    private fun onScreenEntry(emailFromIntent: String?) {
        viewModelScope.launch(dispatcher.io) {
            // Null and empty count alike as no email, and userEmail becomes an empty string.
            val hasEmailFromIntent = !emailFromIntent.isNullOrEmpty()
            // update may run this lambda more than once if the state changes concurrently, and
            // each run calls launchHebOktaVerify and isBenefitScreenShown again.
            _state.update {
                it.copy(
                    isLoading = false,
                    isLoggedIn = hasEmailFromIntent,
                    userEmail = emailFromIntent.orEmpty(),
                    oktaVerifyIntent = if (hasEmailFromIntent) {
                        // Okta verify is started only when the intent carried an email; otherwise
                        // oktaVerifyIntent stays null.
                        oktaVerify.launchHebOktaVerify()
                    } else {
                        null
                    },
                    isAutomaticOpen = dataStore.isBenefitScreenShown() && hasEmailFromIntent,
                )
            }
        }
    }

    /**
     * Runs on viewModelScope's default dispatcher and writes 5, 4, 3, 2, 1, 0 one second apart, so
     * continue becomes enabled only on the sixth update. Each CountdownStart event starts its own
     * countdown coroutine.
     */
    private fun startCountDown() {
        viewModelScope.launch {
            (5 downTo 0).forEach { i ->
                _state.update { it.copy(isContinueEnabled = i == 0, continueRemainingTime = i) }
                // The delay after the update for 0 adds a trailing second but changes no state.
                delay(1.seconds.inWholeMilliseconds)
            }
        }
    }

    /**
     * Close only exits the partner flow and leaves the UI state untouched.
     */
    private fun onClose() {
        viewModelScope.launch(dispatcher.io) {
            exitPartnerFlowUseCase()
        }
    }

    /**
     * viewModelScope is already cancelled by the time onCleared runs, so clearDeeplink is called
     * directly on the calling thread instead of in a coroutine.
     */
    override fun onCleared() {
        // Clear the deeplink when the viewmodel lifecycle ends, unless the user continued through the flow.
        if (!continueClicked) {
            deeplinkRepository.clearDeeplink()
        }
        super.onCleared()
    }

    companion object
}
