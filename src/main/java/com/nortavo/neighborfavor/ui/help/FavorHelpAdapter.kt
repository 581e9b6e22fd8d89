/*
 * Shows a favor's help content in a RecyclerView, drawing rows whose type is "merchant" with
 * HelpMerchantViewHolder and every other row with HelpViewHolder. setContentData replaces the
 * whole list, dropping merchant rows when asked to. It also stores the favor state and returned
 * flag that are handed to each merchant row when it is bound. Both holder kinds report clicks to
 * the same HelpTopicListener.
 */
package com.nortavo.neighborfavor.ui.help

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.io.net.favor.models.HelpContent
import com.nortavo.neighborfavor.ui.main.profile.help.HelpViewHolder

class FavorHelpAdapter(private val listener: HelpTopicListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Empty until setContentData runs, so getItemCount is 0 and nothing is bound before favorState
     * is set.
     */
    private var data: List<HelpContent> = emptyList()
    /**
     * Set in the same call that fills data, so a merchant row can only be bound once this is
     * non-null.
     */
    private var favorState: Int? =null
    private var isReturned =false

    /**
     * For example, rows [merchant, faq, merchant] with showMerchants false leave just [faq], so
     * only HelpViewHolder rows appear.
     */
    fun setContentData(data: List<HelpContent>, state: Int, showMerchants: Boolean, isReturned: Boolean){
        // Merchant rows are dropped unless they should be shown
        if(!showMerchants){
            val tasks = mutableListOf<HelpContent>()
            for (content in data) {
                if (content.type != "merchant") {
                    tasks.add(content)
                }
            }
            this.data = tasks
        } else {
            this.data = data
        }
        this.favorState = state
        this.isReturned = isReturned

        // The list is swapped without diffing, so the whole list is refreshed.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 means merchant and 1 means anything else; onCreateViewHolder and onBindViewHolder
        // branch on these same numbers and must stay in step.
        return when (data[position].type) {
            "merchant" -> 0
            else -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = if (viewType == 0) {
            val merchantView = LayoutInflater.from(parent.context).inflate(R.layout.row_item_help_merchant, parent, false)
            HelpMerchantViewHolder(merchantView, listener)
        } else {
            val helpView = LayoutInflater.from(parent.context).inflate(R.layout.row_item_help, parent, false)
            HelpViewHolder(helpView)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Lets the merchant row choose its bottom margin; with 3 rows, only position 2 counts as
        // last.
        val isLast = position == data.size - 1
        if (getItemViewType(position) == 0) {
            // This cast holds because view type 0 always creates a HelpMerchantViewHolder.
            val merchantHolder = holder as HelpMerchantViewHolder
            merchantHolder.bind(data[position], isLast, favorState!!, isReturned)
        } else {
            val helpHolder = holder as HelpViewHolder
            helpHolder.bind(data[position], listener)
        }
    }
}
