/*
 * Gives typed access to eight children of an already inflated root: an inner ConstraintLayout,
 * three ImageViews, a FavorButton, two TextViews and a ScrollView. bind checks them in declaration
 * order and reaches the private constructor only when all eight exist, so a returned binding has
 * no null field. The first missing child ends the search and is named in the thrown
 * NullPointerException.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.views.FavorButton;

public final class ActivityIdFrontPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root, so it is a separate object from rootView even though both are
   * ConstraintLayouts; getRoot returns the outer one.
   */
  @NonNull
  public final ConstraintLayout activityConstraintLayout;

  /**
   * Held as ImageView, as is redoButton, so the layout views with these ids must be ImageView or a
   * subclass for the cast in bind to pass.
   */
  @NonNull
  public final ImageView confirmButton;

  @NonNull
  public final FavorButton frontPictureCta;

  @NonNull
  public final ImageView frontPictureImage;

  @NonNull
  public final TextView frontPictureSubtitle;

  @NonNull
  public final TextView frontPictureTitle;

  @NonNull
  public final ImageView redoButton;

  @NonNull
  public final ScrollView scrollView;

  private ActivityIdFrontPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityConstraintLayout, @NonNull ImageView confirmButton,
      @NonNull FavorButton frontPictureCta, @NonNull ImageView frontPictureImage,
      @NonNull TextView frontPictureSubtitle, @NonNull TextView frontPictureTitle,
      @NonNull ImageView redoButton, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.activityConstraintLayout = activityConstraintLayout;
    this.confirmButton = confirmButton;
    this.frontPictureCta = frontPictureCta;
    this.frontPictureImage = frontPictureImage;
    this.frontPictureSubtitle = frontPictureSubtitle;
    this.frontPictureTitle = frontPictureTitle;
    this.redoButton = redoButton;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdFrontPictureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first, so when it is missing no other child is looked up and the error names
      // activity_constraint_layout.
      id = R.id.activity_constraint_layout;
      ConstraintLayout activityConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (activityConstraintLayout == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      ImageView confirmButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.front_picture_cta;
      FavorButton frontPictureCta = (FavorButton) ViewBindings.findChildViewById(rootView, id);
      if (frontPictureCta == null) {
        break missingId;
      }

      id = R.id.front_picture_image;
      ImageView frontPictureImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (frontPictureImage == null) {
        break missingId;
      }

      id = R.id.front_picture_subtitle;
      TextView frontPictureSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (frontPictureSubtitle == null) {
        break missingId;
      }

      id = R.id.front_picture_title;
      TextView frontPictureTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (frontPictureTitle == null) {
        break missingId;
      }

      id = R.id.redo_button;
      ImageView redoButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (redoButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // All eight lookups returned non-null; the outer root is cast only now, after the children
      // were checked.
      return new ActivityIdFrontPictureBinding((ConstraintLayout) rootView,
          activityConstraintLayout, confirmButton, frontPictureCta, frontPictureImage,
          frontPictureSubtitle, frontPictureTitle, redoButton, scrollView);
    }
    // Example: with the first five children present and front_picture_title absent, id is
    // R.id.front_picture_title, and redo_button and scroll_view are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
