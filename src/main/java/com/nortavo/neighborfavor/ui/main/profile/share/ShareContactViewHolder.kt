/*
 * Draws one contact row with name, number and a checkbox that reflects the contact's enabled flag.
 */
package com.nortavo.neighborfavor.ui.main.profile.share

import android.view.View

import butterknife.BindView
import butterknife.ButterKnife

import com.nortavo.neighborfavor.R

internal class ShareContactViewHolder(itemView: View, private var listener: ShareAdapterListener) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
    @BindView(R.id.row_item_share_contact_name)
    lateinit var nameTextView: android.widget.TextView
    @BindView(R.id.row_item_share_contact_phone)
    lateinit var phoneTextView: android.widget.TextView
    @BindView(R.id.row_item_share_contact_checkbox)
    lateinit var checkBox: android.widget.CheckBox

    init {
        ButterKnife.bind(this, itemView)
    }

    fun bind(item: ShareContact) {
        checkBox.isChecked = item.isEnabled()

        // The click flips enabled on the same object held in the adapter's lists, so the choice
        // persists across filtering, then reports that object. The listener is replaced on every
        // bind, so a recycled row always reports its current item.
        checkBox.setOnClickListener{
            item.enabled = !item.enabled
            listener.onSelectedContactsUpdated(item)
        }

        nameTextView.text = item.name
        phoneTextView.text = item.number
    }
}
