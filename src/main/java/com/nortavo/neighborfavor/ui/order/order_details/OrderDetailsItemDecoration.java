/*
 * Draws a grey divider under each RecyclerView child except the last attached one, and reserves
 * the drawable's height under every item for it. Where the next child has the same view type, the
 * divider is inset 15 dp on each side; where the type changes, it spans the full width.
 */
package com.nortavo.neighborfavor.ui.order.order_details;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nortavo.neighborfavor.R;

public class OrderDetailsItemDecoration extends RecyclerView.ItemDecoration {

  private final Drawable mDivider;

  public OrderDetailsItemDecoration(Context context) {
    mDivider = context.getResources().getDrawable(R.drawable.item_decorator_line_grey);
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent) {
    drawVertical(c, parent);
  }

  public void drawVertical(Canvas c, RecyclerView parent) {
    float density = parent.getContext().getResources().getDisplayMetrics().density;
    // Subtracting one skips the last attached child, so no divider is drawn below it and child i +
    // 1 normally exists.
    final int childCount = parent.getChildCount() - 1;
    for (int i = 0; i < childCount; i++) {
      final View child = parent.getChildAt(i);
      int childPosition = parent.getChildAdapterPosition(child);
      //get the viewType of the current view
      int viewType = parent.getAdapter().getItemViewType(childPosition);

      int left = 0;
      int right = parent.getWidth();
      try {
        //get the viewType of the next view to check if both are the same or not
        int nextChildPosition = parent.getChildAdapterPosition(parent.getChildAt(i + 1));
        if (viewType == parent.getAdapter().getItemViewType(nextChildPosition)) {
          //set the padding
          left = (int) (left + 15 * density);
          right = (int) (right - 15 * density);
        }
      } catch (Exception e) {
        //do nothing
      }

      final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

      // The divider starts just below the child's bottom margin and is the drawable's intrinsic
      // height, which is the same space getItemOffsets reserves.
      final int top = child.getBottom() + params.bottomMargin;
      final int bottom = top + mDivider.getIntrinsicHeight();

      mDivider.setBounds(left, top, right, bottom);
      mDivider.draw(c);
    }
  }

  @Override
  public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
    outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
  }

}
