/*
 * Resolves and holds typed references to the five required views of the donation success layout.
 * bind searches beneath the given root for each id in turn and returns a binding only when all are
 * found. The first missing id is reported in a NullPointerException. The caller supplies an
 * already inflated root.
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

public final class ActivityDonationSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FavorButton activityDonationSuccessContinue;

  @NonNull
  public final TextView activityDonationSuccessDescription;

  @NonNull
  public final ImageView activityDonationSuccessImage;

  @NonNull
  public final TextView activityDonationSuccessTitle;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private; only bind calls it, once all five views are found.
   */
  private ActivityDonationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull FavorButton activityDonationSuccessContinue,
      @NonNull TextView activityDonationSuccessDescription,
      @NonNull ImageView activityDonationSuccessImage,
      @NonNull TextView activityDonationSuccessTitle, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.activityDonationSuccessContinue = activityDonationSuccessContinue;
    this.activityDonationSuccessDescription = activityDonationSuccessDescription;
    this.activityDonationSuccessImage = activityDonationSuccessImage;
    this.activityDonationSuccessTitle = activityDonationSuccessTitle;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDonationSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each id is stored before its lookup, so a break leaves id set to the failing view. For
    // example, a missing image leaves the image id even if the title is absent too.
    missingId: {
      id = R.id.activity_donation_success_continue;
      // The result is cast to the local type; a view of another class under this id throws a
      // ClassCastException.
      FavorButton activityDonationSuccessContinue = ViewBindings.findChildViewById(rootView, id);
      if (activityDonationSuccessContinue == null) {
        break missingId;
      }

      id = R.id.activity_donation_success_description;
      TextView activityDonationSuccessDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityDonationSuccessDescription == null) {
        break missingId;
      }

      id = R.id.activity_donation_success_image;
      ImageView activityDonationSuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (activityDonationSuccessImage == null) {
        break missingId;
      }

      id = R.id.activity_donation_success_title;
      TextView activityDonationSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityDonationSuccessTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; otherwise this cast throws a
      // ClassCastException.
      return new ActivityDonationSuccessBinding((ConstraintLayout) rootView,
          activityDonationSuccessContinue, activityDonationSuccessDescription,
          activityDonationSuccessImage, activityDonationSuccessTitle, scrollView);
    }
    // The message carries the full package:id/name string, not the raw int, so the failing view is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
