/*
 * Shows the saved addresses followed by one trailing "add address" row, and highlights the row
 * whose address equals the current selection. update replaces both the list and the selection,
 * setSelectedAddress changes only the selection, and both redraw every row with
 * notifyDataSetChanged. getItemViewType picks one of three view types from the position and the
 * selection. onCreateViewHolder inflates one of two layouts for that type, and onBindViewHolder
 * passes each holder the shared SavedAddressView listener.
 */
package com.nortavo.neighborfavor.ui.address.saved

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.address.QualifiedAddress

class SavedAddressAdapter(private val listener: SavedAddressView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Address rows take positions 0 until size, and the position equal to size is the footer.
     */
    private val prettyAddresses: MutableList<QualifiedAddress> = ArrayList()
    private var selectedAddress: QualifiedAddress? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        val view: View
        when (viewType) {
            VIEW_TYPE_SAVED_ADD_FOOTER -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.row_item_add_address, parent, false)
                holder = AddSavedAddressViewHolder(view)
            }
            VIEW_TYPE_SAVED_PRETTY_ADDRESS, VIEW_TYPE_SAVED_PRETTY_ADDRESS_SELECTED -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.row_item_saved_address, parent, false)
                holder = SavedAddressesAddressViewHolder(view)
            }
            else -> throw RuntimeException("Cannot handle type")
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is worked out again from the position, so selected and unselected rows share
        // one branch, and isSelected is recomputed here with the same equality test.
        when (getItemViewType(position)) {
            VIEW_TYPE_SAVED_ADD_FOOTER -> {
                val addSavedAddressViewHolder = holder as AddSavedAddressViewHolder
                addSavedAddressViewHolder.onBind(listener)
            }
            VIEW_TYPE_SAVED_PRETTY_ADDRESS, VIEW_TYPE_SAVED_PRETTY_ADDRESS_SELECTED -> {
                val prettyAddress = prettyAddresses[position]
                val isSelected = selectedAddress != null && selectedAddress == prettyAddress
                val prettyAddressViewHolder = holder as SavedAddressesAddressViewHolder
                prettyAddressViewHolder.onBind(prettyAddress, listener, isSelected)
            }
        }
    }

    override fun getItemCount(): Int {
        // One extra slot for the footer, so an empty list still gives a count of 1, with only the
        // add row at position 0.
        return prettyAddresses.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        return if (isFooter(position)) {
            VIEW_TYPE_SAVED_ADD_FOOTER
        } else {
            val prettyAddress = prettyAddresses[position]
            // Selected and unselected rows get separate view types, so RecyclerView pools their
            // holders apart even though both inflate the same layout.
            if (selectedAddress != null && selectedAddress == prettyAddress) VIEW_TYPE_SAVED_PRETTY_ADDRESS_SELECTED else VIEW_TYPE_SAVED_PRETTY_ADDRESS
        }
    }

    private fun isFooter(position: Int): Boolean {
        return position == prettyAddresses.size
    }

    fun setSelectedAddress(selectedAddress: QualifiedAddress) {
        this.selectedAddress = selectedAddress
        notifyDataSetChanged()
    }

    /**
     * The entries are copied into the adapter's own list, so later changes to addressList do not
     * alter the rows until update is called again.
     */
    fun update(addressList: List<QualifiedAddress>, selectedAddress: QualifiedAddress?) {
        prettyAddresses.clear()
        prettyAddresses.addAll(addressList)
        this.selectedAddress = selectedAddress
        notifyDataSetChanged()
    }

    companion object {
        private const val VIEW_TYPE_SAVED_PRETTY_ADDRESS = 2
        private const val VIEW_TYPE_SAVED_ADD_FOOTER = 3
        private const val VIEW_TYPE_SAVED_PRETTY_ADDRESS_SELECTED = 4
    }
}
