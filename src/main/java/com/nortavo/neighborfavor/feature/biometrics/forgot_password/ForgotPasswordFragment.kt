/*
 * Screen for requesting a password-reset email, acting as the passive view of
 * ForgotPasswordPresenter. onCreateView wires the email box and the button to the presenter. The
 * fragment attaches itself as the presenter's view only between onResume and onPause. It renders
 * the presenter's callbacks as field error state or dialogs, and on success or error it turns off
 * the progress indicator of the host activity when that activity is a BiometricsView.
 */
package com.nortavo.neighborfavor.feature.biometrics.forgot_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import com.nortavo.neighborfavor.data.favor.api.models.warning.Announcement
import com.nortavo.neighborfavor.databinding.FragmentForgotPasswordBinding
import com.nortavo.neighborfavor.extensions.afterTextChanged
import com.nortavo.neighborfavor.feature.biometrics.BiometricsView
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil
import com.nortavo.neighborfavor.utils.ViewUtils
import com.nortavo.neighborfavor.views.FavorDialog

class ForgotPasswordFragment() : Hilt_ForgotPasswordFragment(), ForgotPasswordView {
    /**
     * Must be assigned before onCreateView, because the listeners wired there call it.
     */
    lateinit var forgotPasswordPresenter: ForgotPasswordPresenter
    lateinit var warningUtil: WarningUtil

    private var biometricsView: BiometricsView? = null
    private var _binding: FragmentForgotPasswordBinding? = null
    /**
     * Throws outside the window from onCreateView to onDestroyView, when the binding is null.
     */
    private val binding get() = checkNotNull(_binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)
        binding.resetPasswordButton.setOnClickListener  { onResetPasswordClicked() }
        // Any edit hides an invalid-email error that is currently shown.
        binding.emailTextBox.afterTextChanged { forgotPasswordPresenter.clearErrorState() }
        binding.emailTextBox.setOnEditorActionListener { _, actionId, _ -> onPasswordAction(actionId) }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Attaching here and detaching in onPause means results that arrive while paused are
        // dropped by the presenter's null-safe view calls.
        forgotPasswordPresenter.view = this
        biometricsView = activity as? BiometricsView
        // Runs on every resume and replaces whatever is in the box with the email held by the
        // authentication repository.
        preFillEmailBox()
    }

    override fun onPause() {
        super.onPause()
        forgotPasswordPresenter.view = null
        biometricsView = null
        dismissKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Subscriptions outlive the view and are cancelled only when the fragment itself is
        // destroyed.
        forgotPasswordPresenter.unsubscribe()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun preFillEmailBox() {
        val email = forgotPasswordPresenter.getAuthForm().email
        binding.emailTextBox.setText(email)
    }

    private fun onResetPasswordClicked() {
        forgotPasswordPresenter.resetPassword(binding.emailTextBox.text.toString())
    }

    private fun onPasswordAction(actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onResetPasswordClicked()
        }
        // Returning false leaves the keyboard's own Done handling in place after the reset request
        // starts.
        return false
    }

    override fun onPasswordResetSuccess(message: Announcement) {
        biometricsView?.showProgress(false)
        FavorDialog
            .Builder(requireContext(), message)
            .setIsCancelable(message.behaviors?.requiresAction != true)
            .build()
            .show()

    }

    override fun onInvalidEmail() {
        binding.emailTextBox.setErrorBackground()
        binding.emailError.visibility = View.VISIBLE
    }

    override fun onClearErrorState() {
        binding.emailTextBox.clearErrorBackground()
        binding.emailError.visibility = View.GONE
    }

    override val analyticsScreenId: AnalyticsScreenId = AnalyticsScreenId.FORGOT_PASSWORD

    override fun onError(throwable: Throwable) {
        biometricsView?.showProgress(false)
        FavorDialog
            .Builder(requireContext(), throwable, warningUtil).build().show()
    }

    private fun dismissKeyboard() {
        ViewUtils.hideKeyboard(requireContext(), binding.emailTextBox)
    }

    companion object {

        fun newInstance(): ForgotPasswordFragment = ForgotPasswordFragment()

    }
}
