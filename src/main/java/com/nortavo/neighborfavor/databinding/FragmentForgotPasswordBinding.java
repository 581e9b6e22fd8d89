/*
 * Holds typed references to a password reset form rooted at a ConstraintLayout: an email input, an
 * email error text, a tooltip text and a reset button. inflate creates the
 * fragment_forgot_password layout and hands its root to bind. bind finds the four children by id
 * and stores them through the private constructor.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.views.FavorButton;
import com.nortavo.neighborfavor.views.FavorEditText;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate TextView from the input; nothing here links it to emailTextBox, so showing it and
   * setting its text is up to the caller.
   */
  @NonNull
  public final TextView emailError;

  @NonNull
  public final FavorEditText emailTextBox;

  @NonNull
  public final TextView passwordToolTip;

  @NonNull
  public final FavorButton resetPasswordButton;

  private FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emailError, @NonNull FavorEditText emailTextBox,
      @NonNull TextView passwordToolTip, @NonNull FavorButton resetPasswordButton) {
    this.rootView = rootView;
    this.emailError = emailError;
    this.emailTextBox = emailTextBox;
    this.passwordToolTip = passwordToolTip;
    this.resetPasswordButton = resetPasswordButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToRoot is false in the inflater call, so parent only supplies layout params. With
   * attachToParent true the root is added through addView, which requires a non-null parent.
   */
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which id is reported when several are absent. Each successful
    // step moves id to the next name, so on a break it holds the one that failed.
    missingId: {
      id = R.id.email_error;
      TextView emailError = ViewBindings.findChildViewById(rootView, id);
      if (emailError == null) {
        break missingId;
      }

      id = R.id.email_text_box;
      FavorEditText emailTextBox = ViewBindings.findChildViewById(rootView, id);
      if (emailTextBox == null) {
        break missingId;
      }

      id = R.id.password_tool_tip;
      TextView passwordToolTip = ViewBindings.findChildViewById(rootView, id);
      if (passwordToolTip == null) {
        break missingId;
      }

      id = R.id.reset_password_button;
      FavorButton resetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView, emailError,
          emailTextBox, passwordToolTip, resetPasswordButton);
    }
    // Converts the failing id to its resource name, which appears in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
