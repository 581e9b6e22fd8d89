/*
 * A RecyclerView row that, once bound, sends any tap on the whole row to the SavedAddressView's
 * onAddSelected callback.
 */
package com.nortavo.neighborfavor.ui.address.saved

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.nortavo.neighborfavor.R

class AddSavedAddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @BindView(R.id.activity_address_saved_add_thumbnail)
    @JvmField
    var thumbnail: ImageView? = null

    @BindView(R.id.activity_address_saved_add_title)
    @JvmField
    var title: TextView? = null

    /**
     * ButterKnife fills the thumbnail and title fields from itemView here; they are declared
     * nullable and are set only by this call.
     */
    init {
        ButterKnife.bind(this, itemView)
    }

    fun onBind(viewHolderListener: SavedAddressView) {
        itemView.setOnClickListener { viewHolderListener.onAddSelected() }
    }
}
