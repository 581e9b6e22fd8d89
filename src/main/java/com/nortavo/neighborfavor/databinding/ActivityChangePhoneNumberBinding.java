/*
 * Binds a LinearLayout root to two required children: a FavorButton and a FavorEditText. bind
 * looks up both, throws with the first missing id, and otherwise returns a holder for the root and
 * the two children.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.views.FavorButton;
import com.nortavo.neighborfavor.views.FavorEditText;

public final class ActivityChangePhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FavorButton changePhoneNumberButton;

  @NonNull
  public final FavorEditText changePhoneNumberField;

  private ActivityChangePhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull FavorButton changePhoneNumberButton, @NonNull FavorEditText changePhoneNumberField) {
    this.rootView = rootView;
    this.changePhoneNumberButton = changePhoneNumberButton;
    this.changePhoneNumberField = changePhoneNumberField;
  }

  /**
   * Overrides getRoot with the narrower LinearLayout return type, so callers get the concrete root
   * type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding bind(@NonNull View rootView) {
    // The button is looked up before the field, so if both are missing, the message names
    // change_phone_number_button.
    int id;
    missingId: {
      id = R.id.change_phone_number_button;
      FavorButton changePhoneNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneNumberButton == null) {
        break missingId;
      }

      id = R.id.change_phone_number_field;
      FavorEditText changePhoneNumberField = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneNumberField == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after both children are found. A root of another
      // type therefore throws ClassCastException only when nothing is missing.
      return new ActivityChangePhoneNumberBinding((LinearLayout) rootView, changePhoneNumberButton,
          changePhoneNumberField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
