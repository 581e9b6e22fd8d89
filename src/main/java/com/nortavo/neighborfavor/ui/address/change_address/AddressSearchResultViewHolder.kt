/*
 * Fills the current-location row. Title and detail depend on whether a suggestion with a non-empty
 * description exists, the icon is fixed, and a click reports the bound suggestion. ButterKnife
 * binds the views once per holder, and every bind reuses them.
 */
package com.nortavo.neighborfavor.ui.address.change_address

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.address.AddressSuggestion
import com.nortavo.neighborfavor.utils.StringUtils

/**
 * Shows the current location entry at the top of the address search results.
 */
class AddressSearchResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
  
  @BindView(R.id.activity_search_result_viewholder_title)
  lateinit var title: TextView
  
  @BindView(R.id.activity_search_result_viewholder_detail)
  lateinit var detail: TextView
  
  @BindView(R.id.activity_search_result_viewholder_thumbnail)
  lateinit var thumbnail: ImageView
  
  init {
    // Must run before any bind, because the lateinit views stay unset until it does.
    ButterKnife.bind(this, itemView)
  }
  
  fun onBindCurrentLocation(suggestion: AddressSuggestion?, viewHolderListener: AddressSearchAdapterListener) {
    // Two cases fall back to the not-detected title and the enable-location prompt: a null
    // suggestion, and a suggestion whose description fails isNonEmpty.
    suggestion?.run {
      if (StringUtils.isNonEmpty(description)) {
        title.text = itemView.context.getString(R.string.current_location)
        detail.text = description
      } else {
        title.text = itemView.context.getString(R.string.location_not_detected)
        detail.text = itemView.context.getString(R.string.enable_location_services)
      }
    } ?: run {
      title.text = itemView.context.getString(R.string.location_not_detected)
      detail.text = itemView.context.getString(R.string.enable_location_services)
    }
    
    thumbnail.setImageDrawable(
      ContextCompat.getDrawable(itemView.context, R.drawable.ic_current_location))
    
    // Passes the suggestion exactly as bound, so the listener gets null when no location was
    // known.
    itemView.setOnClickListener { viewHolderListener.onCurrentLocationClicked(suggestion) }
  }
}
