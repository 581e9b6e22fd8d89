/*
 * Shows a section-header row: ButterKnife binds its TextView on construction, and bind prints the
 * header in upper case.
 */
package com.nortavo.neighborfavor.ui.main.profile.share

import android.view.View

import butterknife.BindView
import butterknife.ButterKnife

import com.nortavo.neighborfavor.R

import java.util.Locale

internal class ShareContactHeaderViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
    @BindView(R.id.activity_share_section_text)
    lateinit var shareSectionLetter: android.widget.TextView

    init {
        ButterKnife.bind(this, itemView)
    }

    fun bind(header: String) {
        // Locale.US keeps the uppercase mapping independent of the device language.
        shareSectionLetter.text = header.uppercase(Locale.US)
    }
}
