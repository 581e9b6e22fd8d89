/*
 * Keeps the header of the topmost visible section pinned to the top of a RecyclerView whose
 * adapter is a ShareAdapter, treating view type 0 as a header. Each onDrawOver finds the header
 * above the first visible child. It reuses, or builds and measures, a detached view holder for
 * that header, then draws it at the top, or pushes it up when the next header reaches its bottom
 * edge. The cached holder is dropped on adapter changes and relayouts, and presses on the drawn
 * header are intercepted.
 */
package com.nortavo.neighborfavor.ui.main.profile.share

import android.graphics.Canvas
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class HeaderItemDecoration(
    parent: RecyclerView
) : RecyclerView.ItemDecoration() {

    /**
     * Adapter position and holder of the header being drawn; the holder is never attached to the
     * RecyclerView and is rebuilt only when the position or view type differs.
     */
    private var currentHeader: Pair<Int, RecyclerView.ViewHolder>? = null
    /**
     * Assigned on each getHeaderViewForItem call; isHeader reads it, so that call must come first
     * in a draw pass.
     */
    private lateinit var adapter: ShareAdapter

    init {
        // A full data change may move or rebind headers, so the cached holder is discarded and
        // rebuilt on the next draw.
        parent.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                currentHeader = null
            }
        })

        parent.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // layout was changed, update currently sticking header
                currentHeader = null
            }
        })

        parent.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            // Returning true for a press at or above the drawn header's bottom makes the
            // RecyclerView take the gesture. The header is laid out from 0, so its bottom equals
            // its height; with no cached header, only y <= 0 matches.
            override fun onInterceptTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent): Boolean =
                motionEvent.action == MotionEvent.ACTION_DOWN && motionEvent.y <= (currentHeader?.second?.itemView?.bottom
                    ?: 0)
        })
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val topChild = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return
        }

        val headerView =
            getHeaderViewForItem(topChildPosition, parent) ?: return
        // The pinned header's bottom equals its measured height, so this finds the row lying under
        // its lower edge.
        val childInContact = getChildInContact(parent, headerView.bottom) ?: return

        // When that row is the next header, the pinned one is shifted up so that it looks pushed
        // off by the incoming one.
        if (isHeader(parent.getChildAdapterPosition(childInContact))) {
            moveHeader(c, headerView, childInContact)
            return
        }

        drawHeader(c, headerView)
    }

    private fun getHeaderViewForItem(
        itemPosition: Int,
        parent: RecyclerView
    ): View? {
        val parentAdapter = parent.adapter ?: return null
        adapter = parentAdapter as ShareAdapter
        val headerPosition = getHeaderPositionForItem(itemPosition) ?: run {
            currentHeader = null
            return null
        }

        val headerType = parent.adapter?.getItemViewType(headerPosition) ?: return null
        val headerHolder = currentHeader

        // A holder is created and bound when nothing is cached or the header position or type
        // changed; otherwise the cached view is reused as is, so new content at the same position
        // appears only after the cache is cleared.
        if (headerHolder == null || (headerHolder.first != headerPosition || headerHolder.second.itemViewType != headerType)) {
            return parent.adapter
                ?.createViewHolder(parent, headerType)
                ?.also {
                    (parent.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?)?.onBindViewHolder(
                        it,
                        headerPosition
                    )
                    // The detached holder has no parent layout pass, so it must be measured and
                    // laid out here before it can be drawn.
                    fixLayoutSize(parent, it.itemView)
                    currentHeader = headerPosition to it
                }
                ?.itemView
        }

        return currentHeader?.second?.itemView
    }

    private fun drawHeader(
        c: Canvas,
        header: View
    ) {
        c.save()
        c.translate(0f, 0f)
        header.draw(c)
        c.restore()
    }

    private fun moveHeader(
        c: Canvas,
        currentHeader: View,
        nextHeader: View
    ) {
        val marginOffset = currentHeader.height

        c.save()
        // Example: a 48 px header with the next header's top at 30 px is drawn at -18, so its
        // bottom meets that header's top.
        c.translate(0f, (nextHeader.top - marginOffset).toFloat())
        currentHeader.draw(c)
        c.restore()
    }

    private fun getChildInContact(parent: RecyclerView, contactPoint: Int): View? =
        (0 until parent.childCount)
            .map { parent.getChildAt(it) }
            .firstOrNull {
                val rect = Rect()
                parent.getDecoratedBoundsWithMargins(it, rect)
                // Matches the row whose bounds, including decorations and margins, span the
                // contact point: top <= point < bottom.
                rect.bottom > contactPoint && rect.top <= contactPoint
            }

    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        val rvHeight = parent.height
        val heightSpec = View.MeasureSpec.makeMeasureSpec(rvHeight, View.MeasureSpec.UNSPECIFIED)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val childWidth = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            view.layoutParams.width
        )
        val childHeight =
            ViewGroup.getChildMeasureSpec(
                heightSpec,
                parent.paddingTop + parent.paddingBottom,
                view.layoutParams.height
            )
        view.measure(childWidth, childHeight)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /**
     * Walks back from itemPosition to the closest header. With types [0,1,1,0,1], item 4 yields 3.
     * Item 2 reaches the header at 0 and yields null, the same result as finding no header, so
     * nothing is pinned over the first section.
     */
    private fun getHeaderPositionForItem(itemPosition: Int): Int? {
        var headerPosition = itemPosition
        while (!isHeader(headerPosition)) {
            if (--headerPosition < 0) {
                headerPosition = 0
                break
            }
        }

        return if (headerPosition == 0) null
        else headerPosition
    }

    private fun isHeader(itemPosition: Int): Boolean {
        return adapter.getItemViewType(itemPosition) == 0
    }

}
