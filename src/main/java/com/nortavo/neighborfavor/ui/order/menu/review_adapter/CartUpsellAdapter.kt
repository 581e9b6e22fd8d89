/*
 * Shows upsell suggestions as rows in a RecyclerView, where each entry is a V0, V1 or V2 menu item
 * held as Any. The adapter inflates one row layout. Its holder fills the title and price according
 * to the item's type and sends taps to the ClickListener method for that type. UpsellItemCallBack
 * decides how list changes are diffed. removeItem drops an entry from the shown list and hands the
 * shortened list to the CartManager.
 */
package com.nortavo.neighborfavor.ui.order.menu.review_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.order.CartManager
import com.nortavo.neighborfavor.io.net.favor.responses.BaseMenuResponse
import com.nortavo.neighborfavor.io.net.favor.responses.V0MenuResponse
import com.nortavo.neighborfavor.io.net.favor.responses.V1MenuResponse
import com.nortavo.neighborfavor.network.response.V2MenuItem
import com.nortavo.neighborfavor.utils.DimensionUtils
import com.nortavo.neighborfavor.utils.MoneyUtils

class CartUpsellAdapter(
    private val maxWidth: Float,
    private val listener: ClickListener,
    private val cartManager: CartManager
) : ListAdapter<Any, RecyclerView.ViewHolder>(UpsellItemCallBack()) {

    /**
     * Matching is by id, not by equality, so a different instance of the same item still matches.
     * Only the first match is removed, and nothing happens when no entry matches.
     */
    fun removeItem(item: Any) {

        val v2Item = currentList.find {
            return@find when (it) {
                is BaseMenuResponse.BaseMenuItem -> {
                    it.id == (item as? BaseMenuResponse.BaseMenuItem)?.id
                }

                is V2MenuItem -> {
                    it.id == (item as? V2MenuItem)?.id
                }

                else -> false
            }
        }

        v2Item?.let {
            // Kotlin's minus drops only the first equal element, so any duplicates of the matched
            // item stay in both lists.
            submitList(currentList.minus(it))
            cartManager.setUpsellItemList(currentList.minus(it))
        }
    }

    public interface ClickListener {
        fun onV0UpsellClick(item: V0MenuResponse.MenuItem)
        fun onV1UpsellClick(item: V1MenuResponse.MenuItem)
        fun onV2UpsellClick(item: V2MenuItem)
    }

    class ViewHolder(itemView: View, maxWidth: Float) :
        RecyclerView.ViewHolder(itemView) {

        @JvmField
        @BindView(R.id.upsell_item_title)
        var title: TextView? = null

        @JvmField
        @BindView(R.id.upsell_item_price)
        var price: TextView? = null

        /**
         * Binding must run before setMaxWidth, which dereferences title with !! and would throw on
         * a still-null field.
         */
        init {
            ButterKnife.bind(this, itemView)
            setMaxWidth(maxWidth)
        }

        private fun setMaxWidth(maxWidth: Float) {
            // For example, a maxWidth of 900.5 with dpToPx returning 252 gives a title limit of
            // 648 after toInt truncates 648.5.
            title!!.maxWidth = (maxWidth - DimensionUtils.dpToPx(itemView.context, 84)).toInt()
        }

        fun bind(item: Any, listener: ClickListener) {
            // Items of any other type match no branch, so a recycled row keeps its previous text
            // and click handler.
            when (item) {
                is V2MenuItem -> {
                    title!!.text = item.name
                    price!!.text = MoneyUtils.getFormattedPrice(item.price)
                    itemView.setOnClickListener {
                        listener.onV2UpsellClick(item)
                    }
                }

                is V1MenuResponse.MenuItem -> {
                    title!!.text = item.displayName
                    price!!.text = item.formattedPrice
                    itemView.setOnClickListener {
                        listener.onV1UpsellClick(item)
                    }
                }

                is V0MenuResponse.MenuItem -> {
                    title!!.text = item.displayName
                    price!!.text = item.formattedPrice
                    itemView.setOnClickListener {
                        listener.onV0UpsellClick(item)
                    }
                }
            }

        }
    }

    /**
     * Every row uses the same layout whatever the viewType, and maxWidth is applied once, when the
     * holder is created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.widget_upsell_cart_item, parent, false), maxWidth)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ViewHolder)?.bind(getItem(position), listener)
    }
}
