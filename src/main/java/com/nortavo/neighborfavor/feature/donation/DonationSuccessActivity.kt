/*
 * Shows a donation success screen built from a DonationPrompt carried in the launching Intent.
 * newInstance stores the prompt under KEY_SUCCESS_PROMPT, and onCreate reads it back and renders
 * its image, title and description. When no prompt can be read, the activity finishes at once. The
 * image loads asynchronously through Coil's singleton loader, and a bundled check drawable is
 * shown when the data is null or the load fails. The continue button simply closes the screen.
 */
package com.nortavo.neighborfavor.feature.donation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.target

import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.databinding.ActivityDonationSuccessBinding
import com.nortavo.neighborfavor.io.net.favor.models.donation.DonationPrompt
import com.nortavo.neighborfavor.utils.StringUtils

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DonationSuccessActivity : Hilt_DonationSuccessActivity() {

    override val screenId: String
        get() = "donation_success"

    @Inject
    lateinit var donationRepository: DonationRepository

    /**
     * Assigned only in inject, so inject must have run before onCreate reaches present or the
     * click listener setup, or the lateinit access throws.
     */
    lateinit var binding: ActivityDonationSuccessBinding

    override fun getContentLayout(): Int = R.layout.activity_donation_success

    override fun inject(childView: View) {
        binding = ActivityDonationSuccessBinding.bind(childView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showFavorLogo()
        (intent.getParcelableExtra<Parcelable>(KEY_SUCCESS_PROMPT) as? DonationPrompt)?.let {
            present(it)
        } ?: finish()
        binding.activityDonationSuccessContinue.setOnClickListener { onContinueClick() }
    }

    private fun present(successPrompt: DonationPrompt) {
        val imageView = binding.activityDonationSuccessImage
        // On error the check drawable is centered without being scaled up, while a loaded image is
        // fitted to the view; both listeners reach the view through binding.
        val imageRequest = ImageRequest.Builder(imageView.context)
            .data(successPrompt.image)
            .target(imageView)
            .fallback(R.drawable.big_check)
            .error(R.drawable.big_check)
            .listener(
                onError = { _, _ ->
                    binding.activityDonationSuccessImage.scaleType = ImageView.ScaleType.CENTER_INSIDE
                },
                onSuccess = { _, _ ->
                    binding.activityDonationSuccessImage.scaleType = ImageView.ScaleType.FIT_CENTER
                },
            )
            .build()
        SingletonImageLoader.get(imageView.context).enqueue(imageRequest)

        // When isNonEmpty rejects the title or description, that field keeps whatever text the
        // layout already supplies.
        if (StringUtils.isNonEmpty(successPrompt.title)) {
            binding.activityDonationSuccessTitle.setText(successPrompt.title)
        }
        if (StringUtils.isNonEmpty(successPrompt.description)) {
            binding.activityDonationSuccessDescription.setText(successPrompt.description)
        }
    }

    private fun onContinueClick() = finish()

    companion object {

        // The same key is used to write the extra in newInstance and to read it in onCreate, so
        // both must change together.
        private const val KEY_SUCCESS_PROMPT = "donationPrompt"

        fun newInstance(
            context: Context,
            successPrompt: DonationPrompt,
        ): Intent = Intent(context, DonationSuccessActivity::class.java)
            .putExtra(KEY_SUCCESS_PROMPT, successPrompt)
    }
}
