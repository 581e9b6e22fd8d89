/*
 * Fills the current-location row with a title, detail text and location icon chosen from the
 * suggestion and the coarse-only flag, and forwards taps to the listener.
 */
package com.nortavo.neighborfavor.ui.address.search

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.address.AddressSuggestion
import com.nortavo.neighborfavor.databinding.ActivitySearchResultViewholderBinding
import com.nortavo.neighborfavor.utils.StringUtils

// Class that handles the current location mapping to the view.
class AddressSearchResultViewHolder(private val binding: ActivitySearchResultViewholderBinding) : RecyclerView.ViewHolder(binding.root) {
    fun onBindCurrentLocation(
        addressSuggestion: AddressSuggestion?,
        isCoarseOnlyLocation: Boolean,
        viewHolderListener: AddressSearchAdapterListener
    ) {
        // A missing suggestion or an empty description counts as no location. Otherwise,
        // coarse-only location shows a prompt to enable precise location instead of the address,
        // and precise location shows the address itself.
        if (addressSuggestion != null && StringUtils.isNonEmpty(addressSuggestion.description)) {
            if (isCoarseOnlyLocation) {
                binding.activitySearchResultViewholderTitle.text = itemView.context.getString(R.string.my_location)
                binding.activitySearchResultViewholderDetail.text = itemView.context.getString(R.string.tap_to_enable_precise_location)
            } else {
                binding.activitySearchResultViewholderTitle.text = itemView.context.getString(R.string.current_location)
                binding.activitySearchResultViewholderDetail.text = addressSuggestion.description
            }

        } else {
            binding.activitySearchResultViewholderTitle.text = itemView.context.getString(R.string.location_not_detected)
            binding.activitySearchResultViewholderDetail.text = itemView.context.getString(R.string.enable_location_services)
        }

        binding.activitySearchResultViewholderThumbnail.setImageDrawable(
            ContextCompat.getDrawable(itemView.context, R.drawable.ic_current_location)
        )

        // The tap passes the suggestion as bound, so the listener gets null in the no-location
        // case and a real suggestion even when only coarse location is allowed.
        binding.root.setOnClickListener {
            viewHolderListener.onCurrentLocationClicked(addressSuggestion)
        }
    }
}
