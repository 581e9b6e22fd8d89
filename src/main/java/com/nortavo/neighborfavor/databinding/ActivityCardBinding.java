/*
 * Binds the add-card form: a ConstraintLayout root with fourteen required children. These are four
 * text views, five FavorEditText inputs, a FavorButton, an ImageButton, a LinearLayout container
 * and a Guideline. bind fetches each child by id in declaration order, building the holder only if
 * every lookup succeeds. Otherwise it throws, naming the first missing id. Callers read the inputs
 * and attach listeners through the public fields and pass getRoot to wherever the layout is shown.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.views.FavorButton;
import com.nortavo.neighborfavor.views.FavorEditText;

public final class ActivityCardBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. Every other field is public, final and assigned once
   * in the private constructor, so bind is the only way to obtain an instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityAddCardBillingAddressSectionLabel;

  @NonNull
  public final TextView activityAddCardBillingCardDetailsSectionLabel;

  @NonNull
  public final TextView activityAddCardSecondCardDisclaimer;

  @NonNull
  public final FavorButton activityCardAddCardButton;

  /**
   * Five fields share the FavorEditText type and differ only by id. If two ids are swapped in the
   * layout, the fields are bound to the wrong inputs and nothing here reports an error.
   */
  @NonNull
  public final FavorEditText activityCardAddressField;

  @NonNull
  public final LinearLayout activityCardBottomContainer;

  @NonNull
  public final ImageButton activityCardCameraButton;

  @NonNull
  public final FavorEditText activityCardCvvField;

  @NonNull
  public final FavorEditText activityCardExpirationField;

  @NonNull
  public final TextView activityCardHeader;

  @NonNull
  public final FavorEditText activityCardNumberField;

  @NonNull
  public final TextView activityCardTerms;

  @NonNull
  public final FavorEditText activityCardZipField;

  /**
   * A ConstraintLayout Guideline is never drawn; it only gives other views a line to constrain
   * against. bind still treats it as required, like every other child.
   */
  @NonNull
  public final Guideline guideline50Percent;

  /**
   * Takes the root and then the fourteen children in the same order the fields are declared. Every
   * argument must already be non-null, which bind guarantees before calling.
   */
  private ActivityCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityAddCardBillingAddressSectionLabel,
      @NonNull TextView activityAddCardBillingCardDetailsSectionLabel,
      @NonNull TextView activityAddCardSecondCardDisclaimer,
      @NonNull FavorButton activityCardAddCardButton,
      @NonNull FavorEditText activityCardAddressField,
      @NonNull LinearLayout activityCardBottomContainer,
      @NonNull ImageButton activityCardCameraButton, @NonNull FavorEditText activityCardCvvField,
      @NonNull FavorEditText activityCardExpirationField, @NonNull TextView activityCardHeader,
      @NonNull FavorEditText activityCardNumberField, @NonNull TextView activityCardTerms,
      @NonNull FavorEditText activityCardZipField, @NonNull Guideline guideline50Percent) {
    this.rootView = rootView;
    this.activityAddCardBillingAddressSectionLabel = activityAddCardBillingAddressSectionLabel;
    this.activityAddCardBillingCardDetailsSectionLabel = activityAddCardBillingCardDetailsSectionLabel;
    this.activityAddCardSecondCardDisclaimer = activityAddCardSecondCardDisclaimer;
    this.activityCardAddCardButton = activityCardAddCardButton;
    this.activityCardAddressField = activityCardAddressField;
    this.activityCardBottomContainer = activityCardBottomContainer;
    this.activityCardCameraButton = activityCardCameraButton;
    this.activityCardCvvField = activityCardCvvField;
    this.activityCardExpirationField = activityCardExpirationField;
    this.activityCardHeader = activityCardHeader;
    this.activityCardNumberField = activityCardNumberField;
    this.activityCardTerms = activityCardTerms;
    this.activityCardZipField = activityCardZipField;
    this.guideline50Percent = guideline50Percent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Runs fourteen lookups in declaration order and stops at the first miss, so later children are
   * never looked up. Each lookup also casts to its field's type, so a view of the wrong class
   * throws ClassCastException before the null check runs.
   */
  @NonNull
  public static ActivityCardBinding bind(@NonNull View rootView) {
    // Shared by every lookup and reassigned just before each one, so on a break it names exactly
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.activity_add_card_billing_address_section_label;
      TextView activityAddCardBillingAddressSectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityAddCardBillingAddressSectionLabel == null) {
        break missingId;
      }

      id = R.id.activity_add_card_billing_card_details_section_label;
      TextView activityAddCardBillingCardDetailsSectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (activityAddCardBillingCardDetailsSectionLabel == null) {
        break missingId;
      }

      id = R.id.activity_add_card_second_card_disclaimer;
      TextView activityAddCardSecondCardDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (activityAddCardSecondCardDisclaimer == null) {
        break missingId;
      }

      id = R.id.activity_card_add_card_button;
      FavorButton activityCardAddCardButton = ViewBindings.findChildViewById(rootView, id);
      if (activityCardAddCardButton == null) {
        break missingId;
      }

      id = R.id.activity_card_address_field;
      FavorEditText activityCardAddressField = ViewBindings.findChildViewById(rootView, id);
      if (activityCardAddressField == null) {
        break missingId;
      }

      id = R.id.activity_card_bottom_container;
      LinearLayout activityCardBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityCardBottomContainer == null) {
        break missingId;
      }

      id = R.id.activity_card_camera_button;
      ImageButton activityCardCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (activityCardCameraButton == null) {
        break missingId;
      }

      id = R.id.activity_card_cvv_field;
      FavorEditText activityCardCvvField = ViewBindings.findChildViewById(rootView, id);
      if (activityCardCvvField == null) {
        break missingId;
      }

      id = R.id.activity_card_expiration_field;
      FavorEditText activityCardExpirationField = ViewBindings.findChildViewById(rootView, id);
      if (activityCardExpirationField == null) {
        break missingId;
      }

      id = R.id.activity_card_header;
      TextView activityCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (activityCardHeader == null) {
        break missingId;
      }

      id = R.id.activity_card_number_field;
      FavorEditText activityCardNumberField = ViewBindings.findChildViewById(rootView, id);
      if (activityCardNumberField == null) {
        break missingId;
      }

      id = R.id.activity_card_terms;
      TextView activityCardTerms = ViewBindings.findChildViewById(rootView, id);
      if (activityCardTerms == null) {
        break missingId;
      }

      id = R.id.activity_card_zip_field;
      FavorEditText activityCardZipField = ViewBindings.findChildViewById(rootView, id);
      if (activityCardZipField == null) {
        break missingId;
      }

      // Even this undrawn helper is mandatory: if it is absent, bind throws just as it would for a
      // missing input field.
      id = R.id.guideline_50_percent;
      Guideline guideline50Percent = ViewBindings.findChildViewById(rootView, id);
      if (guideline50Percent == null) {
        break missingId;
      }

      // All fourteen children are non-null here. The cast to ConstraintLayout happens only now, so
      // a root of the wrong type is detected after every child lookup has succeeded.
      return new ActivityCardBinding((ConstraintLayout) rootView,
          activityAddCardBillingAddressSectionLabel, activityAddCardBillingCardDetailsSectionLabel,
          activityAddCardSecondCardDisclaimer, activityCardAddCardButton,
          activityCardAddressField, activityCardBottomContainer, activityCardCameraButton,
          activityCardCvvField, activityCardExpirationField, activityCardHeader,
          activityCardNumberField, activityCardTerms, activityCardZipField, guideline50Percent);
    }
    // Reached only from a break. For example, if activity_card_cvv_field is missing, the first
    // seven lookups succeed and the eighth breaks. id still holds that field's id, so the message
    // names it and the remaining five lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
