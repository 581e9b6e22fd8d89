/*
 * Shows the ID verification step of an order and sends the user either through contactless ID
 * photo capture or straight to order review. On each start it binds the presenter, asks it for
 * client content, and reads the cart's ID-verify metadata to choose the path. The presenter
 * answers through presentContent, which fills the labels and image, or through onError, which
 * reveals the error group. Binding in onStart and unbinding in onPause keep the two calls paired
 * across each visible period.
 */
package com.nortavo.neighborfavor.ui.order.id_verification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import butterknife.BindView
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.order.CartManager
import com.nortavo.neighborfavor.di.SessionComponent
import com.nortavo.neighborfavor.model.Cart
import com.nortavo.neighborfavor.network.response.IDVerifyMetaResponse
import com.nortavo.neighborfavor.ui.ToolbarActivity
import com.nortavo.neighborfavor.ui.order.order_details.OrderReviewActivity
import com.nortavo.neighborfavor.utils.ImageServiceUtil
import com.nortavo.neighborfavor.views.FavorButton
import com.squareup.picasso.Picasso
import javax.inject.Inject

class IDVerificationRequiredActivity: ToolbarActivity(), IDVerificationView {

    @BindView(R.id.error_group)
    lateinit var errorGroup: Group

    @BindView(R.id.id_verification_image)
    lateinit var verificationImage: ImageView

    @BindView(R.id.id_verification_title)
    lateinit var title: TextView

    @BindView(R.id.id_verification_subtitle)
    lateinit var subtitle: TextView

    @BindView(R.id.id_verification_cta)
    lateinit var verificationButton: FavorButton

    @BindView(R.id.id_verification_disclaimer)
    lateinit var disclaimer: TextView

    @BindView(R.id.refresh_icon)
    lateinit var refreshIcon: ImageView

    @Inject
    lateinit var presenter: IDVerificationPresenter

    @Inject
    lateinit var cartManager: CartManager

    /**
     * Set in onStart from the cart and read by both click handlers and screenId, so it reflects
     * the cart as of the latest start.
     */
    private var shouldUseContactlessIDFlow = false

    override
    fun onStart() {
        super.onStart()
        setTitleEnabled(false)

        presenter.bind(this)
        presenter.getClientContent()

        val cart: Cart? = cartManager.getCart()
        // All four steps (cameraAccess, idFront, selfie, end) must be present; a null cart or any
        // missing step selects the order review path.
        shouldUseContactlessIDFlow = cart?.idVerifyMeta?.cameraAccess != null &&
                cart?.idVerifyMeta?.idFront != null &&
                cart?.idVerifyMeta?.selfie != null &&
                cart?.idVerifyMeta?.end != null

        // Re-requests content after a failed fetch; a later presentContent hides the error group
        // again.
        refreshIcon.setOnClickListener {
            presenter.getClientContent()
        }

        // Set here so the button works before content arrives; presentContent later installs a
        // listener with the same behaviour.
        verificationButton.setOnClickListener {
            val eventData = Bundle()
            eventData.putString("cta_title", verificationButton.text.toString())
            analyticsEventManager.sendPressEvent(this, "continue_button__press", "continue_button", eventData)

            if (shouldUseContactlessIDFlow) {
                // Started for a result so onActivityResult can close this screen once the
                // contactless flow reports completion.
                startActivityForResultSlideRight(IDFrontPictureActivity.create(this), CONTACTLESS_ID_REQUEST_CODE)

            } else {
                startActivitySlideRight(OrderReviewActivity.create(this))
            }
        }
    }

    /**
     * Any other request or result code, such as the user backing out of the photo step, leaves
     * this screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // result code 2 is returned when the contactless ID flow has been completed
        if (CONTACTLESS_ID_REQUEST_CODE == requestCode && 2 == resultCode) {
            finish()
        }
    }

    override
    fun onPause() {
        super.onPause()
        // Pairs with the bind in onStart, so each return to the screen rebinds and fetches content
        // again.
        presenter.unbind()
    }

    override fun inject(activityComponent: SessionComponent) {
        activityComponent.inject(this)
    }

    override
    protected fun getContentLayout() = R.layout.activity_id_verification_required

    override
    protected fun inject(view: View) {
        // view injection not used, stubbing
    }

    override
    fun showProgress(progress: Boolean) {
        super.showProgress(progress)
    }

    override
    /**
     * Computed on every read, so before the first onStart it reports the in-person id because the
     * flag defaults to false.
     */
    val screenId: String get() {
        return if (shouldUseContactlessIDFlow) {
            "id_verification_intro"
        } else {
            "id_in-person_required"
        }
    }

    override
    fun presentContent(idVerifyMetaResponse: IDVerifyMetaResponse) {
        // Clears the error state left by an earlier failed fetch.
        errorGroup.visibility = View.GONE

        setUILabels(idVerifyMetaResponse)

        verificationButton.setOnClickListener {
            val eventData = Bundle()
            eventData.putString("cta_title", verificationButton.text.toString())
            analyticsEventManager.sendPressEvent(this, "continue_button__press", "continue_button", eventData)

            if (shouldUseContactlessIDFlow) {
                startActivityForResultSlideRight(IDFrontPictureActivity.create(this), CONTACTLESS_ID_REQUEST_CODE)

            } else {
                startActivitySlideRight(OrderReviewActivity.create(this))
            }
        }
    }

    override
    fun onError() {
        // Changes only the error group's visibility; labels from an earlier successful load stay
        // as they were.
        errorGroup.visibility = View.VISIBLE
    }

    private
    fun setUILabels(response: IDVerifyMetaResponse) {
        // Requires response.start to be non-null, since !! throws otherwise; the this@ qualifiers
        // are needed because the start object also has title and disclaimer members.
        with(response.start!!) {
            this@IDVerificationRequiredActivity.title.text = this.title
            subtitle.text = description
            verificationButton.text = action
            this@IDVerificationRequiredActivity.disclaimer.text = this.disclaimer

            // The image is requested at the pixel width of the size_64 dimension, and the ID icon
            // shows until it loads.
            Picasso.get()
                    .load(ImageServiceUtil.buildPNGByWidth(this.imageUrl, resources.getDimensionPixelSize(R.dimen.size_64)))
                    .placeholder(R.drawable.ic_id_flat)
                    .into(verificationImage)
        }
    }

    companion object {
        /**
         * Matches the result from the contactless front-picture launch in onActivityResult.
         */
        private val CONTACTLESS_ID_REQUEST_CODE = 1

        @JvmStatic
        fun create(context: Context) = Intent(context, IDVerificationRequiredActivity::class.java)
    }
}
