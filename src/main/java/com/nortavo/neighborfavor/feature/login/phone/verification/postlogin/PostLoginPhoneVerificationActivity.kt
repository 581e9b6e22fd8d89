/*
 * Blocking phone-verification screen shown after login. In onCreate it finds or creates the
 * recovery bottom sheet and registers a back callback, so a back press opens a log-out dialog
 * instead of closing the screen. If the user confirms, the ViewModel logs out and the task is
 * replaced with the launch screen. Help always opens the recovery sheet directly. Its recovery
 * options are to change the phone number, which is handled by the ViewModel, or to email support.
 * It can be started with newIntent, which carries the app_in_foreground extra, or with
 * newDeferredIntent, which carries no extras.
 */
package com.nortavo.neighborfavor.feature.login.phone.verification.postlogin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.base.activity.analytics.AnalyticsView
import com.nortavo.neighborfavor.feature.onboarding.LaunchActivity
import com.nortavo.neighborfavor.feature.recovery.PhoneRecoveryProvider
import com.nortavo.neighborfavor.feature.recovery.RecoveryFragment
import com.nortavo.neighborfavor.feature.recovery.RecoveryOption
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.utils.TAG
import com.nortavo.neighborfavor.views.FavorDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * This is used as a modal that blocks user interaction until they have verified their phone
 * number. It cannot be closed with the back button; going back offers to log out instead.
 */
@AndroidEntryPoint
class PostLoginPhoneVerificationActivity : Hilt_PostLoginPhoneVerificationActivity(), PhoneRecoveryProvider {

    private lateinit var bottomSheet: RecoveryFragment

    /**
     * Set to false for this screen; what the flag changes depends on where it is read.
     */
    override val shouldUseSixDigitCodes: Boolean = false

    override val viewModel: PostLoginPhoneVerificationViewModel by viewModels()

    override val analyticsView: AnalyticsView =
        object : AnalyticsView {
            override val screenId: String = AnalyticsScreenId.PHONE_VERIFY.screenId
        }

    /**
     * The callback is enabled from construction, so every back press reaches the dialog and never
     * finishes the activity by default.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(enabled = true) {
        override fun handleOnBackPressed() {
            buildLogOutDialog().show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sheet is looked up by the same tag used in show(), so a sheet restored after
        // recreation is reused instead of duplicated.
        bottomSheet =
            supportFragmentManager.findFragmentByTag(RecoveryFragment.TAG)
                    as? RecoveryFragment
                ?: RecoveryFragment.newInstance()

        // Registering with this activity as lifecycle owner makes the callback active only while
        // the activity is started, and removes it when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Unlike the pre-login screen, no ViewModel decision is involved: help always opens the
     * recovery sheet.
     */
    override fun onHelpAction() {
        bottomSheet.show(supportFragmentManager, RecoveryFragment.TAG)
    }

    /**
     * Lazy, so getString runs on first access only and the list is built once per instance.
     */
    override val recoveryOptions: ImmutableList<RecoveryOption> by lazy {
        listOf(
            RecoveryOption(
                title = getString(R.string.account_recovery_change_phone_number),
                subtitle = getString(R.string.account_recovery_cant_access_this_phone),
                action = { viewModel.onChangePhoneNumberClicked() }
            ),
            RecoveryOption(
                title = getString(R.string.account_recovery_email_support),
                action = { contactSupport() }
            )
        ).toImmutableList()
    }

    /**
     * Returns to the launch screen in a fresh task
     */
    private fun onLogout() {
        // NEW_TASK together with CLEAR_TASK finishes every activity in the current task, so back
        // from the launch screen cannot return to this modal.
        startActivity(
            LaunchActivity.newInstance(this).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        )
    }

    /**
     * Two actions: cancel runs an empty lambda, so only dismissal happens, while confirm logs out
     * and navigates.
     */
    private fun buildLogOutDialog(): FavorDialog {
        return FavorDialog.Builder(
            context = this,
            title = getString(R.string.warning),
            description = getString(R.string.logout_prompt)
        ).setAction(
            action = FavorDialog.DialogAction(
                getString(R.string.cancel),
                { },
                false
            )
        ).setAction(
            action = FavorDialog.DialogAction(
                getString(R.string.confirm),
                {
                    // The ViewModel's logout is called first, then onLogout replaces the task with
                    // the launch screen.
                    viewModel.logout()
                    onLogout()
                },
                true
            )
        ).build()
    }

    companion object {
        private const val APP_IN_FOREGROUND = "app_in_foreground_extra"

        /**
         * The appInForeground value is stored under APP_IN_FOREGROUND; this class never reads it
         * back.
         */
        fun newIntent(context: Context?, appInForeground: Boolean): Intent {
            return Intent(context, PostLoginPhoneVerificationActivity::class.java).apply {
                putExtra(APP_IN_FOREGROUND, appInForeground)
            }
        }

        @JvmStatic
        fun newDeferredIntent(): DeferredIntent {
            return DeferredIntent.Builder(PostLoginPhoneVerificationActivity::class.java).build()
        }
    }
}
