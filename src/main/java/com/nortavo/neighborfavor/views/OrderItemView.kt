/*
 * Compound view that inflates one order-item row into itself and fills it from setItemDetails. The
 * constructor inflates the layout and binds the five TextViews, so setItemDetails works only once
 * construction has finished. Each optional value hides its TextView when it is missing. Passing a
 * listener makes a tap on the row report an edit.
 */
package com.nortavo.neighborfavor.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.nortavo.neighborfavor.R

class OrderItemView(context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs) {

    var listener: OrderItemViewListener? = null

    @BindView(R.id.item_title)
    lateinit var itemTitle: TextView
    @BindView(R.id.item_description)
    lateinit var itemDescription: TextView
    @BindView(R.id.item_price)
    lateinit var itemPrice: TextView
    @BindView(R.id.item_quantity)
    lateinit var itemQuantity: TextView
    @BindView(R.id.item_action_edit)
    lateinit var actionEdit: TextView

    init {
        init()
    }

    private fun init() {
        val view = LayoutInflater.from(context).inflate(R.layout.view_order_item, this, true)
        ButterKnife.bind(this, view)
    }

    fun setItemDetails(quantity: Int?, title: String, description: String?, price: String?,
                              listener: OrderItemViewListener? = null) {
        itemTitle.text = title

        // A quantity of zero or less counts as missing. INVISIBLE keeps the view's space, so a
        // quantity of 0 leaves a blank slot and the other views do not shift.
        if (quantity != null && quantity > 0) {
            itemQuantity.text = quantity.toString()
            itemQuantity.visibility = View.VISIBLE
        } else {
            itemQuantity.visibility = View.INVISIBLE
        }

        // When the description or price is null or "", its view is GONE, which collapses its
        // space.
        if (description.isNullOrEmpty()) {
            itemDescription.visibility = View.GONE
        } else {
            itemDescription.text = description
            itemDescription.visibility = View.VISIBLE
        }

        if (price.isNullOrEmpty()) {
            itemPrice.visibility = View.GONE
        } else {
            itemPrice.text = price
            itemPrice.visibility = View.VISIBLE
        }

        // Without a listener, the edit action is hidden and no click handler is set.
        if (listener == null) {
            actionEdit.visibility = View.GONE
        } else {
            // The handler is attached to this whole view, not to actionEdit, so a tap anywhere on
            // the row calls onEditClick.
            setOnClickListener({listener.onEditClick()})
        }
    }

    interface OrderItemViewListener {
        fun onEditClick()
    }
}
