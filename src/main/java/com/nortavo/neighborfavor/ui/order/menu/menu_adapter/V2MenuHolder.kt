/*
 * A FlexibleAdapter item that draws one menu entry into its view holder: the name, description,
 * price, alcohol label, availability and thumbnail. Clicks are forwarded to the listener held by
 * the MenuAdapter. Each instance carries a random uuid that alone decides equality, so two holders
 * built from the same menu item are different adapter items. filter rejects every constraint.
 */
package com.nortavo.neighborfavor.ui.order.menu.menu_adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.google.common.base.Joiner
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.analytics.utils.Uuid
import com.nortavo.neighborfavor.network.response.V2MenuItem
import com.nortavo.neighborfavor.utils.ImageServiceUtil
import com.nortavo.neighborfavor.utils.MoneyUtils
import com.squareup.picasso.Picasso

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IFilterable

class V2MenuHolder// region construction
(private val menuItem: V2MenuItem) : MenuCategoryItems(), IFilterable<String> {
    private val uuid: String

    init {
        // A new id is made for every instance. Rebuilding holders for unchanged menu items
        // therefore yields items the adapter treats as new.
        uuid = Uuid.generateGuid()
    }
    // endregion

    // region identifier
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }

        if (obj !is V2MenuHolder) {
            return false
        }

        return this.uuid == obj.uuid
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }
    // endregion

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<*>>): V2MenuItemViewHolder {
        return V2MenuItemViewHolder(view, adapter)
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<*>>, holder: MenuCategoryItems.ViewHolder, position: Int,
                                payloads: MutableList<Any>) {

        // This cast assumes the item is only shown by a MenuAdapter. The listener it returns may
        // be null, which bind accepts.
        val menuAdapterListener = (adapter as MenuAdapter).getMenuAdapterListener()
        (holder as V2MenuItemViewHolder).bind(menuItem, menuAdapterListener)
    }

    override fun filter(constraint: String): Boolean {
        // Returning false for every constraint means this item never matches a filter.
        return false
    }

    override fun getLayoutRes(): Int {
        return R.layout.row_item_menu_v2
    }

    inner class V2MenuItemViewHolder// region construction
    (view: View, adapter: FlexibleAdapter<IFlexible<*>>) : MenuCategoryItems.ViewHolder(view, adapter) {
        @BindView(R.id.menu_item_title)
        lateinit var title: TextView

        @BindView(R.id.menu_item_description)
        lateinit var description: TextView

        @BindView(R.id.menu_item_price)
        lateinit var price: TextView

        @BindView(R.id.menu_item_thumbnail)
        lateinit var thumbnail: ImageView

        init {
            // Fills the four fields through the generated binding class.
            ButterKnife.bind(this, view)
        }
        // endregion

        fun bind(menuItem: V2MenuItem, listener: MenuAdapterListener?) {
            val formattedPrice = MoneyUtils.getFormattedPrice(menuItem.price)

            // A price of exactly zero hides the price line, unless the alcohol or unavailable
            // branches below show it again.
            val hasNoPrice = menuItem.price == 0
            title.text = menuItem.name
            // Visibility is set in both branches because a holder reused from another row may
            // still carry the other state.
            if (TextUtils.isEmpty(menuItem.description)) {
                description.visibility = View.GONE
            } else {
                description.visibility = View.VISIBLE
                description.text = menuItem.description
            }
            if (hasNoPrice) {
                price.visibility = View.GONE
            } else {
                this.price.visibility = View.VISIBLE
                this.price.text = formattedPrice
            }

            if (menuItem.isAlcoholItem) {
                // For example, an alcohol item with a non-zero price shows the formatted price,
                // then " • ", then the plus_21 string. With a zero price the null is skipped and
                // only the plus_21 string remains.
                val alcoholPrice = Joiner.on(" • ").skipNulls()
                        .join(if (hasNoPrice) null else formattedPrice, itemView.context.getString(R.string.plus_21))
                this.price.visibility = View.VISIBLE
                this.price.text = alcoholPrice
            }


            // This runs after the price and alcohol text are set, so an unavailable item always
            // shows the unavailable string in place of either.
            if (!menuItem.isAvailable) {
                title.setTextColor(ContextCompat.getColor(itemView.context, R.color.grey_1))
                description.setTextColor(ContextCompat.getColor(itemView.context, R.color.grey_1))
                this.price.setTextColor(ContextCompat.getColor(itemView.context, R.color.grey_4))
                price.visibility = View.VISIBLE
                this.price.text = itemView.context.getString(R.string.unavailable)
            } else {
                // The normal colours are set again here so that a reused holder does not keep the
                // grey of an earlier unavailable item.
                title.setTextColor(ContextCompat.getColor(itemView.context, R.color.black_4))
                description.setTextColor(ContextCompat.getColor(itemView.context, R.color.black_4))
                this.price.setTextColor(ContextCompat.getColor(itemView.context, R.color.grey_1))
            }

            // guaranteed holds the result of post when an image exists and is null when
            // defaultImage is null. That null is the only case that hides the thumbnail below.
            val guaranteed = menuItem.defaultImage?.let { image ->
                thumbnail.visibility = View.VISIBLE
                // Deferring until the view is laid out gives a measured width, so the requested
                // image matches the thumbnail's size.
                thumbnail.post {
                    val imageUrl = ImageServiceUtil.buildByWidth(image, thumbnail.width)
                    Picasso.get().load(imageUrl)
                            .placeholder(R.drawable.ic_menu_image_placeholder_large)
                            .error(R.drawable.ic_menu_image_placeholder_large)
                            .into(thumbnail)
                }
            }
            if (guaranteed == null) {
                thumbnail.visibility = View.GONE
            }

            // The click listener is replaced on every bind, so a reused row reports its current
            // menu item.
            itemView.setOnClickListener {
                listener?.onV2MenuItemClicked(menuItem)
            }
        }
    }
}
