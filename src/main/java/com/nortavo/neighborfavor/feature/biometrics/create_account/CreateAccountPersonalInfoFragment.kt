/*
 * Runs the personal-details step of account creation in one of two modes, chosen on every check by
 * whether the shared UserAuthForm holds both a Facebook token and a Facebook id. In plain mode the
 * screen shows first name, last name, phone and promo code; in Facebook mode it shows a locked
 * email field, phone and promo code. Each keystroke copies the trimmed fields into that shared
 * form. Sign-up and promo validation go to the presenter for the active mode, which answers
 * through the view callbacks below. After sign-up, the session is fetched, a biometric prompt may
 * store the email and password, and the entry intent is built off the main thread and started as a
 * new task stack.
 */
package com.nortavo.neighborfavor.feature.biometrics.create_account

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.app.TaskStackBuilder
import androidx.core.os.bundleOf
import com.aldabex.mobile.fortersdk.AldabexSDK
import com.aldabex.mobile.fortersdk.models.NavigationType
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.databinding.FragmentCreateAccountPersonalInfoBinding
import com.nortavo.neighborfavor.databinding.ViewPromoCodeLayoutBinding
import com.nortavo.neighborfavor.di.SessionComponent
import com.nortavo.neighborfavor.extensions.onTextChanged
import com.nortavo.neighborfavor.feature.biometrics.BiometricPromptUtils
import com.nortavo.neighborfavor.feature.biometrics.BiometricsNotEnabledException
import com.nortavo.neighborfavor.feature.biometrics.BiometricsPresenter
import com.nortavo.neighborfavor.feature.biometrics.BiometricsView
import com.nortavo.neighborfavor.io.analytics.AnalyticsAttributes
import com.nortavo.neighborfavor.io.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.io.analytics.AnalyticsEventId
import com.nortavo.neighborfavor.io.analytics.AnalyticsEventName
import com.nortavo.neighborfavor.io.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.io.analytics.BiometricsErrorType
import com.nortavo.neighborfavor.io.analytics.BiometricsRequestAction
import com.nortavo.neighborfavor.data.session.api.models.Session
import com.nortavo.neighborfavor.io.net.favor.models.UserJson
import com.nortavo.neighborfavor.navigation.DeeplinkManager
import com.nortavo.neighborfavor.tools.rx.asObservable
import com.nortavo.neighborfavor.ui.BaseFragment
import com.nortavo.neighborfavor.ui.base.AuthorizedErrorHandler
import com.nortavo.neighborfavor.ui.entry.launch.EntryOrderFlowInteractor
import com.nortavo.neighborfavor.ui.entry.onboarding.UserAuthForm
import com.nortavo.neighborfavor.utils.FavorLog
import com.nortavo.neighborfavor.utils.StringUtils
import com.nortavo.neighborfavor.utils.ViewUtils
import com.nortavo.neighborfavor.utils.WarningUtil
import com.nortavo.neighborfavor.views.FavorDialog
import com.nortavo.neighborfavor.views.PhoneNumberFormatTextWatcher
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

/**
 * Presenters get this fragment as their view in onResume and a null view in onPause. Progress is
 * shown before each presenter request and hidden in every callback that ends one.
 */
class CreateAccountPersonalInfoFragment : BaseFragment(), CreateAccountPersonalInfoView {

    @Inject
    lateinit var createAccountPersonalInfoPresenter: CreateAccountPersonalInfoPresenter

    @Inject
    lateinit var biometricsPresenter: BiometricsPresenter

    @Inject
    lateinit var facebookSignUpPresenter: FacebookSignUpPersonalInfoPresenter

    @Inject
    lateinit var launchDelegate: EntryOrderFlowInteractor

    @Inject
    lateinit var deeplinkManager: DeeplinkManager

    private var _binding: FragmentCreateAccountPersonalInfoBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Any access outside that window throws,
     * which is why onErrorThrown goes through _binding instead.
     */
    private val binding get() = _binding!!

    private var _promoCodeBinding: ViewPromoCodeLayoutBinding? = null
    /**
     * Bound to binding.root, so the promo views sit in the same inflated tree and share its
     * lifetime.
     */
    private val promoCodeBinding get() = _promoCodeBinding!!

    /**
     * A shared form instance. Its contents outlive this fragment unless clearForm runs, which
     * happens after the entry intent is built, or in onDestroy on the Facebook path.
     */
    private val userAuthForm = UserAuthForm.getInstance()
    private val compositeSubscription = CompositeSubscription()
    /**
     * These three values are read from the arguments in onStart and used only when the biometric
     * prompt stores credentials.
     */
    private var isBiometricsEnabled = false
    private var email = ""
    private var password = ""

    companion object {
        fun newInstance() = CreateAccountPersonalInfoFragment()
    }

    override fun inject(sessionComponent: SessionComponent) {
        sessionComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentCreateAccountPersonalInfoBinding.inflate(inflater, container, false)
        _promoCodeBinding = ViewPromoCodeLayoutBinding.bind(binding.root)
        binding.createAccountButton.setOnClickListener { onSignUpClicked() }
        // All four text listeners run the same handler. It rewrites the whole shared form from
        // every field and clears the error marks, so editing any one field clears every error.
        binding.firstNameField.onTextChanged { text, start, before, count -> onTextChanged() }
        binding.lastnameOrEmail.onTextChanged { text, start, before, count -> onTextChanged() }
        binding.phoneNumberField.onTextChanged { text, start, before, count -> onTextChanged() }
        binding.phoneNumberField.addTextChangedListener(PhoneNumberFormatTextWatcher())
        promoCodeBinding.promoCodeField.onTextChanged { text, start, before, count -> onTextChanged() }
        promoCodeBinding.promoCodeField.setOnFocusChangeListener { v, hasFocus -> onFocusChange(hasFocus) }
        promoCodeBinding.promoCodeField.setOnEditorActionListener { editText, id, event -> onPromoCodeAction(id) }
        promoCodeBinding.addPromoCode.setOnClickListener { addPromoCode() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // One layout serves both modes, so each branch resets the email field's enabled state and
        // input type. The plain branch has to undo what an earlier Facebook pass may have set.
        if (isFacebookSignUp) {
            // Filled first: changing the field's input type sets its text again, and the text
            // listener would write the still empty field over the form's email.
            preFillFacebook()

            binding.nameHeader.text = getString(R.string.email)
            binding.firstNameField.visibility = View.GONE
            binding.lastnameOrEmail.hint = getString(R.string.email)
            binding.lastnameOrEmail.isEnabled = false
            binding.lastnameOrEmail.inputType = InputType.TYPE_NULL
        } else {
            binding.lastnameOrEmail.isEnabled = true
            binding.lastnameOrEmail.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

            // Setting each field's text fires onTextChanged, which writes the values straight back
            // into the form.
            prefillTextFields()
        }
        // Missing arguments leave the defaults in place: biometrics off and empty credentials.
        arguments?.apply {
            isBiometricsEnabled = getBoolean("isBiometricsEnabled", false)
            email = getString("email", "")
            password = getString("password", "")
        }
    }

    override fun onResume() {
        super.onResume()

        (activity as? BiometricsView)?.let { biometricsPresenter.setView(it) }

        // The prefill here runs again after onStart. Any values the form gained while the screen
        // was paused are shown on return.
        if (isFacebookSignUp) {
            facebookSignUpPresenter.setPersonalInfoView(this)
            preFillFacebook()
        } else {
            createAccountPersonalInfoPresenter.setPersonalInfoView(this)
            prefillTextFields()
        }
    }

    override fun onPause() {
        super.onPause()
        biometricsPresenter.setView(null)
        createAccountPersonalInfoPresenter.setPersonalInfoView(null)
        facebookSignUpPresenter.setPersonalInfoView(null)
        dismissKeyboard()
    }

    /**
     * On the plain path the form is kept, so a later visit to this screen refills what was typed.
     * On the Facebook path it is cleared.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeSubscription.unsubscribe()
        createAccountPersonalInfoPresenter.unsubscribe()
        if (isFacebookSignUp) {
            userAuthForm.clearForm()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _promoCodeBinding = null
        _binding = null
    }

    /**
     * No null fallback is applied here, unlike prefillTextFields.
     */
    private fun preFillFacebook() {

        val email = userAuthForm.email
        val promoCode = userAuthForm.promoCode
        val promoCodeUSDValue = userAuthForm.promoCodeUSDValue

        binding.lastnameOrEmail.setText(email)
        handlePromoCodePreFill(promoCode, promoCodeUSDValue)
    }

    private fun prefillTextFields() {

        val firstName = userAuthForm.firstName
        val lastName = userAuthForm.lastName
        val phoneNumber = userAuthForm.phoneNumber
        val promoCode = userAuthForm.promoCode ?: ""
        val promoCodeUSDValue = userAuthForm.promoCodeUSDValue ?: ""

        binding.firstNameField.setText(firstName)
        binding.lastnameOrEmail.setText(lastName)
        binding.phoneNumberField.setText(phoneNumber)
        handlePromoCodePreFill(promoCode, promoCodeUSDValue)
    }

    /**
     * An outstanding promo deeplink with a non-blank code wins over the stored promo code. The
     * deeplink's code is filled in, validated right away and then cleared, so the next onResume
     * falls back to the stored code. For example, a deeplink code "SPRING" with a stored code
     * "abc" fills "SPRING"; with no deeplink, "ABC" is shown along with its stored USD value, and
     * no validation runs.
     */
    private fun handlePromoCodePreFill(promoCode: String, promoCodeUSDValue: String) {
        val outstandingDeeplink = deeplinkManager.outstandingDeeplink
        if (deeplinkManager.hasOutstandingPromoDeeplink() &&
            !StringUtils.isEmptyOrWhiteSpace(outstandingDeeplink.promoCode)
        ) {
            promoCodeBinding.promoCodeField.setText(outstandingDeeplink.promoCode)
            addPromoCode()
            deeplinkManager.clearDeeplink()
        } else if (StringUtils.isNonEmpty(promoCode)) {
            promoCodeBinding.promoCodeField.setText(promoCode.uppercase(Locale.getDefault()))
            binding.promoCodeLayout.setPromoCodeUSDValue(promoCodeUSDValue)
        }
    }

    private fun updateFacebookForm(email: String, phoneNumber: String, promoCode: String) {
        userAuthForm.email = email
        userAuthForm.phoneNumber = phoneNumber
        userAuthForm.promoCode = promoCode
    }

    private fun updateAuthUserForm(firstName: String, lastName: String, phoneNumber: String, promoCode: String) {
        userAuthForm.firstName = firstName
        userAuthForm.lastName = lastName
        userAuthForm.phoneNumber = phoneNumber
        userAuthForm.promoCode = promoCode
    }

    /**
     * Trimming with it <= ' ' strips spaces and control characters from both ends. For example, "
     * Ann\n" is stored as "Ann".
     */
    fun onTextChanged() {

        val phoneNumber = binding.phoneNumberField.text.toString().trim { it <= ' ' }
        val promoCode = promoCodeBinding.promoCodeField.text.toString().trim { it <= ' ' }

        // In Facebook mode the second field holds the email, so it goes to form.email. In plain
        // mode it is the last name.
        if (isFacebookSignUp) {
            val email = binding.lastnameOrEmail.text.toString().trim { it <= ' ' }
            updateFacebookForm(email, phoneNumber, promoCode)
        } else {
            val firstName = binding.firstNameField.text.toString().trim { it <= ' ' }
            val lastName = binding.lastnameOrEmail.text.toString().trim { it <= ' ' }
            updateAuthUserForm(firstName, lastName, phoneNumber, promoCode)
        }
        clearErrorStates()
    }

    fun onFocusChange(hasFocus: Boolean) {
        if (hasFocus) {
            analyticsEventManager.sendEvent(this, "promo_code_field__focused")
        }
    }

    /**
     * Marks each failing field as it checks, so every call has a visible side effect. In Facebook
     * mode the first-name field is hidden and always passes. The second field, which holds the
     * email there, only has to be non-empty. Only the phone number gets a format check.
     */
    private fun isFormValid(): Boolean {
        val firstName = binding.firstNameField.text.toString().trim { it <= ' ' }
        val validFirstName = StringUtils.isNonEmpty(firstName) || isFacebookSignUp
        val lastName = binding.lastnameOrEmail.text.toString().trim { it <= ' ' }
        val validLastName = StringUtils.isNonEmpty(lastName)
        val phoneNumber = binding.phoneNumberField.text.toString().trim { it <= ' ' }
        val validPhoneNumber = StringUtils.isValidPhoneNumber(phoneNumber)

        if (!validFirstName) {
            binding.firstNameField.setErrorBackground()
            binding.firstNameError.visibility = View.VISIBLE
        }
        if (!validLastName) {
            binding.lastnameOrEmail.setErrorBackground()
            binding.lastNameError.visibility = View.VISIBLE
        }
        if (!validPhoneNumber) {
            binding.phoneNumberField.setErrorBackground()
            binding.phoneNumberError.visibility = View.VISIBLE
        }
        return validFirstName && validLastName && validPhoneNumber
    }

    /**
     * isFormValid runs once to report the client validation result to analytics and again to gate
     * the request. Both runs mark the same error states.
     */
    fun onSignUpClicked() {
        analyticsEventManager.sendPressEvent(
            this,
            AnalyticsEventId.SIGN_UP_PRESS.eventId,
            AnalyticsElementId.SIGN_UP_BUTTON.elementId,
            bundleOf(
                AnalyticsAttributes.DID_CLIENT_VALIDATION_SUCCEED.value to isFormValid().toString(),
                AnalyticsAttributes.IS_FACEBOOK_SIGN_UP.value to isFacebookSignUp.toString()
            )
        )

        if (isFormValid()) {
            dismissKeyboard()
            // Progress stays up until a presenter callback, an error or the entry launch hides it.
            biometricsPresenter.showProgress(true)
            analyticsEventManager.sendEvent(this, AnalyticsEventName.SIGN_UP.eventName)

            if (isFacebookSignUp) {
                facebookSignUpPresenter.signUp()
            } else {
                createAccountPersonalInfoPresenter.signUp()
            }
        }
    }

    private fun clearErrorStates() {
        binding.firstNameField.clearErrorBackground()
        binding.firstNameError.visibility = View.GONE
        binding.lastnameOrEmail.clearErrorBackground()
        binding.lastNameError.visibility = View.GONE
        binding.phoneNumberField.clearErrorBackground()
        binding.phoneNumberError.visibility = View.GONE
    }

    /**
     * The flow emits exactly one intent. Building it runs on the io scheduler, and the result is
     * delivered on the main thread. Because the subscription is added to compositeSubscription,
     * onDestroy cancels a build still in flight.
     */
    private fun launchEntry() {
        compositeSubscription.add(
            flow { emit(launchDelegate.startEntryWithoutUpgradePrompt().buildIntent(requireActivity())) }.asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Intent>() {
                    override fun onCompleted() {}

                    override fun onError(throwable: Throwable) {
                        biometricsPresenter.showProgress(false)
                        AuthorizedErrorHandler(requireActivity()).call(throwable)
                    }

                    override fun onNext(intent: Intent) {
                        biometricsPresenter.showProgress(false)
                        // The form is cleared only once the intent exists. On error the entered
                        // data is kept, so the user can try again.
                        userAuthForm.clearForm()
                        AldabexSDK.getInstance().trackNavigation(
                            NavigationType.ACCOUNT,
                            screenId
                        )
                        launchToNextAuthStep(intent)
                    }
                })
        )
    }

    /**
     * Progress is hidden again in onPromoCodeValidated, onPromoCodeInvalid or onError.
     */
    private fun addPromoCode() {
        biometricsPresenter.showProgress(true)
        if (isFacebookSignUp) {
            facebookSignUpPresenter.validateCampaign()
        } else {
            createAccountPersonalInfoPresenter.validateCampaign()
        }
    }

    /**
     * Returns false even for DONE, so the editor action is not consumed and the keyboard's default
     * handling still runs.
     */
    fun onPromoCodeAction(actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            dismissKeyboard()
            analyticsEventManager.sendEvent(this, "promo_code__submitted")
            addPromoCode()
        }
        return false
    }

    /**
     * Sign-up only reports the user. Routing waits for the session, and a session failure shows
     * the same error dialog as presenter errors.
     */
    override fun onSignUpComplete(user: UserJson) {
        compositeSubscription.add(
            sessionRepository.getSession()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ session -> onLoggedIn(session) }, { error -> onErrorThrown(error) })
        )
    }

    private fun onLoggedIn(session: Session) {
        if (session.market?.isInZone == true) {
            analyticsEventManager.sendEvent(this, "in_zone_sign_up")
        }
        // "code_added" is sent only if both the code and its USD value are non-empty. A code that
        // was typed but never validated does not count.
        if (StringUtils.isNonEmpty(userAuthForm.promoCode) && StringUtils.isNonEmpty(userAuthForm.promoCodeUSDValue)) {
            analyticsEventManager.sendEvent(this, "code_added")
        }
        // The biometric prompt runs only for a plain sign-up whose arguments enabled biometrics.
        // Every other case goes straight to entry. Success and failure of the prompt both end in
        // launchEntry, here or in onBiometricsError.
        if (!isBiometricsEnabled || isFacebookSignUp) {
            launchEntry()
        } else {
            sendBiometricsRequestedEvent()
            BiometricPromptUtils.showBiometricPromptForEncryption(
                requireActivity(),
                email,
                password,
                this::launchEntry,
                this::onBiometricsError
            )
        }
    }

    /**
     * Three outcomes. A null error launches entry. BiometricsNotEnabledException shows a dialog
     * whose settings intent uses request code 1, which onActivityResult picks up. Any other error
     * is logged and launches entry.
     */
    private fun onBiometricsError(e: Throwable?) {
        biometricsPresenter.showProgress(false)
        e?.let {
            FavorLog.e(it)
            if (it is BiometricsNotEnabledException) {
                analyticsEventManager.sendPressEvent(
                    this,
                    AnalyticsEventId.BIOMETRICS_ERROR.eventId,
                    AnalyticsElementId.BIOMETRICS_PROMPT.elementId,
                    bundleOf(AnalyticsAttributes.ERROR_TYPE.value to BiometricsErrorType.NO_DEVICE_CREDENTIALS.toString())
                )
                // Dismissing this dialog runs the empty lambda, so no entry launch happens from
                // this branch unless the settings intent is started.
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
        } ?: launchEntry()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // returns from biometric "settings affecting activity"
        if (1 == requestCode) {
            sendBiometricsRequestedEvent()
            BiometricPromptUtils.showBiometricPromptForEncryption(
                requireActivity(),
                email,
                password,
                this::launchEntry,
                this::onSettingsRequestedError
            )
        }
    }

    private fun onSettingsRequestedError(e: Throwable?) {
        e?.let { FavorLog.e(it) }
        launchEntry()
    }

    /**
     * addNextIntentWithParentStack adds the target's declared parent activities ahead of it, which
     * gives the launched screen a back stack.
     */
    private fun launchToNextAuthStep(intent: Intent) {
        TaskStackBuilder.create(requireContext())
            .addNextIntentWithParentStack(intent)
            .startActivities()
    }

    /**
     * Only hides progress and explains the failure. The entered code stays in the field.
     */
    override fun onPromoCodeInvalid() {
        biometricsPresenter.showProgress(false)
        FavorDialog.Builder(
            requireContext(),
            getString(R.string.invalid_code),
            getString(R.string.invalid_code_explanation)
        ) {
            analyticsEventManager.sendEvent(this, "promo_code_failure__dismissed")
        }.build().show()
    }

    /**
     * Shows the USD value the presenter is expected to have stored on the shared form.
     */
    override fun onPromoCodeValidated() {
        biometricsPresenter.showProgress(false)
        binding.promoCodeLayout.setPromoCodeUSDValue(userAuthForm.promoCodeUSDValue)
    }

    /**
     * Both the token and the id must be non-empty. Clearing either one switches every branch in
     * this class to plain mode.
     */
    private val isFacebookSignUp: Boolean
        get() = StringUtils.isNonEmpty(userAuthForm.facebookToken) &&
                StringUtils.isNonEmpty(userAuthForm.facebookId)

    fun getLayoutId() = R.layout.fragment_create_account_personal_info
    override val screenId: String get() = AnalyticsScreenId.CREATE_ACCOUNT_INFO.screenId
    /**
     * Computed on each read, so it reflects the mode at the time analytics asks for it.
     */
    override val screenAttributes: Bundle? get() = bundleOf(
        AnalyticsAttributes.IS_FACEBOOK_SIGN_UP.value to isFacebookSignUp.toString()
    )

    override fun onError(throwable: Throwable) {
        onErrorThrown(throwable)
    }

    /**
     * When the exception yields no usable message, the generic error text is shown. The promo
     * layout is reset through _binding because this can run after the view is destroyed, for
     * example when the session fetch fails late.
     */
    private fun onErrorThrown(e: Throwable) {
        biometricsPresenter.showProgress(false)
        val message = WarningUtil.getGenericMessageFromException(e)
        val dialog: Dialog = if (StringUtils.isNonEmpty(message)) {
            FavorDialog.Builder(requireContext(), getString(R.string.error), message).build()
        } else {
            FavorDialog.Builder(
                requireContext(), getString(R.string.error),
                getString(R.string.generic_error)
            ).build()
        }
        dialog.show()
        _binding?.promoCodeLayout?.setActionButtonView()
    }

    /**
     * Skips the work when the fragment is detached. binding itself is still dereferenced, so this
     * assumes the view exists whenever a context does, as it does in onPause and the click
     * handlers.
     */
    private fun dismissKeyboard() {
        if (context != null) {
            ViewUtils.hideKeyboard(context, binding.firstNameField)
            ViewUtils.hideKeyboard(context, binding.lastnameOrEmail)
            ViewUtils.hideKeyboard(context, binding.phoneNumberField)
            ViewUtils.hideKeyboard(context, promoCodeBinding.promoCodeField)
        }
    }

    /**
     * Sent before both the first prompt and the repeat prompt after returning from settings, so
     * one sign-up can log two requests.
     */
    private fun sendBiometricsRequestedEvent() {
        analyticsEventManager.sendPressEvent(
            this,
            AnalyticsEventId.BIOMETRICS_REQUESTED.eventId,
            AnalyticsElementId.BIOMETRICS_PROMPT.elementId,
            bundleOf(AnalyticsAttributes.REQUEST_ACTION.value to BiometricsRequestAction.SAVING.toString())
        )
    }
}
