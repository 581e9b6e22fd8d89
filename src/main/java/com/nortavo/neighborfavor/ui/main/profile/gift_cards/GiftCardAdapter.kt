/*
 * Shows gift card designs as image rows and tracks which row is highlighted as selected. Each bind
 * loads the design image scaled to a fixed height and draws a rounded background only when the
 * row's position equals selectedIndex. A tap reports the design to the listener, moves
 * selectedIndex through selectIndex and highlights the tapped row directly. The previously
 * selected row is redrawn later without the background.
 */
package com.nortavo.neighborfavor.ui.main.profile.gift_cards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.io.net.favor.responses.GiftCardDesign
import com.nortavo.neighborfavor.utils.ImageServiceUtil
import com.squareup.picasso.Picasso

class GiftCardAdapter(
    private val data: List<GiftCardDesign>,
    private val listener: GiftCardClickListener
) : RecyclerView.Adapter<GiftCardAdapter.GiftCardViewHolder>() {

    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    var selectedIndex: Int = 0
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_item_gift_card, parent, false)
        return GiftCardViewHolder(view)
    }

    override fun getItemCount(): Int {
        return if (data.isNotEmpty()) {
            data.size
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: GiftCardViewHolder, position: Int) {
        val item = data[position]
        holder.bind(position, item, listener)
    }

    /**
     * Only the old position is redrawn, and by then selectedIndex already holds the new value, so
     * it binds without the highlight. The new position is not notified, which is why the click
     * handler sets the tapped row's background itself.
     */
    fun selectIndex(selectedIndex: Int) {
        this.notifyItemChanged(this.selectedIndex)
        this.selectedIndex = selectedIndex
    }

    inner class GiftCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.gift_card_image)
        lateinit var image: ImageView
        init {
            ButterKnife.bind(this, itemView)
        }
        fun bind(position: Int, design: GiftCardDesign, listener: GiftCardClickListener) {

            val context = itemView.context
            image.background = if (position == selectedIndex) { context.getDrawable(R.drawable.background_rounded_corners_no_padding) } else { null }

            val newUrl = ImageServiceUtil.buildPNGByHeight(design.url, context.resources.getDimensionPixelSize(R.dimen.size_70))
            Picasso.get().load(newUrl).into(image)
            itemView.setOnClickListener {
                listener.setCard(design, false)
                selectIndex(position)
                image.background = context.getDrawable(R.drawable.background_rounded_corners_no_padding)
            }
        }
    }
}
