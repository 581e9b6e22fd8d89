/*
 * Wraps the order-actions layout as a compound view and gives its host a card spinner and an order
 * button. The init block inflates the layout into this view and binds both children with
 * ButterKnife, which is the only place the lateinit fields get set. Each public method only
 * forwards an adapter, a listener or an enabled flag to one of those children. All selection and
 * click handling stays with the caller.
 */
package com.nortavo.neighborfavor.ui.order.order_details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.Spinner

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.ui.favor.CardSpinnerAdapter

class OrderActionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(
        context, attrs, defStyleAttr
    ) {
    /**
     * Set only by ButterKnife.bind in init. Touching it before that throws
     * UninitializedPropertyAccessException.
     */
    @BindView(R.id.order_review_card_spinner) lateinit var cardSpinner: Spinner

    @BindView(R.id.order_review_order_favor) lateinit var nextButton: Button
    fun enableOrder(enable: Boolean) {
        nextButton.isEnabled = enable
    }

    fun setSpinnerAdapter(cardSpinnerAdapter: CardSpinnerAdapter) {
        cardSpinner.adapter = cardSpinnerAdapter
    }

    /**
     * Passing null removes any selection listener the spinner had.
     */
    fun setSpinnerItemSelected(listener: AdapterView.OnItemSelectedListener?) {
        cardSpinner.onItemSelectedListener = listener
    }

    fun setSpinnerTouchListener(onTouchListener: View.OnTouchListener) {
        cardSpinner.setOnTouchListener(onTouchListener)
    }

    fun setOrderOnClick(onClickListener: View.OnClickListener) {
        nextButton.setOnClickListener(onClickListener)
    }

    init {
        // Passing this as the root attaches the inflated children to this layout and returns this
        // view, so bind finds both ids among its own children.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.view_order_actions, this))
    }
}
