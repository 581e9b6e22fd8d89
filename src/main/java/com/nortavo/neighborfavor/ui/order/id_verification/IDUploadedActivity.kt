/*
 * Shows the final ID-verification screen. Its labels come from the end section of the cart's
 * verification metadata, and its image is the selfie saved at idVerificationData.selfie. Toolbar
 * navigation is hidden and back presses do nothing, so the continue button is the only way
 * forward; it opens order review and finishes this screen.
 */
package com.nortavo.neighborfavor.ui.order.id_verification

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import butterknife.BindView

import com.facebook.drawee.view.SimpleDraweeView
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.order.CartManager
import com.nortavo.neighborfavor.di.SessionComponent
import com.nortavo.neighborfavor.network.response.IDVerifyMetaResponse
import com.nortavo.neighborfavor.ui.ToolbarActivity
import com.nortavo.neighborfavor.ui.order.order_details.OrderReviewActivity

import java.io.File

class IDUploadedActivity : ToolbarActivity() {

    /**
     * Both are set through the inject hook and both are required in onCreate.
     */
    lateinit var cartManager: CartManager
    lateinit var idVerificationData: com.nortavo.neighborfavor.data.id.api.IDVerificationData

    @BindView(R.id.id_uploaded_cta) lateinit var continueButton: Button
    @BindView(R.id.id_uploaded_image) lateinit var userPhoto: SimpleDraweeView
    @BindView(R.id.id_uploaded_title) lateinit var titleView: TextView
    @BindView(R.id.id_uploaded_subtitle) lateinit var subtitleView: TextView

    companion object {

        fun create(context: Context): Intent {
            return Intent(context, IDUploadedActivity::class.java)
        }
    }

    override fun inject(view: View) {}
    override fun inject(sessionComponent: SessionComponent) {
        sessionComponent.inject(this)
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_id_uploaded
    }

    override val screenId: String get() = "id_verification_success"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitleEnabled(false)
        showToolbarNavigation(false)

        // Either !! throws if the cart or its verification metadata is missing, and setUILabels
        // also requires an end section.
        var cart = cartManager.getCart()!!
        var idVerifyResponse = cart.idVerifyMeta!!
        setUILabels(idVerifyResponse)

        // Requires a selfie path. The path is turned into a file URI string, which is the form
        // SimpleDraweeView.setImageURI takes here.
        var resourceUri = Uri.fromFile(File(idVerificationData.selfie!!))
        userPhoto.setImageURI(resourceUri.toString())

        continueButton.setOnClickListener {
            val bundle = Bundle().apply {
                putString("cta_title", continueButton.text.toString())
            }
            analyticsEventManager.sendPressEvent(this, "continue_button__press", "continue_button", bundle)
            startActivitySlideRight(OrderReviewActivity.create(this))
            // Finishing removes this screen, so pressing back in order review does not return to
            // it.
            finish()
        }
    }

    private fun setUILabels(idVerificationMetaResponse : IDVerifyMetaResponse) {
        val end = idVerificationMetaResponse.end!!
        titleView.text = end.title
        subtitleView.text = end.description
        continueButton.text = end.action
    }

    /**
     * Overrides the default so that back never closes this screen.
     */
    override fun onBackPressed() {}
}
