/*
 * Gives typed access to the eight required views of the donation entry layout. The only entry
 * point is bind, so the caller inflates the layout and passes its root. bind looks up each id
 * beneath that root in a fixed order and constructs the binding only when every lookup succeeds.
 * Otherwise it throws naming the first id it did not find. An instance holds nothing but these
 * final references to one inflated tree.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvotia.currencyedittext.CurrencyEditText;
import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.views.FavorButton;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class ActivityDonationEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FavorButton activityDonationDonate;

  /**
   * CurrencyEditText and SegmentedGroup are library widgets; this class only stores them, and
   * nothing here reads their values or selection.
   */
  @NonNull
  public final CurrencyEditText activityDonationEntryAmountEntry;

  @NonNull
  public final TextView activityDonationEntryAmountInstructions;

  @NonNull
  public final SegmentedGroup activityDonationEntryAmounts;

  @NonNull
  public final Spinner activityDonationEntryCardSpinner;

  @NonNull
  public final ImageView activityDonationEntryImage;

  @NonNull
  public final TextView activityDonationPromptTitle;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private; reached only from bind, after each lookup returned a non-null view.
   */
  private ActivityDonationEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FavorButton activityDonationDonate,
      @NonNull CurrencyEditText activityDonationEntryAmountEntry,
      @NonNull TextView activityDonationEntryAmountInstructions,
      @NonNull SegmentedGroup activityDonationEntryAmounts,
      @NonNull Spinner activityDonationEntryCardSpinner, @NonNull ImageView activityDonationEntryImage,
      @NonNull TextView activityDonationPromptTitle, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.activityDonationDonate = activityDonationDonate;
    this.activityDonationEntryAmountEntry = activityDonationEntryAmountEntry;
    this.activityDonationEntryAmountInstructions = activityDonationEntryAmountInstructions;
    this.activityDonationEntryAmounts = activityDonationEntryAmounts;
    this.activityDonationEntryCardSpinner = activityDonationEntryCardSpinner;
    this.activityDonationEntryImage = activityDonationEntryImage;
    this.activityDonationPromptTitle = activityDonationPromptTitle;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDonationEntryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // id is reassigned before every lookup, so after a break it names the view that failed. With
    // both the card spinner and scrollView missing, the message names the spinner because it is
    // checked first.
    missingId: {
      id = R.id.activity_donation_donate;
      // The id is resolved among the views under rootView and cast to the local type; a view of a
      // different class under this id throws a ClassCastException here.
      FavorButton activityDonationDonate = ViewBindings.findChildViewById(rootView, id);
      if (activityDonationDonate == null) {
        break missingId;
      }

      id = R.id.activity_donation_entry_amount_entry;
      CurrencyEditText activityDonationEntryAmountEntry = ViewBindings.findChildViewById(rootView, id);
      if (activityDonationEntryAmountEntry == null) {
        break missingId;
      }

      id = R.id.activity_donation_entry_amount_instructions;
      TextView activityDonationEntryAmountInstructions = ViewBindings.findChildViewById(rootView, id);
      if (activityDonationEntryAmountInstructions == null) {
        break missingId;
      }

      id = R.id.activity_donation_entry_amounts;
      SegmentedGroup activityDonationEntryAmounts = ViewBindings.findChildViewById(rootView, id);
      if (activityDonationEntryAmounts == null) {
        break missingId;
      }

      id = R.id.activity_donation_entry_card_spinner;
      Spinner activityDonationEntryCardSpinner = ViewBindings.findChildViewById(rootView, id);
      if (activityDonationEntryCardSpinner == null) {
        break missingId;
      }

      id = R.id.activity_donation_entry_image;
      ImageView activityDonationEntryImage = ViewBindings.findChildViewById(rootView, id);
      if (activityDonationEntryImage == null) {
        break missingId;
      }

      id = R.id.activity_donation_prompt_title;
      TextView activityDonationPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityDonationPromptTitle == null) {
        break missingId;
      }

      // The scrollView id name is also used by other donation layouts; the lookup is scoped to
      // this root, so the same id in another tree does not interfere.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws a ClassCastException.
      return new ActivityDonationEntryBinding((ConstraintLayout) rootView, activityDonationDonate,
          activityDonationEntryAmountEntry, activityDonationEntryAmountInstructions,
          activityDonationEntryAmounts, activityDonationEntryCardSpinner, activityDonationEntryImage,
          activityDonationPromptTitle, scrollView);
    }
    // Turns the int id into a readable package:id/name string, so the failure names the view; for
    // example, the message ends in id/scrollView when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
