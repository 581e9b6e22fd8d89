/*
 * Renders a fixed list of ProfileHelpTopic items as rows. onCreateViewHolder inflates a
 * RowItemHelpBinding without attaching it, because the RecyclerView attaches rows itself.
 * onBindViewHolder passes the topic at each position, with the one shared listener, to
 * HelpViewHolder.bind. The list is set at construction, and the item count is its size.
 */
package com.nortavo.neighborfavor.ui.main.profile.help

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortavo.neighborfavor.databinding.RowItemHelpBinding
import com.nortavo.neighborfavor.features.help.data.api.models.ProfileHelpTopic

class ProfileHelpAdapter(private val data: List<ProfileHelpTopic>, private val listener: ProfileHelpListener) : RecyclerView.Adapter<HelpViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpViewHolder {
        val binding = RowItemHelpBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HelpViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: HelpViewHolder, position: Int) {
        holder.bind(data[position], listener)
    }
}
