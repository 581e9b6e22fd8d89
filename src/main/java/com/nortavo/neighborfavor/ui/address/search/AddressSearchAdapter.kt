/*
 * Feeds a RecyclerView with one current-location row followed by address suggestions. View type 0
 * binds the current location through AddressSearchResultViewHolder, and type 1 binds suggestions
 * through AddressSearchResultItemView; both report taps to the same listener. updateWithResults
 * and updateWithCurrentLocation each change their own state and notify the list, and either may be
 * called first.
 */
package com.nortavo.neighborfavor.ui.address.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.address.AddressSuggestion
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.databinding.ActivitySearchResultViewholderBinding

// Position 0 holds the current location; the search results follow it.
class AddressSearchAdapter(
    private val viewHolderListener: AddressSearchAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until updateWithCurrentLocation is called; until then row 0 binds a null suggestion.
     */
    private var currentLocation : QualifiedAddress? = null

    private var isCoarseOnlyLocation = false

    /**
     * Last search text, passed to each result row for match highlighting; null before the first
     * updateWithResults.
     */
    private var query: String? = null

    private val searchResults: MutableList<AddressSuggestion> = mutableListOf()

    override fun getItemViewType(position: Int): Int {
        return when(position){
            0 -> 0
            else -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            0 -> AddressSearchResultViewHolder(ActivitySearchResultViewholderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            1 -> AddressSearchResultItemView(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.itemview_thumbnail_primary, parent, false)
            )
            else -> throw IllegalArgumentException("Cannot handle type")
        }

    }

    /**
     * The current-location row is always counted, so three results give four items and an empty
     * list still shows row 0.
     */
    override fun getItemCount() = searchResults.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        when(viewType){
            0 -> {
                // Repackages the located address as a suggestion so the row and the listener can
                // treat it like a search result.
                val currentLocationSuggestion = currentLocation?.let {
                    AddressSuggestion(
                        it.streetAddress,
                        it.placeId,
                        it.id
                    )
                }
                (holder as AddressSearchResultViewHolder).onBindCurrentLocation(currentLocationSuggestion, isCoarseOnlyLocation, viewHolderListener)
            }
            1 -> {
                // Shifts past the location row: position 1 reads searchResults[0].
                val addressSuggestion = searchResults[position - 1]
                (holder as AddressSearchResultItemView).onBind(
                    addressSuggestion,
                    query,
                    viewHolderListener
                )
            }
        }
    }

    fun updateWithResults(
        searchResults: List<AddressSuggestion>,
        query: String
    ) {
        this.query = query
        // The elements are copied into the adapter's own list, replacing any earlier results.
        this.searchResults.clear()
        this.searchResults.addAll(searchResults)
        notifyDataSetChanged()
    }

    fun updateWithCurrentLocation(
        qualifiedAddress: QualifiedAddress,
        isCoarseOnlyLocation: Boolean
    ) {
        currentLocation = qualifiedAddress
        this.isCoarseOnlyLocation = isCoarseOnlyLocation
        // Only row 0 is redrawn, leaving the result rows untouched.
        notifyItemChanged(0)
    }

    companion object
}
