/*
 * Holds the search row of a share list: binding it shows the row when asked, focuses the search
 * field and passes each text change to the listener as the current query.
 */
package com.nortavo.neighborfavor.ui.main.profile.share

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.nortavo.neighborfavor.R

internal class ShareSearchViewHolder(itemView: View, val listener: ShareAdapterListener) : RecyclerView.ViewHolder(itemView) {

    init {
        ButterKnife.bind(this, itemView)
    }

    @BindView(R.id.activity_share_search)
    lateinit var searchBar: EditText

    private var searchWatcher: TextWatcher? = null

    fun bind(shouldExpandHeader: Boolean) {
        // With false, visibility is left as it was, so a row hidden earlier stays hidden.
        if (shouldExpandHeader) {
            itemView.visibility = View.VISIBLE
        }
        searchBar.requestFocus()
        // Drops the watcher from the previous bind so a recycled holder keeps one watcher; without
        // this, each rebind would add another and the listener would get repeated query updates.
        searchWatcher?.let { searchBar.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                listener.onSearchQueryUpdated(s)
            }
        }
        searchBar.addTextChangedListener(watcher)
        searchWatcher = watcher
    }

}
