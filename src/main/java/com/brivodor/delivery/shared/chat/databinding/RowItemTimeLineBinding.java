/*
 * Binds a date-separator row that has one required text child: inflate builds the tree from the
 * layout resource, optionally attaches it, and passes the root to bind. bind checks for the date
 * view, casts the root, and builds the binding. The root ConstraintLayout sits in both rootView
 * and the public root field, so getRoot and root give the same view.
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

public final class RowItemTimeLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView date;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  private RowItemTimeLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView date, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.date = date;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_time_line, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since this line dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemTimeLineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a miss reports the id that was not found.
    int id;
    missingId: {
      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Cast after the single lookup, so a root of another type that still contains the date view
      // throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new RowItemTimeLineBinding((ConstraintLayout) rootView, date, root);
    }
    // Only the date lookup can fail, so id always names the date view in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
