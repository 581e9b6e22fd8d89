/*
 * Renders the account-creation form and connects each control to CreateAccountViewModel.
 * Screen-wide flags (credential storing, password strength, sign-up enablement, help sheet) come
 * from the view model's uiState flow. Each text field reads its own flow from getAuthForm() and
 * writes edits back through the matching onUpdate callback. When uiState asks for credentials to
 * be stored, StoreBiometricsCredentials is composed alongside the form. It hands the email and
 * password to EncryptCredentials and sends failures to the view model before restarting at
 * LaunchActivity.
 */
package com.nortavo.neighborfavor.feature.biometrics.create.account.redesign

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.TuxedoTheme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.extensions.getActivity
import com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.composables.EmailField
import com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.composables.FirstNameField
import com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.composables.LastNameField
import com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.composables.MobileField
import com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.composables.PasswordField
import com.nortavo.neighborfavor.io.net.favor.models.PasswordStrength
import com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.composables.TermsOfService
import com.nortavo.neighborfavor.feature.login.base.BiometricsSwitch
import com.nortavo.neighborfavor.feature.login.base.biometrics.EncryptCredentials
import com.nortavo.neighborfavor.feature.login.base.bottomsheet.HelpBottomSheet
import com.nortavo.neighborfavor.feature.onboarding.LaunchActivity
import com.nortavo.neighborfavor.tools.analytics.BiometricsRequestAction

@Composable
fun CreateAccountScreen(
    model: CreateAccountViewModel,
    modifier: Modifier = Modifier
) {
    // Collection pauses while the lifecycle is below STARTED, so state changes made in the
    // background appear only when the screen is visible again.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    when {
        // The storing composable stays in the composition only while shouldStoreCredentials is
        // true, and leaves it as soon as the flag turns false.
        uiState.shouldStoreCredentials -> StoreBiometricsCredentials(
            credentials = uiState.storeCredentials,
            onError = model::onBiometricsError
        )
    }

    // Screen
    Surface(
        color = TuxedoTheme.colors.backgroundPrimary
    ) {
        // The Scaffold padding is not applied as padding here. It is marked as consumed so that
        // imePadding below adds only the part of the keyboard inset not already covered.
        Scaffold { paddingValues ->
            Column(
                modifier = modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .testId("CreateAccountScreen_Container")
                    .consumeWindowInsets(paddingValues)
                    .imePadding()
            ) {
                // Form
                FirstNameField(
                    firstName = model.getAuthForm().firstStateFlow.collectAsStateWithLifecycle().value,
                    onFirstNameChange = model::onUpdateFirstName
                )

                LastNameField(
                    lastName = model.getAuthForm().lastStateFlow.collectAsStateWithLifecycle().value,
                    onLastNameChange = model::onUpdateLastName
                )

                // isPhoneEditable() is a plain call rather than a flow. It is re-evaluated only
                // when this composable recomposes for some other reason.
                MobileField(
                    mobile = model.getAuthForm().phoneStateFlow.collectAsStateWithLifecycle().value,
                    enabled = model.isPhoneEditable(),
                    onMobileChange = model::onUpdateMobile
                )

                MobileNumberDisclaimer()

                EmailField(
                    email = model.getAuthForm().emailStateFlow.collectAsStateWithLifecycle().value,
                    enabled = model.isEmailEditable(),
                    onEmailChange = model::onUpdateEmail
                )

                // When no password is required, the password field, strength meter and biometrics
                // switch are all left out.
                if (model.isPasswordRequired()) {
                    PasswordField(
                        password = model.getAuthForm().passwordStateFlow.collectAsStateWithLifecycle().value,
                        onPasswordChange = model::onUpdatePassword
                    )

                    // Nothing is drawn while the strength is null. The composable is written with
                    // its full name because the imported PasswordStrength model type shares the
                    // simple name.
                    uiState.passwordStrength?.let { strength ->
                        com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.composables.PasswordStrength(strength = strength)
                    }

                    // The switch reads isBiometricsEnabled directly and reports toggles through
                    // setIsBiometricsEnabled.
                    BiometricsSwitch(
                        isChecked = model.isBiometricsEnabled,
                        modifier = Modifier.padding(horizontal = space8),
                        onCheckedChange = model::setIsBiometricsEnabled
                    )
                }

                Spacer(
                    modifier = Modifier.weight(1f)
                )

                // Sign Up button
                SignUpButton(
                    enabled = uiState.hasEnableSignUpButton,
                    onClick = model::onSignUpClicked
                )

                // Terms and privacy
                TermsOfService(
                    onTextClick = model::onTosOrPrivacyPolicyClicked,
                    modifier = Modifier.padding(space16)
                )
            }
        }
    }

    // The sheet sits outside the Surface and is shown whenever hasShowHelp is true. Dismissing it
    // calls onHelpShown on the view model.
    HelpBottomSheet(
        isVisible = uiState.hasShowHelp,
        distinctId = stringResource(id = R.string.create_account_issues),
        onContact = { model.onContactClicked() },
        onDismiss = { model.onHelpShown() }
    )
}


/**
 * Runs the biometric encryption prompt for the given credentials. onStoring defaults to a no-op,
 * so the SAVING action is reported only if a caller passes a handler. The call in
 * CreateAccountScreen passes only onError.
 */
@Composable
private fun StoreBiometricsCredentials(
    credentials: CreateAccountUiState.StoreCredentials,
    onStoring: (BiometricsRequestAction) -> Unit = { },
    onError: (Throwable) -> Unit
) {
    // Without a hosting Activity nothing is composed, so no encryption is attempted and onError is
    // never called.
    val activity: Activity = LocalContext.current.getActivity() ?: return

    // Errors, biometrics not enabled among them, restart at LaunchActivity and reach onError
    // first. Success does not navigate from here.
    EncryptCredentials(
        email = credentials.email,
        password = credentials.password,
        onShown = { onStoring(BiometricsRequestAction.SAVING) },
        onError = { t ->
            onError(t)
            activity.startActivity(LaunchActivity.newInstance(activity))
        },
        onSuccess = { }
    )
}

/**
 * Shows the caption under the mobile field in secondary text colour. Its horizontal padding of
 * space16 matches the sign-up button and terms text.
 */
@Composable
fun MobileNumberDisclaimer(
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(R.string.mobile_number_disclaimer),
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = space16),
        style = Theme.typography.caption.copy(
            color = Theme.colors.foregroundSecondary,
        )
    )
}

/**
 * Full-width sign-up button with space16 padding on all sides. Whether it can be tapped depends
 * only on the enabled flag passed in from uiState.
 */
@Composable
private fun SignUpButton(
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    FavorButton(
        text = stringResource(id = R.string.sign_up_now),
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(space16),
        enabled = enabled
    )
}
