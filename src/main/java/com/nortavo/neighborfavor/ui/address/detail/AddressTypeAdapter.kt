/*
 * Shows each QualifiedAddressType as one row, marks the one passed to setData and forwards row
 * clicks to the view.
 */
package com.nortavo.neighborfavor.ui.address.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.address.QualifiedAddressType

class AddressTypeAdapter(private val addressDetailView: AddressDetailView): RecyclerView.Adapter<AddressTypeViewHolder>() {

    /**
     * Must be set through setData before the list first binds, since onBindViewHolder reads it.
     */
    lateinit var selectedType: QualifiedAddressType

    fun setData(selectedType: QualifiedAddressType) {
        this.selectedType = selectedType
        // Redraws all rows, as a new selection changes both the old and the new row.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressTypeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_item_address_type, parent, false)
        return AddressTypeViewHolder(view)
    }

    override fun getItemCount(): Int {
        return QualifiedAddressType.values().size
    }

    override fun onBindViewHolder(holder: AddressTypeViewHolder, position: Int) {
        holder.bind(QualifiedAddressType.values()[position], selectedType, addressDetailView)
    }
}
