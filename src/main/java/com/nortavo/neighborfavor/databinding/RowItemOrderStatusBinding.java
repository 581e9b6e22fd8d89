/*
 * Binds an order status row with an icon, a name and a price. inflate inflates
 * row_item_order_status unattached, adds it to the parent only when asked, then calls bind. bind
 * fetches status_icon, status_name and status_price in that order. The first lookup that returns
 * null ends bind with a NullPointerException carrying that ID's full resource name.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;

public final class RowItemOrderStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusName;

  @NonNull
  public final TextView statusPrice;

  private RowItemOrderStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView statusIcon, @NonNull TextView statusName, @NonNull TextView statusPrice) {
    this.rootView = rootView;
    this.statusIcon = statusIcon;
    this.statusName = statusName;
    this.statusPrice = statusPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the returned root is always the row and never the
    // parent.
    View root = inflater.inflate(R.layout.row_item_order_status, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null one throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemOrderStatusBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early means a lookup failed, and id then names the view that failed.
    missingId: {
      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.status_name;
      TextView statusName = ViewBindings.findChildViewById(rootView, id);
      if (statusName == null) {
        break missingId;
      }

      id = R.id.status_price;
      TextView statusPrice = ViewBindings.findChildViewById(rootView, id);
      if (statusPrice == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout.
      return new RowItemOrderStatusBinding((ConstraintLayout) rootView, statusIcon, statusName,
          statusPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
