/*
 * Shows merchant cards in a RecyclerView. update replaces the backing list, redrawing everything
 * when the list is empty and using DiffUtil otherwise. Each bind reports the merchant id to the
 * listener and hands the item to its view holder, and each attach reports an impression.
 */
package com.nortavo.neighborfavor.ui.main.catalog.discover

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.nortavo.neighborfavor.databinding.LayoutDiscoverCardComposeBinding
import com.nortavo.neighborfavor.feature.mainPager.displayContent.viewHolders.MerchantViewHolder
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.MerchantContent
import kotlinx.collections.immutable.ImmutableList

class MerchantListAdapter(
    private val listener: MerchantListListener,
) : RecyclerView.Adapter<MerchantViewHolder>() {

    /**
     * Backing list read by every adapter callback; only update replaces or refills it.
     */
    private var prettyMerchantList: MutableList<MerchantContent> = mutableListOf()

    fun update(merchantsList: ImmutableList<MerchantContent>) {
        // An empty current list means there is nothing to diff against, so the whole data set is
        // redrawn instead.
        if (prettyMerchantList.isEmpty()) {
            prettyMerchantList = merchantsList.toMutableList()
            notifyDataSetChanged()
        } else {
            // The diff is computed before the list changes because the callback holds this same
            // list as oldList; clearing it first would make every old item vanish from the diff.
            val diffCallback = MerchantDiffCallback(prettyMerchantList, merchantsList)
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            prettyMerchantList.clear()
            prettyMerchantList.addAll(merchantsList)
            // Dispatch only after the list holds the new data, so item counts match the
            // notifications; for example, old [A,B] and new [B,C] give a removal of A and an
            // insertion of C.
            diffResult.dispatchUpdatesTo(this)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MerchantViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return MerchantViewHolder(
            merchantCard = LayoutDiscoverCardComposeBinding.inflate(
                layoutInflater,
            )
        )
    }

    override fun onBindViewHolder(holder: MerchantViewHolder, position: Int) {
        val merchant = prettyMerchantList[position]
        listener.onBindMerchantVH(merchant.id)
        holder.onBind(merchant, position, listener)
    }

    override fun getItemCount(): Int {
        return prettyMerchantList.size
    }

    override fun onViewAttachedToWindow(holder: MerchantViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The position is read at attach time and can be NO_POSITION if the holder has no current
        // adapter position.
        listener.onImpression(holder.bindingAdapterPosition, holder.data)
    }

    /**
     * Items match by id, and contents match by full equality. So a merchant whose fields change
     * keeps its row and gets a change notification instead of a removal plus an insertion.
     */
    class MerchantDiffCallback(
        private val oldList: List<MerchantContent>,
        private val newList: List<MerchantContent>,
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return oldItem == newItem
        }

    }
}
