/*
 * Binds a receipt line or credit row: its title, its formatted value, and at most one action
 * chosen by the action's type string. "view-details" and "tip" show a text action and make the
 * whole row clickable. "tooltip" with a warning announcement shows an icon, loaded with Picasso,
 * whose tap goes to the listener; any other type leaves actions hidden. Because holders are
 * recycled, bind calls hideActions before choosing, which clears visibility and listeners left by
 * the previous row. The value's original text colors are saved in init so that a non-negative
 * amount can return to them after a negative one turned the text green.
 */
package com.nortavo.neighborfavor.feature.receipt

import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.io.net.favor.models.favor.CheckoutContent
import com.nortavo.neighborfavor.ui.favor.pay.PayFavorListener
import com.nortavo.neighborfavor.utils.ImageServiceUtil
import com.squareup.picasso.Picasso

import android.view.View

class ReceiptItemViewHolder(view: View, private val listener: PayFavorListener) : RecyclerView.ViewHolder(view) {

    @BindView(R.id.receipt_item_label)
    lateinit var label: TextView

    @BindView(R.id.receipt_item_value)
    lateinit var value: TextView

    @BindView(R.id.receipt_item_bottom_action)
    lateinit var bottomAction: TextView

    @BindView(R.id.receipt_item_tooltip)
    lateinit var tooltip: ImageView

    private lateinit var defaultValueColors: ColorStateList

    init {
        ButterKnife.bind(this, itemView)
        // Read once, before any bind, while the text still has the layout's colors; reading it
        // later could pick up the green set for an earlier row.
        defaultValueColors = value.textColors
    }

    fun bind(checkoutContent: CheckoutContent) {
        val context = itemView.context

        label.text = checkoutContent.title

        val checkoutContentValue = checkoutContent.value

        if (checkoutContentValue != null) {
            value.text = checkoutContentValue.display

            var amount = checkoutContentValue.amount

            // For example, an amount of -5 turns the text green, while 0 or 12 gets the saved
            // colors.
            if (amount.toInt() < 0) {
                value.setTextColor(ContextCompat.getColor(context, R.color.green_1))
            } else {
                value.setTextColor(defaultValueColors)
            }
        }

        val checkoutContentAction = checkoutContent.action

        hideActions()

        if (checkoutContentAction != null) {
            if ("view-details" == checkoutContentAction.type) {
                bottomAction.text = checkoutContentAction.title
                bottomAction.visibility = View.VISIBLE
                itemView.setOnClickListener {
                    listener.onViewDetails()
                }
            } else if ("tooltip" == checkoutContentAction.type && checkoutContentAction.warning != null && checkoutContentAction.warning.announcement != null) {
                bottomAction.visibility = View.GONE
                tooltip.visibility = View.VISIBLE

                val iconUrl = checkoutContent.iconUrl

                if (iconUrl != null) {
                    // The icon is requested as a PNG of space_20 by space_20 pixels, matching the
                    // tooltip view's size.
                    val link = ImageServiceUtil.buildPNG(iconUrl, context.resources.getDimensionPixelSize(R.dimen.space_20), context.resources.getDimensionPixelSize(R.dimen.space_20))
                    Picasso.get().load(link).into(tooltip)
                }

                // Here the listener goes on the tooltip, not on the row, so itemView stays
                // unclickable after hideActions.
                tooltip.setOnClickListener {
                    listener.onTooltipPress(checkoutContentAction)
                }
            } else if ("tip" == checkoutContentAction.type) {
                bottomAction.text = checkoutContentAction.title
                bottomAction.visibility = View.VISIBLE
                itemView.setOnClickListener {
                    listener.onEditTip(checkoutContent)
                }
            } else {
                hideActions()
            }
        } else {
            hideActions()
        }
    }

    private fun hideActions() {
        bottomAction.visibility = View.GONE
        tooltip.visibility = View.GONE
        tooltip.setOnClickListener(null)
        // Setting a click listener makes a view clickable, and clearing it does not undo that, so
        // isClickable is reset to stop a recycled row without actions from taking taps.
        itemView.setOnClickListener(null)
        itemView.isClickable = false
    }
}
