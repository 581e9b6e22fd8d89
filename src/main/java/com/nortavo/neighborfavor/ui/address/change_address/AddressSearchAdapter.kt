/*
 * Backs an address-search list whose first row is always the current-location entry, with the
 * search suggestions in the rows after it. Callers push data through updateWithResults and
 * updateWithCurrentLocation, and each of them rebinds the whole list. Row 0 goes to
 * AddressSearchResultViewHolder and later rows to AddressSearchResultItemView, and both share one
 * listener.
 */
package com.nortavo.neighborfavor.ui.address.change_address

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.address.AddressSuggestion
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.ui.address.search.AddressSearchResultItemView

class AddressSearchAdapter(private val viewHolderListener: AddressSearchAdapterListener) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  
  /**
   * Current location should be displayed as the top RecyclerView item.
   */
  private var currentLocation: QualifiedAddress? = null
  /**
   * Backs rows 1..n: adapter position p reads index p - 1.
   */
  private val searchResults = mutableListOf<AddressSuggestion>()
  /**
   * The last query that came with the results, handed to each result row when it is bound.
   */
  private var query: String? = null
  
  companion object {
    const val TYPE_CURRENT_LOCATION = 0
    const val TYPE_SEARCH_RESULT = 1
  }
  
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
    when (viewType) {
      TYPE_CURRENT_LOCATION ->
        AddressSearchResultViewHolder(
          LayoutInflater.from(parent.context).inflate(
            R.layout.activity_search_result_viewholder,
            parent,
            false
          )
        )
      TYPE_SEARCH_RESULT ->
        AddressSearchResultItemView(
          LayoutInflater.from(parent.context).inflate(
            R.layout.itemview_thumbnail_primary,
            parent,
            false
          )
        )
      else -> throw IllegalArgumentException("Cannot handle type")
    }
  
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (getItemViewType(position)) {
      // Row 0 is bound even when no location is set. It then receives null, so the holder shows
      // its fallback text.
      TYPE_CURRENT_LOCATION ->
        (holder as AddressSearchResultViewHolder).onBindCurrentLocation(
          currentLocation?.let {
            AddressSuggestion(
              it.streetAddress,
              it.placeId,
              it.id
            )
          },
          viewHolderListener
        )
      TYPE_SEARCH_RESULT -> {
        // Shifts past the location row. With 3 results there are 4 rows, and position 2 reads
        // searchResults[1].
        val searchResult = searchResults[position - 1]
        (holder as AddressSearchResultItemView).onBind(searchResult, query, viewHolderListener)
      }
    }
  }
  
  fun updateWithResults(searchResults: List<AddressSuggestion>, query: String) {
    this.query = query
    this.searchResults.clear()
    this.searchResults.addAll(searchResults)
    // Rebinds every row, row 0 included, because the specific changed positions are not reported.
    notifyDataSetChanged()
  }
  
  fun updateWithCurrentLocation(qualifiedAddress: QualifiedAddress) {
    currentLocation = qualifiedAddress
    notifyDataSetChanged()
  }
  
  override fun getItemCount(): Int {
    // Never below 1, because the current-location row counts even with no location and no results.
    return searchResults.size + 1
  }
  
  override fun getItemViewType(position: Int): Int =
    if (position == 0) TYPE_CURRENT_LOCATION
    else TYPE_SEARCH_RESULT
}
