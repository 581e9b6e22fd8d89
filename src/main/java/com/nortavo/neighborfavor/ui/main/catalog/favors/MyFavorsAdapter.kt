/*
 * Adapter for the favors list. After the favors it can show one extra loading row at index
 * data.size while isLoading is true. set replaces the list, add appends to it, and updateFavor
 * swaps in a changed favor found by id. getItemViewType tells the two row kinds apart by position,
 * and only favor rows are bound with data.
 */
package com.nortavo.neighborfavor.ui.main.catalog.favors

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.favors.PrettyFavor

class MyFavorsAdapter(private val listener: FavorViewHolderListener, private val fromProfile: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var isLoading: Boolean = false
    private var data = mutableListOf<PrettyFavor>()

    /**
     * The list passed in is kept as is, not copied, so later add and updateFavor calls change the
     * caller's list.
     */
    fun set(favors: MutableList<PrettyFavor>) {
        data = favors
        notifyDataSetChanged()
    }

    fun add(favors: List<PrettyFavor>) {
        data.addAll(favors)
        notifyDataSetChanged()
    }

    fun updateFavor(favor: PrettyFavor){
        if (data.isEmpty()) return
        // The favor is matched by id, not by equality, and only the first match is replaced. If no
        // favor has that id, nothing changes.
        val myCurrFav = data.firstOrNull { it.id == favor.id} ?: return // update the favors on the ui
        val index = data.indexOf(myCurrFav)
        data[index] = favor
        notifyItemChanged(index)
    }

    fun showLoadingView(isLoading: Boolean) {
        this.isLoading = isLoading
        if (isLoading) {
            // The loading row's index equals the favor count. For example, with 10 favors it goes
            // in at index 10 and getItemCount returns 11.
            notifyItemInserted(data.size)//0-based index
        } else {
            notifyItemRemoved(data.size)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_LOADING_CARD) {
            val inflater = LayoutInflater.from(parent.context)
            val itemView = inflater.inflate(R.layout.row_item_my_favors_loading_card, parent, false)
            viewHolder = LoadingMyFavor(itemView)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            // inflate the layout
            val itemView = inflater.inflate(R.layout.row_item_my_favors, parent, false)
            viewHolder = MyFavor(itemView)
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return if (isLoading) data.size + 1 else data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyFavor) {
            val prettyFavor = data[position]
            // isFirst is true only at position 0, which is what gives the first row its
            // profile-mode margins.
            holder.bind(prettyFavor, listener, fromProfile, position == 0)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // When not loading, the item count is data.size, so no position reaches data.size and
        // every row is a favor card.
        return if (position == data.size) VIEW_TYPE_LOADING_CARD else VIEW_TYPE_CARD
    }

    companion object {
        private val VIEW_TYPE_CARD = 0
        private val VIEW_TYPE_LOADING_CARD = 1
    }
}
