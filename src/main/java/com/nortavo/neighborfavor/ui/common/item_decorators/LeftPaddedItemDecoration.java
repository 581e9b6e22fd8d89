/*
 * Draws a grey divider under each visible RecyclerView row. The line is inset from the left for
 * every row except the last one on screen, whose line starts at x = 0. getItemOffsets reserves a
 * gap under each item equal to the drawable's intrinsic height, and onDraw paints the line into
 * that gap.
 */
package com.nortavo.neighborfavor.ui.common.item_decorators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nortavo.neighborfavor.R;

public class LeftPaddedItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable notActiveDivider;
    final int leftPadding;

    /**
     * The 80 dp inset is scaled by display density, so density 2.625 gives round(210.0) = 210 px.
     */
    public LeftPaddedItemDecoration(Context context) {
        notActiveDivider = context.getResources().getDrawable(R.drawable.item_decorator_line_grey);

        //converting dp to pixels
        leftPadding = Math.round(80 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();

        // This is the index of the last attached child, not the last adapter item; with no
        // children the loop body never runs.
        final int safeChild = childCount - 1;

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int left;
            int right = parent.getWidth() - parent.getPaddingRight();
            int top;
            int bottom;

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts just below the child's bottom margin, inside the space that
            // getItemOffsets reserves.
            top = child.getBottom() + params.bottomMargin;
            bottom = top + notActiveDivider.getIntrinsicHeight();

            //if it's not the last row, divider has left padding
            if (i != safeChild) {
                left = leftPadding;
                notActiveDivider.setBounds(left, top, right, bottom);
            } else {
                left = 0;
                notActiveDivider.setBounds(left, top, right, bottom);
            }

            notActiveDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        outRect.set(0, 0, 0, notActiveDivider.getIntrinsicHeight());
    }
}
