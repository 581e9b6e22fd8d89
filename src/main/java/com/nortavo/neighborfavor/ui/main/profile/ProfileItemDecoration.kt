package com.nortavo.neighborfavor.ui.main.profile

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [lastItemBottomSpace] pixels below the last row of a profile list, so the last row can
 * scroll clear of the button laid over the bottom of the screen.
 */
class ProfileItemDecoration(
    context: Context,
    private val lastItemBottomSpace: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && position == state.itemCount - 1) {
            outRect.bottom = lastItemBottomSpace
        }
    }
}
