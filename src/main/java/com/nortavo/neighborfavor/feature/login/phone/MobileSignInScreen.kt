/*
 * Builds the phone-number sign-in screen in Compose and connects it to MobileSignInViewModel. The
 * public MobileSignInScreen sets up the SSO result launcher, an AuthorizationService tied to the
 * composition, biometric decryption, and a collector for the view model's action StateFlow, then
 * draws the stateless form inside a top app bar. Typing and button presses go to
 * onPhoneNumberChanged and onButtonPressed. Actions the view model emits back, such as navigation,
 * errors, warnings, URLs and SSO starts, are handled in MobileSignInAction. One-shot actions call
 * consumeAction, and error or warning dialogs call it when they are dismissed.
 */
package com.nortavo.neighborfavor.feature.login.phone

import android.content.Context
import android.text.InputType
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import com.brivodor.delivery.shared.design.systems.components.favor.field.FavorField
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.tools.compose.utils.rememberLambda
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.activity.asString as asStringWithContext
import com.nortavo.neighborfavor.base.activity.extensions.startActivity
import com.nortavo.neighborfavor.base.activity.models.ActivityTransitionData
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.feature.biometrics.BiometricUserCredential
import com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.CreateAccountActivity
import com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.composables.TermsOfServiceAnnotations
import com.nortavo.neighborfavor.feature.login.AuthForm
import com.nortavo.neighborfavor.feature.login.base.AppleSignInButton
import com.nortavo.neighborfavor.feature.login.base.BaseSignInScreen
import com.nortavo.neighborfavor.feature.login.base.ContinueWithButton
import com.nortavo.neighborfavor.feature.login.base.GoogleSignInButton
import com.nortavo.neighborfavor.feature.login.base.HebButton
import com.nortavo.neighborfavor.feature.login.base.SSOClients
import com.nortavo.neighborfavor.feature.login.base.TopAppBarScreen
import com.nortavo.neighborfavor.feature.login.base.WarningErrorModal
import com.nortavo.neighborfavor.feature.login.base.onSignInSuccess
import com.nortavo.neighborfavor.feature.login.base.biometrics.SetupBiometricForDecryption
import com.nortavo.neighborfavor.feature.login.sso.heb.rememberLauncherForSsoAuthResult
import com.nortavo.neighborfavor.feature.login.phone.verification.phone.MobileVerificationActivity
import com.nortavo.neighborfavor.tools.intent.InterApp
import com.nortavo.neighborfavor.views.ClearFocus
import com.nortavo.neighborfavor.views.FavorDialog
import com.nortavo.neighborfavor.views.FavorEditText
import com.nortavo.neighborfavor.views.FavorProgressBar
import com.nortavo.neighborfavor.views.PhoneNumberFormatTextWatcher
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.openid.appauth.AuthorizationService
import com.nortavo.neighborfavor.R

/**
 * Entry point that binds the view model to the UI and its side effects, then renders the private
 * overload with the collected screen state and phone number.
 */
@Composable
fun MobileSignInScreen(
    topAppBarTitle: String,
    viewModel: MobileSignInViewModel,
    signInWithGoogle: () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit
) {
    val context = LocalContext.current
    // Keyed on viewModel and context, so the launcher gets the same lambda across recompositions.
    // It hands the AuthForm to the view model before it starts CreateAccountActivity.
    val ssoNewAccount = remember(viewModel, context) {
        { authForm: AuthForm ->
            viewModel.onCreateAccountForSso(authForm)
            context.startActivity(CreateAccountActivity.create(context))
        }
    }
    // The launcher built here is used only by startSSO below, for clients other than Google.
    val launcher = rememberLauncherForSsoAuthResult(
        ssoNewAccount,
        viewModel::onVerifySsoUser,
        viewModel::onUserAuthenticated
    )
    // One AuthorizationService is kept for the life of this composition. The constant key means
    // the DisposableEffect never restarts, so dispose runs only when the screen leaves
    // composition.
    val service = remember { AuthorizationService(context) }
    DisposableEffect(true) { onDispose { service.dispose() } }
    SetupBiometrics(
        onBiometricsDecryptionSuccess = viewModel::onBiometricsDecryptionSuccess,
        onBiometricsRequested = viewModel::onBiometricsRequested,
        onBiometricsError = viewModel::onBiometricsError
    )
    MobileSignInAction(
        flow = viewModel.actionState,
        clearAuthForm = viewModel::clearAuthForm,
        consumeAction = viewModel::consumeAction,
        startSSO = remember(signInWithGoogle, viewModel, service, launcher) {
            { ssoClient: SSOClients ->
                if (ssoClient == SSOClients.GOOGLE) {
                    signInWithGoogle()
                } else {
                    val intent = viewModel.onSsoClicked(service, ssoClient)
                    if (intent != null) launcher.launch(intent)
                }
            }
        }
    )
    TopAppBarScreen(
        topAppBarTitle = topAppBarTitle,
        modifier = modifier,
        navigationIcon = navigationIcon
    ) { innerPadding ->
        val screenState by viewModel.screenState.collectAsStateWithLifecycle()
        // The phone number is read from the auth form's own flow, not from screenState, so typing
        // updates the field even if the screen state does not change.
        val phoneNumber by viewModel.authForm.phoneStateFlow.collectAsStateWithLifecycle()
        MobileSignInScreen(
            state = screenState,
            phoneNumber = phoneNumber,
            contentPadding = innerPadding,
            errorText = screenState.phoneNumberError,
            onButtonClicked = rememberLambda { buttonId: ButtonIdentifier -> viewModel.onButtonPressed(buttonId) },
            onPhoneNumberChanged = viewModel::onPhoneNumberChanged
        )
    }
}

/**
 * Stateless version of the screen. Box stacks its children in order, so the progress bar is drawn
 * over the form while loading.
 */
@Composable
private fun MobileSignInScreen(
    state: MobileSignInScreenState,
    phoneNumber: String,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
    errorText: StringModel? = null,
    onButtonClicked: (ButtonIdentifier) -> Unit = {},
    onPhoneNumberChanged: (String) -> Unit
) {
    Box(
        modifier = modifier.testId("MobileSignInScreen_Container"),
        contentAlignment = Alignment.TopStart
    ) {
        BaseMobileSignInScreen(
            phoneNumber = phoneNumber,
            contentPadding = contentPadding,
            isEnabled = state.isContinueEnabled,
            errorText = errorText,
            onPhoneNumberChanged = onPhoneNumberChanged,
            onButtonClicked = onButtonClicked
        )
        if (state.isLoading) {
            FavorProgressBar()
        }
    }
}

/**
 * Turns each MobileSignInActionState into a side effect and holds the warning and error currently
 * shown.
 */
@Composable
private fun MobileSignInAction(
    flow: StateFlow<MobileSignInActionState>,
    clearAuthForm: () -> Unit,
    consumeAction: () -> Unit,
    startSSO: (SSOClients) -> Unit
) {
    val context = LocalContext.current
    // Both values are cleared when the flow returns to NoAction, which removes the warning modal
    // and closes the error dialog through its DisposableEffect.
    var warning: Warning? by remember { mutableStateOf<Warning?>(null) }
    var errorMessage: StringModel? by remember { mutableStateOf<StringModel?>(null) }
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // The collection is launched in this effect's scope, so it runs only while this composable is
    // shown.
    // flowWithLifecycle pauses it below STARTED and restarts it afterwards. A StateFlow hands the
    // new collector its current value again, so one-shot actions call consumeAction to avoid
    // repeating on return.
    LaunchedEffect(lifecycle) {
        flow.flowWithLifecycle(lifecycle)
            .onEach {
                when (it) {
                    is MobileSignInActionState.NoAction -> {
                        warning = null
                        errorMessage = null
                    }

                    is MobileSignInActionState.CodeGenerated -> {
                        context.startActivity(MobileVerificationActivity.newIntent(context))
                        consumeAction()
                    }

                    is MobileSignInActionState.Error -> errorMessage = it.message
                    is MobileSignInActionState.WarningError -> warning = it.warning
                    is MobileSignInActionState.SignInSuccess -> {
                        context.onSignInSuccess(it.mfaRequired, clearAuthForm)
                        consumeAction()
                    }

                    is MobileSignInActionState.OpenUrl -> {
                        // This runs inside the coroutine, outside composition, so it uses the
                        // Context-based asString defined below.
                        InterApp.viewInBrowser(context, it.url.asString(context))
                        consumeAction()
                    }

                    is MobileSignInActionState.StartSSO -> startSSO(it.client)
                    is MobileSignInActionState.StartActivity -> {
                        context.startActivity(it.intent.buildIntent(context), ActivityTransitionData.slideRight)
                        consumeAction()
                    }
                }
            }.launchIn(this)
    }
    // WarningErrorModal receives consumeAction as its callback, which ends the warning through the
    // view model.
    warning?.let { WarningErrorModal(warning = it, function = consumeAction) }
    errorMessage?.let {
        // The message and title are resolved during composition because asString() and
        // stringResource are composable. The effect then works only with plain strings.
        val message = it.asString()
        val title = stringResource(id = R.string.error)
        // Shown once per error, and closed with the screen without consuming the error, so a
        // recreated screen shows it again.
        DisposableEffect(it) {
            val dialog = showErrorModal(
                context = context,
                message = message,
                title = title,
                onDismiss = consumeAction
            )
            // The listener is removed before dismiss(), because dismiss() would otherwise trigger
            // onDismiss and consume the error.
            onDispose { dialog.setOnDismissListener(null); dialog.dismiss() }
        }
    }
}

/**
 * Stacks the HEB, Google, Apple and email buttons in that order, with a 16-unit spacer after each
 * one, including the last. Each button reports its own ButtonIdentifier.
 */
@Composable
private fun ButtonsContent(
    modifier: Modifier = Modifier,
    onButtonClicked: (ButtonIdentifier) -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HebButton(
            onClick = { onButtonClicked(ButtonIdentifier.CONTINUE_HEB) }
        )
        Spacer(modifier = Modifier.height(space16))
        GoogleSignInButton(
            onClick = { onButtonClicked(ButtonIdentifier.CONTINUE_GOOGLE) }
        )
        Spacer(modifier = Modifier.height(space16))
        AppleSignInButton(
            onClick = { onButtonClicked(ButtonIdentifier.CONTINUE_APPLE) }
        )
        Spacer(modifier = Modifier.height(space16))
        ContinueWithButton(
            text = stringResource(id = R.string.continue_with_email),
            onClick = { onButtonClicked(ButtonIdentifier.CONTINUE_EMAIL) }
        )
        Spacer(modifier = Modifier.height(space16))
    }
}

/**
 * This is not composable; it builds, shows and returns a FavorDialog directly. With no actions
 * given, the dialog gets an empty action list. onDismiss runs when the dialog is dismissed.
 */
fun showErrorModal(
    context: Context,
    message: String,
    title: String,
    actions: List<FavorDialog.DialogAction> = emptyList(),
    onDismiss: () -> Unit
): FavorDialog {
    // The dismiss listener is set before build(), so it is already in place when show() runs on
    // the built dialog.
    return FavorDialog.Builder(context, title, message)
        .setOnDismissListener { onDismiss() }
        .apply {
            setActions(actions)
        }
        .build()
        .apply { show() }
}

@Composable
private fun BaseMobileSignInScreen(
    phoneNumber: String,
    contentPadding: PaddingValues,
    isEnabled: Boolean,
    errorText: StringModel? = null,
    onPhoneNumberChanged: (String) -> Unit = {},
    onButtonClicked: (ButtonIdentifier) -> Unit = {}
) {
    // A new ClearFocus instance is assigned before each SSO or email button click and before
    // Continue, and passed to the edit text as its focus. Terms and privacy links do not replace
    // it.
    var focusToClear by remember { mutableStateOf(ClearFocus()) }
    BaseSignInScreen(
        innerPadding = contentPadding,
        isContinueEnabled = isEnabled,
        inputField = {
            PhoneFavorField(
                phoneNumber = phoneNumber,
                errorText = errorText,
                onPhoneNumberChanged = onPhoneNumberChanged,
                focusToClear = focusToClear
            )
        },
        buttonsContent = {
            ButtonsContent {
                focusToClear = ClearFocus()
                onButtonClicked(it)
            }
        },
        onTermsClick = {
            when (it) {
                TermsOfServiceAnnotations.TERMS_OF_SERVICE -> onButtonClicked(ButtonIdentifier.TERMS_OF_SERVICE)
                TermsOfServiceAnnotations.PRIVACY_POLICY -> onButtonClicked(ButtonIdentifier.PRIVACY_POLICY)
            }
        },
        onClickContinue = {
            focusToClear = ClearFocus()
            onButtonClicked(ButtonIdentifier.CONTINUE)
        }
    )
}

@Composable
private fun PhoneFavorField(
    phoneNumber: String,
    errorText: StringModel?,
    onPhoneNumberChanged: (String) -> Unit,
    focusToClear: ClearFocus
) {
    // The error is resolved once here. A null or blank result means the field shows no error and
    // the edit text is not flagged.
    val errorMessage = errorText?.asString()
    FavorField(
        title = stringResource(R.string.enter_phone_number),
        error = errorMessage
    ) {
        FavorEditText(
            text = phoneNumber,
            hint = stringResource(R.string.phone_number_place_holder),
            onTextChanged = onPhoneNumberChanged,
            modifier = Modifier.testId("PhoneNumber_EditText"),
            prefix = stringResource(R.string.phone_number_prefix),
            autofillHints = arrayOf("phone"),
            inputType = InputType.TYPE_CLASS_PHONE,
            hasError = !errorMessage.isNullOrBlank(),
            focus = focusToClear,
            watcher = PhoneNumberFormatTextWatcher()
        )
    }
}

/**
 * Context-receiver overload for code outside composition, such as the LaunchedEffect collector,
 * where the composable asString cannot be called.
 */
private fun StringModel.asString(context: Context): String = with(context) { asStringWithContext() }

@Composable
private fun SetupBiometrics(
    onBiometricsDecryptionSuccess: (BiometricUserCredential) -> Unit,
    onBiometricsRequested: () -> Unit = {},
    onBiometricsError: (Throwable) -> Unit
) {
    // The prompt delay is the platform's short animation time in milliseconds, converted from Int
    // to Long for SetupBiometricForDecryption.
    SetupBiometricForDecryption(
        delay = integerResource(android.R.integer.config_shortAnimTime).toLong(),
        onShown = onBiometricsRequested,
        onError = onBiometricsError,
        onSuccess = onBiometricsDecryptionSuccess
    )
}
