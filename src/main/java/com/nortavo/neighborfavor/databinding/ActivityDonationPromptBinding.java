/*
 * Gives typed access to the seven required views of the donation prompt layout through one static
 * bind. Each id is looked up beneath the passed root in a fixed order. The binding is constructed
 * only when every view is present; otherwise a NullPointerException names the first id not found.
 * The caller inflates the layout, and this class only resolves and holds final references.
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

import com.google.android.material.button.MaterialButton;
import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.views.FavorButton;

public final class ActivityDonationPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FavorButton activityDonationDonate;

  @NonNull
  public final ImageView activityDonationEntryImage;

  @NonNull
  public final TextView activityDonationPromptDescription;

  @NonNull
  public final MaterialButton activityDonationPromptNoThanks;

  @NonNull
  public final TextView activityDonationPromptTitle;

  /**
   * Typed as ConstraintLayout; the lookup casts to that class, so the view under this id must be
   * one.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private; only bind calls it, after every lookup succeeded.
   */
  private ActivityDonationPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull FavorButton activityDonationDonate, @NonNull ImageView activityDonationEntryImage,
      @NonNull TextView activityDonationPromptDescription,
      @NonNull MaterialButton activityDonationPromptNoThanks,
      @NonNull TextView activityDonationPromptTitle, @NonNull ConstraintLayout linearLayout2,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.activityDonationDonate = activityDonationDonate;
    this.activityDonationEntryImage = activityDonationEntryImage;
    this.activityDonationPromptDescription = activityDonationPromptDescription;
    this.activityDonationPromptNoThanks = activityDonationPromptNoThanks;
    this.activityDonationPromptTitle = activityDonationPromptTitle;
    this.linearLayout2 = linearLayout2;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDonationPromptBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Checks run in the order written. If both the no-thanks button and the title are absent, id
    // holds the no-thanks id when the block exits, because that view is checked first.
    missingId: {
      // The activity_donation_donate id is also used in the other donation layouts; the search is
      // limited to this root, so each binding finds its own button.
      id = R.id.activity_donation_donate;
      FavorButton activityDonationDonate = ViewBindings.findChildViewById(rootView, id);
      if (activityDonationDonate == null) {
        break missingId;
      }

      id = R.id.activity_donation_entry_image;
      ImageView activityDonationEntryImage = ViewBindings.findChildViewById(rootView, id);
      if (activityDonationEntryImage == null) {
        break missingId;
      }

      id = R.id.activity_donation_prompt_description;
      TextView activityDonationPromptDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityDonationPromptDescription == null) {
        break missingId;
      }

      id = R.id.activity_donation_prompt_no_thanks;
      MaterialButton activityDonationPromptNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (activityDonationPromptNoThanks == null) {
        break missingId;
      }

      id = R.id.activity_donation_prompt_title;
      TextView activityDonationPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityDonationPromptTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all seven views were found; a root that is not a ConstraintLayout throws
      // a ClassCastException here.
      return new ActivityDonationPromptBinding((ConstraintLayout) rootView,
          activityDonationDonate, activityDonationEntryImage, activityDonationPromptDescription,
          activityDonationPromptNoThanks, activityDonationPromptTitle, linearLayout2, scrollView);
    }
    // getResourceName gives the package:id/name form; for example, the message ends in
    // id/linearLayout2 if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
