/*
 * Draws one payment-methods row, either as a card or as the add row. Views are bound with
 * ButterKnife at construction. bindCard picks its styling from the itemViewType the adapter
 * assigned. RecyclerView reuses holders only within the same view type, so the styling and
 * listeners set for one type never carry over to another.
 */
package com.nortavo.neighborfavor.ui.main.profile.payment_methods

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.session.PrettyCard

class PaymentMethodsViewHolder(view: View, private val listener: PaymentMethodsAdapterListener) : RecyclerView.ViewHolder(view) {
    @BindView(R.id.payment_methods_title)
    lateinit var title: TextView
    @BindView(R.id.payment_methods_thumbnail)
    lateinit var thumbnail: ImageView
    @BindView(R.id.payment_methods_menu)
    lateinit var options: ImageView
    @BindView(R.id.selected_payment_method_border)
    lateinit var border: Group

    init {
        // Fills the annotated fields from this row's views, and must run before either bind method
        // is called.
        ButterKnife.bind(this, itemView)
    }

    fun bindCard(prettyCard: PrettyCard) {
        // Both card types get the menu callback, while the add row hides the menu.
        options.setOnClickListener { listener.onMenuClicked(prettyCard) }

        when (itemViewType) {
            // The default card is highlighted with a background and a border. It gets no row click
            // listener, so tapping its row does nothing.
            0 -> {
                title.text = prettyCard.formattedLastFour
                thumbnail.setBackgroundResource(prettyCard.cardAssetForType())
                itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.blue_8))
                border.visibility = View.VISIBLE
            }
            1 -> {
                title.text = prettyCard.formattedLastFour
                thumbnail.setBackgroundResource(prettyCard.cardAssetForType())
                border.visibility = View.GONE
                // Tapping any non-default card reports that card to the listener.
                itemView.setOnClickListener { listener.onClicked(prettyCard) }
            }
        }
    }

    /**
     * Used only for the row after the last card, and always reports the tap as an add.
     */
    fun bindAdd() {
        title.setTextColor(ContextCompat.getColor(itemView.context, R.color.blue_2))
        title.text = itemView.context.getString(R.string.add_a_new_card)
        thumbnail.setBackgroundResource(R.drawable.ic_add_card)
        options.visibility = View.GONE
        border.visibility = View.GONE
        itemView.setOnClickListener { listener.onAddClicked() }
    }
}
