/*
 * Runs the password reset flow in one activity by showing fragments in a container and keeping the
 * toolbar in step with the back stack. Creation registers a back stack listener, then opens
 * ForgotPasswordFragment under the tag "forgot_password". navigateTo returns to an existing tagged
 * entry or pushes a new one. The listener restores the title and back indicator whenever that
 * fragment is visible.
 */
package com.nortavo.neighborfavor.feature.biometrics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.feature.biometrics.forgot_password.ForgotPasswordFragment
import com.nortavo.neighborfavor.ui.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnableBiometricsActivity : Hilt_EnableBiometricsActivity(), BiometricsView {

    companion object {
        /**
         * Returns an explicit Intent for this activity with no extras.
         */
        fun newInstance(context: Context) = Intent(context, EnableBiometricsActivity::class.java)
    }

    override fun getContentLayout() = R.layout.activity_enable_biometrics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the first navigation so later pushes and pops re-run the toolbar
        // check.
        supportFragmentManager.addOnBackStackChangedListener { onFragmentChanged() }
        navigateTo(ForgotPasswordFragment.newInstance(), "forgot_password")
        setToolbarTitleCenter(getString(R.string.reset_password))
        setToolbarIndicatorClose()
    }

    private fun onFragmentChanged() {
        when {
            supportFragmentManager
                .findFragmentByTag("forgot_password")
                ?.isVisible == true -> {
                setToolbarTitle(getString(R.string.reset_password))
                setToolbarIndicatorBack()
            }
        }
    }

    override fun handleOnBackPressed() {
        // With one entry left, popping would leave the container empty, so the activity finishes
        // instead.
        if (supportFragmentManager.backStackEntryCount <= 1) {
            finish()
        } else {
            super.handleOnBackPressed()
        }
    }

    override fun navigateTo(fragment: BaseFragment, tag: String) {
        // Reuse the existing back stack entry if the fragment was already shown
        if (!supportFragmentManager.popBackStackImmediate(tag, 0)) {
            // No entry carries this tag, so the container content is replaced and recorded under
            // the same tag, letting a later navigateTo pop back to it.
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.toolbar_container, fragment, tag)
                .setTransition(TRANSIT_FRAGMENT_FADE)
                .addToBackStack(tag)
                .commit()
        }
    }

    override fun showProgress(value: Boolean) {
        super.showProgress(value)
    }

    override val screenId = "enable_biometrics"

    override suspend fun getScreenAttributes(): Bundle? = null

    override fun inject(childView: View) {
    }

    public override fun showProgressFullScreen(show: Boolean) {
        super.showProgressFullScreen(show)
    }
}
