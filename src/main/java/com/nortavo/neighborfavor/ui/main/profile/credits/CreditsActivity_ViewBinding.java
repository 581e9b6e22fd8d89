/*
 * Binds CreditsActivity's views with ButterKnife and wires two click handlers through
 * DebouncingOnClickListener: the add-code button calls onAddCodeButtonClick and the refresh button
 * calls onRefreshClick. Both clicked views are kept in this binding. That lets unbind() detach
 * their listeners after nulling the activity's fields, then defer to the parent binding.
 */
package com.nortavo.neighborfavor.ui.main.profile.credits;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;

public final class CreditsActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private CreditsActivity target;

  /**
   * Held only so unbind() can remove the add-code click listener; the same view is also exposed to
   * the activity as addCodeCta.
   */
  private View addCodeView;

  /**
   * Held only to detach the refresh click listener on unbind().
   */
  private View refreshIconView;

  public CreditsActivity_ViewBinding(CreditsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.noCreditGroup = Utils.findRequiredViewAsType(source, R.id.no_credit_group, "field 'noCreditGroup'", Group.class);
    target.creditGroup = Utils.findRequiredViewAsType(source, R.id.credit_group, "field 'creditGroup'", Group.class);
    target.creditAmount = Utils.findRequiredViewAsType(source, R.id.activity_credits_header_amount, "field 'creditAmount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_credits_content_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.errorGroup = Utils.findRequiredViewAsType(source, R.id.error_group, "field 'errorGroup'", Group.class);
    View view;
    // Found as a plain View first, so the one reference can be cast for the field and also receive
    // the listener.
    view = Utils.findRequiredView(source, R.id.activity_credits_add_code, "field 'addCodeCta' and method 'onAddCodeButtonClick'");
    target.addCodeCta = Utils.castView(view, R.id.activity_credits_add_code, "field 'addCodeCta'", Button.class);
    addCodeView = view;
    // The debouncing listener keeps a quick second tap from calling onAddCodeButtonClick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddCodeButtonClick();
      }
    });
    // refresh_button only gets a click handler, and no field on the activity holds it.
    view = Utils.findRequiredView(source, R.id.refresh_button, "method 'onRefreshClick'");
    refreshIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRefreshClick();
      }
    });
  }

  @Override
  public void unbind() {
    CreditsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noCreditGroup = null;
    target.creditGroup = null;
    target.creditAmount = null;
    target.recyclerView = null;
    target.errorGroup = null;
    target.addCodeCta = null;

    // Removing the listeners stops the anonymous handlers, which capture target, from reaching the
    // activity through the views.
    addCodeView.setOnClickListener(null);
    addCodeView = null;
    refreshIconView.setOnClickListener(null);
    refreshIconView = null;

    super.unbind();
  }
}
