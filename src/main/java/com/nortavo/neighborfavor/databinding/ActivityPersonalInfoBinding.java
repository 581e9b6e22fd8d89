/*
 * Binds the personal info layout, whose root is a ScrollView. bind looks up the name fields, their
 * labels, the contact rows, the delete account texts, the layout guides and the inner
 * ConstraintLayout one id at a time. It passes them to the private constructor only when all are
 * found. On the first missing id it resolves that id to its resource name and throws a
 * NullPointerException. The ScrollView cast happens only at the end, after every lookup has
 * succeeded.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.views.LabelValueIconRow;

public final class ActivityPersonalInfoBinding implements ViewBinding {
  /**
   * Typed as ScrollView, and getRoot returns it as that type; the ConstraintLayout inside it is a
   * separate field found by id.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView contactInfoLabel;

  @NonNull
  public final TextView deleteAccountAction;

  @NonNull
  public final TextView deleteAccountDetails;

  @NonNull
  public final View divider;

  @NonNull
  public final LabelValueIconRow emailRow;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final TextView firstNameLabel;

  /**
   * Required like every other child: if heb_account_compose_view is absent, bind throws and no
   * binding is built.
   */
  @NonNull
  public final ComposeView hebAccountComposeView;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TextView lastNameLabel;

  /**
   * Found by id beneath the ScrollView root, so unlike the root-derived fields in other bindings,
   * it is a distinct view from rootView.
   */
  @NonNull
  public final ConstraintLayout personalInfoRootView;

  @NonNull
  public final LabelValueIconRow phoneRow;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final View topBorder;

  /**
   * Private, so bind is the only source of instances; each argument lands in the final field of
   * the same name.
   */
  private ActivityPersonalInfoBinding(@NonNull ScrollView rootView,
      @NonNull TextView contactInfoLabel, @NonNull TextView deleteAccountAction,
      @NonNull TextView deleteAccountDetails, @NonNull View divider,
      @NonNull LabelValueIconRow emailRow, @NonNull Guideline endGuideline,
      @NonNull EditText firstName, @NonNull TextView firstNameLabel,
      @NonNull ComposeView hebAccountComposeView, @NonNull EditText lastName,
      @NonNull TextView lastNameLabel, @NonNull ConstraintLayout personalInfoRootView,
      @NonNull LabelValueIconRow phoneRow, @NonNull Guideline startGuideline,
      @NonNull View topBorder) {
    this.rootView = rootView;
    this.contactInfoLabel = contactInfoLabel;
    this.deleteAccountAction = deleteAccountAction;
    this.deleteAccountDetails = deleteAccountDetails;
    this.divider = divider;
    this.emailRow = emailRow;
    this.endGuideline = endGuideline;
    this.firstName = firstName;
    this.firstNameLabel = firstNameLabel;
    this.hebAccountComposeView = hebAccountComposeView;
    this.lastName = lastName;
    this.lastNameLabel = lastNameLabel;
    this.personalInfoRootView = personalInfoRootView;
    this.phoneRow = phoneRow;
    this.startGuideline = startGuideline;
    this.topBorder = topBorder;
  }

  /**
   * Narrows ViewBinding.getRoot to ScrollView, so the caller gets the concrete root type.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Needs rootView to be a ScrollView that contains every listed id; it either returns a binding
   * with all fields non-null or throws.
   */
  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id of the view that
      // failed, which the error path names.
      id = R.id.contact_info_label;
      TextView contactInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoLabel == null) {
        break missingId;
      }

      id = R.id.delete_account_action;
      TextView deleteAccountAction = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountAction == null) {
        break missingId;
      }

      id = R.id.delete_account_details;
      TextView deleteAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountDetails == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.email_row;
      LabelValueIconRow emailRow = ViewBindings.findChildViewById(rootView, id);
      if (emailRow == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.first_name;
      // If a view with this id exists but is not an EditText, the generic lookup fails with
      // ClassCastException at this assignment, not with the missing-view error.
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_name_label;
      TextView firstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLabel == null) {
        break missingId;
      }

      id = R.id.heb_account_compose_view;
      ComposeView hebAccountComposeView = ViewBindings.findChildViewById(rootView, id);
      if (hebAccountComposeView == null) {
        break missingId;
      }

      id = R.id.last_name;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.last_name_label;
      TextView lastNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLabel == null) {
        break missingId;
      }

      id = R.id.personal_info_root_view;
      ConstraintLayout personalInfoRootView = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoRootView == null) {
        break missingId;
      }

      id = R.id.phone_row;
      LabelValueIconRow phoneRow = ViewBindings.findChildViewById(rootView, id);
      if (phoneRow == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.top_border;
      View topBorder = ViewBindings.findChildViewById(rootView, id);
      if (topBorder == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. A root that is not a ScrollView throws
      // ClassCastException here, after every child check has passed.
      return new ActivityPersonalInfoBinding((ScrollView) rootView, contactInfoLabel,
          deleteAccountAction, deleteAccountDetails, divider, emailRow, endGuideline, firstName,
          firstNameLabel, hebAccountComposeView, lastName, lastNameLabel, personalInfoRootView,
          phoneRow, startGuideline, topBorder);
    }
    // For example, if top_border is the only absent id, every earlier lookup succeeds and the
    // message ends with ":id/top_border".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
