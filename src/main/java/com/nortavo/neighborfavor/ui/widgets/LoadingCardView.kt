/*
 * A card that inflates widget_loading_card into itself when built; with only the AttributeSet
 * constructor, it is meant to be created from XML.
 */
package com.nortavo.neighborfavor.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.cardview.widget.CardView

import com.nortavo.neighborfavor.R

class LoadingCardView : CardView {
    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        init()
    }

    private fun init() {
        View.inflate(context, R.layout.widget_loading_card, this)
    }
}
