/*
 * Supplies the rows of a spinner for picking a payment card: one row per card, then one extra "add
 * new card" row. On creation the default card is swapped to the front so it appears first. getView
 * draws the closed spinner with a caret, and getDropDownView draws the open list with a check on
 * the default card. Both reuse row views through a holder kept in the view's tag. The card whose
 * id matches declinedCard gets a declined badge in the open list.
 */
package com.nortavo.neighborfavor.ui.favor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.session.PrettyCard
import com.nortavo.neighborfavor.databinding.WidgetCardSpinnerItemBinding
import com.nortavo.neighborfavor.features.payment.data.api.CreditCard
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.formattedExpiration
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.iconRes
import java.util.Collections

class CardSpinnerAdapter(
    private val context: Context,
    private val cards: MutableList<CreditCard>,
    private val declinedCard: PrettyCard?
) : BaseAdapter() {

    private var layoutInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Example: cards [A, B, C] with B as default become [B, A, C]. The list passed in is reordered
     * in place, so the caller sees the new order.
     */
    init {
        val defaultCard = getDefaultCard()
        if (cards.size > 1 && defaultCard != null) {
            Collections.swap(cards, 0, cards.indexOf(defaultCard))
        }
    }

    //the last item is always a "Add new card" item
    override fun getCount() = cards.size.plus(1)

    /**
     * Positions map straight onto cards; getView and getDropDownView only call this for positions
     * below count - 1.
     */
    override fun getItem(position: Int) = cards[position]

    override fun getItemId(position: Int) = 0L

    fun getDefaultCard(): CreditCard? = cards.firstOrNull { it.isDefault }

    override fun getView(position: Int, v: View?, parent: ViewGroup): View {
        val holder: CardViewHolder
        // A recycled view already carries its holder in its tag. A fresh view is inflated and gets
        // a new holder stored in its tag, so reusing the view skips inflation and binding.
        val view = if (v != null) {
            holder = v.tag as CardViewHolder
            v
        } else {
            val newView = layoutInflater.inflate(R.layout.widget_card_spinner_item, parent, false)
            holder = CardViewHolder(newView)
            newView.tag = holder
            newView
        }
        // The last position is the add row. With 3 cards the count is 4, so position 3 binds the
        // add row and positions 0 to 2 bind cards.
        if (position == count.minus(1)) {
            holder.bindNoCard(true)
        } else {
            holder.bindCard(getItem(position), false)
        }
        return view
    }

    /**
     * Recycles views the same way as getView, but binds them for the open list: the add row gets
     * no trailing icon and the default card gets a check.
     */
    override fun getDropDownView(position: Int, v: View?, parent: ViewGroup): View {
        val holder: CardViewHolder
        val view = if (v != null) {
            holder = v.tag as CardViewHolder
            v
        } else {
            val newView = layoutInflater.inflate(R.layout.widget_card_spinner_item, parent, false)
            holder = CardViewHolder(newView)
            newView.tag = holder
            newView
        }
        if (position == count.minus(1)) {
            holder.bindNoCard(false)
        } else {
            holder.bindCard(getItem(position), true)
        }
        return view
    }

    inner class CardViewHolder(view: View) {
        private val binding = WidgetCardSpinnerItemBinding.bind(view)

        /**
         * isCollapsed true shows a caret, as the closed spinner does; false hides both trailing
         * icons.
         */
        fun bindNoCard(isCollapsed: Boolean) {
            binding.widgetCardSpinnerItemImage.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_add_card
                )
            )
            binding.widgetCardSpinnerItemTitle.setText(R.string.add_new_card)
            binding.widgetCardSpinnerItemTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.blue_primary
                )
            )

            if (isCollapsed) {
                binding.widgetCardSpinnerItemDefault.visibility = View.VISIBLE
                binding.widgetCardSpinnerItemDefault.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.caret_down_small
                    )
                )
                binding.widgetCardSpinnerItemDeclined.visibility = View.GONE
            } else {
                binding.widgetCardSpinnerItemDeclined.visibility = View.GONE
                binding.widgetCardSpinnerItemDefault.visibility = View.GONE
            }
        }

        /**
         * Sets the icon, text colour, background and title on each call, because a reused row may
         * still show another card or the add row.
         */
        fun bindCard(card: CreditCard, handleDefault: Boolean) {
            binding.widgetCardSpinnerItemImage.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    card.type.iconRes
                )
            )
            binding.widgetCardSpinnerItemTitle.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.foreground_primary
                )
            )
            binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.background_raised))
            // The title is the card's last-four-digits text followed by its expiry in parentheses.
            val textValue = String.format(
                "%s (%s)",
                card.formattedLastFourDigits,
                card.formattedExpiration
            )
            binding.widgetCardSpinnerItemTitle.text = textValue

            // The badge depends only on the id matching declinedCard; when declinedCard is null,
            // the badge stays hidden.
            if (declinedCard != null && card.id == declinedCard.id) {
                binding.widgetCardSpinnerItemDeclined.visibility = View.VISIBLE
            } else {
                binding.widgetCardSpinnerItemDeclined.visibility = View.GONE
            }

            // handleDefault is true for the open list, where a check marks the default card and
            // other cards show no trailing icon.
            if (handleDefault) {
                if (card.isDefault) {
                    binding.widgetCardSpinnerItemDefault.visibility = View.VISIBLE
                    binding.widgetCardSpinnerItemDefault.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.check
                        )
                    )
                } else {
                    binding.widgetCardSpinnerItemDefault.visibility = View.GONE
                }
            } else {
                // In the closed spinner the caret always shows, and the declined badge is hidden
                // even when this card matched declinedCard above.
                binding.widgetCardSpinnerItemDefault.visibility = View.VISIBLE
                binding.widgetCardSpinnerItemDefault.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.caret_down_small
                    )
                )
                binding.widgetCardSpinnerItemDeclined.visibility = View.GONE
            }
        }
    }
}
