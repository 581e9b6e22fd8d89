/*
 * A minus/plus counter that shows a quantity bounded by min and, when max is set, by max. setData
 * seeds the bounds and starting amount and attaches the click handlers. Each click changes the
 * count, notifies the listener and locks both buttons until enableAdd clears the lock.
 */
package com.nortavo.neighborfavor.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.nortavo.neighborfavor.R

class QuantitySelector: ConstraintLayout {

    @BindView(R.id.button_subtract)
    lateinit var subtractButton : ImageButton
    @BindView(R.id.button_add)
    lateinit var addButton : ImageButton
    @BindView(R.id.label_quantity)
    lateinit var quantityLabel : TextView

    /**
     * This is not reset by setData when a null or non-positive minimum is passed, so it keeps its
     * previous value, which starts at 1.
     */
    var min: Int = 1
    var max: Int? = null
    private var currentAmount: Int = 1
    private var enableAdd: Boolean = true
    /**
     * Set by every click, it makes both buttons unclickable until enableAdd clears it and a later
     * updateTotalView runs.
     */
    private var disabledForValidation : Boolean = false
    var listener: QuantitySelectorListener? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        val view = LayoutInflater.from(context).inflate(R.layout.view_quantity_selector, this, true)
        ButterKnife.bind(this, view)
    }

    fun setData(minQuantity: Int?, maxQuantity: Int?, amount: Int?, quantitySelectorListener: QuantitySelectorListener) {
        if (minQuantity != null && minQuantity > 0) {
            min = minQuantity
        }
        max = maxQuantity
        // For example, amount 3 with min 2 gives 3; amount 1 with min 2 gives 2; a null amount and
        // a null min give 1.
        currentAmount = when {
            amount != null && amount > 1 -> amount
            minQuantity != null && minQuantity > 0 -> minQuantity
            else -> 1
        }
        listener = quantitySelectorListener

        setUpQuantityButtons()
    }

    /**
     * This only stores the flags; the buttons change when updateTotalView next runs, for example
     * through setData.
     */
    fun enableAdd(enableAdd: Boolean) {
        this.enableAdd = enableAdd
        disabledForValidation = false
    }

    private fun setUpQuantityButtons() {
        updateTotalView()

        subtractButton.setOnClickListener {
            // Decrements without checking min; the bound is kept only by disabling the button in
            // updateTotalView.
            currentAmount--
            disabledForValidation = true
            updateTotalView()
            listener?.onSubtract(currentAmount)
        }
        addButton.setOnClickListener {
            currentAmount++
            disabledForValidation = true
            updateTotalView()
            listener?.onAdd(currentAmount)
        }
    }

    private fun updateTotalView() {
        quantityLabel.text = currentAmount.toString()

        if(disabledForValidation){
            subtractButton.isClickable = false
            addButton.isClickable = false
        } else {
            subtractButton.isClickable = true
            addButton.isClickable = true
            // Subtract stays enabled only above min, so with min 1 a count of 1 cannot go lower.
            subtractButton.isEnabled = currentAmount > min
            if (enableAdd) {
                // With max 5, a count of 5 disables add, while a count of 4 keeps it enabled; a
                // null max never disables it.
                max?.let {
                    addButton.isEnabled = currentAmount < it
                } ?: run {
                    addButton.isEnabled = true
                }
            } else {
                addButton.isEnabled = false
            }
        }
    }

    interface QuantitySelectorListener {
        fun onAdd(amount: Int)
        fun onSubtract(amount: Int)
    }
}
