/*
 * Binds an already inflated root to six children: two ImageViews, a FavorButton, two TextViews and
 * a ScrollView. bind looks them up by id in declaration order and stops at the first absent one
 * with a NullPointerException carrying its resource name; otherwise it casts the root and passes
 * every view to the private constructor.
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

public final class ActivityIdUploadedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like idUploadedImage, declared as ImageView, so the cast in bind requires the view with this
   * id to be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView idUploadedCheck;

  @NonNull
  public final FavorButton idUploadedCta;

  @NonNull
  public final ImageView idUploadedImage;

  @NonNull
  public final TextView idUploadedSubtitle;

  @NonNull
  public final TextView idUploadedTitle;

  @NonNull
  public final ScrollView scrollView;

  private ActivityIdUploadedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView idUploadedCheck, @NonNull FavorButton idUploadedCta,
      @NonNull ImageView idUploadedImage, @NonNull TextView idUploadedSubtitle,
      @NonNull TextView idUploadedTitle, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.idUploadedCheck = idUploadedCheck;
    this.idUploadedCta = idUploadedCta;
    this.idUploadedImage = idUploadedImage;
    this.idUploadedSubtitle = idUploadedSubtitle;
    this.idUploadedTitle = idUploadedTitle;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdUploadedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.id_uploaded_check;
      ImageView idUploadedCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (idUploadedCheck == null) {
        break missingId;
      }

      id = R.id.id_uploaded_cta;
      FavorButton idUploadedCta = (FavorButton) ViewBindings.findChildViewById(rootView, id);
      if (idUploadedCta == null) {
        break missingId;
      }

      id = R.id.id_uploaded_image;
      ImageView idUploadedImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (idUploadedImage == null) {
        break missingId;
      }

      id = R.id.id_uploaded_subtitle;
      TextView idUploadedSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idUploadedSubtitle == null) {
        break missingId;
      }

      id = R.id.id_uploaded_title;
      TextView idUploadedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idUploadedTitle == null) {
        break missingId;
      }

      // R.id.scroll_view is the same id ActivityIdFrontPictureBinding looks for; the search is
      // limited to this rootView, so each binding finds only the ScrollView in its own tree.
      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded, so no public field is null.
      return new ActivityIdUploadedBinding((ConstraintLayout) rootView, idUploadedCheck,
          idUploadedCta, idUploadedImage, idUploadedSubtitle, idUploadedTitle, scrollView);
    }
    // Example: if id_uploaded_cta is missing, id holds R.id.id_uploaded_cta and the four lookups
    // after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
