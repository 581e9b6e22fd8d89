/*
 * Binds the fragment_create_account_personal_info layout. inflate inflates the layout and
 * delegates to bind. bind searches for twelve views by ID in a fixed order and either returns a
 * binding over them or throws with the name of the first missing one. Only nine of those views are
 * kept in public fields; the phone header, promo code header and terms text must exist but no
 * field reaches them.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.views.FavorButton;
import com.nortavo.neighborfavor.views.FavorEditText;
import com.nortavo.neighborfavor.views.PromoCodeLayout;
import com.nortavo.neighborfavor.views.TermsAndConditionsTextView;

public final class FragmentCreateAccountPersonalInfoBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FavorButton createAccountButton;

  @NonNull
  public final TextView firstNameError;

  @NonNull
  public final FavorEditText firstNameField;

  @NonNull
  public final TextView lastNameError;

  @NonNull
  public final FavorEditText lastnameOrEmail;

  @NonNull
  public final TextView nameHeader;

  @NonNull
  public final TextView phoneNumberError;

  @NonNull
  public final FavorEditText phoneNumberField;

  @NonNull
  public final PromoCodeLayout promoCodeLayout;

  /**
   * The parameter order matches the order in which bind looks views up, and the three views
   * without fields are still required arguments.
   */
  private FragmentCreateAccountPersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FavorButton createAccountButton, @NonNull TextView firstNameError,
      @NonNull FavorEditText firstNameField, @NonNull TextView lastNameError,
      @NonNull FavorEditText lastnameOrEmail, @NonNull TextView nameHeader,
      @NonNull TextView phoneHeader, @NonNull TextView phoneNumberError,
      @NonNull FavorEditText phoneNumberField, @NonNull TextView promoCodeHeader,
      @NonNull PromoCodeLayout promoCodeLayout,
      @NonNull TermsAndConditionsTextView termsAndPrivacyText) {
    this.rootView = rootView;
    this.createAccountButton = createAccountButton;
    this.firstNameError = firstNameError;
    this.firstNameField = firstNameField;
    this.lastNameError = lastNameError;
    this.lastnameOrEmail = lastnameOrEmail;
    this.nameHeader = nameHeader;
    this.phoneNumberError = phoneNumberError;
    this.phoneNumberField = phoneNumberField;
    this.promoCodeLayout = promoCodeLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccountPersonalInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it. The addView call below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_account_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccountPersonalInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for every failed lookup: any break skips construction
    // and lands on the error path with id still set to the view that was not found. For example,
    // if promo_code_header is absent, the nine lookups before it succeed and the exception names
    // promo_code_header.
    missingId: {
      id = R.id.create_account_button;
      FavorButton createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.first_name_error;
      TextView firstNameError = ViewBindings.findChildViewById(rootView, id);
      if (firstNameError == null) {
        break missingId;
      }

      id = R.id.first_name_field;
      FavorEditText firstNameField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameField == null) {
        break missingId;
      }

      id = R.id.last_name_error;
      TextView lastNameError = ViewBindings.findChildViewById(rootView, id);
      if (lastNameError == null) {
        break missingId;
      }

      id = R.id.lastname_or_email;
      FavorEditText lastnameOrEmail = ViewBindings.findChildViewById(rootView, id);
      if (lastnameOrEmail == null) {
        break missingId;
      }

      id = R.id.name_header;
      TextView nameHeader = ViewBindings.findChildViewById(rootView, id);
      if (nameHeader == null) {
        break missingId;
      }

      id = R.id.phone_header;
      TextView phoneHeader = ViewBindings.findChildViewById(rootView, id);
      if (phoneHeader == null) {
        break missingId;
      }

      id = R.id.phone_number_error;
      TextView phoneNumberError = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberError == null) {
        break missingId;
      }

      id = R.id.phone_number_field;
      FavorEditText phoneNumberField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberField == null) {
        break missingId;
      }

      id = R.id.promo_code_header;
      TextView promoCodeHeader = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeHeader == null) {
        break missingId;
      }

      id = R.id.promo_code_layout;
      PromoCodeLayout promoCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeLayout == null) {
        break missingId;
      }

      id = R.id.terms_and_privacy_text;
      // Only its presence is checked; the view is passed to the constructor but no field holds it
      // afterwards.
      TermsAndConditionsTextView termsAndPrivacyText = ViewBindings.findChildViewById(rootView, id);
      if (termsAndPrivacyText == null) {
        break missingId;
      }

      // The cast means the bound root must be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new FragmentCreateAccountPersonalInfoBinding((ConstraintLayout) rootView,
          createAccountButton, firstNameError, firstNameField, lastNameError, lastnameOrEmail,
          nameHeader, phoneHeader, phoneNumberError, phoneNumberField, promoCodeHeader,
          promoCodeLayout, termsAndPrivacyText);
    }
    // The resource name of id, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
