/*
 * Shows the confirmation screen after an ID selfie upload. It loads the selfie from the file path
 * in IDVerificationData into the image view through Coil's shared loader, and fills the title,
 * subtitle and button text from the cart's idVerifyMeta end block. Pressing the button sends an
 * analytics event, opens order review for the same merchant and closes this screen. The merchant
 * id travels in the launching Intent as a bundle written by create and read lazily. The binding is
 * assigned in inject, and onCreate needs it set before its own body runs.
 */
package com.nortavo.neighborfavor.ui.order.verification

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target

import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.coroutines.FlowX
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.id.api.IDVerificationData
import com.nortavo.neighborfavor.databinding.ActivityIdUploadedBinding
import com.nortavo.neighborfavor.feature.order.review.OrderReviewActivity
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.asCartKey
import com.nortavo.neighborfavor.tools.analytics.PressAnalyticsEvent

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import javax.inject.Inject

@AndroidEntryPoint
class IDUploadedActivity : Hilt_IDUploadedActivity() {

  @Inject lateinit var getCartStream: GetCartStreamUseCase
  @Inject lateinit var idVerificationData: IDVerificationData

  /**
   * Reads the same "merchant_id" key that create writes, and throws if that bundle is missing.
   * Because it is lazy, a failure first shows up in the setUILabels coroutine or on a button
   * press.
   */
  private val merchantId: MerchantId by lazy {
    MerchantId.fromBundle(requireNotNull(intent.getBundleExtra("merchant_id")))
  }
  private lateinit var binding: ActivityIdUploadedBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setTitleEnabled(false)
    showToolbarNavigation(false)
    setUILabels()

    val imageUri = Uri.fromFile(File(idVerificationData.selfie!!))
    val imageLoader: ImageLoader = SingletonImageLoader.get(binding.idUploadedImage.context)
    imageLoader.enqueue(
        ImageRequest.Builder(binding.idUploadedImage.context)
            .data(imageUri.toString())
            .target(binding.idUploadedImage)
            .build())

    binding.idUploadedCta.setOnClickListener {
      // The label is whatever the button shows at press time: the layout default, or the server
      // text once setUILabels has finished.
      val analyticsMap = bundleOf("cta_title" to binding.idUploadedCta.text.toString())
      analyticsEventManager
          .sendEvent(
              PressAnalyticsEvent(
                  screenId,
                  "continue_button",
                  "continue_button__press",
                  params = analyticsMap,
              ))
      startActivitySlideRight(
          OrderReviewActivity.create(context = this, merchantId = merchantId),
      )
      // Finishing here means that going back from order review skips this confirmation screen.
      finish()
    }
  }

  private fun setUILabels() {
    with(CoroutineScopeX) {
      lifecycleScope.launch {
        // Only the first emission of the cart stream is used, so later cart updates never relabel
        // the screen.
        val cartState = with(FlowX) { getCartStream(merchantId.asCartKey()).first() }
        // An Error state can still carry the last known properties, so labels can appear even when
        // the latest cart fetch failed.
        val lastKnownCartProperties =
            when (cartState) {
              is CartState.Error -> cartState.lastKnownCartProperties
              is CartState.Success -> cartState.cartProperties
            }
        val end = lastKnownCartProperties?.idVerifyMeta?.end
        // With no end block, the error is logged and the layout's default texts stay.
        if (end == null) {
          Madera.e("IDUploadedActivity", "end is null")
          return@launch
        }

        binding.idUploadedTitle.text = end.title
        binding.idUploadedSubtitle.text = end.description
        binding.idUploadedCta.text = end.action
      }
    }
  }

  @SuppressLint("NonConstantResourceId")
  override fun inject(childView: View) {
    binding = ActivityIdUploadedBinding.bind(childView)
  }

  override val screenId: String get() {
    return "id_verification_success"
  }

  companion object {
    /**
     * The merchant id is stored as a bundle under "merchant_id" so the lazy merchantId property
     * can rebuild it.
     */
    fun create(context: Context, merchantId: MerchantId): Intent {
      return Intent(context, IDUploadedActivity::class.java)
          .putExtra("merchant_id", merchantId.toBundle())
    }
  }

  @LayoutRes
  override fun getContentLayout(): Int = R.layout.activity_id_uploaded
}
