/*
 * Binds an FAQ topic header; a tap turns the arrow half a turn, then flips the topic's isExpanded
 * flag and notifies the listener.
 */
package com.nortavo.neighborfavor.ui.main.profile.help

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nortavo.neighborfavor.databinding.RowItemFaqHeaderBinding
import com.nortavo.neighborfavor.features.help.data.api.models.FAQTopic

class FAQHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = RowItemFaqHeaderBinding.bind(itemView)

    fun bindHeader(
        data: FAQTopic,
        listener: ProfileHelpFAQListener
    ) {
        with(binding) {
            itemTitle.text = data.sectionTitle
            // Resting angle follows the flag: 0 collapsed, 180 expanded, with no animation.
            dropdownArrow.rotation = if (!data.isExpanded) 0f else 180f

            itemView.setOnClickListener { _ ->
                val rotationValue = if (!data.isExpanded) 180f else 0f
                dropdownArrow.animate()
                    .withEndAction {
                        val args = Bundle()
                        args.putString("section_title", data.sectionTitle)
                        data.isExpanded = !data.isExpanded
                        listener.onFAQTopicClicked(args)
                    }.apply {
                        rotation(rotationValue)
                        duration = 300
                        start()
                    }
            }
        }
    }
}
