/*
 * Draws the top banner: a button showing the share code, and an instructions text that depends on
 * how often the code was used.
 */
package com.nortavo.neighborfavor.ui.main.profile.share

import android.view.View

import butterknife.BindView
import butterknife.ButterKnife

import com.nortavo.neighborfavor.R

internal class ShareHeaderViewHolder(itemView: View, private val listener: ShareAdapterListener) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
    @BindView(R.id.activity_share_code)
    lateinit var shareButton: android.widget.Button
    @BindView(R.id.activity_share_header_instructions)
    lateinit var instructionsTextView: android.widget.TextView

    init {
        ButterKnife.bind(this, itemView)
    }

    fun bind(code: String, shareUses: Int, value: String) {
        shareButton.setText(code)
        val usages: String
        // With zero uses, the text is invite_details formatted with value. Otherwise the plural
        // form is chosen by shareUses and also shows it (in English, 3 selects the "other"
        // variant), and only then does tapping the text call onHeaderClicked.
        if (shareUses == 0) {
            usages = itemView.context.getString(R.string.invite_details, value)
        } else {
            usages = itemView.context.resources
                .getQuantityString(R.plurals.share_instructions_used, shareUses, shareUses)
            instructionsTextView.setOnClickListener {
                listener.onHeaderClicked()
            }
        }

        instructionsTextView.text = usages
        shareButton.setText(code)
        // The click passes the code captured at bind time.
        shareButton.setOnClickListener {
            listener.onCodeButtonClicked(code)
        }
    }
}
