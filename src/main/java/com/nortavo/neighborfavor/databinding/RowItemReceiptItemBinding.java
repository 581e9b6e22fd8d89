/*
 * Binds a receipt line row with a label, a value, a bottom action text and a tooltip image.
 * inflate inflates row_item_receipt_item unattached, adds it to the parent only on request, then
 * calls bind. bind looks up the four children in the order bottom action, label, tooltip, value.
 * All four are required: the first one not found ends bind with a NullPointerException naming its
 * ID, and the views after it are never looked up.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.nortavo.neighborfavor.R;

public final class RowItemReceiptItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView receiptItemBottomAction;

  @NonNull
  public final TextView receiptItemLabel;

  /**
   * Typed as the Material ShapeableImageView, so the view found must be of that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView receiptItemTooltip;

  @NonNull
  public final TextView receiptItemValue;

  private RowItemReceiptItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView receiptItemBottomAction, @NonNull TextView receiptItemLabel,
      @NonNull ShapeableImageView receiptItemTooltip, @NonNull TextView receiptItemValue) {
    this.rootView = rootView;
    this.receiptItemBottomAction = receiptItemBottomAction;
    this.receiptItemLabel = receiptItemLabel;
    this.receiptItemTooltip = receiptItemTooltip;
    this.receiptItemValue = receiptItemValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_receipt_item, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemReceiptItemBinding bind(@NonNull View rootView) {
    int id;
    // For example, if only receipt_item_value is absent, the first three checks pass, id ends as
    // R.id.receipt_item_value, and the break leads to the throw below.
    missingId: {
      id = R.id.receipt_item_bottom_action;
      TextView receiptItemBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (receiptItemBottomAction == null) {
        break missingId;
      }

      id = R.id.receipt_item_label;
      TextView receiptItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (receiptItemLabel == null) {
        break missingId;
      }

      id = R.id.receipt_item_tooltip;
      ShapeableImageView receiptItemTooltip = ViewBindings.findChildViewById(rootView, id);
      if (receiptItemTooltip == null) {
        break missingId;
      }

      id = R.id.receipt_item_value;
      TextView receiptItemValue = ViewBindings.findChildViewById(rootView, id);
      if (receiptItemValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check.
      return new RowItemReceiptItemBinding((ConstraintLayout) rootView, receiptItemBottomAction,
          receiptItemLabel, receiptItemTooltip, receiptItemValue);
    }
    // The name is in package:type/entry form, such as
    // com.nortavo.neighborfavor:id/receipt_item_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
