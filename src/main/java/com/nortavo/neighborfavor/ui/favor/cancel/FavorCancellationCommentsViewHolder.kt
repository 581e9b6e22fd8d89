/*
 * Backs the comment row of the cancellation list, an EditText bound through ButterKnife. onBind
 * installs a TextWatcher that forwards each change to the listener's onCommentUpdated as the full
 * current text. The holder keeps that watcher so a later bind can remove it first. The companion
 * factory inflates the row layout for a parent.
 */
package com.nortavo.neighborfavor.ui.favor.cancel

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.nortavo.neighborfavor.R

class FavorCancellationCommentsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.activity_favor_cancel_reason_vh_text) lateinit var textView: EditText

    /**
     * The watcher from the latest bind, or null before the first bind.
     */
    private var textWatcher: TextWatcher? = null

    init {

        ButterKnife.bind(this, itemView)
    }

    /**
     * Each call replaces the watcher added by the previous bind.
     */
    fun onBind(listener: FavorCancellationAdapterListener) {

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // This fires on every keystroke and passes the whole text, not just the changed
                // part.
                listener.onCommentUpdated(s.toString())
            }

            override fun afterTextChanged(s: Editable) {}

        }
        // Without this removal, a rebound holder would keep the old watcher and report each change
        // once for every bind.
        textWatcher?.let { textView.removeTextChangedListener(it) }
        textWatcher = watcher
        textView.addTextChangedListener(watcher)
    }

    companion object {

        @JvmStatic
        fun favorCancellationHeaderViewHolder(parent: ViewGroup): FavorCancellationCommentsViewHolder {
            // Passing false leaves attaching the view to the RecyclerView, while the parent still
            // supplies the layout params.
            val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.activity_favor_cancel_comments_vh,
                    parent,
                    false)
            return FavorCancellationCommentsViewHolder(view)
        }
    }
}
