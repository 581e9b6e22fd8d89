/*
 * Binds a receipt subtotal row with an amount text and a label text. inflate inflates
 * row_item_pay_receipt_subtotal, adds it to the parent only when attachToParent is true, and
 * passes it to bind. bind finds total_amount and then total_label, and returns both with the root.
 * Otherwise it throws a NullPointerException for the first one that is absent.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;

public final class RowItemPayReceiptSubtotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalLabel;

  private RowItemPayReceiptSubtotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView totalAmount, @NonNull TextView totalLabel) {
    this.rootView = rootView;
    this.totalAmount = totalAmount;
    this.totalLabel = totalLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemPayReceiptSubtotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_pay_receipt_subtotal, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemPayReceiptSubtotalBinding bind(@NonNull View rootView) {
    int id;
    // If total_amount is found but total_label is not, id was last set to R.id.total_label, so the
    // message names that ID.
    missingId: {
      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.total_label;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a ConstraintLayout throws ClassCastException.
      return new RowItemPayReceiptSubtotalBinding((ConstraintLayout) rootView, totalAmount,
          totalLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
