/*
 * Binds a help section under a ConstraintLayout root: a version text, a RecyclerView list and a
 * terms-and-conditions text view. It offers only bind, so the caller supplies a tree that is
 * already inflated. bind finds the three ids in order and throws a NullPointerException naming the
 * first one that is missing.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.views.TermsAndConditionsTextView;

public final class LayoutProfileHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appVersionText;

  /**
   * Only the reference is stored. bind sets no adapter or layout manager, so those are left to the
   * caller.
   */
  @NonNull
  public final RecyclerView profileHelpList;

  @NonNull
  public final TermsAndConditionsTextView termsAndConditions;

  private LayoutProfileHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appVersionText, @NonNull RecyclerView profileHelpList,
      @NonNull TermsAndConditionsTextView termsAndConditions) {
    this.rootView = rootView;
    this.appVersionText = appVersionText;
    this.profileHelpList = profileHelpList;
    this.termsAndConditions = termsAndConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileHelpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // The ids are checked in the order version text, list, then terms. If only
      // terms_and_conditions is absent, the first two checks pass and the message names
      // terms_and_conditions.
      id = R.id.app_version_text;
      TextView appVersionText = ViewBindings.findChildViewById(rootView, id);
      if (appVersionText == null) {
        break missingId;
      }

      id = R.id.profile_help_list;
      RecyclerView profileHelpList = ViewBindings.findChildViewById(rootView, id);
      if (profileHelpList == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions;
      TermsAndConditionsTextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      // The root is cast and not looked up; a non-ConstraintLayout root throws a
      // ClassCastException.
      return new LayoutProfileHelpBinding((ConstraintLayout) rootView, appVersionText, profileHelpList,
          termsAndConditions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
