/*
 * Wires an OrderEstimateActivity's view fields to its layout after the toolbar base binding runs,
 * and routes clicks on the error action to onErrorActionClick. Each lookup throws if its id is
 * missing or has another type, so the layout must contain all ten ids. unbind nulls each field,
 * detaches the click listener and then defers to the base class; calling it twice throws.
 */
package com.nortavo.neighborfavor.ui.order.order_details;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;
import com.nortavo.neighborfavor.ui.widgets.FavorProgressBar;

public class OrderEstimateActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private OrderEstimateActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View estimateErrorActionView;

  public OrderEstimateActivity_ViewBinding(OrderEstimateActivity target, View source) {
    // The toolbar base binding runs first, so its fields are set before these.
    super(target, source);

    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_order_estimate, "field 'progressBar'", FavorProgressBar.class);
    target.errorView = Utils.findRequiredView(source, R.id.estimate_error_view, "field 'errorView'");
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.content = Utils.findRequiredView(source, R.id.activity_order_estimate_container, "field 'content'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.estimate_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.disclaimerText = Utils.findRequiredViewAsType(source, R.id.estimate_disclaimer, "field 'disclaimerText'", TextView.class);
    target.stickyOrderActions = Utils.findRequiredViewAsType(source, R.id.order_action_sticky, "field 'stickyOrderActions'", OrderActionView.class);
    target.fillerOrderActions = Utils.findRequiredViewAsType(source, R.id.order_action_filler, "field 'fillerOrderActions'", OrderActionView.class);

    View view;
    view = Utils.findRequiredView(source, R.id.estimate_error_action, "method 'onErrorActionClick'");
    estimateErrorActionView = view;
    // ButterKnife's debouncing wrapper filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onErrorActionClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderEstimateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind hit the check above.
    this.target = null;

    target.progressBar = null;
    target.errorView = null;
    target.constraintLayout = null;
    target.scrollView = null;
    target.content = null;
    target.recyclerView = null;
    target.disclaimerText = null;
    target.stickyOrderActions = null;
    target.fillerOrderActions = null;

    estimateErrorActionView.setOnClickListener(null);
    estimateErrorActionView = null;

    // The base class releases its own bindings last, after this class's views.
    super.unbind();
  }
}
