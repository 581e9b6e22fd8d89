/*
 * The view model backs a profile section that shows whether the user's HEB account is linked, and
 * it exposes a single StateFlow of HebAccountProfileState. Init loads the link once on the io
 * dispatcher. Later calls update isLinked, name or actionState through atomic update calls: the
 * sign-on launch, unlink, the create-account or verify results, and the already-authenticated
 * notice. Dialogs live in actionState, and each dialog button ends by calling consumeAction, which
 * returns actionState to NoAction. Private top-level helpers wrap work in Result, let cancellation
 * escape, and remap failures.
 */
package com.nortavo.neighborfavor.feature.login.sso.heb

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.brivodor.delivery.shared.tools.network.exceptions.NetworkFailureException
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.session.interactors.UserInteractor
import com.nortavo.neighborfavor.data.session.api.models.User
import com.nortavo.neighborfavor.feature.login.AuthForm
import com.nortavo.neighborfavor.feature.login.base.SSOClients
import com.nortavo.neighborfavor.io.repositories.session.UserRepository
import com.nortavo.neighborfavor.tools.exceptions.ConsumerUserMessageException
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.tools.rx.awaitFirst
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import net.openid.appauth.AuthorizationService

class HebProfileSectionViewModel(
    private val ssoLoginFeature: SsoLoginFeature,
    private val dispatcherProvider: DispatcherProvider,
    private val userRepository: UserRepository,
    private val userInteractor: UserInteractor,
) : ViewModel() {

    /**
     * One shared dialog state for link failures, reused by several failure paths so they all show
     * the same content; its only button returns actionState to NoAction.
     */
    private val unableToLinkError =
        HebProfileLinkActionState.DialogWarning(
            message = stringModel(R.string.heb_unable_to_link_message),
            title = stringModel(R.string.heb_unable_to_link_title),
            primaryAction = DialogAction(
                text = stringModel(R.string.try_again),
                action = {
                    consumeAction()
                }
            )
        )

    /**
     * Starts unlinked and loading, so the UI shows a loading state until initSection replaces it.
     */
    private val _uiState: MutableStateFlow<HebAccountProfileState> =
        MutableStateFlow(
            HebAccountProfileState(
                isLinked = false,
                loading = true
            )
        )

    val uiState: StateFlow<HebAccountProfileState> = _uiState.asStateFlow()

    init {
        with(CoroutineScopeX) {
            // initSection suspends inside update's lambda. If another write lands during the
            // lookup, update's compare-and-set fails and the lambda runs again on the newer state,
            // so the external link lookup can repeat.
            viewModelScope.launch(dispatcherProvider.io) {
                _uiState.update { oldState ->
                    initSection(oldState)
                }
            }
        }
    }

    private suspend fun initSection(oldState: HebAccountProfileState): HebAccountProfileState {
        // Any failure, network or not, yields a fresh unlinked, not-loading state, so a name
        // or actionState already in oldState is dropped; a user without a HEB link counts as unlinked.
        return runSuspendCatching { requireNotNull(ssoLoginFeature.externalLink()) }
            .mapExternalLinkException()
            .map {
                // The copy keeps oldState's actionState; for firstName "Ana" and lastName "Lee"
                // the name becomes "Ana Lee".
                oldState.copy(
                    isLinked = true,
                    name = "${it.firstName} ${it.lastName}",
                    loading = false
                )
            }
            .getOrDefault(
                HebAccountProfileState(
                    isLinked = false,
                    loading = false
                )
            )
    }

    /**
     * Builds a dialog button whose only effect is clearing actionState.
     */
    private fun dialogAction(message: StringModel) =
        DialogAction(
            text = message,
            action = {
                consumeAction()
            }
        )

    /**
     * Returns the sign-on intent for the caller to launch and clears any open dialog once it is
     * built. If launchSignOnRequest throws ActivityNotFoundException, it logs the error, shows a
     * no-browser dialog and returns null, so callers must handle null. Other exceptions are not
     * caught here.
     */
    fun onSSOResult(authorizationService: AuthorizationService): Intent? {
        return try {
            val intent =
                ssoLoginFeature.launchSignOnRequest(authorizationService, SSOClients.HEB).also {
                    consumeAction()
                }
            intent
        } catch (exception: ActivityNotFoundException) {
            FavorLog.e(PersonalInfoNoBrowserException("No browser to handle intent", exception))
            _uiState.update {
                it.copy(
                    actionState = HebProfileLinkActionState.DialogWarning(
                        message = stringModel(R.string.no_browser),
                        primaryAction = dialogAction(
                            stringModel(R.string.okay)
                        )
                    )
                )
            }
            return null
        }
    }

    /**
     * Only shows a confirmation dialog; the unlink itself happens only if the primary button runs
     * signOut.
     */
    fun unlinkRequest() {
        _uiState.update {
            it.copy(
                actionState = HebProfileLinkActionState.DialogWarning(
                    message = stringModel(R.string.heb_unlink_message),
                    title = stringModel(R.string.heb_unlink_title),
                    primaryAction = DialogAction(
                        text = stringModel("Unlink Account"),
                        action = {
                            signOut()
                            consumeAction()
                        }
                    ),
                    secondaryAction = DialogAction(
                        text = stringModel("Not Now"),
                        action = {
                            consumeAction()
                        }
                    )
                )
            )
        }
    }

    /**
     * unlinkAccount's Boolean drives isLinked: true sets isLinked to false, while false keeps it
     * true and shows an error dialog. When an exception is thrown, no onFailure branch runs, so
     * isLinked and actionState stay as they were.
     */
    private fun signOut(): Job = with(CoroutineScopeX) {
        viewModelScope.launch {
            runSuspendCatching {
                userRepository.unlinkAccount()
            }.mapNotNullException { ConsumerUserMessageException(it) }
                .onSuccess {
                    _uiState.update { state -> state.copy(isLinked = !it) }
                    // Inside this update the name it refers to the state, not the Boolean checked
                    // in the if.
                    if (!it) _uiState.update {
                        it.copy(
                            actionState = HebProfileLinkActionState.DialogWarning(
                                message = stringModel(R.string.heb_error_unlink),
                                primaryAction = dialogAction(stringModel(R.string.okay))
                            )
                        )
                    }
                }
        }
    }


    /**
     * Creates the account and then links it, in that order. A throw from either step shows
     * unableToLinkError. CodeGenerated leaves the state unchanged, Error shows unableToLinkError
     * and NoAction clears the dialog. Only SignInSuccess reaches the linked dialog below.
     */
    fun onCreateAccountForSso(authForm: AuthForm) {
        with(CoroutineScopeX) {
            viewModelScope.launch {
                runSuspendCatching {
                    ssoLoginFeature.onCreateAccountForSso(authForm)
                    ssoLoginFeature.linkHebSso(authForm = authForm)
                }.mapNotNullException { ConsumerUserMessageException(it) }
                    .onFailure {
                        _uiState.update { it.copy(actionState = unableToLinkError) }
                        return@launch
                    }
                    .onSuccess {
                    when (it) {
                        is HebLoginResponse.CodeGenerated -> {
                            return@launch
                        }

                        is HebLoginResponse.Error -> {
                            _uiState.update { state ->
                                state.copy(actionState = unableToLinkError)
                            }
                            return@launch
                        }

                        is HebLoginResponse.NoAction -> {
                            _uiState.update { state ->
                                state.copy(
                                    actionState = HebProfileLinkActionState.NoAction
                                )
                            }
                            return@launch
                        }

                        HebLoginResponse.SignInSuccess -> {
                            // The Result of onSignIn is not checked. Either outcome sets isLinked
                            // to true, and the success dialog follows.
                            onSignIn(authForm)
                        }
                    }

                    // Reached only from SignInSuccess, because every other branch returns from the
                    // launch first.
                    _uiState.update { state ->
                        state.copy(
                            isLinked = true,
                            actionState = HebProfileLinkActionState.DialogWarning(
                                message = stringModel(R.string.heb_account_linked_message),
                                title = stringModel(R.string.heb_account_linked_title),
                                icon = R.drawable.heb_logo_circle,
                                primaryAction = dialogAction(stringModel(R.string.okay))
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Unlike onCreateAccountForSso, the Error branch shows the response's own message.
     * SignInSuccess shows the linked dialog without setting isLinked or fetching the name, and
     * CodeGenerated and NoAction both just clear the dialog.
     */
    fun onVerifySsoUser(authForm: AuthForm) {
        with(CoroutineScopeX) {
            viewModelScope.launch(dispatcherProvider.io) {
                runSuspendCatching { ssoLoginFeature.onVerifySsoUser(authForm, false) }
                    .mapNotNullException { ConsumerUserMessageException(it) }
                    .onSuccess {
                        when (it) {
                            is HebLoginResponse.NoAction -> {

                                _uiState.update { state ->
                                    state.copy(
                                        actionState = HebProfileLinkActionState.NoAction
                                    )
                                }
                            }


                            is HebLoginResponse.Error -> {
                                _uiState.update { state ->
                                    state.copy(
                                        actionState = HebProfileLinkActionState.DialogWarning(
                                            message = it.message,
                                            title = stringModel(R.string.heb_unable_to_link_title),
                                            primaryAction = dialogAction(
                                                stringModel(R.string.okay)
                                            )
                                        )
                                    )
                                }
                            }

                            HebLoginResponse.SignInSuccess -> {
                                _uiState.update { state ->
                                    state.copy(
                                        actionState = HebProfileLinkActionState.DialogWarning(
                                            message = stringModel(R.string.heb_account_linked_message),
                                            title = stringModel(R.string.heb_account_linked_title),
                                            icon = R.drawable.heb_logo_circle,
                                            primaryAction = dialogAction(stringModel(R.string.okay))
                                        )
                                    )
                                }
                            }

                            is HebLoginResponse.CodeGenerated -> {
                                _uiState.update { state ->
                                    state.copy(
                                        actionState = HebProfileLinkActionState.NoAction
                                    )
                                }
                            }
                        }
                    }.onFailure {
                        // Any thrown failure, already wrapped in ConsumerUserMessageException,
                        // shows the shared unableToLinkError dialog.
                        _uiState.update { it.copy(actionState = unableToLinkError) }
                    }
            }
        }
    }

    fun onUserAuthenticated(authForm: AuthForm) {
        // The log text includes authForm's string form.
        FavorLog.d("another user already authenticated from authform $authForm")
        with(CoroutineScopeX) {
            viewModelScope.launch {
                // Only sets the already-linked dialog; isLinked and name stay unchanged.
                _uiState.update { state ->
                    state.copy(
                        actionState = HebProfileLinkActionState.DialogWarning(
                            message = stringModel(R.string.heb_account_already_linked_message),
                            title = stringModel(R.string.heb_account_already_linked_title),
                            primaryAction = dialogAction(stringModel(R.string.okay))
                        )
                    )
                }
            }
        }
    }

    /**
     * Fetches the user for the form's customerId on the io dispatcher. For example, a user with
     * firstName "" and lastName " " has both names blank, so userInteractor.fetchUser is used
     * instead. Success sets isLinked and the name. Failure still sets isLinked to true but leaves
     * the name as it was.
     */
    private suspend fun onSignIn(authForm: AuthForm): Result<User> {
        return withContext(dispatcherProvider.io) {
            runSuspendCatching {
                val user = userRepository.fetch(authForm.customerId, false).awaitFirst()
                return@runSuspendCatching if (user.firstName.isBlank()
                    && user.lastName.isBlank()
                ) {
                    userInteractor.fetchUser(false).awaitFirst()
                } else {
                    user
                }
            }
                .mapExternalLinkException()
                .onSuccess {
                    _uiState.update { state ->
                        val name = "${it.firstName} ${it.lastName}"
                        state.copy(
                            isLinked = true,
                            name = name
                        )

                    }
                }.onFailure {
                    _uiState.update { state ->
                        state.copy(
                            isLinked = true
                        )
                    }
                }
        }
    }

    /**
     * This is the single reset point for dialogs, and every dialog button built in this class ends
     * by calling it.
     */
    fun consumeAction() {
        _uiState.update {
            it.copy(
                actionState = HebProfileLinkActionState.NoAction
            )
        }
    }

    /**
     * Keeps the ActivityNotFoundException as its cause, so the logged error carries the original
     * stack trace.
     */
    private class PersonalInfoNoBrowserException(
        message: String,
        exception: ActivityNotFoundException
    ) : Exception(
        message, exception
    )
}

// Like runCatching, but lets coroutine cancellation propagate.
private inline fun <T> runSuspendCatching(block: () -> T): Result<T> =
    try {
        // block is inline, so a suspend call inside it runs in the caller's coroutine.
        Result.success(block())
    } catch (exception: CancellationException) {
        // If cancellation were turned into a failure, handlers would update state and show error
        // dialogs after viewModelScope is cancelled.
        throw exception
    } catch (exception: Throwable) {
        // Catches every other Throwable, Errors included, and returns it as a failed Result.
        Result.failure(exception)
    }

// Replaces the failure, if any, with the transformed exception.
private inline fun <T> Result<T>.mapNotNullException(transform: (Throwable) -> Throwable): Result<T> {
    // A success is returned as the same Result object, so transform runs only on a failure.
    val exception = exceptionOrNull() ?: return this
    return Result.failure(transform(exception))
}

// Wraps connectivity failures in a NetworkFailureException; other failures are kept.
private fun <T> Result<T>.mapExternalLinkException(): Result<T> {
    val exception = exceptionOrNull() ?: return this
    return Result.failure(
        if (exception is SocketTimeoutException || exception is UnknownHostException || exception is ConnectException) {
            NetworkFailureException(cause = exception)
        } else {
            exception
        }
    )
}
