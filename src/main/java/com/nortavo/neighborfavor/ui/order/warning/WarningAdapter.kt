/*
 * Shows a RecyclerView list with the warning's announcement as a header at position 0, followed by
 * one row per alternate merchant suggestion. Both kinds of row are ComposeView holders. The
 * adapter only maps positions to view types and feeds each row its data. The update-address
 * callback reaches the header only for out-of-zone warnings, and tapping a suggestion reports its
 * merchant id.
 */
package com.nortavo.neighborfavor.ui.order.warning

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.extensions.getAlternateSuggestions
import com.nortavo.neighborfavor.extensions.isOutOfZoneWarning

class WarningAdapter(
    private val warning: Warning,
    private val onUpdateAddress: (() -> Unit),
    private val onMerchantSelected: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Computed once at construction. A null from getAlternateSuggestions becomes an empty list, so
     * the count stays at 1 and only the header shows.
     */
    private val suggestionList = warning.getAlternateSuggestions() ?: listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == 0) {
            WarningHeaderViewHolder(
                ComposeView(parent.context)
            )
        } else {
           MerchantSuggestionsViewHolder(
               ComposeView(parent.context)
           )
        }

    }

    override fun getItemCount(): Int {
        // The extra row is the header, so three suggestions give four rows.
        return suggestionList.size + 1
    }


    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) {
            val headerViewHolder = holder as WarningHeaderViewHolder
            headerViewHolder.bind(
                warning.announcement?.iconUrl,
                warning.announcement?.title ?: "",
                warning.announcement?.description ?: "",
                if (warning.isOutOfZoneWarning()) onUpdateAddress else null
            )
        } else {
            // Offset by one because position 0 is the header, so position 1 maps to the first
            // suggestion.
            val item = suggestionList[position -1]
            val suggestionHolder = holder as MerchantSuggestionsViewHolder
            suggestionHolder.bind(
                item.displayImageUrl,
                item.displayTitle,
                item.displayString1 ?: ""
            ) {
               onMerchantSelected(item.id)
            }
        }
    }

    companion object
}
