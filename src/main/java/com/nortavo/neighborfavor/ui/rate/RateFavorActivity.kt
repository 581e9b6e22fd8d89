/*
 * Shows a rating screen for a favor, passed in by id and title, optionally preceded by a
 * full-screen punch-card reward. create packs the arguments into Intent extras, and onCreate reads
 * them back. On each onStart, the activity either composes the reward screen or goes straight to
 * the rating fragment. Dismissing or claiming the reward clears the compose content and the flag,
 * then shows the fragment, so a later onStart skips the reward. The activity also acts as the
 * fragment's RateFavorListener.
 */
package com.nortavo.neighborfavor.ui.rate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.coroutineScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.databinding.ActivityRateFavorBinding
import com.nortavo.neighborfavor.feature.donation.DonationRepository
import com.nortavo.neighborfavor.features.punch.card.data.api.LpcDataStore
import com.nortavo.neighborfavor.features.punch.card.ui.components.PunchCardRewardFullScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rx.subscriptions.CompositeSubscription

@AndroidEntryPoint
class RateFavorActivity : Hilt_RateFavorActivity(), RateFavorListener {

    companion object {
        private const val FAVOR_KEY = "key_favor_id"
        private const val FAVOR_TITLE_KEY = "key_favor_title"
        private const val FROM_ORDER_TRACKING_KEY = "key_from_order_tracking"
        private const val IS_PUNCH_REWARD_ELIGIBLE = "key_is_punch_reward_eligible"

        fun create(
            context: Context,
            favorId: String?,
            favorTitle: String?,
            fromOrderTracking: Boolean,
            isPunchRewardEligible: Boolean
        ): Intent {
            // A null favorId or favorTitle is stored as a null extra and is read back as an empty
            // string.
            return Intent(context, RateFavorActivity::class.java)
                .putExtra(FAVOR_KEY, favorId)
                .putExtra(FAVOR_TITLE_KEY, favorTitle)
                .putExtra(FROM_ORDER_TRACKING_KEY, fromOrderTracking)
                .putExtra(IS_PUNCH_REWARD_ELIGIBLE, isPunchRewardEligible)
        }
    }

    @Inject
    lateinit var lpcDataStore: LpcDataStore

    @Inject
    lateinit var donationRepository: DonationRepository

    lateinit var container: View
    lateinit var favorId: String
    private lateinit var favorTitle: String
    lateinit var binding: ActivityRateFavorBinding

    lateinit var fragment: RateLeadingIndicatorFragment

    private var fromOrderTracking: Boolean = false
    private var showPunchReward: Boolean = false
    private val compositeSubscription = CompositeSubscription()

    /**
     * This must run before onCreate reads binding.rateContainer, or the lateinit binding throws.
     */
    override fun inject(childView: View) {
        binding = ActivityRateFavorBinding.bind(childView)
    }
    override val screenId: String get() = "rate_favor"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        container = binding.rateContainer
        // If the extras are missing, favorId and favorTitle become empty strings and both flags
        // default to false.
        favorId = intent.extras?.getString(FAVOR_KEY) ?: ""
        favorTitle = intent.extras?.getString(FAVOR_TITLE_KEY) ?: ""
        fromOrderTracking = intent.extras?.getBoolean(FROM_ORDER_TRACKING_KEY) ?: false
        showPunchReward  = intent.extras?.getBoolean(IS_PUNCH_REWARD_ELIGIBLE) ?: false
    }

    private fun setupToolbar() {
        setToolbarTitle(favorTitle)
        showToolbar()
    }

    /**
     * Every start without a pending reward replaces the container's content with a new fragment
     * instance.
     */
    override fun onStart() {
        super.onStart()

        if (showPunchReward) {
            hideToolbar()
            binding.rewardScreen.setContent {
                // The flag is remembered within this composition only. Either callback sets it to
                // false, which switches the composable to the else branch.
                val showRewardScreen = remember { mutableStateOf(true) }

                if (showRewardScreen.value) {
                    // This is called from composition, so it runs on each composition while the
                    // reward is visible.
                    setLpcRewardShown()
                    PunchCardRewardFullScreen(
                        onClaimRewardClick = {
                            showRewardScreen.value = false
                        },
                        onDismissRequest = {
                            showRewardScreen.value = false
                        }
                    )
                } else {
                    // The Unit key makes this block run once when the else branch enters
                    // composition. It removes the compose content, hides the view, and shows the
                    // fragment. Resetting showPunchReward stops the reward from appearing again on
                    // the next onStart.
                    LaunchedEffect(Unit) {
                        binding.rewardScreen.setContent {}
                        binding.rewardScreen.visibility = View.GONE
                        showPunchReward = false
                        this@RateFavorActivity.showRatingFragment()
                    }
                }
            }
        } else {
            showRatingFragment()
        }
    }

    internal fun showRatingFragment() {
        setupToolbar()
        // The activity registers itself as the listener, so the fragment's showProgress calls
        // reach this activity's showProgress.
        fragment = RateLeadingIndicatorFragment.create(favorId, fromOrderTracking)
        fragment.setListener(this)
        supportFragmentManager.beginTransaction()
            .replace(container.id, fragment)
            .commit()
    }



    override fun getContentLayout(): Int = R.layout.activity_rate_favor

    override fun showProgress(show: Boolean) {
        super.showProgress(show)
    }

    /**
     * Launched in the lifecycle's coroutine scope, so the write is tied to this activity's
     * lifecycle.
     */
    private fun setLpcRewardShown() {
        with(CoroutineScopeX) {
            lifecycle.coroutineScope.launch {
                lpcDataStore.setLpcRewardShownState(true)
            }
        }
    }
}
