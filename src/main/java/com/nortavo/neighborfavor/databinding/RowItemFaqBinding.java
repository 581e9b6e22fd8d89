/*
 * Holds direct references to the views of an FAQ row, so callers do not have to look them up
 * again. bind takes a row that is already inflated and finds each required child by ID in a fixed
 * order. It then returns a binding holding all six views, or throws an exception naming the first
 * ID it could not find. The class has no inflate method, so the row must be inflated elsewhere
 * before bind is called.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;

public final class RowItemFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Written fully qualified because no import names Group. In ConstraintLayout a Group sets the
   * visibility of every view it references, so changing this one view's visibility shows or hides
   * several views at once.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group subItem;

  @NonNull
  public final TextView subItemContent;

  @NonNull
  public final TextView subItemTitle;

  private RowItemFaqBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline endGuideline,
      @NonNull View itemDivider, @NonNull Guideline startGuideline,
      @NonNull androidx.constraintlayout.widget.Group subItem, @NonNull TextView subItemContent,
      @NonNull TextView subItemTitle) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.itemDivider = itemDivider;
    this.startGuideline = startGuideline;
    this.subItem = subItem;
    this.subItemContent = subItemContent;
    this.subItemTitle = subItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemFaqBinding bind(@NonNull View rootView) {
    // Always holds the ID of the view last looked up, so when the block below is left early it
    // names the view that was absent.
    int id;
    // Each lookup that returns null breaks out of this labeled block to the throw below; reaching
    // the return means all six views were found. For example, if sub_item is absent, the three
    // checks before it pass, id is set to R.id.sub_item, and the exception names that ID.
    missingId: {
      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.sub_item;
      androidx.constraintlayout.widget.Group subItem = ViewBindings.findChildViewById(rootView, id);
      if (subItem == null) {
        break missingId;
      }

      id = R.id.sub_item_content;
      TextView subItemContent = ViewBindings.findChildViewById(rootView, id);
      if (subItemContent == null) {
        break missingId;
      }

      id = R.id.sub_item_title;
      TextView subItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (subItemTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here, and only after every lookup has passed.
      return new RowItemFaqBinding((ConstraintLayout) rootView, endGuideline, itemDivider,
          startGuideline, subItem, subItemContent, subItemTitle);
    }
    // getResourceName gives the package:type/entry form, such as
    // com.nortavo.neighborfavor:id/sub_item, and that text is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
