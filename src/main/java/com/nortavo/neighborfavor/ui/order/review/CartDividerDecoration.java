package com.nortavo.neighborfavor.ui.order.review;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nortavo.neighborfavor.ui.order.menu.menu_adapter.MenuAlert;
import com.nortavo.neighborfavor.ui.order.menu.review_adapter.CartAdapter;
import com.nortavo.neighborfavor.utils.DimensionUtils;

/**
 * Draws a 1dp line under cart rows and reserves that height below each row. Alert rows and the
 * last childrenWithNoDivider attached children get no line.
 */
public class CartDividerDecoration extends RecyclerView.ItemDecoration {
  private final Paint paint;
  private final int padding;
  private final int alpha;
  private int childrenWithNoDivider = 1;

  public CartDividerDecoration(Context context, @ColorInt int dividerColor, int padding) {
    this.padding = padding;
    paint = new Paint();
    paint.setColor(dividerColor);
    paint.setStrokeWidth(DimensionUtils.dpToPx(context, 1));
    // The color's own alpha is kept here because onDraw overwrites the paint alpha for each child.
    // Scaling always starts from this base value.
    alpha = paint.getAlpha();
  }

  @Override
  public void getItemOffsets(
      @NonNull Rect outRect,
      @NonNull View view,
      @NonNull RecyclerView parent,
      @NonNull RecyclerView.State state) {
    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
    int position = lp.getViewAdapterPosition();
    if (position < state.getItemCount()) {
      // The inset equals the stroke width cast to int, so it matches the line thickness used in
      // onDraw.
      outRect.set(0, 0, 0, (int) paint.getStrokeWidth());
    } else {
      outRect.setEmpty();
    }
  }

  @Override
  public void onDraw(Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    int dividerThickness = (int) paint.getStrokeWidth();
    float density = parent.getContext().getResources().getDisplayMetrics().density;
    float padding = this.padding * density;
    // The default of 1 skips the final attached child. A value at or above the child count draws
    // nothing.
    final int childCount = parent.getChildCount() - childrenWithNoDivider;
    for (int i = 0; i < childCount; i++) {
      final View child = parent.getChildAt(i);

      final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
      final int position = lp.getViewAdapterPosition();

      CartAdapter cartAdapter = (CartAdapter) parent.getAdapter();
      boolean currentIsAlert = cartAdapter.getItem(i) instanceof MenuAlert;
      boolean nextIsAlert = false;
      try {
        nextIsAlert = cartAdapter.getItem(parent.getChildAdapterPosition(parent.getChildAt(i + 1)))
            instanceof MenuAlert;
      } catch (Exception ignore) {
        // the next child may be missing; treat it as not being an alert
      }
      // Two alerts in a row have the first one's bottom margin set to zero so they sit flush.
      if (currentIsAlert && nextIsAlert) {
        lp.bottomMargin = 0;
        child.setLayoutParams(lp);
      }

      if (position < state.getItemCount() && !currentIsAlert) {
        // The line fades with its row. For example, a base alpha of 255 and a child alpha of 0.5
        // give 127.
        final int alpha = (int) (this.alpha * child.getAlpha());
        paint.setAlpha(alpha);
        // Translation is added so the line follows rows while they animate.
        float top = child.getBottom() + dividerThickness + child.getTranslationY();
        float left = child.getLeft() + child.getTranslationX() + padding;
        float right = child.getRight() + child.getTranslationX() - padding;
        c.drawLine(left, top, right, top, paint);
      }
    }
  }

  /**
   * Takes effect on the next draw pass.
   */
  public void removeDividerForLastChildren(int childrenWithNoDivider) {
    this.childrenWithNoDivider = childrenWithNoDivider;
  }
}
