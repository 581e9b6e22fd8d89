package com.solrimex.indicatorfastscroll

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.use
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical strip of indicators for a RecyclerView. Touching or dragging over an indicator
 * selects it: the callbacks are told, and with [useDefaultScroller] the list jumps to the first
 * item of that indicator.
 */
class FastScrollerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Told of each newly selected indicator while the strip is being touched. */
    interface ItemIndicatorSelectedCallback {
        fun onItemIndicatorSelected(indicator: FastScrollItemIndicator, indicatorCenterY: Int, itemPosition: Int)
    }

    var iconColor: ColorStateList? by UpdateDelegate(::bindItemIndicatorViews)
    var textColor: ColorStateList? by UpdateDelegate(::bindItemIndicatorViews)

    /** Whether a selection scrolls the RecyclerView itself; false leaves scrolling to the callbacks. */
    var useDefaultScroller = true

    val itemIndicatorSelectedCallbacks: MutableList<ItemIndicatorSelectedCallback> = ArrayList()

    /** Told when a touch on the strip starts (true) and ends (false); used by the thumb. */
    internal var onTouchStateChanged: ((Boolean) -> Unit)? = null

    private var recyclerView: RecyclerView? = null
    private var adapter: RecyclerView.Adapter<*>? = null
    private lateinit var getItemIndicator: (Int) -> FastScrollItemIndicator?
    private var showIndicator: ((FastScrollItemIndicator, Int, Int) -> Boolean)? = null

    /** The shown indicators, each with the adapter position of its first item. */
    private val itemIndicatorsWithPositions = ArrayList<Pair<FastScrollItemIndicator, Int>>()
    private var lastSelected: FastScrollItemIndicator? = null

    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = updateItemIndicators()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = updateItemIndicators()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateItemIndicators()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateItemIndicators()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = updateItemIndicators()
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // Both colours start as the theme's secondary text colour.
        context.obtainStyledAttributes(intArrayOf(android.R.attr.textColorSecondary)).use { ta ->
            textColor = ta.getColorStateList(0)
            iconColor = textColor
        }
    }

    /**
     * Builds the indicators from [getItemIndicator] (null: the item adds none) and keeps them in
     * step with the adapter. [showIndicator] gets each indicator, its index and the total, and
     * drops those it answers false for.
     */
    @JvmOverloads
    fun setupWithRecyclerView(
        recyclerView: RecyclerView,
        getItemIndicator: (Int) -> FastScrollItemIndicator?,
        showIndicator: ((FastScrollItemIndicator, Int, Int) -> Boolean)? = null,
        useDefaultScroller: Boolean = true,
    ) {
        this.recyclerView = recyclerView
        this.getItemIndicator = getItemIndicator
        this.showIndicator = showIndicator
        this.useDefaultScroller = useDefaultScroller
        adapter = recyclerView.adapter?.also { it.registerAdapterDataObserver(adapterObserver) }
        updateItemIndicators()
    }

    private fun updateItemIndicators() {
        itemIndicatorsWithPositions.clear()
        val itemCount = adapter?.itemCount ?: 0
        val seen = HashSet<FastScrollItemIndicator>()
        for (position in 0 until itemCount) {
            val indicator = getItemIndicator(position) ?: continue
            if (seen.add(indicator)) itemIndicatorsWithPositions += indicator to position
        }
        showIndicator?.let { show ->
            val total = itemIndicatorsWithPositions.size
            val kept = itemIndicatorsWithPositions.filterIndexed { index, (indicator, _) -> show(indicator, index, total) }
            itemIndicatorsWithPositions.clear()
            itemIndicatorsWithPositions += kept
        }
        bindItemIndicatorViews()
    }

    private fun bindItemIndicatorViews() {
        removeAllViews()
        for ((indicator, _) in itemIndicatorsWithPositions) {
            val view = when (indicator) {
                is FastScrollItemIndicator.Text -> TextView(context).apply {
                    text = indicator.text
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    gravity = Gravity.CENTER
                    textColor?.let { setTextColor(it) }
                }
                is FastScrollItemIndicator.Icon -> ImageView(context).apply {
                    setImageResource(indicator.iconRes)
                    ImageViewCompat.setImageTintList(this, iconColor)
                }
            }
            val padding = dp(2)
            view.setPadding(padding, padding, padding, padding)
            addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.CENTER_HORIZONTAL })
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (event.actionMasked == MotionEvent.ACTION_DOWN) onTouchStateChanged?.invoke(true)
                selectAt(event.y.toInt())
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                lastSelected = null
                onTouchStateChanged?.invoke(false)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun selectAt(touchY: Int) {
        if (childCount == 0) return
        var index = 0
        while (index < childCount - 1 && touchY >= getChildAt(index).bottom) index++
        val (indicator, position) = itemIndicatorsWithPositions.getOrNull(index) ?: return
        if (indicator == lastSelected) return
        lastSelected = indicator
        val child = getChildAt(index)
        val centerY = (child.top + child.bottom) / 2
        if (useDefaultScroller) {
            when (val layoutManager = recyclerView?.layoutManager) {
                is LinearLayoutManager -> layoutManager.scrollToPositionWithOffset(position, 0)
                else -> recyclerView?.scrollToPosition(position)
            }
        }
        performHapticFeedback(android.view.HapticFeedbackConstants.KEYBOARD_TAP)
        itemIndicatorSelectedCallbacks.toList().forEach { it.onItemIndicatorSelected(indicator, centerY, position) }
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}
