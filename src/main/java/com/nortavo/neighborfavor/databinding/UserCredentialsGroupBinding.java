/*
 * Turns an inflated credentials layout, whose root must be a ConstraintLayout, into typed view
 * references. bind looks up sixteen view IDs under the root in a fixed order, stops at the first
 * one that is absent and throws, and otherwise hands every found view to the private constructor,
 * which keeps twelve of them as public final fields. The object holds no other state and does
 * nothing after construction.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.views.FavorEditText;

public final class UserCredentialsGroupBinding {
  @NonNull
  public final SwitchMaterial biometricsToggle;

  @NonNull
  public final Group biometricsToggleGroup;

  @NonNull
  public final FrameLayout debugLoginPicker;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final FavorEditText emailTextBox;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final Group passwordGroup;

  @NonNull
  public final TextView passwordParams;

  @NonNull
  public final TextView passwordStrength;

  @NonNull
  public final ProgressBar passwordStrengthBar;

  @NonNull
  public final FavorEditText passwordTextBox;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each argument is non-null on
   * entry.
   */
  private UserCredentialsGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView biometricsIcon,
      @NonNull SwitchMaterial biometricsToggle, @NonNull Group biometricsToggleGroup,
      @NonNull TextView biometricsToggleLabel, @NonNull FrameLayout debugLoginPicker,
      @NonNull TextView emailError, @NonNull FavorEditText emailTextBox,
      @NonNull ImageView favorLogo, @NonNull TextView forgotPassword,
      @NonNull TextView passwordError, @NonNull Group passwordGroup,
      @NonNull TextView passwordParams, @NonNull TextView passwordStrength,
      @NonNull ProgressBar passwordStrengthBar, @NonNull FavorEditText passwordTextBox) {
    this.biometricsToggle = biometricsToggle;
    this.biometricsToggleGroup = biometricsToggleGroup;
    this.debugLoginPicker = debugLoginPicker;
    this.emailError = emailError;
    this.emailTextBox = emailTextBox;
    this.forgotPassword = forgotPassword;
    this.passwordError = passwordError;
    this.passwordGroup = passwordGroup;
    this.passwordParams = passwordParams;
    this.passwordStrength = passwordStrength;
    this.passwordStrengthBar = passwordStrengthBar;
    this.passwordTextBox = passwordTextBox;
  }

  @NonNull
  public static UserCredentialsGroupBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress, so after a break the error path below knows which
    // view was missing.
    int id;
    // Labeled block giving every failed null check one exit, so the message is built once below.
    // Checking stops at the first null, so the order of lookups decides what is reported: if both
    // email_error and password_error are missing, only email_error is named.
    missingId: {
      id = R.id.barrier;
      // The barrier, biometrics icon, toggle label and logo are required like the rest even though
      // no field keeps them, so removing any of them from the layout makes bind throw.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.biometrics_icon;
      ImageView biometricsIcon = ViewBindings.findChildViewById(rootView, id);
      if (biometricsIcon == null) {
        break missingId;
      }

      id = R.id.biometrics_toggle;
      SwitchMaterial biometricsToggle = ViewBindings.findChildViewById(rootView, id);
      if (biometricsToggle == null) {
        break missingId;
      }

      id = R.id.biometrics_toggle_group;
      Group biometricsToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (biometricsToggleGroup == null) {
        break missingId;
      }

      id = R.id.biometrics_toggle_label;
      TextView biometricsToggleLabel = ViewBindings.findChildViewById(rootView, id);
      if (biometricsToggleLabel == null) {
        break missingId;
      }

      id = R.id.debug_login_picker;
      FrameLayout debugLoginPicker = ViewBindings.findChildViewById(rootView, id);
      if (debugLoginPicker == null) {
        break missingId;
      }

      id = R.id.email_error;
      TextView emailError = ViewBindings.findChildViewById(rootView, id);
      if (emailError == null) {
        break missingId;
      }

      id = R.id.email_text_box;
      // findChildViewById returns a generic type, so if the view with this ID is not a
      // FavorEditText the failure is a ClassCastException at this assignment, not the missing-view
      // error.
      FavorEditText emailTextBox = ViewBindings.findChildViewById(rootView, id);
      if (emailTextBox == null) {
        break missingId;
      }

      id = R.id.favor_logo;
      ImageView favorLogo = ViewBindings.findChildViewById(rootView, id);
      if (favorLogo == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.password_error;
      TextView passwordError = ViewBindings.findChildViewById(rootView, id);
      if (passwordError == null) {
        break missingId;
      }

      id = R.id.password_group;
      Group passwordGroup = ViewBindings.findChildViewById(rootView, id);
      if (passwordGroup == null) {
        break missingId;
      }

      id = R.id.password_params;
      TextView passwordParams = ViewBindings.findChildViewById(rootView, id);
      if (passwordParams == null) {
        break missingId;
      }

      id = R.id.password_strength;
      TextView passwordStrength = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrength == null) {
        break missingId;
      }

      id = R.id.password_strength_bar;
      ProgressBar passwordStrengthBar = ViewBindings.findChildViewById(rootView, id);
      if (passwordStrengthBar == null) {
        break missingId;
      }

      id = R.id.password_text_box;
      FavorEditText passwordTextBox = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextBox == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The ConstraintLayout cast comes last, so
      // a root of another type passes every lookup and then fails with ClassCastException.
      return new UserCredentialsGroupBinding((ConstraintLayout) rootView, barrier, biometricsIcon,
          biometricsToggle, biometricsToggleGroup, biometricsToggleLabel, debugLoginPicker,
          emailError, emailTextBox, favorLogo, forgotPassword, passwordError, passwordGroup,
          passwordParams, passwordStrength, passwordStrengthBar, passwordTextBox);
    }
    // getResourceName turns the failing int into a package:type/entry string, so a missing
    // password_text_box produces a message ending in id/password_text_box rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller catching it can tell it from other null failures
    // only by this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
