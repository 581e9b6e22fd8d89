/*
 * Feeds a list of FavorCell models into a RecyclerView, with one FavorCellView for each row. Each
 * view holder keeps the shared listener. On every bind it passes the row's model and that listener
 * to the view's populate call. setNewItems swaps the whole list at once and redraws all rows.
 */
package com.brivodor.delivery.shared.favor.cell

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivodor.delivery.shared.favor.cell.model.FavorCell

class FavorCellAdapter(
    private var items: List<FavorCell>,
    private val favorCellListener: FavorCellListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Builds the row view in code, full width with height set by its content; viewType is not
     * read, so every row gets the same view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = FavorCellView(parent.context)
        itemView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return FavorCellViewHolder(itemView, favorCellListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FavorCellViewHolder).bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Keeps the given list by reference with no diffing, so every visible row rebinds.
     */
    fun setNewItems(newItems: List<FavorCell>) {
        items = newItems
        notifyDataSetChanged()
    }

    class FavorCellViewHolder(
        itemView: View,
        private val favorCellListener: FavorCellListener
    ) : RecyclerView.ViewHolder(itemView) {
        fun bind(favorCell: FavorCell) {
            (itemView as FavorCellView).populate(favorCell, favorCellListener)
        }
    }
}
