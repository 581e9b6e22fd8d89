/*
 * Holds typed references to the eighteen views of the layout_favor_cell layout. Those are its
 * texts, icons, images, guides, a barrier and a toggle switch. inflate builds the layout and hands
 * its root to bind. bind looks up each required view by id, in a fixed order, and either builds
 * the binding or throws naming the first id it could not find.
 */
package com.brivodor.delivery.shared.favor.cell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivodor.delivery.shared.favor.cell.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutFavorCellBinding implements ViewBinding {
  /**
   * bind casts the inflated root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView bodyText;

  /**
   * This is declared as a plain View, so any view class carrying this id passes the lookup.
   */
  @NonNull
  public final View bottomBorder;

  @NonNull
  public final MaterialTextView detailText;

  @NonNull
  public final MaterialTextView detailTextRight;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView leftGroupIcon;

  /**
   * This is a nested ConstraintLayout found by id, and is a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout mainGroup;

  @NonNull
  public final ImageView notificationDot;

  @NonNull
  public final MaterialTextView quantityText;

  /**
   * The Barrier and Guideline helpers are views in ConstraintLayout, so they are found and stored
   * like any other child.
   */
  @NonNull
  public final Barrier rightBarrier;

  @NonNull
  public final ImageView rightLeadingIcon;

  @NonNull
  public final ShapeableImageView rightSquareImage;

  @NonNull
  public final ImageView rightTrailingIcon;

  @NonNull
  public final ShapeableImageView roundImage;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final SwitchMaterial toggleSwitch;

  /**
   * Only bind calls this. Many parameters share MaterialTextView or ImageView, so the argument
   * order in bind must match this list exactly.
   */
  private LayoutFavorCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView bodyText, @NonNull View bottomBorder,
      @NonNull MaterialTextView detailText, @NonNull MaterialTextView detailTextRight,
      @NonNull Guideline endGuideline, @NonNull ImageView leftGroupIcon,
      @NonNull ConstraintLayout mainGroup, @NonNull ImageView notificationDot,
      @NonNull MaterialTextView quantityText, @NonNull Barrier rightBarrier,
      @NonNull ImageView rightLeadingIcon, @NonNull ShapeableImageView rightSquareImage,
      @NonNull ImageView rightTrailingIcon, @NonNull ShapeableImageView roundImage,
      @NonNull Guideline startGuideline, @NonNull ImageView titleIcon,
      @NonNull MaterialTextView titleText, @NonNull SwitchMaterial toggleSwitch) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.bottomBorder = bottomBorder;
    this.detailText = detailText;
    this.detailTextRight = detailTextRight;
    this.endGuideline = endGuideline;
    this.leftGroupIcon = leftGroupIcon;
    this.mainGroup = mainGroup;
    this.notificationDot = notificationDot;
    this.quantityText = quantityText;
    this.rightBarrier = rightBarrier;
    this.rightLeadingIcon = rightLeadingIcon;
    this.rightSquareImage = rightSquareImage;
    this.rightTrailingIcon = rightTrailingIcon;
    this.roundImage = roundImage;
    this.startGuideline = startGuideline;
    this.titleIcon = titleIcon;
    this.titleText = titleText;
    this.toggleSwitch = toggleSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Unlike the chat input binding, parent is NonNull here, so attaching on request can always call
   * addView.
   */
  @NonNull
  public static LayoutFavorCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent. The parent still
    // supplies the root's layout params, and bind needs the root.
    View root = inflater.inflate(R.layout.layout_favor_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached, if asked, before bind runs, so a missing view throws with the root
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutFavorCellBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The lookups follow the parameter order. If both detail_text and title_text are missing, only
    // detail_text appears in the error.
    missingId: {
      id = R.id.body_text;
      // The type comes from the assignment. A view with this id but another class throws
      // ClassCastException here, not the missing-view error.
      MaterialTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.bottom_border;
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.detail_text;
      MaterialTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.detail_text_right;
      MaterialTextView detailTextRight = ViewBindings.findChildViewById(rootView, id);
      if (detailTextRight == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.left_group_icon;
      ImageView leftGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftGroupIcon == null) {
        break missingId;
      }

      id = R.id.main_group;
      // mainGroup must exist as its own descendant with this id. The root does not satisfy this
      // lookup.
      ConstraintLayout mainGroup = ViewBindings.findChildViewById(rootView, id);
      if (mainGroup == null) {
        break missingId;
      }

      id = R.id.notification_dot;
      ImageView notificationDot = ViewBindings.findChildViewById(rootView, id);
      if (notificationDot == null) {
        break missingId;
      }

      id = R.id.quantity_text;
      MaterialTextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.right_barrier;
      Barrier rightBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rightBarrier == null) {
        break missingId;
      }

      id = R.id.right_leading_icon;
      ImageView rightLeadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightLeadingIcon == null) {
        break missingId;
      }

      id = R.id.right_square_image;
      ShapeableImageView rightSquareImage = ViewBindings.findChildViewById(rootView, id);
      if (rightSquareImage == null) {
        break missingId;
      }

      id = R.id.right_trailing_icon;
      ImageView rightTrailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightTrailingIcon == null) {
        break missingId;
      }

      // The field name matches this id as it is spelled in R.id. Renaming the view id means
      // changing this line too.
      id = R.id.roundImage;
      ShapeableImageView roundImage = ViewBindings.findChildViewById(rootView, id);
      if (roundImage == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toggle_switch;
      // This is the last of the eighteen lookups. Passing it means every field will be non-null.
      SwitchMaterial toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      // This is reached only when all views are found. A root of any other class throws
      // ClassCastException at this cast.
      return new LayoutFavorCellBinding((ConstraintLayout) rootView, bodyText, bottomBorder,
          detailText, detailTextRight, endGuideline, leftGroupIcon, mainGroup, notificationDot,
          quantityText, rightBarrier, rightLeadingIcon, rightSquareImage, rightTrailingIcon,
          roundImage, startGuideline, titleIcon, titleText, toggleSwitch);
    }
    // This is only reached by a break, and id still holds the id that failed. getResourceName
    // turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
