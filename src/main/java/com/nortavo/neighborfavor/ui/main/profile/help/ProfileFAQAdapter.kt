/*
 * Flattens FAQ topics into rows: each topic adds a header (type 1) then one row per section (type
 * 2), collapsed or not. setContentData must run first, since the lateinit type list backs
 * getItemCount. Binding maps a position back to its topic and section.
 */
package com.nortavo.neighborfavor.ui.main.profile.help

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.features.help.data.api.models.FAQTopic

class ProfileFAQAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var data: List<FAQTopic>
    lateinit var listener: ProfileHelpFAQListener
    private lateinit var viewTypeArray: ArrayList<Int>

    fun setContentData(
        data: List<FAQTopic>,
        listener: ProfileHelpFAQListener
    ) {
        this.data = data
        this.listener = listener

        viewTypeArray = ArrayList()

        data.forEach {
            viewTypeArray.add(1)
            it.sections.forEach { _ ->
                viewTypeArray.add(2)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        if (viewType == 2) {
            val row = LayoutInflater.from(parent.context).inflate(R.layout.row_item_faq, parent, false)
            FAQViewHolder(row)
        } else {
            val row = LayoutInflater.from(parent.context).inflate(R.layout.row_item_faq_header, parent, false)
            FAQHeaderViewHolder(row)
        }

    override fun getItemCount(): Int = viewTypeArray.size

    override fun getItemViewType(position: Int): Int = viewTypeArray[position]

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        var count = 0
        var startValue = 0
        // Counts headers after position 0 up to position, giving the topic index, while startValue
        // keeps the last header seen. Example: types [1,2,2,1,2] at position 4 give count 1,
        // startValue 3, subCount 0, the only section of the second topic; at position 2 they give
        // count 0, subCount 1.
        for (i in 1..position) {
            if (1 == viewTypeArray[i]) {
                count += 1
                startValue = i
            }
        }
        // For a header row this is -1 and goes unused.
        val subCount = position - startValue - 1

        if (1 == getItemViewType(position)) {
            (holder as FAQHeaderViewHolder).bindHeader(data[count], listener)
        } else if (2 == getItemViewType(position)) {
            (holder as FAQViewHolder).bind(
                data[count].sections[subCount],
                data[count].isExpanded,
                data[count].sections.size - 1 == subCount
            )
        }
    }
}
