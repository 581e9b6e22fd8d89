/*
 * Renders the email-and-password sign-in screen and turns the view model's state into UI and side
 * effects. EmailSignInScreen collects the view state once and routes it: SignInSuccess goes to
 * context.onSignInSuccess, Error shows WarningErrorModal, StoreCredentials feeds SetupBiometrics,
 * and Loading drives the loader overlay. SignInDividedContent and ScreenContent build the
 * scaffold, the help sheet and a scrolling column that follows the keyboard, and
 * EmailSignInContent wires the form fields to view model callbacks. The skipBiometrics flag is
 * passed all the way down. When it is true, the new-user section, biometrics switch and account
 * selector are hidden, biometrics setup is skipped, and the help action opens the recovery drawer
 * instead of the help sheet.
 */
package com.nortavo.neighborfavor.feature.login.email

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButtonDefaults
import com.brivodor.delivery.shared.design.systems.components.favor.loader.FavorLoader
import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoadingEvent
import com.brivodor.delivery.shared.design.systems.theme.TuxedoTheme
import com.brivodor.delivery.shared.design.systems.theme.space0
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.feature.login.base.BiometricsSwitch
import com.nortavo.neighborfavor.feature.login.base.EmailFavorField
import com.nortavo.neighborfavor.feature.login.base.HelpAction
import com.nortavo.neighborfavor.feature.login.base.PasswordFavorField
import com.nortavo.neighborfavor.feature.login.base.Separator
import com.nortavo.neighborfavor.feature.login.base.SmallTextButton
import com.nortavo.neighborfavor.feature.login.base.WarningErrorModal
import com.nortavo.neighborfavor.feature.login.base.onSignInSuccess
import com.nortavo.neighborfavor.feature.login.base.startCreateAccountActivity
import com.nortavo.neighborfavor.feature.login.base.startForgotPasswordActivity
import com.nortavo.neighborfavor.feature.login.base.biometrics.SetupBiometrics
import com.nortavo.neighborfavor.feature.login.base.bottomsheet.HelpBottomSheet
import com.nortavo.neighborfavor.feature.login.base.debug.DebugUserSelector
import com.nortavo.neighborfavor.views.ClearFocus
import java.util.Locale
import kotlinx.coroutines.flow.StateFlow

/**
 * Entry composable for email sign-in. The view model and the context supply every action, and the
 * caller supplies only navigation and the recovery-drawer callback. The same screen serves normal
 * sign-in and, when skipBiometrics is true, the phone-recovery path. The isPhoneRecovery argument
 * below takes skipBiometrics, so the two modes stay tied to one flag.
 */
@Composable
fun EmailSignInScreen(
    showRecoveryDrawer: () -> Unit,
    modifier: Modifier = Modifier,
    model: EmailSignInViewModel = hiltViewModel(),
    skipBiometrics: Boolean = false,
    navigationIcon: @Composable () -> Unit
) {
    // Collection is lifecycle-aware, so the state is read again on every recomposition. Each
    // branch below is checked against the current value, so the success hand-off and the error
    // modal run only while the state keeps that type.
    val state by model.emailSignInViewState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    (state as? EmailSignInViewState.SignInSuccess)?.apply { context.onSignInSuccess(
        isMfaRequired = mfaRequired,
        clearAuthForm = model::clearAuthForm,
        isPhoneRecovery = skipBiometrics,
        customerId = model.authForm.customerId
    ) }
    (state as? EmailSignInViewState.Error)?.apply {
        // The modal is part of the composition only while the state is Error. Once the view model
        // moves to another state, the modal leaves the tree.
        WarningErrorModal(
            warning = warning,
            model = fallbackMessage
        )
    }

    // Biometrics setup is composed only outside recovery mode. Its credentials argument is
    // non-null only while the state is StoreCredentials, and null in every other state.
    if(skipBiometrics.not()) {
        SetupBiometrics(
            credentials = state as? EmailSignInViewState.StoreCredentials,
            onBiometricsDecryptionSuccess = model::onBiometricsDecryptionSuccess,
            clearAuthForm = model::clearAuthForm,
            onRequestAction = model::onBiometricsRequested,
            onError = model::onBiometricsError
        )
    }

    // The loading flag is true only for the Loading state. In recovery mode, onContinue opens the
    // recovery drawer. Otherwise it does nothing, and the help action instead sets its own local
    // flag.
    SignInDividedContent(
        navigationIcon = navigationIcon,
        modifier = modifier.testId("EmailSignInScreen_Container"),
        loading = state is EmailSignInViewState.Loading,
        onContinue = { if (skipBiometrics) showRecoveryDrawer() },
        onContactSupport = model::onContactSupportPressed,
        skipBiometrics = skipBiometrics,
        content = { EmailSignInContent(model, skipBiometrics) },
        newUserContent = {
            NewUserContent {
                // The view model is told about the create-account tap before the activity is
                // started, so both happen on one tap.
                model.onCreateAccountPressed()
                context.startCreateAccountActivity()
            }
        }
    )
}

@Composable
private fun SignInDividedContent(
    navigationIcon: @Composable () -> Unit,
    newUserContent: @Composable ColumnScope.() -> Unit,
    content: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    loading: Boolean = false,
    onContinue: () -> Unit = {},
    onContactSupport: () -> Unit = {},
    skipBiometrics: Boolean = false,
) {
    // The loader wraps the whole scaffold. Every state other than Loading, including Error and
    // SignInSuccess, maps to LoadingEvent.Success.
    FavorLoader(
        loadingEvent = if (loading) LoadingEvent.Loading else LoadingEvent.Success
    ) {
        // The help-sheet flag is remembered inside the loader's content. The sheet is opened by
        // the top-bar action and closed through onHelpDismiss in ScreenContent.
        val showHelp = remember { mutableStateOf(false) }
        Scaffold(
            modifier = modifier.fillMaxSize(),
            topBar = {
                NoTitleTopAppBar(
                    navigationIcon = navigationIcon,
                    actions = {
                        HelpAction({
                            // Example: with skipBiometrics true, a tap calls showRecoveryDrawer
                            // and showHelp stays false. With it false, onContinue is a no-op and
                            // the sheet opens.
                            onContinue()
                            if (!skipBiometrics) showHelp.value = true
                        })
                    }
                )
            }
        ) { innerPadding ->
            ScreenContent(
                newUserContent = newUserContent,
                content = content,
                onContactSupport = onContactSupport,
                skipBiometrics = skipBiometrics,
                values = innerPadding,
                showHelp = showHelp.value,
                onHelpDismiss = { showHelp.value = false }
            )
        }
    }
}

@Composable
private fun ScreenContent(
    newUserContent: @Composable ColumnScope.() -> Unit,
    content: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    onContactSupport: () -> Unit = {},
    skipBiometrics: Boolean = false,
    values: PaddingValues = PaddingValues(space0),
    showHelp: Boolean = false,
    onHelpDismiss: () -> Unit = {}
) {
    val scroller = rememberScrollState()
    val ime = WindowInsets.ime
    val density = LocalDensity.current
    // Only the scaffold's top inset is applied, on the outer column. The bottom inset from
    // innerPadding is not used.
    val topSpacing = values.calculateTopPadding()
    // The derived state rereads the keyboard's bottom inset in pixels whenever the insets change.
    // The LaunchedEffect below is keyed on that number, so it restarts only when the height
    // actually differs.
    val imeHeight by remember {
        derivedStateOf {
            ime.getBottom(density)
        }
    }
    // Keep the bottom of the form visible while the keyboard is open
    LaunchedEffect(key1 = imeHeight) {
        // Example: the keyboard opens and the height goes from 0 to 800, so the effect scrolls to
        // maxValue. When the keyboard closes and the height drops to 0, the effect restarts but
        // does not scroll.
        if(imeHeight > 0)
            scroller.animateScrollTo(scroller.maxValue)
    }
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        // The sheet is always composed and visibility comes only from showHelp. The support
        // subject string is passed as its distinctId.
        HelpBottomSheet(
            isVisible = showHelp,
            distinctId = stringResource(id = R.string.support_login_subject),
            onContact = onContactSupport,
            onDismiss = onHelpDismiss
        )
        Column(
            modifier = Modifier
                .padding(top = topSpacing)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // imePadding shrinks the scrollable area above the keyboard, and verticalScroll uses
            // the same scroller that the keyboard effect animates. Without the shared scroller,
            // the auto-scroll would move nothing.
            Column(
                modifier = Modifier
                    .imePadding()
                    .verticalScroll(scroller),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The new-user section and its separator appear only in normal mode. Recovery mode
                // shows just the sign-in form.
                if (!skipBiometrics) {
                    newUserContent()
                    Separator(modifier = Modifier.padding(vertical = space16))
                }
                content()
            }
        }
    }
}

@Composable
@Suppress("SpellCheckingInspection")
private fun NewUserContent(
    modifier: Modifier = Modifier,
    onCreateAccount: () -> Unit,
) {
    // Static new-user prompt. The only action is onCreateAccount, which the screen links to the
    // view model and the create-account activity.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(horizontal = space16),
            text = stringResource(id = R.string.new_round),
            color = TuxedoTheme.colors.foregroundPrimary,
            style = TuxedoTheme.typography.h4.copy(fontWeight = FontWeight.ExtraBold)
        )
        Text(
            modifier = Modifier
                .padding(horizontal = space16)
                .padding(top = dimensionResource(id = R.dimen.space_4)),
            text = stringResource(id = R.string.sign_up_to_see),
            color = TuxedoTheme.colors.foregroundPrimary,
            style = TuxedoTheme.typography.h5.copy(fontWeight = FontWeight.SemiBold)
        )
        FavorButton(
            modifier = Modifier
                .padding(space16)
                .fillMaxWidth(),
            text = stringResource(id = R.string.create_account).uppercase(Locale.ROOT),
            onClick = onCreateAccount
        )
    }
}

@Composable
private fun EmailSignInContent(model: EmailSignInViewModel, skipBiometrics: Boolean = false) {
    // The ClearFocus instance is held in state. onSignIn swaps in a new instance, which changes
    // the value passed to the password field and recomposes it.
    val focus = remember {
        mutableStateOf(ClearFocus())
    }
    val context = LocalContext.current
    // The button's enabled flag follows isSignInEnabled, but the keyboard Done action below calls
    // login without checking it.
    val signInEnabled by model.isSignInEnabled.collectAsStateWithLifecycle()
    EmailSignIn(
        email = {
            EmailSignInFavorField(
                text = model.authForm.emailStateFlow.collectAsStateWithLifecycle().value,
                model.emailError,
                onValueChange = model::onEmailChanged,
                modifier = Modifier.padding(horizontal = space16),
                onFocusChanged = model::onEmailFieldFocusChange
            )
        },
        password = {
            PasswordSignInFavorField(
                text = model.authForm.passwordStateFlow.collectAsStateWithLifecycle().value,
                flow = model.passwordError,
                onValueChange = model::onPasswordChanged,
                focus = focus.value,
                modifier = Modifier.padding(horizontal = space16),
                listener = TextView.OnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE)
                        model.login(skipBiometrics)

                    //  The listener must return a boolean; false leaves the action unconsumed.
                    return@OnEditorActionListener false
                }
            )
        },
        biometrics = {
            BiometricsSwitch(
                isChecked = model.isBiometricsEnabled,
                modifier = Modifier.padding(horizontal = space8),
                onCheckedChange = model::setIsBiometricsEnabled
            )
        },
        accountSelector = { AccountSelector(model) },
        signInEnabled = signInEnabled,
        hideExtras = skipBiometrics,
        onForgotPassword = {
            model.onForgotPasswordPressed()
            context.startForgotPasswordActivity()
        },
        onSignIn = {
            focus.value = ClearFocus()
            model.login(skipBiometrics)
        },
    )
}


/**
 * Lays out the form in a fixed order: headings, email, password, optional extras, forgot-password
 * link and sign-in button. Each field is a slot supplied by EmailSignInContent.
 */
@Composable
private fun EmailSignIn(
    email: @Composable ColumnScope.() -> Unit,
    password: @Composable ColumnScope.() -> Unit,
    biometrics: @Composable ColumnScope.() -> Unit,
    accountSelector: @Composable ColumnScope.() -> Unit,
    signInEnabled: Boolean,
    modifier: Modifier = Modifier,
    hideExtras: Boolean = false,
    onForgotPassword: () -> Unit = {},
    onSignIn: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .padding(horizontal = space16)
                .padding(top = space16),
            text = stringResource(id = R.string.welcome_back),
            color = TuxedoTheme.colors.foregroundPrimary,
            style = TuxedoTheme.typography.h4.copy(fontWeight = FontWeight.ExtraBold)
        )
        Text(
            modifier = Modifier
                .padding(horizontal = space16)
                .padding(top = dimensionResource(id = R.dimen.space_4)),
            text = stringResource(id = R.string.sign_in_whats_new),
            color = TuxedoTheme.colors.foregroundPrimary,
            style = TuxedoTheme.typography.h5.copy(fontWeight = FontWeight.SemiBold)
        )
        Spacer(modifier = Modifier.height(space16))
        email()
        Spacer(modifier = Modifier.height(space16))
        password()
        Spacer(modifier = Modifier.height(space8))
        // hideExtras receives skipBiometrics, so recovery mode drops the biometrics switch and the
        // account selector. The forgot-password link and sign-in button are shown in both modes.
        if (hideExtras.not()) {
            biometrics()
            accountSelector()
        }
        ForgotPassword(onForgotPassword)
        SignInButton(signInEnabled, onClick = onSignIn)
    }
}

@Composable
@Suppress("SpellCheckingInspection")
private fun ForgotPassword(onClick: () -> Unit) {
    // Arrangement.End pushes the small text button to the right edge, inside the 16-unit
    // horizontal padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = space16),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        SmallTextButton(
            text = stringResource(R.string.forgot_password),
            onClick = onClick,
            contentPadding = FavorButtonDefaults.buttonContentPadding(space8, space8, space8, space8)
        )
    }
}

@Composable
private fun SignInButton(
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // When enabled is false, the button is shown but disabled. The caller drives this flag from
    // isSignInEnabled.
    FavorButton(
        modifier = modifier
            .padding(space16)
            .fillMaxWidth(),
        text = stringResource(id = R.string.sign_in).uppercase(Locale.ROOT),
        onClick = onClick,
        enabled = enabled
    )
}

@Composable
private fun NoTitleTopAppBar(
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit
) {
    // The title slot is empty, so the bar shows only the navigation icon and the actions on the
    // theme's primary background.
    TopAppBar(
        title = {},
        navigationIcon = navigationIcon,
        actions = actions,
        colors = TopAppBarDefaults.mediumTopAppBarColors(
            containerColor = TuxedoTheme.colors.backgroundPrimary
        )
    )
}
@Composable
private fun EmailSignInFavorField(
    text: String,
    flow: StateFlow<StringModel?>,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    onFocusChanged: (Boolean) -> Unit = {},
) {
    // Collects the error flow here and passes its current StringModel, which may be null, to
    // EmailFavorField as model.
    EmailFavorField(
        email = text,
        model = flow.collectAsStateWithLifecycle().value,
        onTextChanged = onValueChange,
        modifier = modifier,
        onFocusChanged = onFocusChanged
    )
}

@Composable
private fun PasswordSignInFavorField(
    text: String,
    flow: StateFlow<StringModel?>,
    onValueChange: (String) -> Unit,
    focus: ClearFocus,
    modifier: Modifier = Modifier,
    listener: TextView.OnEditorActionListener? = null
) {
    // Same pattern as the email wrapper, and it also passes the ClearFocus instance and the
    // optional editor action listener through unchanged.
    PasswordFavorField(
        password = text,
        model = flow.collectAsStateWithLifecycle().value,
        onTextChanged = onValueChange,
        clearEditTextFocus = focus,
        modifier = modifier,
        listener = listener
    )
}

@Composable
private fun AccountSelector(model: EmailSignInViewModel) {
    // fetchDebugAccounts is called on every recomposition of this composable. The selector is
    // composed only when it returns a non-null value, and a chosen account goes to
    // onDebugAccountSelected.
    model.fetchDebugAccounts()?.let {
        DebugUserSelector(
            modifier = Modifier
                .padding(horizontal = space8)
                .fillMaxWidth(),
            debugAccounts = it,
            onUserSelected = model::onDebugAccountSelected
        )
    }
}
