/*
 * Shows a screen whose title, description, button text and image all come from the camera-access
 * section of the current cart's ID verification metadata. Its button logs a press event and then
 * opens this app's details page in system settings. The screen is reported under the
 * id_verification_camera_permissions_denied screen id.
 */
package com.nortavo.neighborfavor.ui.order.id_verification

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.order.CartManager
import com.nortavo.neighborfavor.di.SessionComponent
import com.nortavo.neighborfavor.network.response.IDVerifyMetaResponse
import com.nortavo.neighborfavor.ui.ToolbarActivity
import com.nortavo.neighborfavor.utils.ImageServiceUtil
import com.squareup.picasso.Picasso

import javax.inject.Inject

class CameraAccessRequiredActivity : ToolbarActivity() {

    companion object {

        fun create(context: Context): Intent {
            return Intent(context, CameraAccessRequiredActivity::class.java)
        }
    }

    @Inject
    lateinit var cartManager: CartManager

    @BindView(R.id.camera_access_title)
    lateinit var title: TextView

    @BindView(R.id.camera_access_cta)
    lateinit var cameraAccessButton: Button

    @BindView(R.id.camera_access_subtitle)
    lateinit var subtitle: TextView

    @BindView(R.id.camera_access_image)
    lateinit var cameraAccessImage: ImageView

    override fun inject(sessionComponent: SessionComponent) {
        sessionComponent.inject(this)
    }

    override fun inject(view: View) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleEnabled(false)
        // The cart and its ID verification metadata must both be present when this screen opens;
        // otherwise the !! throws and onCreate crashes.
        val idVerifyMetaResponse = cartManager.getCart()!!.idVerifyMeta!!
        setUILabels(idVerifyMetaResponse)
        cameraAccessButton.setOnClickListener {
            val bundle = Bundle()
            // The button's current text, set from the metadata in setUILabels, goes out with the
            // press event.
            bundle.putString("cta_title", cameraAccessButton.text.toString())
            analyticsEventManager.sendPressEvent(this@CameraAccessRequiredActivity, "go_to_settings__press", "go_to_settings_button", bundle)
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            // NEW_TASK launches the settings page in its own task rather than on top of this
            // activity's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    private fun setUILabels(data: IDVerifyMetaResponse) {
        // cameraAccess must also be non-null, or this throws before any label is set.
        val cameraAccess = data.cameraAccess!!
        title.text = cameraAccess.title
        subtitle.text = cameraAccess.description
        cameraAccessButton.text = cameraAccess.action

        // Requests a PNG sized to the size_140 dimension in pixels, and shows the phone graphic
        // until it loads.
        Picasso.get()
                .load(ImageServiceUtil.buildPNGByWidth(cameraAccess.imageUrl,
                        resources.getDimensionPixelSize(R.dimen.size_140)))
                .placeholder(R.drawable.ic_phone_graphic)
                .into(cameraAccessImage)
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_camera_access_required
    }

    override val screenId: String get() {
        return "id_verification_camera_permissions_denied"
    }
}
