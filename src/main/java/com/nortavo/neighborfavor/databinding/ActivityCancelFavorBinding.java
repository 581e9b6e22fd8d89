/*
 * Binds the favor-cancellation layout: a ConstraintLayout root holding nine required children.
 * They include a comments text field with its TextInputLayout wrapper, a NestedScrollView, a
 * RecyclerView, a RadioGroup, two text views and two plain-View dividers. bind resolves them one
 * by one, and if one is absent it throws, naming the first missing id. The returned holder exposes
 * each child as a public final field.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nortavo.neighborfavor.R;

public final class ActivityCancelFavorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The edit text and its TextInputLayout wrapper are separate fields, each found by its own id.
   * Material keeps the hint and error display on the layout, while the text itself is read from
   * the edit text.
   */
  @NonNull
  public final TextInputEditText cancelFavorComments;

  @NonNull
  public final TextInputLayout cancelFavorCommentsLayout;

  @NonNull
  public final NestedScrollView cancelScrollView;

  @NonNull
  public final TextView favorCancelBody;

  /**
   * Typed as plain View, so a view of any class that carries this id is accepted without a cast
   * failure. The same holds for reasonDivider.
   */
  @NonNull
  public final View favorCancelBodyDivider;

  @NonNull
  public final RecyclerView orderSummary;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView reason;

  @NonNull
  public final View reasonDivider;

  private ActivityCancelFavorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText cancelFavorComments,
      @NonNull TextInputLayout cancelFavorCommentsLayout,
      @NonNull NestedScrollView cancelScrollView, @NonNull TextView favorCancelBody,
      @NonNull View favorCancelBodyDivider, @NonNull RecyclerView orderSummary,
      @NonNull RadioGroup radioGroup, @NonNull TextView reason, @NonNull View reasonDivider) {
    this.rootView = rootView;
    this.cancelFavorComments = cancelFavorComments;
    this.cancelFavorCommentsLayout = cancelFavorCommentsLayout;
    this.cancelScrollView = cancelScrollView;
    this.favorCancelBody = favorCancelBody;
    this.favorCancelBodyDivider = favorCancelBodyDivider;
    this.orderSummary = orderSummary;
    this.radioGroup = radioGroup;
    this.reason = reason;
    this.reasonDivider = reasonDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelFavorBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the nine lookups, so a break leaves it holding the id that
    // just failed. For example, if cancel_scroll_view is missing, the first two lookups succeed,
    // the third breaks, and the message names cancel_scroll_view.
    int id;
    missingId: {
      id = R.id.cancel_favor_comments;
      // A view with this id that is a plain EditText rather than a TextInputEditText fails here
      // with ClassCastException, not through the null check below.
      TextInputEditText cancelFavorComments = ViewBindings.findChildViewById(rootView, id);
      if (cancelFavorComments == null) {
        break missingId;
      }

      id = R.id.cancel_favor_comments_layout;
      TextInputLayout cancelFavorCommentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelFavorCommentsLayout == null) {
        break missingId;
      }

      id = R.id.cancel_scroll_view;
      NestedScrollView cancelScrollView = ViewBindings.findChildViewById(rootView, id);
      if (cancelScrollView == null) {
        break missingId;
      }

      id = R.id.favor_cancel_body;
      TextView favorCancelBody = ViewBindings.findChildViewById(rootView, id);
      if (favorCancelBody == null) {
        break missingId;
      }

      id = R.id.favor_cancel_body_divider;
      View favorCancelBodyDivider = ViewBindings.findChildViewById(rootView, id);
      if (favorCancelBodyDivider == null) {
        break missingId;
      }

      id = R.id.order_summary;
      RecyclerView orderSummary = ViewBindings.findChildViewById(rootView, id);
      if (orderSummary == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.reason_divider;
      View reasonDivider = ViewBindings.findChildViewById(rootView, id);
      if (reasonDivider == null) {
        break missingId;
      }

      // All nine children are known to be non-null here. The root cast comes last, so a missing
      // child is always reported before a wrong root type.
      return new ActivityCancelFavorBinding((ConstraintLayout) rootView, cancelFavorComments,
          cancelFavorCommentsLayout, cancelScrollView, favorCancelBody, favorCancelBodyDivider,
          orderSummary, radioGroup, reason, reasonDivider);
    }
    // Runs only after a break. The NullPointerException carries the resolved resource name of the
    // first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
