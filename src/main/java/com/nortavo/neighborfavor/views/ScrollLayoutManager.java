/*
 * Replaces pixel-based vertical scrollbar math with a scale where each item is worth SMOOTH_VALUE
 * units, giving a thumb of fixed size whatever the item heights.
 */
package com.nortavo.neighborfavor.views;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollLayoutManager extends LinearLayoutManager
{
    private final int SMOOTH_VALUE = 50;
    private final int THUMB_SIZE = 5;

    public ScrollLayoutManager(Context context)
    {
        super(context);
        setSmoothScrollbarEnabled(false);

    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state)
    {
        int itemCount;
        if (getChildCount() > 0)
        {
            // Any laid-out child gives an extent of 50 × 5 = 250 units.
            itemCount = SMOOTH_VALUE * THUMB_SIZE;
        }
        else
        {
            itemCount = 0;
        }
        return itemCount;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state)
    {
        // Eleven items give 50 × 10 = 500; an empty adapter gives -50, clamped to 0.
        int offset = SMOOTH_VALUE * (getItemCount() - 1);
        return offset < 0 ? 0 : offset;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state)
    {
        if (getChildCount() <= 0)
        {
            return 0;
        }
        int firstVisibleItemPosition = findFirstVisibleItemPosition();
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION)
        {
            return 0;
        }
        View view = findViewByPosition(firstVisibleItemPosition);
        if (view == null)
        {
            return 0;
        }
        int top = getDecoratedTop(view);
        int height = getDecoratedMeasuredHeight(view);
        int offset = 0;
        if (height > 0)
        {
            // Fraction of the first visible item scrolled off: a top of -30 and a height of 120
            // give 50 × 30 / 120 = 12.
            offset = SMOOTH_VALUE * Math.abs(top) / height;
        }
        if (offset != 0 || firstVisibleItemPosition <= 0)
        {
            return firstVisibleItemPosition * SMOOTH_VALUE + offset;
        }
        // A zero fraction past position 0 gives one unit less, so position 3 yields 149 rather
        // than 150.
        return (firstVisibleItemPosition * SMOOTH_VALUE) - 1;
    }
}
