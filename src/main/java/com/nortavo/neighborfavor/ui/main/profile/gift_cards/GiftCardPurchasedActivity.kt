/*
 * Confirmation screen shown after a gift card purchase. create packs the purchase response and the
 * card image URL into an Intent. onCreate reads both back, loads the image with a fallback frame
 * and shows the amount in whole currency units. It then picks a message naming the recipient and,
 * when the response carries a delivery date, the formatted date.
 */
package com.nortavo.neighborfavor.ui.main.profile.gift_cards

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.di.SessionComponent
import com.nortavo.neighborfavor.io.net.favor.responses.GiftCardPurchaseResponse
import com.nortavo.neighborfavor.ui.ToolbarActivity
import com.nortavo.neighborfavor.utils.DateUtils
import com.nortavo.neighborfavor.utils.MoneyUtils
import com.squareup.picasso.Picasso

class GiftCardPurchasedActivity : ToolbarActivity() {

    @BindView(R.id.gift_card)
    lateinit var giftCard: ImageView
    @BindView(R.id.amount)
    lateinit var amountView: TextView
    @BindView(R.id.message)
    lateinit var messageView: TextView
    @BindView(R.id.button_ok)
    lateinit var okButton: View

    val dateFormatPattern: String = "MM/dd/yyy"

    override fun getContentLayout(): Int {
        return R.layout.activity_gift_card_purchased
    }

    override fun inject(sessionComponent: SessionComponent) {
        sessionComponent.inject(this)
    }

    override fun inject(view: View) {
        // No-op
    }

    override val screenId: String
        get() = "gift_card_confirmation"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.gift_purchased))
        setToolbarIndicatorClose()

        // Both extras are required and come from create; a missing one throws here.
        val response = intent!!.extras!!.getSerializable("key_response") as GiftCardPurchaseResponse
        val url = intent!!.extras!!.getString("key_url")!!

        Picasso.get()
            .load(url)
            .error(R.drawable.ic_gift_card_frame)
            .into(giftCard)
        amountView.text = MoneyUtils.getWholeNumberDisplayFromCents(this, response.amount)
        val deliveryDate = response.deliveryDate
        // A null delivery date selects the message without a date.
        if (deliveryDate != null) {
            val formatted = DateUtils.Date8601ToFormattedString(
                deliveryDate, dateFormatPattern
            )
            messageView.text = getString(
                R.string.gift_card_purchased_message_date, response.recipientName, formatted
            )
        } else {
            messageView.text = getString(
                R.string.gift_card_purchased_message_soon, response.recipientName
            )
        }

        // The OK button behaves like the back key.
        okButton.setOnClickListener { onBackPressed() }
    }

    companion object {

        /**
         * The keys must match those read in onCreate, where the response is read back with
         * getSerializable.
         */
        fun create(context: Context, response: GiftCardPurchaseResponse, cardUrl: String): Intent {
            return Intent(context, GiftCardPurchasedActivity::class.java)
                .putExtra("key_response", response)
                .putExtra("key_url", cardUrl)
        }
    }
}
