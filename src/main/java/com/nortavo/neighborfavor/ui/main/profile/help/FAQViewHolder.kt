/*
 * Binds one question-and-answer row of an FAQ topic, hiding it entirely when the topic is
 * collapsed.
 */
package com.nortavo.neighborfavor.ui.main.profile.help

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nortavo.neighborfavor.databinding.RowItemFaqBinding
import com.nortavo.neighborfavor.features.help.data.api.models.FAQTopicSection

class FAQViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = RowItemFaqBinding.bind(itemView)

    fun bind(
        section: FAQTopicSection,
        expanded: Boolean,
        isLastSection: Boolean
    ) {
        with(binding) {
            subItem.visibility = if (expanded) View.VISIBLE else View.GONE
            // The divider separates sections inside an open topic, so the last section and every
            // collapsed row get none.
            itemDivider.visibility = if (!isLastSection && expanded) View.VISIBLE else View.GONE
            subItemTitle.text = section.question
            // Answers are joined with a blank line between them, so [a, b] becomes a, blank line,
            // b.
            subItemContent.text =
                section.answers.joinToString(separator = "\n\n")
        }
    }
}
