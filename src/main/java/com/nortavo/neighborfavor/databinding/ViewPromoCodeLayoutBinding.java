/*
 * Turns an inflated promo-code layout into typed view references. bind looks up five IDs under the
 * given root in a fixed order and reports the first absent one as a NullPointerException.
 * Otherwise it passes all of them to the private constructor, which keeps the root privately and
 * exposes the add button, green check and code field.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.views.FavorEditText;

public final class ViewPromoCodeLayoutBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton addPromoCode;

  @NonNull
  public final View greenCheck;

  @NonNull
  public final FavorEditText promoCodeField;

  private ViewPromoCodeLayoutBinding(@NonNull View rootView, @NonNull MaterialButton addPromoCode,
      @NonNull TextView bonusCredit, @NonNull Group creditAddedGroup, @NonNull View greenCheck,
      @NonNull FavorEditText promoCodeField) {
    this.rootView = rootView;
    this.addPromoCode = addPromoCode;
    this.greenCheck = greenCheck;
    this.promoCodeField = promoCodeField;
  }

  @NonNull
  public static ViewPromoCodeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out here with id still set to that lookup, so the message below
    // names the first missing view. bonus_credit and credit_added_group are required too, although
    // no public field exposes them.
    missingId: {
      id = R.id.add_promo_code;
      MaterialButton addPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (addPromoCode == null) {
        break missingId;
      }

      id = R.id.bonus_credit;
      TextView bonusCredit = ViewBindings.findChildViewById(rootView, id);
      if (bonusCredit == null) {
        break missingId;
      }

      id = R.id.credit_added_group;
      Group creditAddedGroup = ViewBindings.findChildViewById(rootView, id);
      if (creditAddedGroup == null) {
        break missingId;
      }

      id = R.id.green_check;
      View greenCheck = ViewBindings.findChildViewById(rootView, id);
      if (greenCheck == null) {
        break missingId;
      }

      id = R.id.promo_code_field;
      FavorEditText promoCodeField = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeField == null) {
        break missingId;
      }

      // rootView is passed as a plain View with no cast, so any root type is accepted once all
      // five IDs resolve.
      return new ViewPromoCodeLayoutBinding(rootView, addPromoCode, bonusCredit, creditAddedGroup,
          greenCheck, promoCodeField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
