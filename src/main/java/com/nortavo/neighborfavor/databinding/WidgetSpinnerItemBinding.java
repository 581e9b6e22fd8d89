/*
 * Binds an existing spinner list item whose ConstraintLayout root holds a bottom line view, a
 * check image and a title text view. bind looks up the three children by ID in that order, then
 * casts the root and passes everything to the private constructor; getRoot returns that root.
 * There is no inflate method, so callers must supply an already inflated view.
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

public final class WidgetSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View widgetSpinnerItemBottomLine;

  @NonNull
  public final ImageView widgetSpinnerItemCheckImage;

  @NonNull
  public final TextView widgetSpinnerItemTitle;

  private WidgetSpinnerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View widgetSpinnerItemBottomLine, @NonNull ImageView widgetSpinnerItemCheckImage,
      @NonNull TextView widgetSpinnerItemTitle) {
    this.rootView = rootView;
    this.widgetSpinnerItemBottomLine = widgetSpinnerItemBottomLine;
    this.widgetSpinnerItemCheckImage = widgetSpinnerItemCheckImage;
    this.widgetSpinnerItemTitle = widgetSpinnerItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSpinnerItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Breaking out skips the return, and id then holds the missing ID used for the message below.
    missingId: {
      id = R.id.widget_spinner_item_bottom_line;
      View widgetSpinnerItemBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (widgetSpinnerItemBottomLine == null) {
        break missingId;
      }

      id = R.id.widget_spinner_item_check_image;
      ImageView widgetSpinnerItemCheckImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetSpinnerItemCheckImage == null) {
        break missingId;
      }

      id = R.id.widget_spinner_item_title;
      TextView widgetSpinnerItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (widgetSpinnerItemTitle == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a missing child is reported before a root that
      // is not a ConstraintLayout could cause ClassCastException.
      return new WidgetSpinnerItemBinding((ConstraintLayout) rootView,
          widgetSpinnerItemBottomLine, widgetSpinnerItemCheckImage, widgetSpinnerItemTitle);
    }
    // Example: if only the title is missing, id equals widget_spinner_item_title and the exception
    // message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
