/*
 * Shows a list of help topic sections in a RecyclerView, one row per section, inflating a row
 * binding for each new view holder and letting the holder bind the section at its position.
 */
package com.nortavo.neighborfavor.ui.help

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nortavo.neighborfavor.databinding.RowItemHelpTopicBinding
import com.nortavo.neighborfavor.features.help.data.api.models.HelpTopicSection

class HelpTopicAdapter(
    private var data: List<HelpTopicSection>
) : RecyclerView.Adapter<HelpTopicViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HelpTopicViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val binding = RowItemHelpTopicBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HelpTopicViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(
        holder: HelpTopicViewHolder,
        position: Int
    ) = holder.bind(data[position])

}
