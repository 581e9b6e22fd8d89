/*
 * Draws divider lines between menu list rows and reserves space for them. getItemOffsets adds the
 * divider's intrinsic height below every row (or its width to the right in horizontal mode), and
 * onDraw paints the drawable into that gap. In vertical mode each divider's inset and visibility
 * depend on the row's item type and on the item in the next visible child, read through the
 * MenuAdapter; the list's adapter must be a MenuAdapter or the cast throws.
 */
package com.nortavo.neighborfavor.ui.order.menu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortavo.neighborfavor.ui.order.menu.menu_adapter.FavorMenuItem;
import com.nortavo.neighborfavor.ui.order.menu.menu_adapter.MenuAdapter;
import com.nortavo.neighborfavor.ui.order.menu.menu_adapter.MenuAlert;
import com.nortavo.neighborfavor.ui.order.menu.menu_adapter.MenuCategory;
import com.nortavo.neighborfavor.ui.order.menu.menu_adapter.MenuCategoryAnnouncement;

import eu.davidea.flexibleadapter.items.IFlexible;

public class MenuItemDecoration extends RecyclerView.ItemDecoration{

    /**
     * Drawable painted for every divider; its intrinsic size sets both the reserved gap and the
     * line thickness.
     */
    private Drawable mDivider;
    private int mOrientation;

    public MenuItemDecoration(Context context, int orientation, int drawableId) {
        mDivider = context.getResources().getDrawable(drawableId);
        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        // Only the two LinearLayoutManager constants are accepted and anything else throws, so
        // mOrientation always holds one of them.
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL){
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void drawVertical(Canvas c, @NonNull RecyclerView parent) {
        final boolean isAnimatorRunning = parent.getItemAnimator() != null && parent.getItemAnimator().isRunning();
        final float density  = parent.getContext().getResources().getDisplayMetrics().density;
        // Side inset in dp, scaled by density: at density 2.0 each side moves in by 60 px.
        final int ITEM_MARGIN = 30;
        MenuAdapter adapter = (MenuAdapter) parent.getAdapter();

        // The last two attached children get no divider; with fewer than two children the count is
        // zero or negative and nothing is drawn.
        final int childCount = parent.getChildCount() - 2;

        if (childCount == 0) {
            return;
        }

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final boolean isAnimating = child.getTranslationY() > 0;
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();

            boolean isFollowedByCategory = false;
            int childPosition = parent.getChildAdapterPosition(child);

            // A row directly above a category header gets a full-width divider; any exception from
            // this lookup counts as not followed by a category.
            try {
                IFlexible currentItem = adapter.getItem(parent.getChildAdapterPosition(parent.getChildAt(i + 1)));
                isFollowedByCategory = currentItem != null && currentItem instanceof MenuCategory;
            } catch (Exception e) {
                isFollowedByCategory = false;
            }

            IFlexible item = adapter.getItem(childPosition);
            boolean skipDivider = false;

            try {
                IFlexible nextItem = adapter.getItem(parent.getChildAdapterPosition(parent.getChildAt(i + 1)));
                skipDivider = nextItem instanceof MenuAlert;
            } catch (Exception e) {
                skipDivider = false;
            }

            // No divider above an alert; its bottom margin is cleared instead
            if (skipDivider) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                params.bottomMargin = 0;
                child.setLayoutParams(params);
                continue;
            }

            try {
                boolean isMenuItem = item instanceof FavorMenuItem || item instanceof MenuCategoryAnnouncement;
                // Rows with a non-zero translationY are moving, so they get no divider this frame
                // and no line trails behind them.
                if (isMenuItem && child.getTranslationY() != 0) {
                    continue;
                } else if (isAnimating && isAnimatorRunning) {
                    continue;
                } else if (isMenuItem && !isFollowedByCategory) {
                    // Item and announcement rows not above a category are inset on both sides;
                    // e.g. a 1080 px wide list with no padding at density 3 draws from 90 to 990.
                    left += ITEM_MARGIN * density;
                    right -= ITEM_MARGIN * density;
                }
            } catch (IndexOutOfBoundsException e) {
            }
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts just below the child's bottom margin, inside the gap
            // getItemOffsets reserved.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        // Horizontal mode applies no item-type rules and draws after every child, the last one
        // included.
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, int itemPosition, @NonNull RecyclerView parent) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }
}
