/*
 * Gives typed access to the icon and the title inside a thumbnail item whose root is a
 * ConstraintLayout. It has no inflate method, so the caller must obtain the inflated view and pass
 * it to bind. bind looks up both ids and throws a NullPointerException naming the first one that
 * is missing.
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

public final class ItemviewThumbnailPrimaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rowItemSearchResultIcon;

  @NonNull
  public final TextView rowItemSearchResultTitle;

  private ItemviewThumbnailPrimaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rowItemSearchResultIcon, @NonNull TextView rowItemSearchResultTitle) {
    this.rootView = rootView;
    this.rowItemSearchResultIcon = rowItemSearchResultIcon;
    this.rowItemSearchResultTitle = rowItemSearchResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemviewThumbnailPrimaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The icon is checked first, so if both views are absent the message names
      // row_item_search_result_icon.
      id = R.id.row_item_search_result_icon;
      ImageView rowItemSearchResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (rowItemSearchResultIcon == null) {
        break missingId;
      }

      id = R.id.row_item_search_result_title;
      TextView rowItemSearchResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowItemSearchResultTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException when the root is not a ConstraintLayout.
      return new ItemviewThumbnailPrimaryBinding((ConstraintLayout) rootView,
          rowItemSearchResultIcon, rowItemSearchResultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
