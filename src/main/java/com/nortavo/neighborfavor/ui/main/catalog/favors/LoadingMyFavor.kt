/*
 * View holder for the loading card that the adapter shows after the last favor while loading is
 * on.
 */
package com.nortavo.neighborfavor.ui.main.catalog.favors

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife

class LoadingMyFavor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    init {
        ButterKnife.bind(this, itemView)
    }
}
