package com.nortavo.neighborfavor.ui.details

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.nortavo.neighborfavor.R

class OrderDetailsAdapter {

    class OrderItemViewHolder protected constructor() : RecyclerView.ViewHolder(missingItemView()) {
        @BindView(R.id.order_details_title)
        lateinit var title: TextView
    }
}

// Hands a null item view to the ViewHolder constructor without a Kotlin null check.
@Suppress("UNCHECKED_CAST")
private fun <T> missingItemView(): T = null as T
