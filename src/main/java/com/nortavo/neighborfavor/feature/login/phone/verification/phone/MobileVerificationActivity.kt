/*
 * Screen for verifying the user's phone number, with a help path that leads to account recovery.
 * In onCreate it finds or creates the recovery bottom sheet, so onCreate must run before
 * onHelpAction uses it. On help, the ViewModel decides whether to open that sheet or go straight
 * to support; the activity only supplies both actions. Through PhoneRecoveryProvider it offers
 * three recovery options: sign in with email, return to phone login in a fresh task, or email
 * support. newIntent stores a codeGenerated flag, which defaults to true, in the launch extras.
 */
package com.nortavo.neighborfavor.feature.login.phone.verification.phone

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.base.activity.analytics.AnalyticsView
import com.nortavo.neighborfavor.base.activity.models.ActivityTransitionData
import com.nortavo.neighborfavor.feature.login.email.EmailSignInActivity
import com.nortavo.neighborfavor.feature.login.phone.MobileSignInActivity
import com.nortavo.neighborfavor.feature.recovery.PhoneRecoveryProvider
import com.nortavo.neighborfavor.feature.recovery.RecoveryFragment
import com.nortavo.neighborfavor.feature.recovery.RecoveryOption
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.utils.TAG
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * This screen is responsible for submitting the code to verify the user's phone number
 */
@AndroidEntryPoint
class MobileVerificationActivity : Hilt_MobileVerificationActivity(), PhoneRecoveryProvider {

    /**
     * viewModels() creates the ViewModel on first access and scopes it to this activity, so it
     * survives configuration changes such as rotation.
     */
    override val viewModel: MobileVerificationViewModel by viewModels()

    override val analyticsView: AnalyticsView =
        object : AnalyticsView {
            override val screenId = AnalyticsScreenId.PHONE_VERIFICATION.screenId
        }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheet: RecoveryFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager may already hold a restored sheet under this tag,
        // so it is reused rather than replaced by a second instance. The same tag is passed to
        // show() in onHelpAction, which keeps the lookup working.
        bottomSheet =
            supportFragmentManager.findFragmentByTag(RecoveryFragment.TAG) as? RecoveryFragment
                ?: RecoveryFragment.newInstance()
    }

    /**
     * The choice between opening the drawer and contacting support is made in the ViewModel; this
     * method only passes in the two actions.
     */
    override fun onHelpAction() {
        viewModel.onHelpAction(
            showDrawer = {
                bottomSheet.show(supportFragmentManager, RecoveryFragment.TAG)
            },
            contactSupport = {
                contactSupport()
            }
        )
    }

    /**
     * Lazy, so getString runs only on first access, once resources are ready, and the list is
     * built once per activity instance.
     */
    override val recoveryOptions: ImmutableList<RecoveryOption> by lazy {
        listOf(
            RecoveryOption(
                title = getString(R.string.account_recovery_do_not_have_this_phone),
                subtitle = getString(R.string.account_recovery_login_with_email),
                action = {
                    startActivity(
                        EmailSignInActivity.createDeferred(true).buildIntent(baseContext),
                        ActivityTransitionData.slideRight
                    )
                }
            ),
            RecoveryOption(
                title = getString(R.string.account_recovery_return_to_log_in),
                action = {
                    // Start a fresh task so the verification flow is cleared from the backstack
                    startActivity(
                        MobileSignInActivity.create(this).apply {
                            // FLAG_ACTIVITY_CLEAR_TASK takes effect only when combined with
                            // FLAG_ACTIVITY_NEW_TASK, which is why both flags are set.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                    )
                }
            ),
            RecoveryOption(
                title = getString(R.string.account_recovery_email_support),
                action = { contactSupport() }
            )
        ).toImmutableList()
    }

    companion object {
        private const val CODE_GENERATED_KEY = "code_generated"

        fun newIntent(context: Context, codeGenerated: Boolean = true): Intent {
            return Intent(context, MobileVerificationActivity::class.java).apply {
                // The flag is written into a Bundle and merged with putExtras, so it is stored
                // under CODE_GENERATED_KEY like any other extra.
                putExtras(Bundle().apply {
                    putBoolean(CODE_GENERATED_KEY, codeGenerated)
                })
            }
        }
    }
}
