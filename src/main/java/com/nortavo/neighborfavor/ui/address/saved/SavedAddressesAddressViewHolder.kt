/*
 * Renders one saved-address row: an icon chosen by the address type, two lines of text, and a
 * highlight background shown only when the row is selected. Every view field is lateinit and is
 * assigned by ButterKnife.bind in init, so the fields are set before any onBind call. Each bind
 * also attaches click handlers that report this row's address to the SavedAddressView.
 */
package com.nortavo.neighborfavor.ui.address.saved

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.address.QualifiedAddress

class SavedAddressesAddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @BindView(R.id.activity_search_result_viewholder_thumbnail)
    lateinit var thumbnail: ImageView

    @BindView(R.id.activity_search_result_viewholder_title)
    lateinit var title: TextView

    @BindView(R.id.activity_search_result_viewholder_detail)
    lateinit var detail: TextView

    @BindView(R.id.activity_address_saved_address_ellipsis)
    lateinit var ellipsis: ImageButton

    @BindView(R.id.selected_address_background)
    lateinit var selectedAddressBackground: View

    init {
        ButterKnife.bind(this, itemView)
    }

    fun onBind(prettyAddress: QualifiedAddress, viewHolderListener: SavedAddressView, selected: Boolean) {
        setBackgroundVisibility(selected)
        val thumbnailRes = prettyAddress.getAddressType().iconId

        // The drawable resource id is also stored as the view's tag, so the chosen icon can be
        // read back from the view.
        thumbnail.tag = thumbnailRes

        val drawable = ContextCompat.getDrawable(itemView.context, thumbnailRes)

        thumbnail.setImageDrawable(drawable)
        title.text = prettyAddress.getPrettyLine1Text()
        detail.text = prettyAddress.getPrettyLine2Text()

        // Both listeners are replaced on every bind, so a recycled holder reports the address it
        // now shows, not one it showed earlier.
        itemView.setOnClickListener { viewHolderListener.onQualifiedAddressSelected(prettyAddress) }
        ellipsis.setOnClickListener { viewHolderListener.onEllipsisClicked(prettyAddress) }
    }

    private fun setBackgroundVisibility(selected: Boolean) {
        // GONE takes the background out of layout entirely instead of just hiding it.
        selectedAddressBackground.visibility = if (selected) View.VISIBLE else View.GONE
    }
}
