package com.nortavo.neighborfavor.ui.order.menu;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.nortavo.neighborfavor.R;

/**
 * Override default behavior to allow scroll when the BottomSheetDialogFragment is in use.
 */
public class AppBarMenuBehavior extends AppBarLayout.Behavior {

    private boolean bottomSheetScroll = false;

    /**
     * Nested scrolls started by the cart list are refused, so dragging the cart never collapses or
     * expands the app bar. Every other target falls through to the default handling.
     */
    @Override
    public boolean onStartNestedScroll(
            @NonNull CoordinatorLayout parent,
            @NonNull AppBarLayout child,
            @NonNull View directTargetChild,
            @NonNull View target,
            int nestedScrollAxes,
            int type) {

        int id = target.getId();

        if (R.id.activity_menu_cart_recyclerview == id) {
            bottomSheetScroll = true;
        } else {
            bottomSheetScroll = false;
        }

        // The flag is set before this check, so it always reflects the target of the most recent
        // nested scroll.
        return !bottomSheetScroll && super.onStartNestedScroll(parent, child,
                directTargetChild, target, nestedScrollAxes, type);
    }

    /**
     * While the flag is set, the app bar does not intercept touches, which leaves the gesture to
     * the cart list until the finger lifts.
     */
    @Override
    public boolean onInterceptTouchEvent(
            CoordinatorLayout parent,
            AppBarLayout child,
            MotionEvent ev) {

        /**
         * When we have two scrollable components in a CoordinatorLayout, they are competing for
         * control during scroll events. To fix this, we declare a boolean named bottomSheetScroll
         * that encodes which of the two components should receive scroll events hitting the
         * CoordinatorLayout. The code below sets it to false on an UP or CANCEL event,
         * which occurs once the user has lifted their finger.
         */
        if (MotionEvent.ACTION_CANCEL == ev.getActionMasked() ||
                MotionEvent.ACTION_UP == ev.getActionMasked()) {
            bottomSheetScroll = false;
        }

        return !bottomSheetScroll && super.onInterceptTouchEvent(
                parent, child, ev);
    }

}
