/*
 * Renders the email code step of sign-in and ties it to EmailVerificationViewModel.
 * EmailVerificationScreen collects the view model's state in a lifecycle-aware way and requests a
 * code once when it first composes. It also reacts to one-off UI actions by moving focus in the
 * code field or by finishing sign-in. The state flows down into the stateless
 * EmailVerificationScreenShell, which lays out the logo, description, help button and code field,
 * and typed text goes back up through onCodeChanged. One remembered CodeFieldState is shared by
 * the action handler and the shell, so both move focus on the same field.
 */
package com.nortavo.neighborfavor.feature.login.email.verification

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButtonDefaults
import com.brivodor.delivery.shared.design.systems.theme.TuxedoTheme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.tools.compose.utils.ObserveAsEvents
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.feature.login.base.TopAppBarBackNavigationIcon
import com.nortavo.neighborfavor.feature.login.base.TopAppBarScreen
import com.nortavo.neighborfavor.feature.login.base.onSignInSuccess
import com.nortavo.neighborfavor.feature.login.email.verification.composables.CodeField
import com.nortavo.neighborfavor.feature.login.email.verification.composables.CodeFieldState
import com.nortavo.neighborfavor.utils.compose.Modal

@Composable
fun EmailVerificationScreen(
    topAppBarTitle: String,
    viewModel: EmailVerificationViewModel,
    modifier: Modifier =  Modifier,
    onBackClick: () -> Unit = {},
    onNeedHelpClick: () -> Unit = {},
){
    val context = LocalContext.current

    // Remembered so that focus calls from actions and from the help button reach the same field
    // state across recompositions.
    val codeState = remember { CodeFieldState() }

    val viewState = viewModel.emailVerificationViewState.collectAsStateWithLifecycle()

    // Keyed on Unit, so the code is requested once when the screen enters composition rather than
    // on every recomposition. It runs again only if the screen leaves composition and comes back.
    LaunchedEffect(key1 = Unit) {
        viewModel.requestCode()
    }

    // ShowKeyboard and HideKeyboard become focus changes on the shared codeState. LoginSuccess
    // hands off to onSignInSuccess and passes the view model's clearAuthForm.
    ObserveAsEvents(viewModel.emailVerificationUiActions) { action ->
        when(action) {
            is EmailVerificationUiActions.ShowKeyboard -> codeState.requestFocus()
            is EmailVerificationUiActions.HideKeyboard -> codeState.clearFocus()
            is EmailVerificationUiActions.LoginSuccess -> {
                context.onSignInSuccess(clearAuthForm = viewModel::clearAuthForm)
            }
        }
    }

    // The modal is composed only while the state holds an error, and viewModel::onErrorHidden is
    // passed as its third argument.
    viewState.value.error?.let {
        Modal(
            it.title,
            it.message,
            viewModel::onErrorHidden
        )
    }

    // The loading flag comes from the same view state as the content. The content lambda gets
    // paddingValues and applies them to the shell.
    TopAppBarScreen(
        topAppBarTitle = topAppBarTitle,
        modifier = modifier.testId("Email_Verification_Screen"),
        isLoading = viewState.value.isLoading,
        navigationIcon = { TopAppBarBackNavigationIcon(onClick = onBackClick) }
    ) { paddingValues ->
        EmailVerificationScreenShell(
            state = viewState.value,
            codeState = codeState,
            modifier = Modifier.padding(paddingValues),
            onCodeChanged = viewModel::onCodeChanged,
            onNeedHelpClick = onNeedHelpClick
        )
    }
}

@Composable
private fun EmailVerificationScreenShell(
    state: EmailVerificationViewState,
    codeState: CodeFieldState,
    modifier: Modifier = Modifier,
    onCodeChanged: (String) -> Unit = {},
    onNeedHelpClick: () -> Unit = {},
) {
    // verticalScroll keeps the whole column reachable when the space available is smaller than the
    // content.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(vertical = space16),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        FavorIcon()

        Spacer(modifier = Modifier.size(space16))

        DescriptionText(state.accountEmail)

        // Focus is cleared first, so the code field loses focus before the help callback runs.
        NeedHelpButton {
            codeState.clearFocus()
            onNeedHelpClick.invoke()
        }

        Spacer(modifier = Modifier.size(space16))

        // The shown text comes from state.verificationCode, and each edit goes to onCodeChanged,
        // so the field reflects input only after the view state is updated.
        CodeField(
            text = state.verificationCode,
            onTextChanged = onCodeChanged,
            state = codeState,
        )
    }
}

@Composable
private fun FavorIcon(modifier: Modifier = Modifier) {
    // The content description comes from R.string.favor, so accessibility services can announce
    // the logo.
    Image(
        painter = painterResource(R.drawable.favor_logo),
        contentDescription = stringResource(R.string.favor),
        modifier = modifier,
    )
}

@Composable
private fun NeedHelpButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
){
    FavorButton(
        onClick = onClick,
        modifier = modifier,
        colors =  FavorButtonDefaults.textButtonColors()
    ) {
        // This label is a literal, while the other texts on the screen come from string resources.
        Text(text = "Need help?")
    }
}

@Composable
private fun DescriptionText(email: String, modifier: Modifier = Modifier){
    val firstPart = stringResource(R.string.email_code_security_description)
    val secondPart = stringResource(R.string.please_enter_code)
    // Produces the security description, a newline, the email in extra bold, a blank line and then
    // the prompt to enter the code. Only the email span is styled.
    val text = buildAnnotatedString {
        append(firstPart)
        append("\n")
        withStyle(style = SpanStyle(fontWeight = FontWeight.ExtraBold)) {
            append(email)
        }
        append("\n\n")
        append(secondPart)
    }
    Text(
        text = text,
        modifier = modifier.padding(horizontal = space16),
        color = TuxedoTheme.colors.foregroundPrimary,
        textAlign = TextAlign.Center,
        style = TuxedoTheme.typography.h5
    )
}
