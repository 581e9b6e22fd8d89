/*
 * Renders one help topic section as a title plus one TextView, created at bind time, per body
 * string, each added to the row's root LinearLayout. The created views are tracked so that a
 * recycled holder can remove them before it binds a new section.
 */
package com.nortavo.neighborfavor.ui.help

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.databinding.RowItemHelpTopicBinding
import com.nortavo.neighborfavor.features.help.data.api.models.HelpTopicSection

class HelpTopicViewHolder(private var binding: RowItemHelpTopicBinding) : RecyclerView.ViewHolder(binding.root) {

    private val bodyTextViews = mutableListOf<TextView>()

    fun bind(topicSection: HelpTopicSection) {
        // One LayoutParams instance is shared by every body view added in this bind and gives each
        // a space_15 top margin.
        val spaceBetweenTextView = LinearLayoutCompat.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        spaceBetweenTextView.topMargin =
            itemView.context.resources.getDimensionPixelSize(R.dimen.space_15)
        // Sections of any other type leave the row as its previous bind left it.
        if (topicSection.type == "content") {
            binding.helpTopicTitle.text = topicSection.title
            // The root must be a LinearLayout, or the cast throws ClassCastException; removing the
            // earlier views stops text from piling up when the holder is reused.
            bodyTextViews.forEach { (itemView as LinearLayout).removeView(it) }
            bodyTextViews.clear()
            topicSection.body!!.forEach {
                TextView(itemView.context).apply {
                    text = it
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        itemView.context.resources.getDimensionPixelSize(R.dimen.text_size_body)
                            .toFloat()
                    )
                    // Adds no extra spacing and sets lines to 1.25 times the font's normal height.
                    setLineSpacing(0f, 1.25f)
                    typeface =
                        ResourcesCompat.getFont(itemView.context, R.font.font_medium)
                    layoutParams = spaceBetweenTextView
                    (itemView as LinearLayout).addView(this)
                    bodyTextViews.add(this)
                }
            }
        }
    }
}
