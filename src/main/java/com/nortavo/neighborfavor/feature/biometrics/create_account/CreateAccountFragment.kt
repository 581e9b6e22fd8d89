/*
 * Runs the sign-up screen: an email and password form with live password-strength feedback, a
 * biometrics opt-in toggle, Facebook sign-up, and a link to the login screen. Each edit copies the
 * trimmed fields into the UserAuthForm. A non-empty password also goes to CreateAccountPresenter,
 * which answers through showPasswordStrength or onError; those callbacks set the flag that lets
 * Next pass. A valid form goes to BiometricsPresenter.onSignUpNextClicked. Facebook results come
 * back through the FacebookAuthView callbacks. The presenters are attached in onResume and
 * detached in onPause, so their callbacks reach the fragment only while it is resumed.
 */
package com.nortavo.neighborfavor.feature.biometrics.create_account

import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.nortavo.neighborfavor.Constants
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.databinding.FragmentCreateAccountBinding
import com.nortavo.neighborfavor.di.SessionComponent
import com.nortavo.neighborfavor.extensions.onTextChanged
import com.nortavo.neighborfavor.feature.biometrics.BiometricPromptUtils
import com.nortavo.neighborfavor.feature.biometrics.BiometricsPresenter
import com.nortavo.neighborfavor.feature.biometrics.BiometricsView
import com.nortavo.neighborfavor.feature.biometrics.login.LoginFragment
import com.nortavo.neighborfavor.io.analytics.AnalyticsAttributes
import com.nortavo.neighborfavor.io.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.io.analytics.AnalyticsEventId
import com.nortavo.neighborfavor.io.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.io.net.favor.models.PasswordStrength
import com.nortavo.neighborfavor.io.repositories.session.Session
import com.nortavo.neighborfavor.tools.rx.asObservable
import com.nortavo.neighborfavor.ui.BaseFragment
import com.nortavo.neighborfavor.ui.entry.launch.EntryOrderFlowInteractor
import com.nortavo.neighborfavor.ui.entry.onboarding.FacebookAuthPresenter
import com.nortavo.neighborfavor.ui.entry.onboarding.FacebookAuthView
import com.nortavo.neighborfavor.ui.entry.onboarding.UserAuthForm
import com.nortavo.neighborfavor.ui.order.interactors.OrderFlowInteractor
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
 * A global layout listener hides the Facebook button and the have-an-account row while the soft
 * keyboard is open, and restores them when it closes.
 */
class CreateAccountFragment : BaseFragment(), FacebookAuthView, CreateAccountView {

    private var _binding: FragmentCreateAccountBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView, because onDestroyView sets the
     * backing field back to null.
     */
    private val binding get() = _binding!!
    /**
     * Shared by registerCallback and logInWithReadPermissions so that the Facebook login result
     * reaches the callback registered in onFacebookSignUpClicked.
     */
    private val callbackManager = CallbackManager.Factory.create()
    /**
     * Text edits write into this form and onResume writes its values back into the fields, so
     * typed input comes back when the screen resumes.
     */
    private val userAuthForm = UserAuthForm.getInstance()
    /**
     * Holds the entry-intent subscription made in onLoggedIn, so onDestroy can cancel it if it is
     * still running.
     */
    private val compositeSubscription = CompositeSubscription()
    /**
     * The last keyboard state seen, so onKeyboardVisibilityChanged runs only when the state flips
     * and not on every layout pass.
     */
    private var isKeyboardShowing = false
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Starts true, so Next is refused until a strength result arrives with blocked false. It goes
     * back to true whenever the password check fails.
     */
    private var isPasswordBlocking = true

    @Inject
    lateinit var facebookAuthPresenter: FacebookAuthPresenter

    @Inject
    lateinit var biometricsPresenter: BiometricsPresenter

    @Inject
    lateinit var createAccountPresenter: CreateAccountPresenter

    @Inject
    lateinit var launchDelegate:
        EntryOrderFlowInteractor

    @Inject
    lateinit var orderFlowInteractor: OrderFlowInteractor

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        _binding = FragmentCreateAccountBinding.inflate(inflater, container, false)

        binding.signupNextButton.setOnClickListener { onNextButtonClicked() }
        // setText in updateSignUpFormText also fires these watchers, so restoring the form on
        // resume goes down the same path as typing.
        binding.userCredentials.emailTextBox.onTextChanged { _, _, _, _ -> onEmailTextChanged() }
        binding.userCredentials.passwordTextBox.onTextChanged { _, _, _, _ ->
            onPasswordTextChanged()
        }
        // Returning false from the handler lets the keyboard go on with its own handling of the
        // action after onPasswordAction runs.
        binding.userCredentials.passwordTextBox.setOnEditorActionListener { _, i, _ ->
            onPasswordAction(i)
        }
        binding.facebookSignUp.setOnClickListener { onFacebookSignUpClicked() }
        binding.haveAnAccount.setOnClickListener { existingAccountLoginClicked() }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        val contentView = view

        // The keyboard counts as showing when the bottom of the visible frame sits more than 15%
        // of the root height above the bottom of the screen. For example, with a root height of
        // 2000 the threshold is 300, so a gap of 800 counts as shown and a gap of 100 does not.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val visibleFrame = Rect()
            contentView.getWindowVisibleDisplayFrame(visibleFrame)
            val screenHeight: Int = contentView.rootView.height
            val heightDiff: Int = screenHeight - visibleFrame.bottom
            val isShowing = heightDiff > screenHeight * 0.15
            if (this.isKeyboardShowing != isShowing) {
                this.isKeyboardShowing = isShowing
                onKeyboardVisibilityChanged(isShowing)
            }
        }
        keyboardLayoutListener = listener
        contentView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    override fun onStart() {
        super.onStart()

        // This is null only when the fragment has no arguments, and then the row keeps its
        // visibility from the layout.
        val isTopOfStack = arguments?.getBoolean("is_top_of_stack", false)
        if (isTopOfStack != null) {
            binding.haveAnAccountGroup.isVisible = isTopOfStack
        }

        // Set again on every start so the password shows as masked text each time the screen
        // returns.
        binding.userCredentials.passwordTextBox.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.haveAnAccount.setLabelText(getString(R.string.have_an_account_log_in))
        val hasBiometricsHardware = BiometricPromptUtils.isBiometricsHardwareAvailable(
            requireContext(),
        )
        val hasFacebookAccount = sharedPreferences.getBoolean("has_facebook_account", false)
        // Re-evaluated on every start. With biometric hardware and no Facebook sign-in recorded
        // the toggle is checked, but once has_facebook_account is true it starts unchecked. The
        // whole group stays hidden without hardware.
        binding.userCredentials.biometricsToggle.isChecked =
            !hasFacebookAccount && hasBiometricsHardware
        binding.userCredentials.biometricsToggleGroup.isVisible = hasBiometricsHardware
    }

    override fun onResume() {
        super.onResume()

        facebookAuthPresenter.setFacebookAuthView(this)
        createAccountPresenter.view = this
        (activity as? BiometricsView)?.let { biometricsPresenter.setView(it) }
        // The restored text fires the password watcher, which can call checkPassword. The strength
        // group is hidden only after the text has been restored.
        updateSignUpFormText()
        binding.userCredentials.passwordGroup.isGone = true

        binding.userCredentials.biometricsToggle.setOnClickListener {
            analyticsEventManager.sendPressEvent(
                this,
                AnalyticsEventId.BIOMETRIC_TOGGLE_PRESS.eventId,
                AnalyticsElementId.BIOMETRIC_TOGGLE.elementId,
                bundleOf(
                    AnalyticsAttributes.IS_ENABLED.value to binding.userCredentials.biometricsToggle.isChecked.toString(),
                ),
            )
        }
    }

    /**
     * Copies the stored values back into the fields.
     */
    private fun updateSignUpFormText() {
        val attemptedEmail = userAuthForm.email
        val attemptedPassword = userAuthForm.password
        binding.userCredentials.emailTextBox.setText(attemptedEmail)
        binding.userCredentials.passwordTextBox.setText(attemptedPassword)
    }

    override fun onPause() {
        super.onPause()
        this.dismissKeyboard()
        facebookAuthPresenter.setFacebookAuthView(null)
        createAccountPresenter.view = null
        biometricsPresenter.setView(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener sits in the window's observer, which outlives this view (already detached
        // here); left there it would keep the view and read the cleared binding.
        keyboardLayoutListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        keyboardLayoutListener = null
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        facebookAuthPresenter.unsubscribe()
        compositeSubscription.unsubscribe()
    }

    private fun onKeyboardVisibilityChanged(isShowing: Boolean) {

        // When the keyboard closes, a missing argument compares as null != false, which is true,
        // so the row shows. In that same case onStart leaves the row untouched.
        when {
            isShowing -> {
                binding.haveAnAccountGroup.isGone = true
                binding.facebookSignUp.isGone = true
            }
            else -> {
                binding.haveAnAccountGroup.isVisible =
                    arguments?.getBoolean("is_top_of_stack", false) != false
                binding.facebookSignUp.isVisible = true
            }
        }
    }

    private fun onPasswordTextChanged() {
        updateNewUserForm()
        clearErrorStates()
        // Tests the untrimmed text, so a password of only spaces still goes to checkPassword;
        // isFormValid trims it and rejects it.
        if (TextUtils.isEmpty(binding.userCredentials.passwordTextBox.text.toString())) {
            // Clearing the password leaves isPasswordBlocking at its last value, but isFormValid
            // still fails on the empty password.
            binding.userCredentials.passwordGroup.isGone = true
        } else {
            createAccountPresenter.checkPassword(
                binding.userCredentials.passwordTextBox.text.toString(),
            )
        }
    }

    private fun onEmailTextChanged() {
        updateNewUserForm()
        clearErrorStates()
    }

    private fun isFormValid(): Boolean {

        // trim with it <= ' ' removes spaces and control characters from both ends, matching what
        // updateNewUserForm stores and what is sent on Next.
        val email = binding.userCredentials.emailTextBox.text.toString().trim { it <= ' ' }
        val password = binding.userCredentials.passwordTextBox.text.toString().trim { it <= ' ' }
        val isEmailValid = StringUtils.isValidEmail(email)
        // Passes only when the password is non-empty and the most recent strength result was not
        // blocked.
        val isPasswordNonEmpty = StringUtils.isNonEmpty(password) && !isPasswordBlocking

        // The two checks are independent, so the email and password errors can both show at once.
        if (!isEmailValid) {
            binding.userCredentials.emailTextBox.setErrorBackground()
            binding.userCredentials.emailError.isVisible = true
        }

        if (!isPasswordNonEmpty) {
            binding.userCredentials.passwordTextBox.setErrorBackground()
            binding.userCredentials.passwordError.isVisible = true
        }

        return isEmailValid && isPasswordNonEmpty
    }

    private fun updateNewUserForm() {
        val email = binding.userCredentials.emailTextBox.text.toString().trim { it <= ' ' }
        val password = binding.userCredentials.passwordTextBox.text.toString().trim { it <= ' ' }
        userAuthForm.email = email
        userAuthForm.password = password
    }

    private fun clearErrorStates() {
        binding.userCredentials.emailTextBox.clearErrorBackground()
        binding.userCredentials.emailError.isVisible = false
        binding.userCredentials.passwordTextBox.clearErrorBackground()
        binding.userCredentials.passwordError.isVisible = false
    }

    private fun dismissKeyboard() {
        context?.let {
            ViewUtils.hideKeyboard(it, binding.userCredentials.emailTextBox)
            ViewUtils.hideKeyboard(it, binding.userCredentials.passwordTextBox)
        }
    }

    /**
     * isFormValid runs once for the analytics attribute and again for the gate. Both calls show
     * the error visuals and return the same result, because nothing changes between them.
     */
    private fun onNextButtonClicked() {
        analyticsEventManager.sendPressEvent(
            this,
            AnalyticsEventId.NEXT_PRESS.eventId,
            AnalyticsElementId.NEXT_BUTTON.elementId,
            bundleOf(
                AnalyticsAttributes.DID_CLIENT_VALIDATION_SUCCEED.value to isFormValid().toString(),
                AnalyticsAttributes.IS_BIOMETRICS_ENABLED.value to binding.userCredentials.biometricsToggle.isChecked.toString(),
            ),
        )
        if (isFormValid()) {
            // Hands over the biometrics choice with the same trimmed credentials that
            // updateNewUserForm stored.
            biometricsPresenter.onSignUpNextClicked(
                binding.userCredentials.biometricsToggle.isChecked,
                binding.userCredentials.emailTextBox.text.toString().trim { it <= ' ' },
                binding.userCredentials.passwordTextBox.text.toString().trim { it <= ' ' },
            )
        }
    }

    private fun onPasswordAction(actionId: Int): Boolean {
        // Only the Next action submits. Any other action id does nothing here.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            onNextButtonClicked()
        }
        return false
    }

    private fun onFacebookSignUpClicked() {
        // The progress indicator shown here is hidden on every outcome: a successful login, a
        // required sign-up, a cancel, or an error through displayError.
        biometricsPresenter.showProgress(true)
        analyticsEventManager.sendPressEvent(
            this,
            AnalyticsEventId.FACEBOOK_SIGN_UP_PRESS.eventId,
            AnalyticsElementId.FACEBOOK_CTA.elementId,
            bundleOf(),
        )
        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    // Recorded before the presenter runs. It feeds screenAttributes and unchecks
                    // the biometrics toggle on later starts.
                    sharedPreferences.edit().putBoolean("has_facebook_account", true)
                        .apply()
                    facebookAuthPresenter.onFacebookAuthSuccess(loginResult)
                }

                override fun onCancel() {
                    // Posted to the main looper so the progress change runs on the UI thread.
                    Handler(Looper.getMainLooper()).post {
                        biometricsPresenter.showProgress(false)
                    }
                }

                override fun onError(error: FacebookException) {
                    // Also posted to the main looper, because displayError changes the UI and
                    // builds dialogs.
                    Handler(Looper.getMainLooper()).post { displayError(error) }
                }
            },
        )
        LoginManager.getInstance().logInWithReadPermissions(
            this,
            callbackManager,
            Constants.FACEBOOK_PERMISSIONS,
        )
    }

    private fun existingAccountLoginClicked() {
        analyticsEventManager.sendPressEvent(
            this,
            AnalyticsEventId.HAVE_AN_ACCOUNT_PRESS.eventId,
            AnalyticsElementId.HAVE_AN_ACCOUNT_CELL.elementId,
            bundleOf(),
        )
        // Clearing the form first means the fields come back empty if this screen resumes later.
        userAuthForm.clearForm()
        biometricsPresenter.navigateTo(LoginFragment.newInstance(false))
    }

    override fun inject(sessionComponent: SessionComponent) {
        sessionComponent.inject(this)
    }

    override val screenId: String
        get() = AnalyticsScreenId.CREATE_ACCOUNT.screenId

    /**
     * Reads the preference each time it is accessed, so it reflects a Facebook sign-in recorded
     * during this screen.
     */
    override val screenAttributes: Bundle
        get() = bundleOf(
            AnalyticsAttributes.IS_FACEBOOK_USER.value to sharedPreferences.getBoolean(
                "has_facebook_account",
                false,
            ).toString(),
        )

    override fun onFacebookLoginSuccess(session: Session?) {
        biometricsPresenter.showProgress(false)
        onLoggedIn()
    }

    private fun onLoggedIn() {
        // Wraps the single intent-building call in a flow, turns it into an Observable, builds the
        // intent on the io scheduler and delivers it on the main thread. A failure shows an error
        // dialog instead of navigating.
        compositeSubscription.add(
            flow { emit(launchDelegate.startEntryWithoutUpgradePrompt().buildIntent(requireActivity())) }.asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object : Subscriber<Intent>() {
                        // Nothing to do here, because onNext has already handled the only emitted
                        // intent.
                        override fun onCompleted() {}

                        override fun onError(e: Throwable) {
                            FavorDialog.Builder(
                                requireContext(),
                                getString(R.string.error),
                                WarningUtil.getGenericMessageFromException(e),
                            ).build().show()
                        }

                        override fun onNext(intent: Intent) {
                            startActivitySlideRight(intent)
                        }
                    },
                ),
        )
    }

    /**
     * The Facebook account needs more details, so the flow moves on to the personal-info step.
     */
    override fun onFacebookSignUpRequired() {
        biometricsPresenter.showProgress(false)
        biometricsPresenter.navigateTo(CreateAccountPersonalInfoFragment.newInstance())
    }

    override fun onFacebookAuthError(throwable: Throwable) {
        displayError(throwable)
    }

    /**
     * Hides progress first. If no specific message can be drawn from the exception, it falls back
     * to the generic error string.
     */
    private fun displayError(e: Throwable) {
        biometricsPresenter.showProgress(false)
        val errorMessage = WarningUtil.getGenericMessageFromException(e)
        if (StringUtils.isNonEmpty(errorMessage)) {
            FavorDialog.Builder(
                requireContext(),
                getString(R.string.error),
                errorMessage,
            ).build().show()
        } else {
            FavorDialog.Builder(
                requireContext(),
                getString(R.string.error),
                getString(R.string.generic_error),
            )
                .build().show()
        }
    }

    fun getLayoutId(): Int {
        return R.layout.fragment_create_account
    }

    /**
     * A failed strength check blocks Next until a later check succeeds.
     */
    override fun onError(throwable: Throwable) {
        isPasswordBlocking = true
    }

    /**
     * Makes the strength group visible and applies the title, message, colors and fill returned by
     * the presenter. Both colors must be strings that Color.parseColor accepts, such as #RRGGBB.
     */
    override fun showPasswordStrength(passwordStrength: PasswordStrength) {
        binding.userCredentials.passwordGroup.isVisible = true

        binding.userCredentials.passwordStrength.text = passwordStrength.title

        binding.userCredentials.passwordParams.text = passwordStrength.message

        binding.userCredentials.passwordStrengthBar.backgroundTintList = ColorStateList.valueOf(
            Color.parseColor(
                passwordStrength.backgroundColor,
            ),
        )
        binding.userCredentials.passwordStrengthBar.progressTintList = ColorStateList.valueOf(
            Color.parseColor(
                passwordStrength.foregroundColor,
            ),
        )
        binding.userCredentials.passwordStrengthBar.progress =
            passwordStrength.fillPercent.toInt()
        // This flag is what isFormValid reads to decide whether the password may be submitted.
        isPasswordBlocking = passwordStrength.blocked
    }

    companion object {
        /**
         * The is_top_of_stack argument controls the have-an-account row, both in onStart and when
         * the keyboard closes.
         */
        fun newInstance(isTopOfStack: Boolean): CreateAccountFragment {
            val fragment = CreateAccountFragment()
            val args = Bundle()
            args.putBoolean("is_top_of_stack", isTopOfStack)
            fragment.arguments = args
            return fragment
        }
    }
}
