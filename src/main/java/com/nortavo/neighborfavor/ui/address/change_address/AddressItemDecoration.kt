/*
 * Draws a grey line under every visible row and adds the divider's intrinsic height as bottom
 * offset to each item to make room for it. The drawable and a density-scaled left indent are
 * resolved once and reused on every draw pass.
 */
package com.nortavo.neighborfavor.ui.address.change_address

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nortavo.neighborfavor.R
import kotlin.math.roundToInt

class AddressItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
  
  private val mDivider: Drawable?
  private val leftPadding: Int
  
  init {
    mDivider = ContextCompat.getDrawable(context, R.drawable.item_decorator_line_grey)
    // 80 dp in pixels: density 2.0 gives 160 px, so each line starts indented from the left edge.
    leftPadding = (context.resources.displayMetrics.density * 80).roundToInt()
  }
  
  override fun onDraw(c: Canvas, parent: RecyclerView) {
    drawVertical(c, parent)
  }
  
  /**
   * Draws the divider below each child, indented by [leftPadding].
   */
  fun drawVertical(c: Canvas, parent: RecyclerView) {
    val childCount = parent.childCount
    for (i in 0 until childCount) {
      val child = parent.getChildAt(i)
      
      val params = child.layoutParams as RecyclerView.LayoutParams
      
      val right = parent.width - parent.paddingRight
      
      val bottom = child.bottom + params.bottomMargin
      // Despite its name, this is the divider's lower edge. For example, child bottom 300, margin
      // 0 and height 2 give bounds 300..302.
      val top = mDivider?.let { it.intrinsicHeight + bottom } ?: 0
      
      mDivider?.setBounds(leftPadding, bottom, right, top)
      mDivider?.draw(c)
    }
  }
  
  override fun getItemOffsets(outRect: Rect, i: Int, parent: RecyclerView) {
    mDivider?.let {
      // Without a drawable, outRect is left unchanged.
      outRect.set(0, 0, 0, it.intrinsicHeight)
    }
  }
}
