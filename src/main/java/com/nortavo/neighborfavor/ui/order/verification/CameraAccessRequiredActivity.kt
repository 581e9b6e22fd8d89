/*
 * Screen shown when camera access is missing during ID verification. It reads the merchant id from
 * its launch intent and fills its title, subtitle, button text and image from the cart's ID
 * verification metadata. The button sends the user to this app's page in system settings. The
 * labels load in a lifecycleScope coroutine started from onCreate, and binding is set in inject,
 * so inject has to run before onCreate reads binding.
 */
package com.nortavo.neighborfavor.ui.order.verification

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.brivodor.delivery.shared.core.utils.ImageServiceUtil
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.coroutines.FlowX
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.databinding.ActivityCameraAccessRequiredBinding
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.cart.data.api.IDVerifyStage
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.asCartKey
import com.nortavo.neighborfavor.tools.analytics.PressAnalyticsEvent
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CameraAccessRequiredActivity: Hilt_CameraAccessRequiredActivity() {

    companion object {
        private const val MERCHANT_ID = "merchantId"

        /**
         * Stores the merchant id as a bundle under MERCHANT_ID; the lazy merchantId below reads it
         * back and throws if the extra is absent.
         */
        fun create(context: Context, merchantId: MerchantId): Intent = Intent(
                    context,
                    CameraAccessRequiredActivity::class.java)
            .putExtra(MERCHANT_ID, merchantId.toBundle())
    }

    @Inject lateinit var getCartStream: GetCartStreamUseCase
    private lateinit var binding: ActivityCameraAccessRequiredBinding
    override val screenId = "id_verification_camera_permissions_denied"
    override fun getContentLayout() = R.layout.activity_camera_access_required

    private val merchantId: MerchantId by lazy {
        MerchantId.fromBundle(requireNotNull(intent.getBundleExtra(MERCHANT_ID)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleEnabled(false)
        setUILabels()
        // The analytics event carries the button's current text, which is whatever setUILabels
        // last set.
        binding.cameraAccessCta.setOnClickListener {
            val params = Bundle().apply {
                putString("cta_title", binding.cameraAccessCta.text.toString())
            }
            analyticsEventManager.sendEvent(PressAnalyticsEvent(
                screenId = screenId,
                elementId = "go_to_settings_button",
                eventId = "go_to_settings__press",
                params = params
            ))
            // The package: URI built from this app's package name targets this app's own details
            // page in system settings.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    override fun inject(childView: View) {
        binding = ActivityCameraAccessRequiredBinding.bind(childView)
    }

    private fun setUILabels() {
        // launch and first are member extensions of the CoroutineScopeX and FlowX objects
        with(CoroutineScopeX) {
            lifecycleScope.launch {
                // Only the first cart state is read, so later cart updates do not change the
                // labels.
                val cartState = with(FlowX) { getCartStream(merchantId.asCartKey()).first() }
                // An Error state falls back to the last known cart properties; if the stage is
                // null in either case, an error is logged and the layout's default texts and image
                // remain.
                val cameraAccess: IDVerifyStage = when (cartState) {
                    is CartState.Success -> {
                        cartState.cartProperties.idVerifyMeta?.cameraAccess
                    }
                    is CartState.Error -> {
                        cartState.lastKnownCartProperties?.idVerifyMeta?.cameraAccess
                    }
                } ?: return@launch  Madera.e("CameraAccessRequiredActivity","cameraAccess is null")

                binding.cameraAccessTitle.text = cameraAccess.title
                binding.cameraAccessSubtitle.text = cameraAccess.description
                binding.cameraAccessCta.text = cameraAccess.action

                // The image URL goes through buildPNG with the size_140 dimension in pixels; when
                // imageUrl is null, null is passed to load, and the phone graphic is the
                // placeholder while loading.
                Picasso.get()
                    .load(cameraAccess
                        .imageUrl
                        ?.let {
                            ImageServiceUtil.buildPNG(
                                it,
                                resources.getDimensionPixelSize(R.dimen.size_140)
                            )
                        })
                    .placeholder(R.drawable.ic_phone_graphic)
                    .into(binding.cameraAccessImage)
            }
        }
    }

}
