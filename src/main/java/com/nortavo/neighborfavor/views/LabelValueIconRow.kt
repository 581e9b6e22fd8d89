/*
 * Clickable row that inflates a layout holding a label text, a value text and an icon, with
 * setters for the texts and the icon's visibility.
 */
package com.nortavo.neighborfavor.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortavo.neighborfavor.R

class LabelValueIconRow(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private var labelTextView: TextView
    private var valueTextView: TextView
    private var arrowIcon: ImageView

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot true makes the layout's views children of this row, so the findViewById
        // calls below find them.
        inflater.inflate(R.layout.label_value_icon_row, this, true)
        labelTextView = findViewById(R.id.label)
        valueTextView = findViewById(R.id.value)
        arrowIcon = findViewById(R.id.icon)
        // Being clickable lets the row itself take clicks and show pressed state.
        this.isClickable = true
    }

    fun setLabelText(text: String) {
        labelTextView.text = text
    }

    fun setValueText(text: String) {
        valueTextView.text = text
    }

    fun showIcon(show: Boolean) {
        if (show) {
            arrowIcon.visibility = View.VISIBLE
        } else {
            // GONE removes the icon from layout, so it takes no space, unlike INVISIBLE.
            arrowIcon.visibility = View.GONE
        }
    }
}
