/*
 * Binds a single-text row layout: inflate turns the layout resource into a view tree and
 * optionally adds it to a parent, and bind checks that the text child exists before building the
 * binding. Both rootView and root end up holding the same ConstraintLayout, so getRoot and the
 * public root field are interchangeable. A missing child stops bind with an exception that carries
 * the child's resource name.
 */
package com.brivodor.delivery.shared.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivodor.delivery.shared.chat.R;

public final class RowItemAdminMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView adminMessage;

  /**
   * Public alias of the root view; it is the same object that getRoot returns, not a separate
   * child.
   */
  @NonNull
  public final ConstraintLayout root;

  private RowItemAdminMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView adminMessage, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.adminMessage = adminMessage;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemAdminMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_admin_message, parent, false);
    if (attachToParent) {
      // Passing true with a null parent fails here, so attaching requires a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemAdminMessageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a miss reports the id that was not found.
    int id;
    missingId: {
      id = R.id.admin_message;
      AppCompatTextView adminMessage = ViewBindings.findChildViewById(rootView, id);
      if (adminMessage == null) {
        break missingId;
      }

      // The cast runs only after the text lookup succeeds, so a root of the wrong type surfaces as
      // a ClassCastException rather than the missing-view message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new RowItemAdminMessageBinding((ConstraintLayout) rootView, adminMessage, root);
    }
    // Only the admin_message lookup can reach here, so id always names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
