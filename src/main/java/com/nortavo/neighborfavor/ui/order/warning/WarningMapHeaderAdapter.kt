/*
 * Lists the alternate merchant suggestions under a map-based header row at position 0, using the
 * same position and view-type scheme as WarningAdapter. The header holder is kept through a weak
 * reference so the host can forward onResume, onPause and cleanUp to it. Each of those calls does
 * nothing if no header has been created yet or the holder has been collected.
 */
package com.nortavo.neighborfavor.ui.order.warning

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.extensions.getAlternateSuggestions
import java.lang.ref.WeakReference

class WarningMapHeaderAdapter(
    private val warning: Warning,
    private val onMerchantSelected: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassigned whenever a header holder is created, so only the most recently created one
     * receives lifecycle calls.
     */
    private var mapHeaderViewHolderWeakReference: WeakReference<WarningMapHeaderViewHolder>? = null

    private val suggestionList = warning.getAlternateSuggestions() ?: listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            WarningMapHeaderViewHolder.searchResultViewHolder(parent)
                .also {
                    mapHeaderViewHolderWeakReference = WeakReference(it)
                }
        } else {
            MerchantSuggestionsViewHolder(
                ComposeView(parent.context)
            )
        }
    }

    override fun getItemCount(): Int {
        return suggestionList.size + 1
    }


    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) {
            val headerViewHolder = holder as WarningMapHeaderViewHolder
            // The whole warning object goes to the holder, unlike WarningAdapter, which passes
            // individual announcement fields.
            headerViewHolder.onBind(warning)
        } else {
            // Subtracting one skips the header, so position 2 is the second suggestion.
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

    fun onResume() {
        mapHeaderViewHolderWeakReference?.get()?.onResume()
    }

    fun onPause() {
        mapHeaderViewHolderWeakReference?.get()?.onPause()
    }

    fun cleanUp() {
        mapHeaderViewHolderWeakReference?.get()?.tearDown()
    }

    companion object
}
