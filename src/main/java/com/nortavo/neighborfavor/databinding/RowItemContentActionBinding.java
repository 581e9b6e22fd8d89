/*
 * Binds a row layout that has a ConstraintLayout root and one TextView. inflate creates the row
 * from R.layout.row_item_content_action and adds it to the parent by addView only when asked. bind
 * resolves the single id or throws a NullPointerException carrying that id's resource name.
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

public final class RowItemContentActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentAction;

  private RowItemContentActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentAction) {
    this.rootView = rootView;
    this.contentAction = contentAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemContentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, so the row gets params from it without being
    // attached, and bind receives the row's own root.
    View root = inflater.inflate(R.layout.row_item_content_action, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true needs a non-null parent, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemContentActionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // This is the only lookup, so a failure message always names content_action.
      id = R.id.content_action;
      TextView contentAction = ViewBindings.findChildViewById(rootView, id);
      if (contentAction == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the root is not a ConstraintLayout.
      return new RowItemContentActionBinding((ConstraintLayout) rootView, contentAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
