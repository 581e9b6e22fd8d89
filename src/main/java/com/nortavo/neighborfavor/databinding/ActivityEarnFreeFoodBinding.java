/*
 * Holds typed references to the four required views of the earn free food layout, found by id
 * beneath the root passed to bind. Lookups run in a fixed order, and the binding is returned only
 * when all succeed; otherwise a NullPointerException names the first missing id. It reuses the
 * donate, prompt title and prompt description ids that the donation prompt binding also uses, each
 * resolved within its own root.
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
import com.nortavo.neighborfavor.views.FavorButton;

public final class ActivityEarnFreeFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FavorButton activityDonationDonate;

  @NonNull
  public final TextView activityDonationPromptDescription;

  @NonNull
  public final TextView activityDonationPromptTitle;

  @NonNull
  public final ImageView imageView7;

  /**
   * Private; only bind constructs an instance, after every lookup returned a view.
   */
  private ActivityEarnFreeFoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull FavorButton activityDonationDonate,
      @NonNull TextView activityDonationPromptDescription,
      @NonNull TextView activityDonationPromptTitle, @NonNull ImageView imageView7) {
    this.rootView = rootView;
    this.activityDonationDonate = activityDonationDonate;
    this.activityDonationPromptDescription = activityDonationPromptDescription;
    this.activityDonationPromptTitle = activityDonationPromptTitle;
    this.imageView7 = imageView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarnFreeFoodBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // If the title and imageView7 are both missing, the break happens at the title, so only its id
    // is reported.
    missingId: {
      id = R.id.activity_donation_donate;
      FavorButton activityDonationDonate = ViewBindings.findChildViewById(rootView, id);
      if (activityDonationDonate == null) {
        break missingId;
      }

      id = R.id.activity_donation_prompt_description;
      TextView activityDonationPromptDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityDonationPromptDescription == null) {
        break missingId;
      }

      id = R.id.activity_donation_prompt_title;
      TextView activityDonationPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityDonationPromptTitle == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws a ClassCastException.
      return new ActivityEarnFreeFoodBinding((ConstraintLayout) rootView, activityDonationDonate,
          activityDonationPromptDescription, activityDonationPromptTitle, imageView7);
    }
    // getResourceName turns the int into a package:id/name string; for example, the message ends
    // in id/imageView7 when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
