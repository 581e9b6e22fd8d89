/*
 * Binds the payment methods layout. bind takes the root itself as activityPaymentMethods, then
 * requires a header border view and a RecyclerView beneath it. If either lookup finds nothing, it
 * throws a NullPointerException naming the first missing id.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;

public final class ActivityPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills it from the root instead of a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout activityPaymentMethods;

  @NonNull
  public final View activityPaymentMethodsHeaderBorder;

  @NonNull
  public final RecyclerView activityPaymentMethodsRecycler;

  private ActivityPaymentMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityPaymentMethods,
      @NonNull View activityPaymentMethodsHeaderBorder,
      @NonNull RecyclerView activityPaymentMethodsRecycler) {
    this.rootView = rootView;
    this.activityPaymentMethods = activityPaymentMethods;
    this.activityPaymentMethodsHeaderBorder = activityPaymentMethodsHeaderBorder;
    this.activityPaymentMethodsRecycler = activityPaymentMethodsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentMethodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, because the root cannot be found by findChildViewById. A root that
      // is not a ConstraintLayout therefore fails here with ClassCastException before either child
      // is checked.
      ConstraintLayout activityPaymentMethods = (ConstraintLayout) rootView;

      id = R.id.activity_payment_methods_header_border;
      View activityPaymentMethodsHeaderBorder = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentMethodsHeaderBorder == null) {
        break missingId;
      }

      id = R.id.activity_payment_methods_recycler;
      RecyclerView activityPaymentMethodsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activityPaymentMethodsRecycler == null) {
        break missingId;
      }

      return new ActivityPaymentMethodsBinding((ConstraintLayout) rootView,
          activityPaymentMethods, activityPaymentMethodsHeaderBorder,
          activityPaymentMethodsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
