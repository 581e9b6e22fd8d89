/*
 * Binds the fragment_create_account layout. inflate inflates it and passes the root to bind, which
 * finds eight required children by ID and stores all but the scroll view in public fields. The
 * user_credentials child is an included layout, so its root is wrapped in a
 * UserCredentialsGroupBinding and exposed as a nested binding rather than a plain view. A missing
 * ID stops binding with an exception that names it.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.views.FavorButton;
import com.nortavo.neighborfavor.views.LabelValueIconRow;

public final class FragmentCreateAccountBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View borderBottom;

  @NonNull
  public final View borderTop;

  @NonNull
  public final MaterialButton facebookSignUp;

  @NonNull
  public final LabelValueIconRow haveAnAccount;

  @NonNull
  public final Group haveAnAccountGroup;

  @NonNull
  public final FavorButton signupNextButton;

  /**
   * Nested binding for the included credentials layout, giving typed access to that layout's
   * views.
   */
  @NonNull
  public final UserCredentialsGroupBinding userCredentials;

  private FragmentCreateAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull View borderBottom, @NonNull View borderTop, @NonNull MaterialButton facebookSignUp,
      @NonNull LabelValueIconRow haveAnAccount, @NonNull Group haveAnAccountGroup,
      @NonNull ScrollView scrollView, @NonNull FavorButton signupNextButton,
      @NonNull UserCredentialsGroupBinding userCredentials) {
    this.rootView = rootView;
    this.borderBottom = borderBottom;
    this.borderTop = borderTop;
    this.facebookSignUp = facebookSignUp;
    this.haveAnAccount = haveAnAccount;
    this.haveAnAccountGroup = haveAnAccountGroup;
    this.signupNextButton = signupNextButton;
    this.userCredentials = userCredentials;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can derive layout params for the root. Attaching
    // happens in the next step and only when attachToParent is true, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.fragment_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first absent view. Because id is set before
    // each search, it names exactly that view when control falls through to the error path.
    missingId: {
      id = R.id.border_bottom;
      View borderBottom = ViewBindings.findChildViewById(rootView, id);
      if (borderBottom == null) {
        break missingId;
      }

      id = R.id.border_top;
      View borderTop = ViewBindings.findChildViewById(rootView, id);
      if (borderTop == null) {
        break missingId;
      }

      id = R.id.facebook_sign_up;
      MaterialButton facebookSignUp = ViewBindings.findChildViewById(rootView, id);
      if (facebookSignUp == null) {
        break missingId;
      }

      id = R.id.have_an_account;
      LabelValueIconRow haveAnAccount = ViewBindings.findChildViewById(rootView, id);
      if (haveAnAccount == null) {
        break missingId;
      }

      id = R.id.have_an_account_group;
      Group haveAnAccountGroup = ViewBindings.findChildViewById(rootView, id);
      if (haveAnAccountGroup == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.signup_next_button;
      FavorButton signupNextButton = ViewBindings.findChildViewById(rootView, id);
      if (signupNextButton == null) {
        break missingId;
      }

      id = R.id.user_credentials;
      // Looked up as a plain View because it is the root of an included layout; the next line
      // turns it into a nested binding.
      View userCredentials = ViewBindings.findChildViewById(rootView, id);
      if (userCredentials == null) {
        break missingId;
      }
      UserCredentialsGroupBinding binding_userCredentials = UserCredentialsGroupBinding.bind(userCredentials);

      return new FragmentCreateAccountBinding((ConstraintLayout) rootView, borderBottom, borderTop,
          facebookSignUp, haveAnAccount, haveAnAccountGroup, scrollView, signupNextButton,
          binding_userCredentials);
    }
    // Reached only via a break; getResourceName turns the numeric ID into its resource name so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
