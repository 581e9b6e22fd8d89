/*
 * Runs the account-creation screen: it sets a centered toolbar title and a help action, renders a
 * Compose screen backed by CreateAccountViewModel, and collects the view model's uiState while
 * started. Each state drives progress, an optional error dialog, opening a terms-of-service URL
 * and navigation to launch or phone verification. User actions and acknowledgements go back as
 * view-model calls such as onErrorShown and onNavigate.
 */
package com.nortavo.neighborfavor.feature.biometrics.create.account.redesign

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.brivodor.delivery.shared.design.systems.theme.TuxedoTheme
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.activity.asString
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.databinding.ActivityCreateAccountBinding
import com.nortavo.neighborfavor.feature.login.phone.MobileSignInActivity
import com.nortavo.neighborfavor.feature.login.phone.verification.phone.MobileVerificationActivity
import com.nortavo.neighborfavor.feature.onboarding.LaunchActivity
import com.nortavo.neighborfavor.tools.intent.InterApp
import com.nortavo.neighborfavor.views.FavorDialog

class CreateAccountActivity : Hilt_CreateAccountActivity() {

    /**
     * Taken from the activity's view-model store, so the instance survives configuration changes
     * and is the same one passed to the Compose screen.
     */
    val viewModel: CreateAccountViewModel by viewModels()
    private lateinit var binding: ActivityCreateAccountBinding

    override fun getContentLayout() = R.layout.activity_create_account

    /**
     * binding is lateinit, so this must run before onCreate reaches binding.composeView, or that
     * access throws.
     */
    override fun inject(childView: View) {
        binding = ActivityCreateAccountBinding.bind(childView)
    }

    @Suppress("OverridingDeprecatedMember", "DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitleCenter(getString(R.string.create_an_account))
        setToolbarAction(
            getString(R.string.help),
            { viewModel.onHelpClicked() }
        )
        showToolbarAction(true)
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        binding.composeView.setContent {
            TuxedoTheme {
                CreateAccountScreen(viewModel)
            }
        }

        // Retry only hides the error screen and does not ask the view model for anything.
        setTryAgainOnClickListener {
            hideErrorScreen()
        }

        bindState()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onScreenShown()
    }

    private fun bindState() {
        with(CoroutineScopeX) {
            lifecycleScope.launch {
                // Collection is cancelled when the activity drops below STARTED and relaunched
                // each time it returns, so no UI work runs while stopped.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.uiState.collect {
                        onUiState(it)
                    }
                }
            }
        }
    }

    /**
     * Applies one state in a fixed order: progress, error dialog, terms-of-service link, then
     * navigation. NONE means stay here.
     */
    private fun onUiState(uiState: CreateAccountUiState) {
        showProgress(uiState.hasShowProgress)
        uiState.error?.let {
            onError(it)
        }
        showTermsOfService(uiState.termsOfServiceUrl)
        if (uiState.navigateDestination != CreateAccountUiState.NavigateDestination.NONE) {
            goToActivity(uiState.navigateDestination)
        }
    }

    /**
     * Each real destination reports onNavigate before starting its target. This activity is not
     * finished, so it stays on the back stack.
     */
    private fun goToActivity(navigateDestination: CreateAccountUiState.NavigateDestination) {
        when (navigateDestination) {
            CreateAccountUiState.NavigateDestination.NONE -> Unit
            CreateAccountUiState.NavigateDestination.LAUNCH -> {
                viewModel.onNavigate()
                startActivity(LaunchActivity.newInstance(this))
            }
            CreateAccountUiState.NavigateDestination.MOBILE_VERIFICATION -> {
                viewModel.onNavigate()
                startActivity(MobileVerificationActivity.newIntent(this, false))
            }
        }
    }

    /**
     * Opens a browser only when a URL is present, but reports onTosOrPrivacyPolicyShown for every
     * state, including ones without a URL.
     */
    private fun showTermsOfService(termOfService: StringModel?) {
        termOfService?.let {
            InterApp.viewInBrowser(this, it.asString())
        }
        viewModel.onTosOrPrivacyPolicyShown()
    }

    /**
     * The trailing lambda reports onErrorShown. For the phone-number-already-registered case two
     * actions are added: one opens MobileSignInActivity, the other closes and reports
     * onErrorShown.
     */
    private fun onError(error: CreateAccountUiState.CreateAccountUiStateError) {
        val builder = FavorDialog.Builder(
            this,
            error.title.asString(),
            error.message.asString()
        ) {
            viewModel.onErrorShown()
        }
        if (error.isPhoneNumberExistsError) {
            builder.setActions(
                listOf(
                    FavorDialog.DialogAction(
                        getString(R.string.phone_number_already_registered_button),
                        {
                            startActivity(Intent(this, MobileSignInActivity::class.java))
                        },
                        true
                    ),
                    FavorDialog.DialogAction(
                        getString(R.string.close),
                        { viewModel.onErrorShown() },
                        false
                    )
                )
            )
        }
        builder.build().show()
    }

    /**
     * Enabled from creation, so it takes back presses until it disables itself.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                viewModel.onBackPressed()
                // Disabling first makes onBackPressed skip this callback and fall through to the
                // next handler or the default back behaviour instead of re-entering here. It stays
                // disabled afterwards.
                isEnabled = false
                onBackPressed()
            }
        }

    companion object {
        fun create(context: Context): Intent {
            return Intent(context, CreateAccountActivity::class.java)
        }
    }
}
