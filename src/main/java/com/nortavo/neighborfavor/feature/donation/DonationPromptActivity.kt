/*
 * Shows the donation prompt from the donation already cached in DonationRepository, filling a
 * title, a description and an image loaded with Coil. With no cached donation the activity
 * finishes right away. Donate opens the entry screen and closes this one, while No thanks and the
 * toolbar home item just close it. The fromOrderTracking extra only decides whether the toolbar
 * gets the close indicator.
 */
package com.nortavo.neighborfavor.feature.donation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import coil3.size.Scale
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.databinding.ActivityDonationPromptBinding
import com.nortavo.neighborfavor.io.net.favor.models.donation.Donation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DonationPromptActivity : Hilt_DonationPromptActivity(){

    private var fromOrderTracking = false
    @Inject
    lateinit var donationRepository: DonationRepository

    override fun getContentLayout(): Int {
        return R.layout.activity_donation_prompt
    }

    override suspend fun getScreenAttributes(): Bundle? {
        return null
    }

    override val screenId: String
        get() = "donation_prompt"

    override fun inject(childView: View) {
        // present and the click listeners in onCreate read binding, so it must be assigned here
        // before they run, or the lateinit access throws.
        binding = ActivityDonationPromptBinding.bind(childView)
    }

    private fun present(
        donation: Donation,
    ) {
        val donationPrompt = donation.donationPrompt
        binding.let { b ->
            b.activityDonationPromptTitle.text = donationPrompt.title
            b.activityDonationPromptDescription.text = donationPrompt.description

            // Coil loads the prompt image asynchronously into this view, scaled to fit inside its
            // bounds.
            val entryImage = binding.activityDonationEntryImage
            val imageLoader = SingletonImageLoader.get(entryImage.context)
            val request = ImageRequest.Builder(entryImage.context)
                .data(donationPrompt.image)
                .target(entryImage)
                .apply { scale(Scale.FIT) }
                .build()
            imageLoader.enqueue(request)
        }
    }

    lateinit var binding: ActivityDonationPromptBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra counts as false, which gives the close indicator.
        fromOrderTracking = intent.extras?.getBoolean(KEY_FROM_ORDER_TRACKING) ?: false

        setupToolbar()

        // With no cached donation the activity finishes, but onCreate still goes on to set the
        // click listeners.
        val donation = donationRepository.fetchCachedDonation()
        donation?.let {
            present(it)
        } ?: run {
            finish()
        }

        binding.activityDonationDonate.setOnClickListener { onDonateClick() }
        binding.activityDonationPromptNoThanks.setOnClickListener { onNoThanksClicked() }
    }

    private fun setupToolbar() {
        // The close indicator is set only when not opened from order tracking; otherwise the
        // toolbar keeps the indicator it already has.
        if (!fromOrderTracking) {
            setToolbarIndicatorClose()
        }
        setToolbarTitle(getString(R.string.contribute))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onDonateClick() {
        // Finishing after starting the entry screen takes the prompt off the back stack, so going
        // back from the entry screen skips it.
        startActivitySlideRight(DonationEntryActivity.create(this))
        finish()
    }

    private fun onNoThanksClicked() {
        finish()
    }

    companion object {
        private const val KEY_FROM_ORDER_TRACKING = "key_from_order_tracking"

        /**
         * Builds the launch intent, with fromOrderTracking carried as a boolean extra under
         * KEY_FROM_ORDER_TRACKING.
         */
        fun create(context: Context, fromOrderTracking: Boolean): Intent {
            return Intent(context, DonationPromptActivity::class.java)
                .putExtra(KEY_FROM_ORDER_TRACKING, fromOrderTracking)
        }
    }
}
