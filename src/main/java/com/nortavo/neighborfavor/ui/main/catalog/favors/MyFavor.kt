/*
 * Fills one row of the favors list from a PrettyFavor. bind first sets the row's layout params,
 * then sets the title and a circle-cropped merchant icon. It then sets the status dot colour and
 * the meta text from the favor's state, and routes taps to the listener. getItemsAndDateString
 * builds that meta text from an item count and a relative date.
 */
package com.nortavo.neighborfavor.ui.main.catalog.favors

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.facebook.drawee.view.SimpleDraweeView
import com.google.common.base.Joiner
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.favors.PrettyFavor
import com.nortavo.neighborfavor.ui.widgets.CircleTransformation
import com.squareup.picasso.Picasso

// basically it is just a cell from the MyFavors view

class MyFavor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.my_favor_icon)
    lateinit var merchantImage: SimpleDraweeView

    @BindView(R.id.my_favor_meta_data)
    lateinit var merchantMetaData: TextView

    @BindView(R.id.my_favor_status_dot)
    lateinit var statusDot: ImageView

    @BindView(R.id.my_favor_title)
    lateinit var merchantTitle: TextView

    /**
     * Taken at construction, before any bind can replace them, so a recycled holder can get back
     * the params it was inflated with.
     */
    private val defaultLayoutParams: ViewGroup.LayoutParams? = itemView.layoutParams

    init {
        ButterKnife.bind(this, itemView)
    }

    fun bind(favor: PrettyFavor, listener: FavorViewHolderListener, fromProfile: Boolean, isFirst: Boolean) {

        val context = itemView.context

        // Only the first row in profile mode gets its own params: match-parent width, space_6 side
        // margins and a space_15 top margin.
        if (fromProfile && isFirst) {
            val layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            val sixMargin = itemView.resources.getDimensionPixelSize(R.dimen.space_6)
            val fifteenMargin = itemView.resources.getDimensionPixelSize(R.dimen.space_15)
            layoutParams.setMargins(sixMargin, fifteenMargin, sixMargin, 0)
            itemView.layoutParams = layoutParams
        } else if (defaultLayoutParams != null && itemView.layoutParams !== defaultLayoutParams) {
            itemView.layoutParams = defaultLayoutParams
        }

        merchantTitle.text = favor.title

        val merchant = favor.merchant
        val displayIconUrl = merchant?.displayIconUrl
        // With no icon URL the bundled drawable still goes through the circle transform, so every
        // row is cropped the same way. Loading into the view on each bind also replaces whatever
        // image a recycled row showed before.
        if (displayIconUrl != null) {
            Picasso.get().load(displayIconUrl).transform(CircleTransformation()).error(R.drawable.ic_round_med_merchant).into(merchantImage)
        } else {
            Picasso.get().load(R.drawable.ic_round_med_merchant).transform(CircleTransformation()).error(R.drawable.ic_round_med_merchant).into(merchantImage)
        }

        // isReturned is checked before metaState, so a returned favor takes this branch whatever
        // its metaState is.
        if (favor.isReturned) {
            statusDot.visibility = View.VISIBLE
            // The cast assumes the dot's background is a GradientDrawable; any other background
            // type throws ClassCastException here.
            val background = statusDot.background as GradientDrawable
            background.setColor(ContextCompat.getColor(itemView.context, R.color.black_4))
            merchantMetaData.text = getItemsAndDateString(favor, favor.relativeReturnedAt, false, true)
            merchantMetaData.setTextColor(ContextCompat.getColor(context, R.color.grey_1))
        } else if (favor.metaState == 0) {
            statusDot.visibility = View.VISIBLE
            val background = statusDot.background as GradientDrawable
            background.setColor(ContextCompat.getColor(itemView.context, R.color.blue_2))
            merchantMetaData.text = favor.listTitle
            merchantMetaData.setTextColor(ContextCompat.getColor(context, R.color.blue_2))

        } else if (3 == favor.metaState) {
            statusDot.visibility = View.VISIBLE
            val background = statusDot.background as GradientDrawable
            background.setColor(ContextCompat.getColor(itemView.context, R.color.blue_2))
            merchantMetaData.text = favor.listTitle
            merchantMetaData.setTextColor(ContextCompat.getColor(context, R.color.blue_2))
        } else if (2 == favor.metaState) {
            statusDot.visibility = View.VISIBLE
            val background = statusDot.background as GradientDrawable
            background.setColor(ContextCompat.getColor(itemView.context, R.color.black_4))
            merchantMetaData.text = getItemsAndDateString(favor, favor.relativeCancelledAt, true, false)
            merchantMetaData.setTextColor(ContextCompat.getColor(context, R.color.grey_1))
        } else {
            statusDot.visibility = View.GONE
            merchantMetaData.text = getItemsAndDateString(favor, favor.relativeCompletedAt, false, false)
            merchantMetaData.setTextColor(ContextCompat.getColor(context, R.color.grey_1))
        }
        // The listener is set again on each bind, so a tap reports the favor bound most recently
        // rather than an earlier one.
        itemView.setOnClickListener { listener.onFavorClicked(favor) }
    }

    /**
     * Returns one of four forms. If the date is null, it returns only the item count text.
     * Otherwise isCanceled gives the canceled string and the date, isReturned gives the returned
     * string and the date, and if neither is set it gives the date and the item count. The parts
     * are joined with " • ".
     */
    private fun getItemsAndDateString(favor: PrettyFavor, relativeDate: String?, isCanceled: Boolean, isReturned: Boolean): String {
        val items = favor.items
        // Additional items are left out of the count. Each remaining item adds its
        // originalQuantity, or 1 when that is null. For example, quantities 2 and null plus one
        // additional item with quantity 5 give a count of 3.
        val allItems = items.filter { orderItem -> !orderItem.isAdditionalItem }
        var count = 0
        for (item in allItems) {
            val originalQuantity = item.originalQuantity
            if (originalQuantity != null) {
                count += originalQuantity
            } else {
                count++
            }
        }

        var favorStateAndDate: String
        // The count is passed twice: once to pick the plural form and once as the format argument.
        val itemCountText = itemView.context.resources.getQuantityString(R.plurals.my_favor_items, count, count)
        val dateJoiner = Joiner.on(" • ")
        if (relativeDate != null) {
            if (isCanceled) {
                favorStateAndDate = dateJoiner.join(itemView.context.getString(R.string.canceled), relativeDate)
            } else if (isReturned) {
                favorStateAndDate = dateJoiner.join(itemView.context.getString(R.string.returned), relativeDate)
            } else {
                favorStateAndDate = dateJoiner.join(relativeDate, itemCountText)
            }
        } else {
            favorStateAndDate = itemCountText
        }
        return favorStateAndDate
    }
}
