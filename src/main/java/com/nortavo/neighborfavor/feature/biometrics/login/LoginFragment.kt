/*
 * Runs the login screen, where a user signs in with email and password, with Facebook, or with
 * credentials stored behind a biometric prompt. In onResume the fragment attaches itself as the
 * view of the login, Facebook and biometrics presenters, then offers biometric decryption when
 * stored credentials are valid. It detaches those views again in onPause. A successful login may
 * first encrypt the form credentials behind a biometric prompt when the toggle is checked, and
 * then calls launchEntry. launchEntry either builds and starts the entry intent off the main
 * thread or, if MFA was flagged, opens the MFA screen. Every failure path ends in showLoginError,
 * which hides progress and shows a generic or warning dialog.
 */
package com.nortavo.neighborfavor.feature.biometrics.login

import android.content.SharedPreferences
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import androidx.core.app.TaskStackBuilder
import androidx.core.os.bundleOf
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.aldabex.mobile.fortersdk.AldabexSDK
import com.aldabex.mobile.fortersdk.models.NavigationType
import com.nortavo.neighborfavor.Constants
import com.google.gson.Gson
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.favor.api.models.warning.Action
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.databinding.FragmentLoginBinding
import com.nortavo.neighborfavor.di.SessionComponent
import com.nortavo.neighborfavor.extensions.onTextChanged
import com.nortavo.neighborfavor.feature.biometrics.BiometricPromptUtils
import com.nortavo.neighborfavor.feature.biometrics.BiometricUserCredential
import com.nortavo.neighborfavor.feature.biometrics.BiometricsNotEnabledException
import com.nortavo.neighborfavor.feature.biometrics.BiometricsPresenter
import com.nortavo.neighborfavor.feature.biometrics.BiometricsView
import com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountFragment
import com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountPersonalInfoFragment
import com.nortavo.neighborfavor.feature.biometrics.forgot_password.ForgotPasswordFragment
import com.nortavo.neighborfavor.feature.biometrics.mfa.LoginMfaFragment
import com.nortavo.neighborfavor.io.analytics.AnalyticsAttributes
import com.nortavo.neighborfavor.io.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.io.analytics.AnalyticsEventId
import com.nortavo.neighborfavor.io.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.io.analytics.BiometricsErrorType
import com.nortavo.neighborfavor.io.analytics.BiometricsRequestAction
import com.nortavo.neighborfavor.io.repositories.session.Session
import com.nortavo.neighborfavor.tools.rx.asObservable
import com.nortavo.neighborfavor.ui.BaseFragment
import com.nortavo.neighborfavor.ui.base.AuthorizedErrorHandler
import com.nortavo.neighborfavor.ui.entry.launch.EntryOrderFlowInteractor
import com.nortavo.neighborfavor.ui.entry.onboarding.FacebookAuthPresenter
import com.nortavo.neighborfavor.ui.entry.onboarding.FacebookAuthView
import com.nortavo.neighborfavor.ui.entry.onboarding.UserAuthForm
import com.nortavo.neighborfavor.utils.DialogUtils
import com.nortavo.neighborfavor.utils.FavorLog
import com.nortavo.neighborfavor.utils.StringUtils
import com.nortavo.neighborfavor.utils.ViewUtils
import com.nortavo.neighborfavor.utils.WarningUtil
import com.nortavo.neighborfavor.views.FavorDialog
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * Implements both LoginView and FacebookAuthView, so each presenter reports its outcome by calling
 * the overrides below; the class and initializeViews are open for subclasses.
 */
open class LoginFragment :
    BaseFragment(),
    LoginView,
    FacebookAuthView {
    @Inject
    lateinit var loginPresenter: LoginPresenter

    @Inject
    lateinit var facebookAuthPresenter: FacebookAuthPresenter

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var launchDelegate: EntryOrderFlowInteractor

    @Inject
    lateinit var loginDecorator: LoginDecorator

    @Inject
    lateinit var biometricsPresenter: BiometricsPresenter
    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws if used outside that
     * span.
     */
    private var _binding: FragmentLoginBinding? = null

    protected val binding get() = _binding!!

    /**
     * Collects the entry-launch subscriptions made in launchEntry so that onDestroy can end them
     * all together.
     */
    private val compositeSubscription = CompositeSubscription()
    /**
     * Receives Facebook login results, but only because onActivityResult forwards every result to
     * it.
     */
    private val callbackManager = CallbackManager.Factory.create()

    /**
     * Shared form instance whose email and password prefill the fields and are the values
     * encrypted for later biometric login.
     */
    private val userAuthForm = UserAuthForm.getInstance()

    val email: String get() = binding.userCredentials.emailTextBox.text.toString().trim { it <= ' ' }
    val password: String get() = binding.userCredentials.passwordTextBox.text.toString().trim { it <= ' ' }
    /**
     * Set by either MFA-required callback and kept across recreation through onSaveInstanceState;
     * when true, launchEntry opens the MFA screen instead of the entry flow.
     */
    private var isMfaRequired = false
    /**
     * Read from the arguments in onStart; it decides whether the create-account group may show,
     * including after the keyboard hides.
     */
    private var isTopOfStack = false
    /**
     * Last keyboard state seen by the layout listener, so onKeyboardVisibilityChanged runs only
     * when the state flips.
     */
    private var isKeyboardShowing = false
    /**
     * Kept so that onStop removes the very listener that setKeyboardVisibilityListener added.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun inject(sessionComponent: SessionComponent) {
        sessionComponent.inject(this)
    }

    fun getLayoutId(): Int {
        return R.layout.fragment_login
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = with(FragmentLoginBinding.inflate(inflater, container, false)) {
        this@LoginFragment._binding = this
        // Defaults to false on a first launch, when no saved state exists.
        isMfaRequired = savedInstanceState?.getBoolean(KEY_IS_MFA_REQUIRED) ?: false

        loginButton.setOnClickListener { onLoginButtonClicked() }
        createAnAccount.setOnClickListener { onCreateAccountPressed() }
        facebookSignIn.setOnClickListener { onFacebookSignUpClicked() }
        userCredentials.forgotPassword.setOnClickListener { onForgotPasswordClicked() }
        userCredentials.emailTextBox.onTextChanged { _, _, _, _ -> onEmailTextChanged() }
        userCredentials.passwordTextBox.let { field ->
            field.onTextChanged { _, _, _, _ -> onEmailTextChanged() }
            // Returning the handler's value tells the editor whether the action was consumed.
            field.setOnEditorActionListener { _, actionId, _ -> onPasswordAction(actionId) }
        }

        return root
    }

    override fun onStart() {
        super.onStart()
        initializeViews()

        binding.userCredentials.forgotPassword.visibility = View.VISIBLE
        // Without arguments, isTopOfStack keeps its current value and the group keeps its layout
        // visibility.
        arguments?.let {
            isTopOfStack = it.getBoolean(ARGUMENT_IS_TOP_STACK)
            binding.createAnAccountGroup.visibility =
                if (isTopOfStack) View.VISIBLE else View.GONE
        }
    }

    /**
     * Presenters are attached before anything can call back, and the form is prefilled before the
     * biometric prompt is offered.
     */
    override fun onResume() {
        super.onResume()
        loginPresenter.view = this
        facebookAuthPresenter.setFacebookAuthView(this)
        (activity as? BiometricsView)?.let {
            biometricsPresenter.setView(it)
        }
        updateLoginForm()
        if (BiometricPromptUtils.areCredentialsValid(requireContext())) {
            // Posting defers the prompt to a later main-thread message, after onResume has
            // returned.
            Handler().post {
                sendBiometricsRequestedEvent(
                    BiometricsRequestAction.RETRIEVING
                )
                BiometricPromptUtils.showBiometricPromptForDecryption(
                    requireActivity(),
                    ::onBiometricsDecryptionSuccess,
                    ::onBiometricsDecryptionError
                )
            }
        } else {
            // Missing or invalid stored credentials are only logged, and the form stays usable for
            // a manual login.
            FavorLog.e(Throwable(getString(R.string.biometrics_credentials_error)))
        }
        // Reinstalled on each resume; it reports the checked state read at click time.
        binding.userCredentials.biometricsToggle.setOnClickListener {
            analyticsEventManager.sendPressEvent(
                this,
                AnalyticsEventId.BIOMETRIC_TOGGLE_PRESS.eventId,
                AnalyticsElementId.BIOMETRIC_TOGGLE.elementId,
                Bundle().apply {
                    putString(
                        AnalyticsAttributes.IS_ENABLED.value,
                        binding.userCredentials.biometricsToggle.isChecked.toString()
                    )
                }
            )
        }
    }

    /**
     * Clears every view set in onResume and hides the keyboard before the screen leaves the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        loginPresenter.view = null
        facebookAuthPresenter.setFacebookAuthView(null)
        biometricsPresenter.setView(null)
        dismissKeyboard()
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the listener that onStart adds through initializeViews, so repeated start and
        // stop cycles leave only one listener registered.
        keyboardLayoutListener?.let { view?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        keyboardLayoutListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this point binding must not be read; code that runs later goes through view or
        // context null checks.
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_IS_MFA_REQUIRED, isMfaRequired)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends pending entry launches and both presenters' subscriptions together.
        compositeSubscription.unsubscribe()
        loginPresenter.unsubscribe()
        facebookAuthPresenter.unsubscribe()
    }

    /**
     * Runs on every onStart, so the toggle state, the Facebook button and the debug picker are
     * reapplied each time.
     */
    open fun initializeViews() {
        binding.userCredentials.apply {
            with(requireContext()) {
                val shouldShowBiometricsToggle = BiometricPromptUtils.isBiometricsHardwareAvailable(this)
                biometricsToggleGroup.visibility =
                    if (shouldShowBiometricsToggle) View.VISIBLE else View.GONE
                // With biometric hardware and no recorded Facebook login the toggle starts
                // checked; once onFacebookSignUpClicked has stored has_facebook_account, it starts
                // unchecked.
                biometricsToggle.isChecked =
                    !sharedPreferences.getBoolean("has_facebook_account", false) &&
                        shouldShowBiometricsToggle
            }
        }
        binding.facebookSignIn.visibility = View.VISIBLE
        loginDecorator.process(
            binding.userCredentials.debugLoginPicker,
            binding.userCredentials.emailTextBox,
            binding.userCredentials.passwordTextBox
        )

        binding.userCredentials.debugLoginPicker.visibility = View.VISIBLE

        binding.createAnAccount.setLabelText(getString(R.string.create_account))
        binding.createAnAccount.setValueText("")

        // Adds a fresh layout listener each start; onStop removes it.
        setKeyboardVisibilityListener()
    }

    /**
     * Infers the soft keyboard's visibility from how much of the root view the visible window
     * frame leaves uncovered; it does nothing if the view is gone.
     */
    private fun setKeyboardVisibilityListener() {
        view?.let {
            val listener = ViewTreeObserver.OnGlobalLayoutListener {
                val rect = Rect()
                it.getWindowVisibleDisplayFrame(rect)

                // The keyboard counts as shown once it covers more than 15% of the root view
                val screenHeight = it.rootView.height
                // Example: a root height of 2000 px and a frame bottom of 1200 give 800 px, above
                // the 300 px threshold, so the keyboard counts as shown; a bottom of 1900 gives
                // 100 px, so it counts as hidden.
                val keypadHeight = screenHeight - rect.bottom
                // Comparing before assigning makes the callback fire only on a transition, not on
                // every layout pass.
                if (isKeyboardShowing != (keypadHeight > screenHeight * 0.15)) {
                    isKeyboardShowing = keypadHeight > screenHeight * 0.15
                    onKeyboardVisibilityChanged(isKeyboardShowing)
                }
            }
            keyboardLayoutListener = listener
            it.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }
    }

    /**
     * Frees vertical space while typing; on hide, the create-account group returns only when this
     * screen is the top of the stack.
     */
    private fun onKeyboardVisibilityChanged(isKeyboardShowing: Boolean) {
        if (isKeyboardShowing) {
            binding.createAnAccountGroup.visibility = View.GONE
            binding.facebookSignIn.visibility = View.GONE
        } else {
            if (isTopOfStack) {
                binding.createAnAccountGroup.visibility = View.VISIBLE
            }
            binding.facebookSignIn.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the keyboard for both fields, since either may hold focus; it is skipped when the
     * fragment has no context.
     */
    private fun dismissKeyboard() {
        context?.let { context ->
            ViewUtils.hideKeyboard(context, binding.userCredentials.emailTextBox)
            ViewUtils.hideKeyboard(context, binding.userCredentials.passwordTextBox)
        }
    }

    /**
     * Copies only non-empty stored values, so an empty form instance does not wipe what the user
     * typed.
     */
    private fun updateLoginForm() {
        if (userAuthForm.email.isNotEmpty()) {
            binding.userCredentials.emailTextBox.setText(userAuthForm.email)
        }
        if (userAuthForm.password.isNotEmpty()) {
            binding.userCredentials.passwordTextBox.setText(userAuthForm.password)
        }
    }

    /**
     * Evaluates both checks before combining them, so an invalid email and an empty password are
     * both marked at once; calling it has the side effect of showing the error states.
     */
    private fun isFormValid(): Boolean =
        with(binding) {
            val emailIsValid = StringUtils.isValidEmail(email)
            val passwordIsValid = StringUtils.isNonEmpty(password)
            if (!emailIsValid) {
                userCredentials.emailTextBox.setErrorBackground()
                userCredentials.emailError.visibility = View.VISIBLE
            }
            if (!passwordIsValid) {
                userCredentials.passwordTextBox.setErrorBackground()
                userCredentials.passwordError.visibility = View.VISIBLE
            }
            emailIsValid && passwordIsValid
        }

    /**
     * Wired to both text fields, so any edit clears every error marker.
     */
    private fun onEmailTextChanged() {
        clearErrorStates()
    }

    private fun clearErrorStates() =
        with(binding) {
            userCredentials.emailTextBox.clearErrorBackground()
            userCredentials.emailError.visibility = View.GONE
            userCredentials.passwordTextBox.clearErrorBackground()
            userCredentials.passwordError.visibility = View.GONE
        }

    /**
     * Reports whether client validation passed, then sends the login only if it did; the result
     * returns through onLoginSuccessful, onLoginWithFormMfaRequired or onLoginWithFormError.
     */
    private fun onLoginButtonClicked() {
        analyticsEventManager.sendPressEvent(
            this,
            AnalyticsEventId.LOGIN_PRESS.eventId,
            AnalyticsElementId.LOGIN_BUTTON.elementId,
            bundleOf(AnalyticsAttributes.DID_CLIENT_VALIDATION_SUCCEED.value to isFormValid().toString())
        )
        if (isFormValid()) {
            dismissKeyboard()
            biometricsPresenter.showProgress(true)
            loginPresenter.loginWithForm(email, password)
        }
    }

    /**
     * Without MFA, it refreshes A/B tests and feature flags, builds the entry intent on the IO
     * scheduler and starts it on the main thread.
     */
    private fun launchEntry() {
        if (!isMfaRequired) {
            abManager.fetchAllAbTests()
            featureFlagInteractor.fetchFeatureFlags()
            compositeSubscription.add(
                flow { emit(launchDelegate.startEntryWithoutUpgradePrompt().buildIntent(requireActivity())) }.asObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<Intent>() {
                        override fun onCompleted() {
                        }

                        override fun onError(e: Throwable) {
                            // Failures while building the intent go to the authorized error
                            // handler, not to the login dialog.
                            AuthorizedErrorHandler(requireActivity()).call(e)
                        }

                        override fun onNext(forwardingIntent: Intent) {
                            // The form is cleared only once the next step is ready, so a failure
                            // leaves the stored values in place.
                            userAuthForm.clearForm()
                            AldabexSDK.getInstance()
                                .trackNavigation(
                                    NavigationType.APP,
                                    screenId
                                )
                            launchToNextAuthStep(forwardingIntent)
                        }
                    })
            )
        } else {
            biometricsPresenter.navigateTo(LoginMfaFragment.newInstance())
        }
    }

    private fun onCreateAccountPressed() {
        biometricsPresenter.navigateTo(CreateAccountFragment.newInstance(false))
    }

    /**
     * The GO action submits the form; returning false leaves the editor's default handling in
     * place.
     */
    private fun onPasswordAction(actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            this.onLoginButtonClicked()
        }
        return false
    }

    private fun onForgotPasswordClicked() {
        analyticsEventManager.sendPressEvent(
            this,
            AnalyticsEventId.FORGOT_PASSWORD_PRESS.eventId,
            AnalyticsElementId.FORGOT_PASSWORD_TEXT.elementId,
            bundleOf(),
        )
        navigateToForgotPassword()
    }

    private fun navigateToForgotPassword() {
        biometricsPresenter.navigateTo(ForgotPasswordFragment.newInstance())
    }

    /**
     * Shows progress, registers the result callback on callbackManager, then starts the
     * read-permission login; results arrive through onActivityResult.
     */
    private fun onFacebookSignUpClicked() {
        biometricsPresenter.showProgress(true)
        analyticsEventManager.sendPressEvent(
            this,
            AnalyticsEventId.FACEBOOK_LOGIN_PRESS.eventId,
            AnalyticsElementId.FACEBOOK_CTA.elementId,
            bundleOf(),
        )
        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    // Recorded before the presenter handles the result, so later screens start
                    // with the biometrics toggle unchecked and report the user as a Facebook user.
                    sharedPreferences.edit()
                        .putBoolean("has_facebook_account", true)
                        .apply()
                    facebookAuthPresenter.onFacebookAuthSuccess(result)
                }

                override fun onCancel() {
                    // Both cancel and error hop to the main looper because they update progress
                    // and dialogs.
                    Handler(Looper.getMainLooper()).post {
                        biometricsPresenter.showProgress(false)
                    }
                }

                override fun onError(error: FacebookException) {
                    Handler(Looper.getMainLooper()).post {
                        onErrorThrown(error)
                    }
                }
            }
        )
        LoginManager.getInstance().logInWithReadPermissions(
            this@LoginFragment,
            Constants.FACEBOOK_PERMISSIONS
        )
    }

    /**
     * Logs in with the decrypted stored email and password; the outcome returns through the
     * biometrics callbacks below.
     */
    private fun onBiometricsDecryptionSuccess(biometricUserCredential: BiometricUserCredential) {
        biometricsPresenter.showProgress(true)
        loginPresenter.loginWithBiometrics(biometricUserCredential.email, biometricUserCredential.password)
    }

    override fun onBiometricsDecryptionLoginSuccessful() {
        launchEntry()
    }

    /**
     * Flags MFA first, so launchEntry, reached through onBiometricsDecryptionLoginSuccessful,
     * opens the MFA screen.
     */
    override fun onLoginWithBiometricsMfaRequired() {
        isMfaRequired = true
        biometricsPresenter.showProgress(false)
        onBiometricsDecryptionLoginSuccessful()
    }

    /**
     * When asked, it deletes the stored cipher text before showing the error.
     */
    override fun onLoginWithBiometricsError(warning: Warning?, clearCipherText: Boolean) {
        if (clearCipherText) {
            BiometricPromptUtils.clearCipherTextWrapper(requireContext())
        }
        showLoginError(warning)
    }

    /**
     * Forwards every result to callbackManager for Facebook; request code 1 is the settings screen
     * started from onEncryptionError, after which encryption is retried with the form values.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
        if (1 == requestCode) {
            sendBiometricsRequestedEvent(
                BiometricsRequestAction.SAVING
            )
            // A second failure here goes to onSettingsRequestedError rather than
            // onEncryptionError, so the settings screen is not offered again.
            BiometricPromptUtils.showBiometricPromptForEncryption(
                requireActivity(),
                userAuthForm.email,
                userAuthForm.password,
                ::launchEntry,
                ::onSettingsRequestedError
            )
        }
    }

    private fun onSettingsRequestedError(throwable: Throwable?) {
        throwable?.let {
            FavorLog.e(it)
        }
        // Login has already succeeded, so entry continues even though saving the credentials
        // failed.
        launchEntry()
    }

    override fun onLoginSuccessful() {
        // If the biometrics toggle is checked, the user's credentials are encrypted
        // behind a biometric prompt
        if (binding.userCredentials.biometricsToggle.isChecked) {
            sendBiometricsRequestedEvent(
                BiometricsRequestAction.SAVING
            )
            BiometricPromptUtils.showBiometricPromptForEncryption(
                requireActivity(),
                userAuthForm.email,
                userAuthForm.password,
                ::launchEntry,
                ::onEncryptionError
            )
        } else {
            // With the toggle off, no credentials are saved and entry starts at once.
            launchEntry()
        }
    }

    /**
     * Shares the path of onLoginSuccessful, so credentials can still be saved before launchEntry
     * picks the MFA screen.
     */
    override fun onLoginWithFormMfaRequired() {
        isMfaRequired = true
        biometricsPresenter.showProgress(false)
        onLoginSuccessful()
    }

    override fun onLoginWithFormError(warning: Warning?) {
        showLoginError(warning)
    }

    /**
     * A missing enrolment offers the settings screen under request code 1, while any other error
     * is recorded as a general error and entry continues. A null throwable only hides progress.
     */
    private fun onEncryptionError(throwable: Throwable?) {
        biometricsPresenter.showProgress(false)
        throwable?.let {
            FavorLog.e(throwable)
            if (it is BiometricsNotEnabledException) {
                analyticsEventManager.sendPressEvent(
                    this,
                    AnalyticsEventId.BIOMETRICS_ERROR.eventId,
                    AnalyticsElementId.BIOMETRICS_PROMPT.elementId,
                    bundleOf(AnalyticsAttributes.ERROR_TYPE.value to BiometricsErrorType.NO_DEVICE_CREDENTIALS.toString())
                )
                // Only the second callback acts: it starts the given intent for a result that
                // onActivityResult handles.
                BiometricPromptUtils.showBiometricsNotEnabledError(requireContext(), {}) { intent ->
                    startActivityForResult(intent, 1)
                }
            } else {
                analyticsEventManager.sendPressEvent(
                    this,
                    AnalyticsEventId.BIOMETRICS_ERROR.eventId,
                    AnalyticsElementId.BIOMETRICS_PROMPT.elementId,
                    bundleOf(AnalyticsAttributes.ERROR_TYPE.value to BiometricsErrorType.GENERAL_ERROR.toString())
                )
                launchEntry()
            }
        }
    }

    /**
     * A failed decryption shows a generic error dialog and leaves the form for manual login.
     */
    private fun onBiometricsDecryptionError(throwable: Throwable?) {
        throwable?.let {
            FavorLog.e(it)
            FavorDialog.Builder(requireContext(), getString(R.string.error), WarningUtil.getGenericMessageFromException(it)).build().show()
        }
    }

    /**
     * Builds the parent stack declared for the intent's target, so back navigation from it follows
     * those parents.
     */
    private fun launchToNextAuthStep(forwardingIntent: Intent) {
        TaskStackBuilder.create(requireContext())
            .addNextIntentWithParentStack(forwardingIntent)
            .startActivities()
    }

    private fun onErrorThrown(throwable: Throwable) {
        // Turns the throwable into a Warning through a Gson-backed WarningUtil; a null result
        // falls back to the generic dialog in showLoginError.
        val warning = com.nortavo.neighborfavor.tools.exceptions.WarningUtil(Gson()).getWarningFromException(throwable)
        showLoginError(warning)
    }

    /**
     * Always hides progress first. A null warning shows the generic error; otherwise a warning
     * dialog is shown, with shown, dismissed and button events keyed by warning_id.
     */
    private fun showLoginError(warning: Warning?) {
        biometricsPresenter.showProgress(false)
        if (null == warning) {
            FavorDialog.Builder(
                requireContext(),
                getString(R.string.error),
                getString(R.string.generic_error)
            ).build().show()
        } else {
            val bundle = Bundle()
            bundle.putString("warning_id", warning.id)
            DialogUtils.createDialogForWarning(
                requireContext(),
                warning,
                dialogActionClickListener = object : DialogUtils.DialogActionClickListener {
                    // The event carries the payload the dialog passes back, not the warning_id
                    // bundle.
                    override fun onActionClicked(payload: Bundle, clickedAction: Action) {
                        analyticsEventManager.sendEvent(
                            this@LoginFragment,
                            "modal_button__press",
                            payload
                        )
                        // For a login-failed warning, the secondary action takes the user to
                        // forgot password.
                        if ("login-failed" == warning.id &&
                            DialogUtils.isTypeSecondary(clickedAction)
                        ) {
                            navigateToForgotPassword()
                        }
                    }

                    override fun onDialogDismissed() {
                        analyticsEventManager.sendEvent(
                            this@LoginFragment,
                            "modal__dismissed",
                            bundle
                        )
                    }
                }
            ).show()
            analyticsEventManager.sendEvent(
                this@LoginFragment,
                "modal__shown",
                bundle
            )
        }
    }

    /**
     * Reuses the form-login success path, so the biometric saving step may follow a Facebook
     * login.
     */
    override fun onFacebookLoginSuccess(session: Session?) {
        biometricsPresenter.showProgress(false)
        onLoginSuccessful()
    }

    /**
     * A Facebook login without a matching account continues to the personal-info step of account
     * creation.
     */
    override fun onFacebookSignUpRequired() {
        biometricsPresenter.showProgress(false)
        biometricsPresenter.navigateTo(CreateAccountPersonalInfoFragment.newInstance())
    }

    override fun onFacebookAuthError(throwable: Throwable) {
        onErrorThrown(throwable)
    }

    override val screenId: String
        get() = AnalyticsScreenId.LOGIN.screenId

    /**
     * Reports whether a Facebook login was ever recorded on this device, as the string "true" or
     * "false".
     */
    override val screenAttributes: Bundle
        get() = bundleOf(
            AnalyticsAttributes.IS_FACEBOOK_USER.value to
                sharedPreferences.getBoolean("has_facebook_account", false).toString()
        )

    /**
     * Tags the prompt event as either RETRIEVING or SAVING, matching the decrypt and encrypt
     * prompts.
     */
    private fun sendBiometricsRequestedEvent(
        action: BiometricsRequestAction
    ) {
        analyticsEventManager.sendPressEvent(
            this,
            AnalyticsEventId.BIOMETRICS_REQUESTED.eventId,
            AnalyticsElementId.BIOMETRICS_PROMPT.elementId,
            bundleOf(AnalyticsAttributes.REQUEST_ACTION.value to action.toString())
        )
    }

    companion object {
        private const val ARGUMENT_IS_TOP_STACK = "is_top_of_stack"
        /**
         * Bundle key under which isMfaRequired is saved and restored.
         */
        private const val KEY_IS_MFA_REQUIRED = "key:is_mfa_required"
        /**
         * Example: newInstance(true) sets the argument that makes onStart show the create-account
         * group.
         */
        fun newInstance(isTopOfStack: Boolean) =
            LoginFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARGUMENT_IS_TOP_STACK, isTopOfStack)
                }
            }
    }
}
