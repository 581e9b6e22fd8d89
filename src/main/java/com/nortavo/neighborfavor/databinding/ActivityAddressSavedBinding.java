/*
 * Binds a ConstraintLayout root to its single required RecyclerView. bind fails fast with a
 * named-id exception when the list is absent, and otherwise returns a holder for root and list.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;

public final class ActivityAddressSavedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView savedAddressesRecyclerView;

  private ActivityAddressSavedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView savedAddressesRecyclerView) {
    this.rootView = rootView;
    this.savedAddressesRecyclerView = savedAddressesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressSavedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.saved_addresses_recycler_view;
      // The result type is inferred from the assignment, so a view with this id that is not a
      // RecyclerView fails here with ClassCastException instead of reaching the null check.
      RecyclerView savedAddressesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (savedAddressesRecyclerView == null) {
        break missingId;
      }

      return new ActivityAddressSavedBinding((ConstraintLayout) rootView,
          savedAddressesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
