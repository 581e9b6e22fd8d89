/*
 * Hosts the email sign-in flow: onCreate reads a phone-recovery flag from the launching intent,
 * gets or creates the recovery bottom sheet, and then renders the Compose sign-in screen. The
 * screen's callbacks open that sheet and pass the back arrow to the back dispatcher. The activity
 * also exposes two recovery options through PhoneRecoveryProvider: returning to phone login or
 * emailing support. Callers should start it through createDeferred, which writes the flag under
 * the same key onCreate reads.
 */
package com.nortavo.neighborfavor.feature.login.email

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.os.bundleOf
import com.brivodor.delivery.shared.design.systems.theme.TuxedoTheme
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.base.activity.BaseActivityV2
import com.nortavo.neighborfavor.base.activity.analytics.AnalyticsView
import com.nortavo.neighborfavor.feature.login.base.TopAppBarBackNavigationIcon
import com.nortavo.neighborfavor.feature.login.phone.MobileSignInActivity
import com.nortavo.neighborfavor.feature.recovery.PhoneRecoveryProvider
import com.nortavo.neighborfavor.feature.recovery.RecoveryFragment
import com.nortavo.neighborfavor.feature.recovery.RecoveryOption
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.tools.intent.InterApp
import com.nortavo.neighborfavor.utils.TAG
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class EmailSignInActivity : BaseActivityV2(), PhoneRecoveryProvider {

    /**
     * Assigned in onCreate before setContent, so the showRecoveryDrawer callback never reads it
     * uninitialized.
     */
    private lateinit var bottomSheet: RecoveryFragment

    override val analyticsView: AnalyticsView = object : AnalyticsView {
        override val screenId: String get() {
            return AnalyticsScreenId.EMAIL_SIGN_IN.screenId
        }
    }

    /**
     * Lazy, so getString runs on first access, once the activity can resolve resources, rather
     * than during construction; options keep this order: return to login, then email support.
     */
    override val recoveryOptions: ImmutableList<RecoveryOption> by lazy {
        listOf(
            RecoveryOption(
                title = getString(R.string.account_recovery_return_to_log_in),
                action = {
                    MobileSignInActivity.create(this).also {
                        // NEW_TASK combined with CLEAR_TASK empties the current task, so Back from
                        // phone login does not return to this email screen.
                        it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(it)
                    }
                },
            ),
            RecoveryOption(
                title = getString(R.string.account_recovery_email_support),
                action = {
                    contactSupport()
                },
            ),
        ).toImmutableList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setTitle(resources.getString(R.string.login_or_signup))

        // Falls back to false when the extra is absent, for example when the activity is launched
        // without createDeferred.
        val isPhoneRecovery = intent.getBooleanExtra(
            IS_PHONE_RECOVERY_KEY,
            false,
        )
        // After recreation the fragment manager restores a shown sheet under this tag, so it is
        // reused rather than a second instance being created.
        val bottomSheetFragment = supportFragmentManager
            .findFragmentByTag(RecoveryFragment.TAG) as? RecoveryFragment
        bottomSheet = bottomSheetFragment ?: RecoveryFragment.newInstance()
        setContent {
            TuxedoTheme {
                EmailSignInScreen(
                    showRecoveryDrawer = {
                        bottomSheet.show(
                            supportFragmentManager,
                            RecoveryFragment.TAG,
                        )
                    },
                    skipBiometrics = isPhoneRecovery,
                    navigationIcon = {
                        TopAppBarBackNavigationIcon(
                            onClick = { onBackPressedDispatcher.onBackPressed() },
                        )
                    },
                )
            }
        }
    }

    companion object {
        private const val IS_PHONE_RECOVERY_KEY = "is_phone_recovery"

        /**
         * Packs the flag into the extras under IS_PHONE_RECOVERY_KEY, which is the key onCreate
         * reads back.
         */
        fun createDeferred(isPhoneRecovery: Boolean): DeferredIntent =
            DeferredIntent.Builder(
                EmailSignInActivity::class.java,
                bundleOf(IS_PHONE_RECOVERY_KEY to isPhoneRecovery),
            ).build()
    }

    /**
     * Opens an email to the support address with the sign-up subject and an empty body.
     */
    private fun contactSupport() {
        InterApp.sendEmail(
            this,
            getString(R.string.contact_support_email),
            getString(R.string.support_sign_up_subject),
            "",
        )
    }
}
