/*
 * Gives typed, non-null access to six views of one layout: the root ConstraintLayout, three
 * TextViews, an EditText and a ReversePinView. Only bind creates instances, and it gives the
 * private constructor a view for every field, so a caller either gets a complete binding or an
 * exception. The caller must inflate the root beforehand, since no inflate method is offered here.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.views.ReversePinView;

public final class ActivityEditPhoneNumberBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so a root of any other
   * class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView codeSentTo;

  @NonNull
  public final TextView editPhoneNumberTitle;

  @NonNull
  public final EditText newPhoneNumberDigits;

  @NonNull
  public final ReversePinView reversePinView;

  @NonNull
  public final TextView verificationCodeTitle;

  private ActivityEditPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView codeSentTo, @NonNull TextView editPhoneNumberTitle,
      @NonNull EditText newPhoneNumberDigits, @NonNull ReversePinView reversePinView,
      @NonNull TextView verificationCodeTitle) {
    this.rootView = rootView;
    this.codeSentTo = codeSentTo;
    this.editPhoneNumberTitle = editPhoneNumberTitle;
    this.newPhoneNumberDigits = newPhoneNumberDigits;
    this.reversePinView = reversePinView;
    this.verificationCodeTitle = verificationCodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the five children in a fixed order and casts each result to its field's class, so a
   * view with the right id but the wrong class throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static ActivityEditPhoneNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.code_sent_to;
      TextView codeSentTo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (codeSentTo == null) {
        break missingId;
      }

      id = R.id.edit_phone_number_title;
      TextView editPhoneNumberTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editPhoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.new_phone_number_digits;
      EditText newPhoneNumberDigits = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (newPhoneNumberDigits == null) {
        break missingId;
      }

      id = R.id.reverse_pin_view;
      ReversePinView reversePinView = (ReversePinView) ViewBindings.findChildViewById(rootView, id);
      if (reversePinView == null) {
        break missingId;
      }

      id = R.id.verification_code_title;
      TextView verificationCodeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root cast happens here, after
      // the children were checked.
      return new ActivityEditPhoneNumberBinding((ConstraintLayout) rootView, codeSentTo,
          editPhoneNumberTitle, newPhoneNumberDigits, reversePinView, verificationCodeTitle);
    }
    // Example: if code_sent_to is found but edit_phone_number_title is not, id still holds
    // R.id.edit_phone_number_title at the break, so the message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
