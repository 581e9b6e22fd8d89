/*
 * Lists the saved cards followed by one extra "add" row. The view type tells the holder how to
 * draw each row: 0 is the default card, 1 is any other card and 2 is the add row. Clicks go to the
 * listener passed in.
 */
package com.nortavo.neighborfavor.ui.main.profile.payment_methods

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.session.PrettyCard

class PaymentMethodsAdapter(
    private val prettyCards: List<PrettyCard>,
    private val listener: PaymentMethodsAdapterListener
) : RecyclerView.Adapter<PaymentMethodsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.payment_methods_row_item, parent, false)
        return PaymentMethodsViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: PaymentMethodsViewHolder, position: Int) {
        if (getItemViewType(position) == 0 || getItemViewType(position) == 1) {
            holder.bindCard(prettyCards[position])
        } else {
            holder.bindAdd()
        }
    }

    /**
     * With two cards, positions 0 and 1 get type 0 or 1 from isDefault, and position 2 equals the
     * list size, so it gets type 2.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == prettyCards.size) {
            return 2
        }

        return if (prettyCards[position].isDefault) {
            0
        } else {
            1
        }
    }

    override fun getItemCount(): Int {
        // The extra row is the add row, so an empty list still shows one row.
        return prettyCards.size + 1
    }
}
