/*
 * Wraps an existing card spinner item view whose root is a ConstraintLayout, and holds typed
 * references to its declined and title text views and its default and image image views, so
 * callers avoid repeated ID lookups. Only bind creates an instance. It casts the root, checks each
 * child by ID in a fixed order, then passes the views to the private constructor, and getRoot
 * hands back the root. If any child is missing, binding ends with a NullPointerException naming
 * the absent ID.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.designsystemscomponents.R;

public final class WidgetCardSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, since bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout widgetCardSpinnerItem;

  @NonNull
  public final TextView widgetCardSpinnerItemDeclined;

  @NonNull
  public final ImageView widgetCardSpinnerItemDefault;

  @NonNull
  public final ImageView widgetCardSpinnerItemImage;

  @NonNull
  public final TextView widgetCardSpinnerItemTitle;

  private WidgetCardSpinnerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout widgetCardSpinnerItem,
      @NonNull TextView widgetCardSpinnerItemDeclined, @NonNull ImageView widgetCardSpinnerItemDefault,
      @NonNull ImageView widgetCardSpinnerItemImage, @NonNull TextView widgetCardSpinnerItemTitle) {
    this.rootView = rootView;
    this.widgetCardSpinnerItem = widgetCardSpinnerItem;
    this.widgetCardSpinnerItemDeclined = widgetCardSpinnerItemDeclined;
    this.widgetCardSpinnerItemDefault = widgetCardSpinnerItemDefault;
    this.widgetCardSpinnerItemImage = widgetCardSpinnerItemImage;
    this.widgetCardSpinnerItemTitle = widgetCardSpinnerItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCardSpinnerItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block. That skips the return and falls through to the
    // throw, with id still set to the ID that was not found.
    missingId: {
      // The cast runs before any child is searched, so a root that is not a ConstraintLayout fails
      // with ClassCastException first.
      ConstraintLayout widgetCardSpinnerItem = (ConstraintLayout) rootView;

      id = R.id.widget_card_spinner_item_declined;
      TextView widgetCardSpinnerItemDeclined = ViewBindings.findChildViewById(rootView, id);
      if (widgetCardSpinnerItemDeclined == null) {
        break missingId;
      }

      id = R.id.widget_card_spinner_item_default;
      ImageView widgetCardSpinnerItemDefault = ViewBindings.findChildViewById(rootView, id);
      if (widgetCardSpinnerItemDefault == null) {
        break missingId;
      }

      // Example: if the image child is absent, id equals widget_card_spinner_item_image when the
      // block is left. The thrown message names that resource, and the title is never looked up.
      id = R.id.widget_card_spinner_item_image;
      ImageView widgetCardSpinnerItemImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetCardSpinnerItemImage == null) {
        break missingId;
      }

      id = R.id.widget_card_spinner_item_title;
      TextView widgetCardSpinnerItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetCardSpinnerItemTitle == null) {
        break missingId;
      }

      return new WidgetCardSpinnerItemBinding((ConstraintLayout) rootView, widgetCardSpinnerItem,
          widgetCardSpinnerItemDeclined, widgetCardSpinnerItemDefault, widgetCardSpinnerItemImage,
          widgetCardSpinnerItemTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
