/*
 * Routes the biometrics sign-up and login flow between fragments, tagging each fragment with a
 * screen name and handing both to the attached view. setView must be called before navigation or
 * progress calls have any effect, because each of them forwards to the view only when it is set.
 */
package com.nortavo.neighborfavor.feature.biometrics

import android.os.Bundle
import com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountFragment
import com.nortavo.neighborfavor.feature.biometrics.create_account.CreateAccountPersonalInfoFragment
import com.nortavo.neighborfavor.feature.biometrics.forgot_password.ForgotPasswordFragment
import com.nortavo.neighborfavor.feature.biometrics.login.LoginFragment
import com.nortavo.neighborfavor.feature.biometrics.mfa.LoginMfaFragment
import com.nortavo.neighborfavor.ui.BaseFragment

class BiometricsPresenter {

    /**
     * Nullable; every forwarding call in this class is a no-op while it is null.
     */
    private var view: BiometricsView? = null

    fun setView(view: BiometricsView?) {
        this.view = view
    }

    fun onSignUpNextClicked(
            isBiometricsEnabled: Boolean,
            email: String,
            password: String
    ) {
        val createAccountPersonalInfoFragment = CreateAccountPersonalInfoFragment.newInstance()
        // Credentials travel as fragment arguments only when biometrics is enabled; otherwise the
        // personal-info fragment is created without arguments.
        if (isBiometricsEnabled) {
            val bundle = Bundle()
            bundle.putBoolean("isBiometricsEnabled", isBiometricsEnabled)
            bundle.putString("email", email)
            bundle.putString("password", password)

            createAccountPersonalInfoFragment.arguments = bundle
        }

        navigateTo(createAccountPersonalInfoFragment)
    }

    fun navigateTo(fragment: BaseFragment) {
        // Chosen by the fragment's runtime type; any other fragment gets an empty screen name.
        val screenName = when (fragment) {
            is CreateAccountFragment -> {
                "create_account"
            }
            is CreateAccountPersonalInfoFragment -> {
                "personal_info"
            }
            is LoginFragment -> {
                "login"
            }
            is ForgotPasswordFragment -> {
                "forgot_password"
            }
            is LoginMfaFragment -> {
                "mfa"
            }

            else -> ""
        }

        view?.navigateTo(fragment, screenName)
    }

    fun showProgress(show: Boolean) {
        view?.showProgress(show)
    }

    fun showProgressFullScreen(show: Boolean) {
        view?.showProgressFullScreen(show)
    }
}
