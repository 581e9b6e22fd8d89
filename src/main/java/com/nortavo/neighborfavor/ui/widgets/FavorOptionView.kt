/*
 * Shows one selectable option as a row with a name, an optional price, and either a checkbox or a
 * radio button. setData must run first: it stores the option, picks the button style, rewires the
 * constraints and makes the whole row the tap target. A tap goes through toggle, which checks or
 * unchecks the button, switches the name font, shows or hides the quantity selector and calls
 * listener.onToggle. Quantity changes from the embedded QuantitySelector go straight to the same
 * listener, so listener must be assigned before the user interacts with the row.
 */
package com.nortavo.neighborfavor.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.network.response.V2Option
import com.nortavo.neighborfavor.utils.MoneyUtils

class FavorOptionView : ConstraintLayout {

    @BindView(R.id.option_checkbox)
    lateinit var checkBox : CheckBox

    @BindView(R.id.option_radiobutton)
    lateinit var radioButton : RadioButton

    @BindView(R.id.option_name)
    lateinit var nameView : TextView

    @BindView(R.id.option_price)
    lateinit var priceView : TextView

    @BindView(R.id.group_quantity_selector)
    lateinit var selectorGroup : Group

    @BindView(R.id.quantity_selector)
    lateinit var quantitySelector : QuantitySelector

    /**
     * Holds whichever button setData chose, checkBox or radioButton. It is lateinit, so
     * setChecked, setEnabled and toggle throw if called before setData; only isSelected guards
     * against that.
     */
    lateinit var selector : CompoundButton
    lateinit var option : V2Option
    /**
     * Called by toggle and by the quantity callbacks; it is never null-checked, so it must be set
     * before the first tap or quantity change.
     */
    lateinit var listener: FavorOptionViewListener

    @BindView(R.id.tap_target_row_item)
    lateinit var rowTapTarget : View

    /**
     * The reflective isInitialized check lets isSelected answer before setData has chosen a
     * button.
     */
    private fun isSelectorInitialized(): Boolean {
        return ::selector.isInitialized
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        val view = LayoutInflater.from(context).inflate(R.layout.view_favor_option, this, true)
        ButterKnife.bind(this, view)
    }

    public fun setData(option: V2Option, checkboxStyle: Boolean) {
        this.option = option
        nameView.text = this.option.name
        // A zero price hides the price entirely instead of showing a formatted zero.
        if (this.option.price == 0) {
            priceView.visibility = GONE
        } else {
            priceView.visibility = VISIBLE
            priceView.text = MoneyUtils.getFormattedPrice(this.option.price)
        }

        if (checkboxStyle) {
            checkBox.visibility = VISIBLE
            radioButton.visibility = GONE
            addCompoundButtonToView(checkBox)
        } else {
            checkBox.visibility = GONE
            radioButton.visibility = VISIBLE
            addCompoundButtonToView(radioButton)
        }

        // Align the row tap target vertically with the selector
        val constraint = ConstraintSet()
        // Cloning copies the current constraints, so applying the set changes only the two
        // connections made here.
        constraint.clone(this)
        constraint.connect(rowTapTarget.id, ConstraintSet.TOP, selector.id, ConstraintSet.TOP)
        constraint.connect(rowTapTarget.id, ConstraintSet.BOTTOM, selector.id, ConstraintSet.BOTTOM)
        constraint.applyTo(this)

        // Set up the whole row as a tap target
        rowTapTarget.setOnClickListener { toggle() }
    }

    private fun addCompoundButtonToView(button: CompoundButton){
        selector = button
        // With the button unclickable, a tap on it cannot flip its state by itself; selection
        // changes only through toggle or setChecked.
        selector.isClickable = false

        // Place the name after the compound button
        val padding = context.resources.getDimensionPixelSize(R.dimen.space_15)
        val constraint = ConstraintSet()
        constraint.clone(this)
        // The name starts space_15 pixels after the end of the chosen button.
        constraint.connect(nameView.id, ConstraintSet.START, button.id, ConstraintSet.END, padding)
        constraint.applyTo(this)
    }

    /**
     * This is a programmatic set: it skips the selectable check and the radio button's no-uncheck
     * rule, and it does not call listener.onToggle.
     */
    fun setChecked(checked: Boolean) {
        selector.isChecked = checked
        updateSelectedStyle()
        showQuantitySelector()
    }

    private fun isCheckbox(): Boolean {
        // This is a reference comparison with the bound checkbox, so the row's style is whatever
        // setData picked last.
        return selector == checkBox
    }

    fun enableAdd(enabled: Boolean) {
        quantitySelector.enableAdd(enabled)
    }

    /**
     * A checkbox row flips both ways, but only when option.selectable is true. A radio row can
     * only go from unchecked to checked, so unchecking it has to come from setChecked(false).
     */
    private fun toggle() {
        if (isCheckbox()) {
            if (option.selectable) {
                selector.isChecked = !selector.isChecked // Toggle checks/unchecks
                updateSelectedStyle()
                showQuantitySelector()
                listener.onToggle()
            }
        } else if (!selector.isChecked) { // Don't toggle if already checked
            selector.isChecked = !selector.isChecked
            updateSelectedStyle()
            showQuantitySelector()
            listener.onToggle()
        }

    }

    private fun updateSelectedStyle() {
        if (selector.isChecked) {
            nameView.typeface = ResourcesCompat.getFont(context, R.font.font_medium)
        } else {
            nameView.typeface = ResourcesCompat.getFont(context, R.font.font_book)
        }
    }

    private fun showQuantitySelector() {
        // The selector appears only for a checked, quantifiable option; unchecking always hides it
        // again.
        if (selector.isChecked && option.isQuantifiable) {
            selectorGroup.visibility = VISIBLE

            val constraint = ConstraintSet()
            constraint.clone(this)
            // Connecting top and bottom to the same edges centres the name on the selector and the
            // price on the name.
            constraint.connect(nameView.id, ConstraintSet.TOP, selector.id, ConstraintSet.TOP)
            constraint.connect(nameView.id, ConstraintSet.BOTTOM, selector.id, ConstraintSet.BOTTOM)
            constraint.connect(priceView.id, ConstraintSet.TOP, nameView.id, ConstraintSet.TOP)
            constraint.connect(priceView.id, ConstraintSet.BOTTOM, nameView.id, ConstraintSet.BOTTOM)
            constraint.applyTo(this)


            // Each time it is shown, the selector is re-seeded from the option's min, max and
            // amount, and a fresh listener is attached.
            quantitySelector.setData(option.minQuantity, option.maxQuantity, option.amount, object : QuantitySelector.QuantitySelectorListener {
                override fun onAdd(quantity: Int) {
                    listener.onAdd(quantity)
                }

                override fun onSubtract(quantity: Int) {
                    listener.onSubtract(quantity)
                }
            })
        } else {
            selectorGroup.visibility = GONE
        }
    }

    override fun isSelected(): Boolean {
        if (isSelectorInitialized()) {
            return selector.isChecked
        }
        // Reports false before setData, when no button has been chosen yet.
        return false
    }

    /**
     * Enabled rows use black_4 for the name and green_1 for the price; disabled rows use grey_1
     * and grey_5.
     */
    override fun setEnabled(enabled: Boolean) {
        selector.isEnabled = enabled

        if (enabled) {
            nameView.setTextColor(ContextCompat.getColor(context, R.color.black_4))
            priceView.setTextColor(ContextCompat.getColor(context, R.color.green_1))
        } else {
            nameView.setTextColor(ContextCompat.getColor(context, R.color.grey_1))
            priceView.setTextColor(ContextCompat.getColor(context, R.color.grey_5))
        }
    }

    interface FavorOptionViewListener {
        fun onToggle()
        fun onAdd(amount: Int)
        fun onSubtract(amount: Int)
    }
}
