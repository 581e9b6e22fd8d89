/*
 * Hosts the help screen by adding a ProfileHelpFragment to its layout and then acting as the
 * listener for that fragment and for OrdersFragment. Favor-help clicks open an intent built by the
 * injected HelpNavigation. Terms and privacy presses only send analytics events. Back from orders
 * pops the fragment back stack.
 */
package com.nortavo.neighborfavor.ui.main.profile.help

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.databinding.ActivityHelpBinding
import com.nortavo.neighborfavor.features.help.data.api.analytics.HelpAnalyticsEvents.PrivacyPolicyPressAnalyticsEvent
import com.nortavo.neighborfavor.features.help.data.api.analytics.HelpAnalyticsEvents.TosPressAnalyticsEvent
import com.nortavo.neighborfavor.features.help.ui.api.HelpNavigation
import com.nortavo.neighborfavor.ui.main.catalog.favors.OrdersFragment
import javax.inject.Inject

class ProfileHelpActivity : Hilt_ProfileHelpActivity(),
    ProfileHelpFragment.ProfileHelpFragmentListener,
    OrdersFragment.OrdersFragmentListener {

    @Inject
    lateinit var helpNavigation: HelpNavigation

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    private lateinit var binding: ActivityHelpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSystemInsetsPadding(binding.root)
        binding.controlHelpGroup.visibility = View.GONE

        // After recreation the fragment manager restores the fragment from saved state, so the tag
        // lookup keeps a second copy from being added on top of it.
        if (supportFragmentManager.findFragmentByTag(ProfileHelpFragment.TAG) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.activity_help, ProfileHelpFragment.create(), ProfileHelpFragment.TAG)
                .commit()
        }
    }

    override fun onFavorHelpClicked() {
        startActivitySlideRight(helpNavigation.getFavorsHelpIntent(this))
    }

    override val screenId: String get() = "help"

    override fun layoutId(): Int = R.layout.activity_help

    /**
     * Popping the back stack removes the orders entry. onScreenShown is then called for this
     * screen again, because the help screen is visible once more.
     */
    override fun onOrdersBackClicked() {
        supportFragmentManager.popBackStack()
        onScreenShown()
    }

    override fun onTermsClicked() {
        analyticsEventManager.sendEvent(TosPressAnalyticsEvent())
    }

    override fun onPrivacyPolicyClicked() {
        analyticsEventManager.sendEvent(PrivacyPolicyPressAnalyticsEvent())
    }

    /**
     * No extra attributes are attached to this screen.
     */
    override suspend fun getScreenAttributes(): Bundle? = null

    companion object {
        /**
         * The intent carries no extras, and onCreate reads none.
         */
        fun create(context: Context) = Intent(context, ProfileHelpActivity::class.java)
    }
}
