/*
 * Builds the email and password sign-in screen and connects it to EmailAuthorizationViewModel
 * through one view-state flow, one UI-action event flow and user actions sent with onViewAction.
 * The public composable owns the screen-level state: help-sheet visibility, credentials waiting to
 * be stored with biometrics, and the error modal. It hands the form to a private overload. That
 * overload fills the slots of a stateless base layout with the email and password fields,
 * biometrics switch and continue button. Each input and button press goes back to the view model
 * as a method call or an EmailAuthUserAction.
 */
package com.nortavo.neighborfavor.feature.login.email.authorization

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButtonDefaults
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.ObserveAsEvents
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.feature.login.base.BiometricsSwitch
import com.nortavo.neighborfavor.feature.login.base.ContinueButton
import com.nortavo.neighborfavor.feature.login.base.EmailFavorField
import com.nortavo.neighborfavor.feature.login.base.HelpAction
import com.nortavo.neighborfavor.feature.login.base.PasswordFavorField
import com.nortavo.neighborfavor.feature.login.base.SmallTextButton
import com.nortavo.neighborfavor.feature.login.base.TopAppBarScreen
import com.nortavo.neighborfavor.feature.login.base.WarningErrorModal
import com.nortavo.neighborfavor.feature.login.base.biometrics.BiometricsStoreCredentials
import com.nortavo.neighborfavor.feature.login.base.biometrics.SetupBiometrics
import com.nortavo.neighborfavor.feature.login.base.bottomsheet.HelpBottomSheet
import com.nortavo.neighborfavor.feature.login.base.startForgotPasswordActivity
import com.nortavo.neighborfavor.feature.login.base.onSignInSuccess
import com.nortavo.neighborfavor.views.ClearFocus

/**
 * Public entry point that reacts to view-model events, shows the error modal and biometrics setup,
 * and frames the form in a top app bar whose help action opens the help sheet.
 */
@Composable
fun EmailAuthorizationScreen(
    topAppBarTitle: String,
    modifier: Modifier = Modifier,
    model: EmailAuthorizationViewModel = hiltViewModel(),
    navigationIcon: @Composable () -> Unit
) {

    // Shared by the app-bar help action and the "don't have account" link, which both set it to
    // true. onHelpDismiss sets it back to false, and the base layout passes it to HelpBottomSheet
    // as isVisible.
    val showHelp = remember { mutableStateOf(false) }
    // Gives this level isLoading for the app bar and error for the modal; the private overload
    // collects the same flow separately for its field errors and button states.
    val viewState by model.emailAuthViewState.collectAsStateWithLifecycle()
    // Holds the StoreCredentials action itself, which is assignable to BiometricsStoreCredentials.
    // It stays null until the first such event and is not cleared here, so SetupBiometrics keeps
    // the latest credentials across recompositions.
    val storeCredentialsState = remember { mutableStateOf<BiometricsStoreCredentials?>(null) }
    val context = LocalContext.current

    // The action flow carries one-shot events, not state, so they are handled in a callback
    // instead of being collected as state. The when has no else branch, so it covers every action
    // type the flow can deliver.
    ObserveAsEvents(flow = model.emailAuthUiAction) { action: EmailAuthUiAction ->
        when (action) {
            is EmailAuthUiAction.StoreCredentials -> {
                // Writing the state triggers recomposition, and SetupBiometrics then receives the
                // new credentials.
                storeCredentialsState.value = action
            }
            is EmailAuthUiAction.SignInSuccess -> {
                // The view model's clearAuthForm is passed as a reference, so onSignInSuccess can
                // clear the form without holding the view model.
                context.onSignInSuccess(
                    isMfaRequired = action.isMfaRequired,
                    clearAuthForm = model::clearAuthForm
                )
            }
        }
    }

    // run exposes warning and fallbackMessage as members of the error object; while error is null,
    // no modal is composed.
    viewState.error?.run {
        WarningErrorModal(
            warning = warning,
            model = fallbackMessage,
            function = model::onErrorDialogDismissed
        )
    }

    // Always composed. It is driven only by the credentials state, and biometric requests and
    // errors go back to the view model as EmailAuthUserAction values.
    SetupBiometrics(
        credentials = storeCredentialsState.value,
        onBiometricsDecryptionSuccess = model::onBiometricsDecryptionSuccess,
        clearAuthForm = model::clearAuthForm,
        onRequestAction = {
            model.onViewAction(EmailAuthUserAction.BiometricsRequested(it))
        },
        onError = {
            model.onViewAction(EmailAuthUserAction.BiometricsError(it))
        }
    )

    // Inside content, the call without topAppBarTitle or navigationIcon matches the private
    // overload below, not this function. The content padding is applied to the form, so the form
    // sits below the bar.
    TopAppBarScreen(
        topAppBarTitle = topAppBarTitle,
        modifier = modifier,
        isLoading = viewState.isLoading,
        navigationIcon = navigationIcon,
        actions = {
            HelpAction(
                onClick = {
                    model.onViewAction(EmailAuthUserAction.HelpPressed)
                    showHelp.value = true
                }
            )
        },
        content = { contentPadding ->
            EmailAuthorizationScreen(
                model = model,
                modifier = Modifier.padding(contentPadding),
                showHelp = showHelp.value,
                onDoNotHaveAccount = {
                    model.onViewAction(EmailAuthUserAction.DoNotHaveAccountPressed)
                    showHelp.value = true
                },
                onHelpDismiss = { showHelp.value = false }
            )
        }
    )
}

/**
 * Stateless layout. Each field and button comes in as a ColumnScope slot and is placed in a fixed
 * order: logo, description, sign-up link, email, password, biometrics switch, forgot-password
 * link, continue button.
 */
@Composable
private fun EmailAuthorizationBaseScreen(
    emailField: @Composable ColumnScope.() -> Unit,
    passwordField: @Composable ColumnScope.() -> Unit,
    biometricsSwitch: @Composable ColumnScope.() -> Unit,
    continueButton: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    showHelp: Boolean = false,
    onContactSupport: () -> Unit = {},
    onForgotPassword: () -> Unit = {},
    onDoNotHaveAccount: () -> Unit = {},
    onHelpDismiss: () -> Unit,
) {

    // The help sheet and the form share a Box. The sheet's presence in the tree is constant, and
    // its visibility comes only from showHelp.
    Box(contentAlignment = Alignment.TopStart) {
        HelpBottomSheet(
            isVisible = showHelp,
            distinctId = stringResource(id = R.string.support_login_subject),
            onContact = onContactSupport,
            onDismiss = onHelpDismiss
        )
        // Padding comes before verticalScroll, so the 8 and 16 insets stay fixed around the
        // scrolling area instead of scrolling with the content.
        Column(
            modifier = modifier
                .padding(
                    horizontal = space8,
                    vertical = space16
                )
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {

            // The extra horizontal space8 here and on the text and link adds to the column's own
            // space8, giving those items 16 in total from each side.
            Image(
                painterResource(id = R.drawable.favor_logo),
                contentDescription = stringResource(R.string.favor),
                modifier = Modifier
                    .padding(horizontal = space8)
            )

            Spacer(
                Modifier.height(
                    dimensionResource(id = R.dimen.space_40)
                )
            )

            Text(
                text = stringResource(R.string.security_description_large),
                modifier = Modifier
                    .padding(horizontal = space8),
                color = Theme.colors.foregroundPrimary,
                textAlign = TextAlign.Center,
                style = Theme.typography.h5.copy(
                    fontWeight = FontWeight.Normal
                ),
            )

            SmallTextButton(
                text = stringResource(R.string.dont_have_account),
                onClick = onDoNotHaveAccount,
                modifier = Modifier
                    .padding(horizontal = space8)
            )

            // Separates the introduction block from the input fields, which use the smaller
            // space16 and space8 gaps below.
            Spacer(
                Modifier.height(
                    dimensionResource(R.dimen.space_24)
                )
            )

            emailField()
            Spacer(Modifier.height(space16))
            passwordField()
            Spacer(Modifier.height(space8))

            // The switch has no padding or spacer of its own here, so its spacing comes from the
            // slot content.
            biometricsSwitch()

            // Arrangement.End pushes the forgot-password link to the right edge of the full-width
            // row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // Uses equal space8 content padding on all four sides instead of the outer padding
                // the other SmallTextButton uses.
                SmallTextButton(
                    text = stringResource(id = R.string.forgot_password),
                    onClick = onForgotPassword,
                    contentPadding = FavorButtonDefaults.buttonContentPadding(
                        topPadding = space8,
                        bottomPadding = space8,
                        startPadding = space8,
                        endPadding = space8
                    )
                )
            }

            // Last item in the column, so it follows the forgot-password row at the end of the
            // scrolling content.
            continueButton()
        }
    }
}

/**
 * Form-level overload that needs the view model and help callbacks but no app-bar parameters. It
 * is private and is reached only through the content lambda above.
 */
@Composable
private fun EmailAuthorizationScreen(
    model: EmailAuthorizationViewModel,
    modifier : Modifier = Modifier,
    showHelp: Boolean = false,
    onDoNotHaveAccount: () -> Unit = {},
    onHelpDismiss: () -> Unit
) {
    // Remembered across recompositions. The continue button replaces it with a new ClearFocus
    // instance before each login, which gives the password field a new clearEditTextFocus value.
    val focus = remember { mutableStateOf(ClearFocus()) }
    val context = LocalContext.current
    // Supplies the per-field errors, isBiometricsEnabled and isContinueEnabled; the field text
    // comes from the separate authForm flows.
    val viewState by model.emailAuthViewState.collectAsStateWithLifecycle()

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Modifier.weight(1f) lets the base layout take the height left in this full-size column,
        // while its own verticalScroll handles overflow. Forgot password logs the action before
        // starting the activity, and contact support only reports the press to the view model.
        EmailAuthorizationBaseScreen(
            emailField = {
                val email by model.authForm.emailStateFlow.collectAsStateWithLifecycle()
                EmailFavorField(
                    email = email,
                    model = viewState.emailError,
                    onTextChanged = model::onEmailChanged,
                    modifier = Modifier.padding(horizontal = space8),
                    onFocusChanged = model::onEmailFieldFocusChange
                )
            },
            passwordField = {
                val password by model.authForm.passwordStateFlow.collectAsStateWithLifecycle()
                PasswordFavorField(
                    password = password,
                    model = viewState.passwordError,
                    onTextChanged = model::onPasswordChanged,
                    clearEditTextFocus = focus.value,
                    modifier = Modifier.padding(horizontal = space8)
                )
            },
            biometricsSwitch = {
                BiometricsSwitch(
                    isChecked = viewState.isBiometricsEnabled,
                    onCheckedChange = model::setIsBiometricsEnabled
                )
            },
            continueButton = {
                ContinueButton(
                    enabled = viewState.isContinueEnabled,
                    onClick = {
                        focus.value = ClearFocus()
                        model.login()
                    }
                )
            },
            modifier = Modifier.weight(1f),
            showHelp = showHelp,
            onContactSupport = {
                model.onViewAction(EmailAuthUserAction.ContactSupportPressed)
            },
            onForgotPassword = {
                model.onViewAction(EmailAuthUserAction.ForgotPasswordPressed)
                context.startForgotPasswordActivity()
            },
            onDoNotHaveAccount = onDoNotHaveAccount,
            onHelpDismiss = onHelpDismiss
        )
    }
}
