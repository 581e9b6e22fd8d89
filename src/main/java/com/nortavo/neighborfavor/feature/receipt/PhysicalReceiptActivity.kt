/*
 * Shows one receipt on a separate screen. create parcels the display content into an Intent, and
 * onCreate reads it back and fills a label, a total, the first receipt image and a disclaimer,
 * hiding each text view whose field is null.
 */
package com.nortavo.neighborfavor.feature.receipt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutContentDisplay
import com.nortavo.neighborfavor.databinding.ActivityReceiptControlBinding
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhysicalReceiptActivity : Hilt_PhysicalReceiptActivity() {

    companion object {

        /**
         * The content must implement Parcelable, or the cast throws; the extra key must match the
         * one read in onCreate.
         */
        fun create(context: Context, displayContent: CheckoutContentDisplay): Intent {
            return Intent(context, PhysicalReceiptActivity::class.java).putExtra(
                "key_content_action",
                displayContent as Parcelable
            )
        }
    }

    lateinit var displayContent: CheckoutContentDisplay
    private lateinit var binding: ActivityReceiptControlBinding

    override val screenId: String
        get() = "physical_receipt"

    override fun getContentLayout(): Int {
        return R.layout.activity_receipt_control
    }

    /**
     * The views are used in onCreate, so this must run during super.onCreate, before they are
     * touched.
     */
    override fun inject(childView: View) {
        binding = ActivityReceiptControlBinding.bind(childView)
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws if the activity was started without the extra, for example when it was not
        // started through create.
        displayContent = intent.extras!!.getParcelable("key_content_action")!!
        setToolbarTitle(getString(R.string.receipt))
        setToolbarIndicatorClose()

        val title = displayContent.title
        if (null != title) {
            binding.activityReceiptLabel.text = title
            binding.activityReceiptLabel.visibility = View.VISIBLE
        } else {
            binding.activityReceiptLabel.visibility = View.GONE
        }

        val subtitle = displayContent.subtitle
        if (null != subtitle) {
            binding.activityReceiptTotal.text = subtitle
            binding.activityReceiptTotal.visibility = View.VISIBLE
        } else {
            binding.activityReceiptTotal.visibility = View.GONE
        }

        val images = displayContent.images
        if (null != images && !images.receiptUrls.isEmpty()) {
            // Only the first URL is loaded, scaled with fit to the image view's size; a null or
            // empty list loads nothing.
            val creator = Picasso.get().load(images.receiptUrls[0]).fit()
            // The no_receipt placeholder is cropped to fill the view, while a real receipt is
            // fitted inside it whole.
            if (images.receiptUrls[0].endsWith("no_receipt.jpg")) {
                creator.centerCrop()
            } else {
                creator.centerInside()
            }
            creator.into(binding.activityReceiptReceipt)
        }

        val disclaimer = displayContent.disclaimer
        if (null != disclaimer) {
            binding.activityReceiptBookingFee.text = disclaimer
            binding.activityReceiptBookingFee.visibility = View.VISIBLE
        } else {
            binding.activityReceiptBookingFee.visibility = View.GONE
        }
    }
}
