/*
 * Binds an already inflated root to six children: a FavorButton, three TextViews, an ImageView and
 * a ScrollView. bind finds them by id in a fixed order and builds the binding only when all six
 * exist. At the first missing one it throws NullPointerException with that id's resource name, so
 * a returned binding has no null field.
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

public final class ActivityIdVerificationRequiredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Cast to FavorButton in bind; a view with this id but of another class throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final FavorButton idVerificationCta;

  @NonNull
  public final TextView idVerificationDisclaimer;

  @NonNull
  public final ImageView idVerificationImage;

  @NonNull
  public final TextView idVerificationSubtitle;

  @NonNull
  public final TextView idVerificationTitle;

  @NonNull
  public final ScrollView scrollView;

  private ActivityIdVerificationRequiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull FavorButton idVerificationCta, @NonNull TextView idVerificationDisclaimer,
      @NonNull ImageView idVerificationImage, @NonNull TextView idVerificationSubtitle,
      @NonNull TextView idVerificationTitle, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.idVerificationCta = idVerificationCta;
    this.idVerificationDisclaimer = idVerificationDisclaimer;
    this.idVerificationImage = idVerificationImage;
    this.idVerificationSubtitle = idVerificationSubtitle;
    this.idVerificationTitle = idVerificationTitle;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdVerificationRequiredBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // First in the chain: if this view is absent, the other five ids are never looked up.
      id = R.id.id_verification_cta;
      FavorButton idVerificationCta = (FavorButton) ViewBindings.findChildViewById(rootView, id);
      if (idVerificationCta == null) {
        break missingId;
      }

      id = R.id.id_verification_disclaimer;
      TextView idVerificationDisclaimer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idVerificationDisclaimer == null) {
        break missingId;
      }

      id = R.id.id_verification_image;
      ImageView idVerificationImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (idVerificationImage == null) {
        break missingId;
      }

      id = R.id.id_verification_subtitle;
      TextView idVerificationSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idVerificationSubtitle == null) {
        break missingId;
      }

      id = R.id.id_verification_title;
      TextView idVerificationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idVerificationTitle == null) {
        break missingId;
      }

      // Shares R.id.scroll_view with other bindings; the lookup only searches under the given
      // rootView.
      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after the children, so a root of another class
      // fails only once all six lookups succeed.
      return new ActivityIdVerificationRequiredBinding((ConstraintLayout) rootView, idVerificationCta,
          idVerificationDisclaimer, idVerificationImage, idVerificationSubtitle,
          idVerificationTitle, scrollView);
    }
    // Example: with the disclaimer missing, id holds R.id.id_verification_disclaimer, and the
    // message is the fixed prefix plus that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
