/*
 * Binds one address suggestion into the shared thumbnail row layout, with a map-marker icon, a
 * title whose matched query text is highlighted by StringUtils, and a click that reports the bound
 * suggestion to the listener.
 */
package com.nortavo.neighborfavor.ui.address.search

import android.text.Spannable
import android.view.View
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.address.AddressSuggestion
import com.nortavo.neighborfavor.ui.common.itemviews.ThumbnailPrimaryItemView
import com.nortavo.neighborfavor.utils.StringUtils

class AddressSearchResultItemView(itemView: View) : ThumbnailPrimaryItemView<AddressSuggestion>(itemView) {

    fun onBind(addressSuggestion: AddressSuggestion, query: String?, searchScreenListener: AddressSearchAdapterListener) {
        super.onBind(addressSuggestion)
        // Without a query, the title is set to null rather than to the plain description.
        val title: Spannable? = if(query != null) {
            StringUtils.highlightMatch(itemView.context, addressSuggestion.description, query)
        } else {
            null
        }
        setThumbnail(null, R.drawable.ic_map_marker_large)
        setTitle(title)
        setClickAction { view ->
            model?.let {
                searchScreenListener.onAddressSuggestionClicked(it)
            }
        }
    }
}
