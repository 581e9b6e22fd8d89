/*
 * Draws dividers under RecyclerView rows and uses a blue line wherever a row of the chosen view
 * type is involved. For each attached child, drawVertical checks the adapter view type of that
 * child and of the next child. The line under the child is blue if either has typeSelected;
 * otherwise it is grey, optionally inset by leftPadding. getItemOffsets reserves a gap the height
 * of the grey drawable under each item for these lines.
 */
package com.nortavo.neighborfavor.ui.common.item_decorators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nortavo.neighborfavor.R;

/**
 * This class is responsible for drawing highlighted divider lines for itemType == typeSelected
 * regular divider lines for the other itemTypes.
 */

public class SelectedItemDecorator extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final Drawable mBlueDivider;
    private final int typeSelected;
    /**
     * When true, grey lines under unselected rows start at leftPadding instead of 0.
     */
    private final boolean leftPadUnselected;
    final int leftPadding;

    public SelectedItemDecorator(Context context, int typeSelected, boolean leftPadUnselected) {
        mDivider = context.getResources().getDrawable(R.drawable.item_decorator_line_grey);
        mBlueDivider = context.getResources().getDrawable(R.drawable.item_decorator_line_favor_blue);
        this.typeSelected = typeSelected;
        this.leftPadUnselected = leftPadUnselected;
        //converting dp to pixels
        leftPadding = Math.round(80 * context.getResources().getDisplayMetrics().density);

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        drawVertical(c, parent);
    }

    public void drawVertical(Canvas c, RecyclerView parent) {

        int childCount = parent.getChildCount();
        // manage records whether the next attached child has the selected type, so the line
        // between the two turns blue.
        boolean manage;
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int itemType = 0;
            int itemPosition = parent.getChildAdapterPosition(child);
            int nextItemType = 0;
            // If looking up the next child or its view type throws, as can happen past the last
            // child, manage falls back to false.
            try {
                View mView = parent.getChildAt(i + 1);
                int mNextPosition = parent.getChildAdapterPosition(mView);
                nextItemType = parent.getAdapter().getItemViewType(mNextPosition);

                if (nextItemType==typeSelected){
                    manage = true;

                }else {
                    manage = false;
                }
            }catch (Exception e){
                manage=false;
            }
            // Any exception while querying the type or drawing skips the lines for this child, and
            // the loop goes on to the next child.
            try {
                itemType = parent.getAdapter().getItemViewType(itemPosition);

                // A selected row at adapter position 0 gets a blue line under it and a second one
                // along its own top edge, so it is framed even with no row above. This is drawn
                // while the row's top is above minus the blue line's height.
                if (itemType ==typeSelected && itemPosition==0) {
                    if (child.getTop() > (0 - mBlueDivider.getIntrinsicHeight())) {
                        int left = 0;
                        int right = parent.getWidth() - parent.getPaddingRight();
                        int top;
                        int bottom;

                        RecyclerView.LayoutParams private_params = (RecyclerView.LayoutParams) child.getLayoutParams();
                        top = child.getBottom() + private_params.bottomMargin;
                        bottom = top + mDivider.getIntrinsicHeight();

                        mBlueDivider.setBounds(left, top, right, bottom);
                        mBlueDivider.draw(c);

                        mBlueDivider.setBounds(left, child.getTop(), right, child.getTop() + mDivider.getIntrinsicHeight());
                        mBlueDivider.draw(c);
                    }
                }

                // Take types A, S, B with S selected. A gets blue because the next row is S, S
                // gets blue because it is selected, and B gets grey unless the row after it is S.
                if (itemType !=typeSelected && manage == false){
                    int left;
                    int right = parent.getWidth() - parent.getPaddingRight();
                    int top;
                    int bottom;

                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                    top = child.getBottom() + params.bottomMargin;
                    bottom = top + mDivider.getIntrinsicHeight();
                    if (leftPadUnselected) {
                        left = leftPadding;
                        mDivider.setBounds(left, top, right, bottom);
                    }else {
                        left = 0;
                        mDivider.setBounds(left, top, right, bottom);
                    }

                    //draw regular grey item separation lines
                    mDivider.draw(c);

                }else {
                    // Reached when this row is selected or the next one is; the blue line always
                    // spans from 0 and ignores leftPadUnselected.
                    int left = 0;
                    int right = parent.getWidth() - parent.getPaddingRight();
                    int top;
                    int bottom;

                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                    top = child.getBottom() + params.bottomMargin;
                    bottom = top+mDivider.getIntrinsicHeight();

                    mBlueDivider.setBounds(left, top, right, bottom);
                    mBlueDivider.draw(c);
                }
            }catch (Exception e){

            }
        }
    }


    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
    }
}
