/*
 * Binds the header row of an FAQ item by looking up the dropdown arrow, the divider and the title,
 * in that order, under a root that is already inflated. It returns the three views together with
 * the root. The first ID not found stops the lookups and is named in a NullPointerException; no
 * inflate method is provided.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;

public final class RowItemFaqHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dropdownArrow;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final TextView itemTitle;

  private RowItemFaqHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dropdownArrow, @NonNull View itemDivider, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.dropdownArrow = dropdownArrow;
    this.itemDivider = itemDivider;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemFaqHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still holding that view's ID, so the code
    // after the block runs only on failure.
    missingId: {
      id = R.id.dropdown_arrow;
      ImageView dropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropdownArrow == null) {
        break missingId;
      }

      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Because the cast is unchecked, a root of any type other than ConstraintLayout fails with
      // ClassCastException rather than NullPointerException.
      return new RowItemFaqHeaderBinding((ConstraintLayout) rootView, dropdownArrow, itemDivider,
          itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
