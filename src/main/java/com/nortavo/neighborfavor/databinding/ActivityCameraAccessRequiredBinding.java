/*
 * Binds a ConstraintLayout root to five required children: a FavorButton, an image, two text views
 * and a ScrollView. bind looks up each child in turn and builds the holder only when all five are
 * found. If any is missing, it throws instead, naming that view's id.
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

public final class ActivityCameraAccessRequiredBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. The public child fields are each assigned once in
   * the private constructor, so bind is the only way to obtain an instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FavorButton cameraAccessCta;

  @NonNull
  public final ImageView cameraAccessImage;

  @NonNull
  public final TextView cameraAccessSubtitle;

  @NonNull
  public final TextView cameraAccessTitle;

  @NonNull
  public final ScrollView scrollView;

  private ActivityCameraAccessRequiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull FavorButton cameraAccessCta, @NonNull ImageView cameraAccessImage,
      @NonNull TextView cameraAccessSubtitle, @NonNull TextView cameraAccessTitle,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.cameraAccessCta = cameraAccessCta;
    this.cameraAccessImage = cameraAccessImage;
    this.cameraAccessSubtitle = cameraAccessSubtitle;
    this.cameraAccessTitle = cameraAccessTitle;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraAccessRequiredBinding bind(@NonNull View rootView) {
    // The lookups run in a fixed order and stop at the first miss, so each failure reports only
    // one id. For example, if both camera_access_image and scroll_view are absent, the image
    // lookup breaks first and the message names camera_access_image.
    int id;
    missingId: {
      id = R.id.camera_access_cta;
      FavorButton cameraAccessCta = ViewBindings.findChildViewById(rootView, id);
      if (cameraAccessCta == null) {
        break missingId;
      }

      id = R.id.camera_access_image;
      ImageView cameraAccessImage = ViewBindings.findChildViewById(rootView, id);
      if (cameraAccessImage == null) {
        break missingId;
      }

      id = R.id.camera_access_subtitle;
      TextView cameraAccessSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cameraAccessSubtitle == null) {
        break missingId;
      }

      id = R.id.camera_access_title;
      TextView cameraAccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (cameraAccessTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // By this point all five lookups have returned non-null, which the constructor's @NonNull
      // parameters depend on. The root is cast only now.
      return new ActivityCameraAccessRequiredBinding((ConstraintLayout) rootView, cameraAccessCta,
          cameraAccessImage, cameraAccessSubtitle, cameraAccessTitle, scrollView);
    }
    // Reached only through a break, never after the return above. id is whatever the failed lookup
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
