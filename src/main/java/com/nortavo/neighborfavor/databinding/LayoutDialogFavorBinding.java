/*
 * Binds a dialog layout whose root LinearLayout holds a title, body, icon, image, and primary,
 * secondary and destructive buttons. Two inflate overloads create the tree from
 * R.layout.layout_dialog_favor and pass its root to bind; the one-argument overload uses no
 * parent. bind looks up seven child ids in order and uses the root view itself as the container. A
 * returned binding therefore has all eight fields set, and any missing id ends in a
 * NullPointerException that names it.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.views.FavorButton;

public final class LayoutDialogFavorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView favorDialogBody;

  /**
   * Refers to the same object as rootView, so this field and getRoot return one instance.
   */
  @NonNull
  public final LinearLayout favorDialogContainer;

  @NonNull
  public final MaterialButton favorDialogDestructiveButton;

  @NonNull
  public final ImageView favorDialogIcon;

  @NonNull
  public final ImageView favorDialogImage;

  @NonNull
  public final FavorButton favorDialogPrimaryButton;

  @NonNull
  public final MaterialButton favorDialogSecondaryButton;

  @NonNull
  public final TextView favorDialogTitle;

  private LayoutDialogFavorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView favorDialogBody, @NonNull LinearLayout favorDialogContainer,
      @NonNull MaterialButton favorDialogDestructiveButton, @NonNull ImageView favorDialogIcon,
      @NonNull ImageView favorDialogImage, @NonNull FavorButton favorDialogPrimaryButton,
      @NonNull MaterialButton favorDialogSecondaryButton, @NonNull TextView favorDialogTitle) {
    this.rootView = rootView;
    this.favorDialogBody = favorDialogBody;
    this.favorDialogContainer = favorDialogContainer;
    this.favorDialogDestructiveButton = favorDialogDestructiveButton;
    this.favorDialogIcon = favorDialogIcon;
    this.favorDialogImage = favorDialogImage;
    this.favorDialogPrimaryButton = favorDialogPrimaryButton;
    this.favorDialogSecondaryButton = favorDialogSecondaryButton;
    this.favorDialogTitle = favorDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, no parent builds layout params for the inflated root, so layout_
   * attributes on the root element are ignored until the root is added to some parent.
   */
  @NonNull
  public static LayoutDialogFavorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogFavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind receives the dialog's own root and not the parent.
    View root = inflater.inflate(R.layout.layout_dialog_favor, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogFavorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The body is checked first. If the body is found but the destructive button is not, the
      // break leaves id as R.id.favor_dialog_destructive_button.
      id = R.id.favor_dialog_body;
      TextView favorDialogBody = ViewBindings.findChildViewById(rootView, id);
      if (favorDialogBody == null) {
        break missingId;
      }

      // The container is taken from the root rather than looked up, so it has no id check and can
      // never be named as missing. A root that is not a LinearLayout throws a ClassCastException
      // here, before any later id is checked.
      LinearLayout favorDialogContainer = (LinearLayout) rootView;

      id = R.id.favor_dialog_destructive_button;
      MaterialButton favorDialogDestructiveButton = ViewBindings.findChildViewById(rootView, id);
      if (favorDialogDestructiveButton == null) {
        break missingId;
      }

      id = R.id.favor_dialog_icon;
      ImageView favorDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (favorDialogIcon == null) {
        break missingId;
      }

      id = R.id.favor_dialog_image;
      ImageView favorDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (favorDialogImage == null) {
        break missingId;
      }

      id = R.id.favor_dialog_primary_button;
      FavorButton favorDialogPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (favorDialogPrimaryButton == null) {
        break missingId;
      }

      id = R.id.favor_dialog_secondary_button;
      MaterialButton favorDialogSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (favorDialogSecondaryButton == null) {
        break missingId;
      }

      id = R.id.favor_dialog_title;
      TextView favorDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (favorDialogTitle == null) {
        break missingId;
      }

      // Casts the root again; it is the same object already stored as favorDialogContainer.
      return new LayoutDialogFavorBinding((LinearLayout) rootView, favorDialogBody,
          favorDialogContainer, favorDialogDestructiveButton, favorDialogIcon, favorDialogImage,
          favorDialogPrimaryButton, favorDialogSecondaryButton, favorDialogTitle);
    }
    // The resource name of the id recorded at the break becomes the text of the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
