/*
 * Binds a help row whose root is a CardView. inflate builds the row_item_help layout and hands it
 * to bind. bind finds the caret, icon and title children by ID and returns them together with the
 * root. If a child is missing, bind ends with a NullPointerException naming its ID.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;

public final class RowItemHelpBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same CardView object as rootView, because bind sets both from the one root.
   */
  @NonNull
  public final CardView inAppHelpFavor;

  @NonNull
  public final ImageView rowItemHelpCaret;

  @NonNull
  public final ImageView rowItemHelpIcon;

  @NonNull
  public final TextView rowItemHelpTitle;

  private RowItemHelpBinding(@NonNull CardView rootView, @NonNull CardView inAppHelpFavor,
      @NonNull ImageView rowItemHelpCaret, @NonNull ImageView rowItemHelpIcon,
      @NonNull TextView rowItemHelpTitle) {
    this.rootView = rootView;
    this.inAppHelpFavor = inAppHelpFavor;
    this.rowItemHelpCaret = rowItemHelpCaret;
    this.rowItemHelpIcon = rowItemHelpIcon;
    this.rowItemHelpTitle = rowItemHelpTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attaching is
    // left to the explicit addView below, so the returned root is the row itself and never the
    // parent.
    View root = inflater.inflate(R.layout.row_item_help, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any ID lookup, so a root that is not a CardView fails with
      // ClassCastException even if every child exists. The root itself serves as inAppHelpFavor,
      // and no child search is made for it.
      CardView inAppHelpFavor = (CardView) rootView;

      id = R.id.row_item_help_caret;
      ImageView rowItemHelpCaret = ViewBindings.findChildViewById(rootView, id);
      if (rowItemHelpCaret == null) {
        break missingId;
      }

      id = R.id.row_item_help_icon;
      ImageView rowItemHelpIcon = ViewBindings.findChildViewById(rootView, id);
      if (rowItemHelpIcon == null) {
        break missingId;
      }

      id = R.id.row_item_help_title;
      TextView rowItemHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowItemHelpTitle == null) {
        break missingId;
      }

      return new RowItemHelpBinding((CardView) rootView, inAppHelpFavor, rowItemHelpCaret,
          rowItemHelpIcon, rowItemHelpTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
