/*
 * Draws one address type row: title and icon from the type's resources, plus a check icon and
 * blue_8 background when it is the selected type, white otherwise; a click reports the row's type
 * to the view.
 */
package com.nortavo.neighborfavor.ui.address.detail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.address.QualifiedAddressType

class AddressTypeViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.address_type_icon)
    lateinit var icon: ImageView

    @BindView(R.id.address_type_title)
    lateinit var title: TextView

    @BindView(R.id.selected_address_icon)
    lateinit var selectedIcon: ImageView

    init {
        // Fills the @BindView fields from itemView; bind would throw on the lateinit fields
        // without it.
        ButterKnife.bind(this, itemView)
    }

    fun bind(data: QualifiedAddressType, selectedType: QualifiedAddressType, listener: AddressDetailView) {
        title.text = itemView.context.getString(data.titleId)
        icon.background = itemView.context.getDrawable(data.iconId)

        if (selectedType == data) {
            selectedIcon.visibility = View.VISIBLE
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.blue_8))
        } else {
            selectedIcon.visibility = View.GONE
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
        }

        // Set again on every bind because the holder is reused for other positions, so a click
        // reports the type now shown.
        itemView.setOnClickListener { listener.addressTypeSelected(data) }
    }

}
