/*
 * Shows the ID verification prompt for one merchant's cart and routes the user onward from it. The
 * injected presenter loads content and calls back through IDVerificationView, and presentContent
 * fills the labels, image and disclaimer. On create, the cart stream is read once to decide
 * whether the camera-based flow applies. That flag picks both the analytics screenId and where the
 * call-to-action button goes: the picture flow (request code 1) or order review. The presenter is
 * bound in onStart, unbound in onPause, and asked for content on every start and on each
 * try-again.
 */
package com.nortavo.neighborfavor.ui.order.verification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.brivodor.delivery.shared.core.utils.ImageServiceUtil
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.coroutines.FlowX
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.databinding.ActivityIdVerificationRequiredBinding
import com.nortavo.neighborfavor.feature.order.review.OrderReviewActivity
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.cart.data.api.IDVerifyMetaResponse
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.asCartKey
import com.nortavo.neighborfavor.tools.analytics.PressAnalyticsEvent
import com.nortavo.neighborfavor.tools.intent.InterApp
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class IDVerificationRequiredActivity : Hilt_IDVerificationRequiredActivity(), IDVerificationView {

    @Inject lateinit var presenter: IDVerificationPresenter
    @Inject lateinit var getCartStream: GetCartStreamUseCase

    private lateinit var binding: ActivityIdVerificationRequiredBinding

    /**
     * Stays false until the first cart value arrives, so until then screenId and the button target
     * use the in-person values.
     */
    private var shouldUseContactlessIDFlow = false
    override val screenId: String
        get() =
            if (shouldUseContactlessIDFlow) {
                "id_verification_intro"
            } else {
                "id_in-person_required"
            }

    /**
     * Read lazily from the extra that create puts in; requireNotNull throws
     * IllegalArgumentException if the activity was started without that extra.
     */
    internal val merchantId by lazy {
        MerchantId.fromBundle(bundle = requireNotNull(intent.getBundleExtra(KEY_MERCHANT)))
    }

    companion object {
        private const val KEY_MERCHANT = "merchantId"

        /**
         * The merchant travels as a Bundle under KEY_MERCHANT, and merchantId reads it back with
         * MerchantId.fromBundle.
         */
        fun create(context: Context, merchantId: MerchantId): Intent =
            Intent(context, IDVerificationRequiredActivity::class.java)
                .putExtra(KEY_MERCHANT, merchantId.toBundle())
    }

    override fun getContentLayout(): Int = R.layout.activity_id_verification_required

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitleEnabled(enabled = false)
        // Retrying from the error screen repeats the same content request that onStart makes.
        setTryAgainOnClickListener {
            with(CoroutineScopeX) { lifecycleScope.launch { presenter.getClientContent(merchantId) } }
        }

        with(CoroutineScopeX) {
            lifecycleScope.launch {
                // first() takes only the current cart value, so later cart changes never update
                // the flag. An Error state falls back to its last known properties. If those are
                // null, the flag ends false. All five meta sections must be present: if start,
                // cameraAccess, idFront and selfie are set but end is null, the in-person flow is
                // used.
                with(FlowX) { getCartStream(merchantId.asCartKey()).first() }
                    .let {
                        when (it) {
                            is CartState.Error -> it.lastKnownCartProperties
                            is CartState.Success -> it.cartProperties
                        }
                    }
                    ?.idVerifyMeta
                    .let { idVerifyMetaResponse ->
                        shouldUseContactlessIDFlow =
                            idVerifyMetaResponse != null &&
                                idVerifyMetaResponse.cameraAccess != null &&
                                idVerifyMetaResponse.idFront != null &&
                                idVerifyMetaResponse.selfie != null &&
                                idVerifyMetaResponse.end != null
                    }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Binding happens before the request so the presenter's callbacks have a view to reach.
        presenter.bind(this)
        with(CoroutineScopeX) { lifecycleScope.launch { presenter.getClientContent(merchantId) } }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // got result back from idFront activity
        if (requestCode == 1 && resultCode == 2) {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        presenter.unbind()
    }

    override fun inject(childView: View) {
        // Until this assigns binding, any call to presentContent or setUILabels would fail on the
        // uninitialized lateinit.
        binding = ActivityIdVerificationRequiredBinding.bind(childView)
    }

    override fun presentContent(idVerifyMetaResponse: IDVerifyMetaResponse) {
        hideErrorScreen()
        setUILabels(idVerifyMetaResponse)
        // The click handler reads shouldUseContactlessIDFlow when tapped rather than when it is
        // set, so it uses the flag's latest value.
        binding.idVerificationCta.setOnClickListener {
            Bundle().apply {
                    putString(
                        "cta_title",
                        binding.idVerificationCta.text.toString()
                    )
                }
                .also {
                    // The event's screenId is evaluated per click, so it reflects whichever flow
                    // the flag currently selects.
                    PressAnalyticsEvent(
                            screenId = screenId,
                            elementId = "continue_button",
                            eventId = "continue_button__press",
                            params = it
                        )
                        .also(analyticsEventManager::sendEvent)
                }
            if (shouldUseContactlessIDFlow) {
                // go to the new ID verification flow via camera
                startActivityForResultSlideRight(
                    IDFrontPictureActivity.create(context = this, merchantId = merchantId),
                    1
                )
            } else {
                // otherwise continue straight to order review
                startActivitySlideRight(OrderReviewActivity.create(context = this, merchantId))
            }
        }
    }

    override fun onError(throwable: Throwable?) {
        showErrorScreen(throwable)
    }

    override fun showProgress(show: Boolean) {
        super.showProgress(show)
    }

    private fun setUILabels(idVerifyMeta: IDVerifyMetaResponse) {
        // The !! throws NullPointerException if the content has no start section.
        idVerifyMeta.start!!.apply {
            binding.idVerificationTitle.setText(title)
            binding.idVerificationSubtitle.setText(description)
            binding.idVerificationCta.setText(action)
            Picasso.get()
                .load(
                    imageUrl?.let {
                        // The image URL is rewritten to a PNG sized to the size_64 dimension in
                        // pixels, while ic_id_flat shows during loading.
                        ImageServiceUtil.buildPNG(
                            it,
                            resources.getDimensionPixelSize(R.dimen.size_64)
                        )
                    }
                )
                .placeholder(R.drawable.ic_id_flat)
                .into(binding.idVerificationImage)
            // With no disclaimer, the disclaimer view keeps whatever text it had before.
            disclaimer?.let { setTermsAndConditionsLink(it) }
        }
    }

    private fun setTermsAndConditionsLink(initialText: String) {
        val linkText = getString(R.string.terms_and_conditions)
        // indexOf finds only the first occurrence. For example, if the link text starts at index
        // 30 and is 20 characters long, both spans cover indices 30 up to, but not including, 50.
        val startIndex = initialText.indexOf(linkText)
        // the link text is missing from the disclaimer, so show it without a link
        if (startIndex < 0) {
            binding.idVerificationDisclaimer.setText(initialText)
            return
        }
        val spannableString = SpannableString(initialText)
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // A tap opens the URL held in the age_restricted_items_terms string resource
                    // in a browser.
                    InterApp.viewInBrowser(
                        this@IDVerificationRequiredActivity,
                        getString(R.string.age_restricted_items_terms)
                    )
                }
            },
            startIndex,
            startIndex + linkText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(this, R.color.blue_primary)
            ),
            startIndex,
            startIndex + linkText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.idVerificationDisclaimer.apply {
            // Without LinkMovementMethod, the ClickableSpan would receive no taps.
            movementMethod = LinkMovementMethod.getInstance()
            setText(spannableString)
        }
    }
}
