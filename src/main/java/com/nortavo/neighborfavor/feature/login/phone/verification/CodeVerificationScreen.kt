/*
 * Shows the phone code-verification screen and turns a stream of MobileVerificationState values
 * into local UI state and navigation events. CodeVerificationScreen collects the StateFlow through
 * ObserveAsEvents. It keeps the phone number, MFA message, invalid-code flag, loading flag and
 * modal error in remembered state, and forwards navigation to onEvent as CodeVerificationUiEvent
 * values. LoadVerificationScreen then shows either the error dialog or the loader-wrapped form
 * built by CodeVerificationScreenUI. The eyebrow line comes from whichever of the phone number or
 * MFA message has content, with its trailing part in bold.
 */
package com.nortavo.neighborfavor.feature.login.phone.verification

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.brivodor.delivery.shared.design.systems.components.favor.loader.FavorLoader
import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoadingEvent
import com.brivodor.delivery.shared.design.systems.components.favordialog.DialogButton
import com.brivodor.delivery.shared.design.systems.components.favordialog.FavorDialog
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.ObserveAsEvents
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.CreateAccountActivity
import com.nortavo.neighborfavor.feature.login.base.HelpAction
import com.nortavo.neighborfavor.feature.login.base.TopAppBarBackNavigationIcon
import com.nortavo.neighborfavor.feature.login.email.authorization.EmailAuthorizationActivity
import com.nortavo.neighborfavor.feature.login.email.verification.EmailVerificationActivity
import com.nortavo.neighborfavor.feature.onboarding.LaunchActivity
import com.nortavo.neighborfavor.utils.StringUtils
import kotlinx.coroutines.flow.StateFlow
import java.util.Locale

/**
 * Entry point for the screen. The caller owns the typed code and the resend and completion
 * actions, while the screen keeps the error, loading and message state itself. Each state that
 * leads elsewhere becomes a StartActivity or ChangePhoneNumber event rather than direct
 * navigation.
 */
@Composable
fun CodeVerificationScreen(
    useSixDigits: Boolean,
    onResendCodeAction: () -> Unit,
    onCodeCompleted: (code: String) -> Unit,
    onEvent: (CodeVerificationUiEvent) -> Unit,
    mobileVerificationState: StateFlow<MobileVerificationState>,
    code: String,
    @DrawableRes navIconRes: Int,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val phoneNumber = remember { mutableStateOf<StringModel?>(null) }
    val mfaMessage = remember { mutableStateOf<StringModel?>(null) }
    val isErrorCode = remember { mutableStateOf(false) }
    // Starts as true, so the loader covers the form until the flow emits a state other than
    // Loading.
    val isLoading = remember { mutableStateOf(true) }
    val modalError = remember { mutableStateOf<MobileVerificationState.Error?>(null) }

    // Each emission first recomputes isLoading, so any state other than Loading hides the loader.
    // Values set by earlier states, such as the phone number, MFA message or invalid-code flag,
    // stay as they were unless the new state overwrites them.
    ObserveAsEvents(mobileVerificationState) {
        isLoading.value = it is MobileVerificationState.Loading
        when (it) {
            is MobileVerificationState.Default -> {
                phoneNumber.value = it.phoneNumberText
                // Each Default emission stores the phone number and also sends another
                // SmsUserConsent event.
                onEvent(CodeVerificationUiEvent.SmsUserConsent)
            }

            is MobileVerificationState.Error -> {
                // Storing the error makes LoadVerificationScreen replace the whole form with the
                // dialog until onModalDismissed sets it back to null.
                modalError.value = it
            }

            is MobileVerificationState.EmailPasswordRequired -> {
                onEvent(
                    CodeVerificationUiEvent.StartActivity(
                        EmailAuthorizationActivity.create(context)
                    )
                )
            }

            is MobileVerificationState.AdditionalAuth -> {
                onEvent(
                    CodeVerificationUiEvent.StartActivity(
                        EmailVerificationActivity.create(context)
                    )
                )
            }

            is MobileVerificationState.NewUser -> {
                onEvent(
                    CodeVerificationUiEvent.StartActivity(
                        CreateAccountActivity.create(context)
                    )
                )
            }

            is MobileVerificationState.UserAuthenticated -> {
                onEvent(
                    CodeVerificationUiEvent.StartActivity(
                        LaunchActivity.newInstance(context)
                    )
                )
            }

            is MobileVerificationState.InvalidCodeError -> isErrorCode.value = true
            is MobileVerificationState.NeedChangePhoneNumber -> {
                onEvent(CodeVerificationUiEvent.ChangePhoneNumber(it.customerId))
            }

            is MobileVerificationState.Success -> mfaMessage.value = it.message

            is MobileVerificationState.Loading -> {
                // Loading state setup is handled above
            }
        }
    }

    // true gives 6 and false gives 4. The same count feeds both the eyebrow text and the input's
    // number of digit boxes.
    val digitAmount = useSixDigits.getDigitAmount()
    // Rebuilt on every recomposition from the current state. When both values have content, the
    // phone number wins over the MFA message.
    val eyebrowMessage =
        getEyeBrowMessage(
            digitAmount = digitAmount,
            mfaMessage = mfaMessage.value,
            phoneNumber = phoneNumber.value
        )

    LoadVerificationScreen(
        isLoading.value,
        digitAmount,
        eyebrowMessage,
        isErrorCode.value,
        code,
        navIconRes,
        modalError.value,
        onEvent,
        onCodeCompleted,
        onResendCodeAction,
        {
            // Passed to FavorPhoneCodeInput as errorReset. Setting the flag to false hides the
            // invalid-code text on the next recomposition.
            isErrorCode.value = false
        },
        {
            // Clearing the error brings the loader and form back in place of the dialog.
            modalError.value = null
        },
        modifier
    )
}

/**
 * Both the back icon and the help action hide the software keyboard before sending their event.
 * When no keyboard controller is present, hide is skipped and the event is still sent.
 */
@Composable
private fun NoTitleTopAppBar(
    @DrawableRes navIconRes: Int,
    onEvent: (CodeVerificationUiEvent) -> Unit,
) {
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    TopAppBar(
        title = { },
        navigationIcon = {
            TopAppBarBackNavigationIcon(
                icon = navIconRes,
                onClick = {
                    softwareKeyboardController?.hide()
                    onEvent(CodeVerificationUiEvent.NavigationIconClick)
                }
            )
        },
        actions = {
            HelpAction(
                onClick = {
                    softwareKeyboardController?.hide()
                    onEvent(CodeVerificationUiEvent.HelpAction)
                },
                textResId = R.string.need_help,
            )
        },
        colors = TopAppBarDefaults.mediumTopAppBarColors(containerColor = Theme.colors.backgroundPrimary)
    )
}

/**
 * The dialog has only an OK button. Tapping it clears the error first and then shows the keyboard
 * again, because the form with the code input is composed once more.
 */
@Composable
private fun ShowModal(
    modalError: MobileVerificationState.Error,
    onModalDismissed: () -> Unit,
) {
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    FavorDialog(
        title = modalError.title.asString(),
        body = modalError.message.asString(),
        primaryButton = {
            DialogButton(onClick = {
                onModalDismissed()
                softwareKeyboardController?.show()
            }) {
                Text(text = stringResource(android.R.string.ok))
            }
        }
    )
}

/**
 * Only the second text reacts to taps. The first text is a plain, lighter-weight prompt in front
 * of it.
 */
@Composable
private fun ResendCodeLabel(onResendCodeAction: () -> Unit) {
    Row(verticalAlignment = Alignment.Top) {
        Text(
            text = stringResource(R.string.didnt_get_it),
            modifier = Modifier.padding(start = space16, end = space4),
            style = Theme.typography.title.copy(
                color = Theme.colors.foregroundSecondary,
                fontWeight = FontWeight.Light
            ),
        )
        Text(
            text = stringResource(R.string.resend_code),
            modifier = Modifier.clickable { onResendCodeAction() },
            color = Theme.colors.bluePrimary,
            style = Theme.typography.title.copy(
                color = Theme.colors.bluePrimary,
                fontWeight = FontWeight.SemiBold
            ),
        )
    }
}

/**
 * The modal error takes precedence. While it is shown, neither FavorLoader nor the form is
 * composed, so a pending loading state is not visible until the dialog is dismissed.
 */
@Composable
private fun LoadVerificationScreen(
    isLoading: Boolean,
    digitAmount: Int,
    eyebrowMessage: AnnotatedString,
    isErrorCode: Boolean,
    code: String,
    @DrawableRes navIconRes: Int,
    modalError: MobileVerificationState.Error?,
    onEvent: (CodeVerificationUiEvent) -> Unit,
    onCodeCompleted: (String) -> Unit,
    onResendCodeAction: () -> Unit,
    onErrorCleared: () -> Unit,
    onModalDismissed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (modalError != null) {
        ShowModal(modalError, onModalDismissed)
    } else {
        FavorLoader(
            loadingEvent = if (isLoading) LoadingEvent.Loading else LoadingEvent.Success,
            content = {
                CodeVerificationScreenUI(
                    digitAmount = digitAmount,
                    eyebrowMessage = eyebrowMessage,
                    isError = isErrorCode,
                    onResendCodeAction = onResendCodeAction,
                    onCodeCompleted = onCodeCompleted,
                    onEvent = onEvent,
                    code = code,
                    navIconRes = navIconRes,
                    onErrorCleared = onErrorCleared,
                    modifier = modifier
                )
            }
        )
    }
}

/**
 * Lays out the header, eyebrow text, resend row and code input top to bottom in a Column. The
 * Column applies the Scaffold's inner padding so that content sits below the top bar.
 */
@Composable
private fun CodeVerificationScreenUI(
    digitAmount: Int,
    eyebrowMessage: AnnotatedString,
    isError: Boolean,
    onResendCodeAction: () -> Unit,
    onCodeCompleted: (code: String) -> Unit,
    onEvent: (CodeVerificationUiEvent) -> Unit,
    code: String,
    @DrawableRes navIconRes: Int,
    onErrorCleared: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Scaffold(modifier = modifier, topBar = { NoTitleTopAppBar(navIconRes, onEvent) }
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
        ) {
            HeaderText()
            Spacer(Modifier.padding(space4))
            EyeBrowText(eyebrowMessage)
            Spacer(Modifier.padding(space16))
            ResendCodeLabel(onResendCodeAction)
            Spacer(Modifier.padding(space8))
            // The error text is always passed in, and showError alone decides whether it appears.
            // The code value comes straight from the caller, so the input shows whatever code the
            // caller holds.
            FavorPhoneCodeInput(
                digitsAmount = digitAmount,
                showError = isError,
                errorText = stringResource(R.string.invalid_code_lower_case_code),
                codeValue = code,
                errorReset = onErrorCleared,
                onCodeCompleted = onCodeCompleted,
                modifier = Modifier.padding(start = space16)
            )
        }
    }
}

@Composable
private fun HeaderText() {
    Text(
        text = stringResource(R.string.verify_phone_number),
        modifier = Modifier.padding(start = space16),
        color = Theme.colors.foregroundPrimary,
        style = Theme.typography.h5
    )
}

@Composable
private fun EyeBrowText(eyebrowMessage: AnnotatedString) {
    Text(
        text = eyebrowMessage,
        modifier = Modifier.padding(start = space16),
        style = Theme.typography.title.copy(
            color = Theme.colors.foregroundSecondary,
            fontWeight = FontWeight.Light,
        ),
    )
}

/**
 * Falls back to an empty AnnotatedString when neither value has content. For example, a null phone
 * number with MFA message "abc" takes the second branch. Each ?.let has an elvis fallback to the
 * same empty string.
 */
@Composable
private fun getEyeBrowMessage(
    digitAmount: Int,
    mfaMessage: StringModel?,
    phoneNumber: StringModel?,
) = when {
    phoneNumber.hasContent() -> phoneNumber?.let {
        buildPhoneNumberMessage(digitAmount, it.asString())
    } ?: AnnotatedString("")

    mfaMessage.hasContent() -> mfaMessage?.let {
        buildMfaMessage(
            digitAmount,
            it.asString()
        )
    } ?: AnnotatedString("")

    else -> AnnotatedString("")
}

/**
 * The format string receives digitAmount. The phone number is then appended in bold, formatted
 * because it is longer than four characters.
 */
@Composable
private fun buildPhoneNumberMessage(
    digitAmount: Int,
    phoneNumber: String,
) = buildAnnotatedString {
    append(stringResource(R.string.help_us_confirm_phone, digitAmount))
    appendWithBoldStyle(phoneNumber)
}

/**
 * For example, "Sent to XX1234" splits into "Sent to XX" and "1234". The first part is lowercased
 * with the default locale to "sent to xx" and passed as the second format argument. "1234" is
 * appended in bold and left unformatted, since it is exactly four characters long.
 */
@Composable
private fun buildMfaMessage(
    digitAmount: Int,
    message: String,
) = buildAnnotatedString {
    val (first, second) = message.splitMfaMessage()
    append(
        stringResource(
            R.string.help_us_confirm_phone_mfa,
            digitAmount,
            first.lowercase(Locale.getDefault())
        )
    )
    appendWithBoldStyle(second)
}

/**
 * For four or more characters, the last four are split off as the second part. Shorter input gives
 * an empty first part and the whole string second, so "abc" becomes "" to "abc".
 */
private fun String.splitMfaMessage() =
    if (this.length >= 4) this.dropLast(4) to this.takeLast(4) else "" to this

/**
 * Marked Composable because it reads Theme colors. The lint suppression covers the lowercase name
 * on a Unit-returning composable.
 */
@SuppressLint("ComposableNaming")
@Composable
private fun AnnotatedString.Builder.appendWithBoldStyle(text: String) {
    withStyle(
        SpanStyle(
            color = Theme.colors.foregroundPrimary,
            fontWeight = FontWeight.SemiBold
        )
    ) {
        // A text longer than four characters, such as a full phone number, goes through
        // StringUtils.formatPhoneNumber. A four-character MFA tail is appended as it is.
        val formattedText = if (text.length > 4) {
            StringUtils.formatPhoneNumber(text)
        } else {
            text
        }
        append(formattedText)
    }
}

/**
 * A null model and a model that resolves to an empty string both count as having no content.
 */
@Composable
private fun StringModel?.hasContent() = this?.asString()?.isNotEmpty() == true

/**
 * Gives the number of code digits the screen expects.
 */
private fun Boolean.getDigitAmount() = if (this) 6 else 4
