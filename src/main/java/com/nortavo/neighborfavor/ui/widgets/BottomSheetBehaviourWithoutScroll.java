package com.nortavo.neighborfavor.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Extends implementation of {@link com.google.android.material.bottomsheet.BottomSheetBehavior}
 * which doesn't allow nested-scrolling and ignores touch interception while expanded.
 *
 * @param <V> Views that would use this layout behaviour.
 */
public class BottomSheetBehaviourWithoutScroll<V extends View> extends BottomSheetBehavior<V> {

  public BottomSheetBehaviourWithoutScroll() {
    super();
  }

  public BottomSheetBehaviourWithoutScroll(final Context context, final AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  /**
   * Empty on purpose: nested scrolls from children never drag the sheet. Consumed stays untouched,
   * so the child keeps the whole scroll distance.
   */
  @Override
  public void onNestedPreScroll(final CoordinatorLayout coordinatorLayout, final V child,
                                final View target, final int dx, final int dy,
                                final int[] consumed) {
    // Nothing to do here.
  }

  @Override
  public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
    // While expanded, touches pass straight to the children instead of being taken for dragging.
    if (getState() == STATE_EXPANDED) {
      return false;
    }
    return super.onInterceptTouchEvent(parent, child, event);
  }

  @Override
  public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
    return super.onTouchEvent(parent, child, event);
  }
}
