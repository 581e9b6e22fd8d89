/*
 * Holds typed references to the views of a selfie screen layout whose root is a ConstraintLayout.
 * The static bind method looks up nine child views by resource id, one at a time. It then passes
 * them, with the cast root, into the private constructor, so an instance exists only once every
 * view was found. There is no inflate method here, so the caller must pass a root that is already
 * inflated.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.views.FavorButton;

public final class ActivityTakeSelfieBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires; the cast
   * in bind fixes its type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView selfieConfirm;

  @NonNull
  public final ConstraintLayout selfieConstraintLayout;

  @NonNull
  public final FavorButton selfieCta;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to every view it references,
   * so toggling this one shows or hides that whole set at once.
   */
  @NonNull
  public final Group selfieGroupPostImage;

  @NonNull
  public final ImageView selfieImage;

  @NonNull
  public final ImageView selfieRetake;

  @NonNull
  public final TextView selfieSubtitle;

  @NonNull
  public final TextView selfieTitle;

  /**
   * Private so that instances come only from bind; it just stores the arguments, each of which
   * bind has already checked for null.
   */
  private ActivityTakeSelfieBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView scrollView, @NonNull ImageView selfieConfirm,
      @NonNull ConstraintLayout selfieConstraintLayout, @NonNull FavorButton selfieCta,
      @NonNull Group selfieGroupPostImage, @NonNull ImageView selfieImage,
      @NonNull ImageView selfieRetake, @NonNull TextView selfieSubtitle,
      @NonNull TextView selfieTitle) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.selfieConfirm = selfieConfirm;
    this.selfieConstraintLayout = selfieConstraintLayout;
    this.selfieCta = selfieCta;
    this.selfieGroupPostImage = selfieGroupPostImage;
    this.selfieImage = selfieImage;
    this.selfieRetake = selfieRetake;
    this.selfieSubtitle = selfieSubtitle;
    this.selfieTitle = selfieTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Fails with a NullPointerException naming the first missing id. It fails with a
   * ClassCastException if rootView is not a ConstraintLayout, or if a view found under an id has a
   * different type from the one assigned.
   */
  @NonNull
  public static ActivityTakeSelfieBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup skip the return with break, and id always holds the
    // id last tried, which is the one that failed. Lookups run in field order, so if both
    // scroll_view and selfie_title are absent, only scroll_view is reported.
    missingId: {
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selfie_confirm;
      ImageView selfieConfirm = ViewBindings.findChildViewById(rootView, id);
      if (selfieConfirm == null) {
        break missingId;
      }

      id = R.id.selfie_constraint_layout;
      ConstraintLayout selfieConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (selfieConstraintLayout == null) {
        break missingId;
      }

      id = R.id.selfie_cta;
      FavorButton selfieCta = ViewBindings.findChildViewById(rootView, id);
      if (selfieCta == null) {
        break missingId;
      }

      id = R.id.selfie_group_post_image;
      Group selfieGroupPostImage = ViewBindings.findChildViewById(rootView, id);
      if (selfieGroupPostImage == null) {
        break missingId;
      }

      id = R.id.selfie_image;
      ImageView selfieImage = ViewBindings.findChildViewById(rootView, id);
      if (selfieImage == null) {
        break missingId;
      }

      id = R.id.selfie_retake;
      ImageView selfieRetake = ViewBindings.findChildViewById(rootView, id);
      if (selfieRetake == null) {
        break missingId;
      }

      id = R.id.selfie_subtitle;
      TextView selfieSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (selfieSubtitle == null) {
        break missingId;
      }

      id = R.id.selfie_title;
      TextView selfieTitle = ViewBindings.findChildViewById(rootView, id);
      if (selfieTitle == null) {
        break missingId;
      }

      return new ActivityTakeSelfieBinding((ConstraintLayout) rootView, scrollView, selfieConfirm,
          selfieConstraintLayout, selfieCta, selfieGroupPostImage, selfieImage, selfieRetake,
          selfieSubtitle, selfieTitle);
    }
    // Reached only through a break; getResourceName turns the failing int id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
