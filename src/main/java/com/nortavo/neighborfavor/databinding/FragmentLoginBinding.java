/*
 * Binds the login layout's views to typed fields: inflate builds the layout's view tree under an
 * optional parent and hands its root to bind, which looks up each required child by ID and fails
 * fast on the first one absent. The user_credentials child is passed to
 * UserCredentialsGroupBinding.bind, so callers reach that group's views through userCredentials.
 * getRoot returns the whole tree for placing on screen.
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

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.views.FavorButton;
import com.nortavo.neighborfavor.views.LabelValueIconRow;

/**
 * <pre>
 * Login screen view.
 * </pre>
 */
public final class FragmentLoginBinding {
    /**
     * The inflated layout's top view; bind casts it to ConstraintLayout, so a layout with another
     * root type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View borderBottom;

    @NonNull
    public final View borderTop;

    @NonNull
    public final LabelValueIconRow createAnAccount;

    @NonNull
    public final Group createAnAccountGroup;

    @NonNull
    public final FavorButton facebookSignIn;

    @NonNull
    public final FavorButton loginButton;

    /**
     * Nested binding built from the user_credentials child, giving typed access to that group's
     * own views.
     */
    @NonNull
    public final UserCredentialsGroupBinding userCredentials;

    private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull View borderBottom,
            @NonNull View borderTop, @NonNull LabelValueIconRow createAnAccount,
            @NonNull Group createAnAccountGroup, @NonNull FavorButton facebookSignIn,
            @NonNull FavorButton loginButton, @NonNull ScrollView scrollView,
            @NonNull UserCredentialsGroupBinding userCredentials) {
        this.rootView = rootView;
        this.borderBottom = borderBottom;
        this.borderTop = borderTop;
        this.createAnAccount = createAnAccount;
        this.createAnAccountGroup = createAnAccountGroup;
        this.facebookSignIn = facebookSignIn;
        this.loginButton = loginButton;
        this.userCredentials = userCredentials;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the new layout itself rather
        // than the parent; a given parent still supplies layout parameters. With attachToParent
        // true, parent must be non-null, since addView is called on it directly.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so when a check breaks out of the labeled block it
        // still holds the ID that failed, and the code after the block can name it.
        int id;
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

            id = R.id.create_an_account;
            LabelValueIconRow createAnAccount = ViewBindings.findChildViewById(rootView, id);
            if (createAnAccount == null) {
                break missingId;
            }

            id = R.id.create_an_account_group;
            Group createAnAccountGroup = ViewBindings.findChildViewById(rootView, id);
            if (createAnAccountGroup == null) {
                break missingId;
            }

            id = R.id.facebook_sign_in;
            FavorButton facebookSignIn = ViewBindings.findChildViewById(rootView, id);
            if (facebookSignIn == null) {
                break missingId;
            }

            id = R.id.login_button;
            FavorButton loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.user_credentials;
            // Looked up as a plain View because it is the root of a nested layout that gets its
            // own binding on the next line; any exception from that bind passes straight out of
            // this method.
            View userCredentials = ViewBindings.findChildViewById(rootView, id);
            if (userCredentials == null) {
                break missingId;
            }
            UserCredentialsGroupBinding binding_userCredentials = UserCredentialsGroupBinding.bind(userCredentials);

            return new FragmentLoginBinding((ConstraintLayout) rootView, borderBottom, borderTop,
                    createAnAccount, createAnAccountGroup, facebookSignIn, loginButton, scrollView,
                    binding_userCredentials);
        }
        // Reached only by a break. Lookups run in field order and the first absent view wins: with
        // border_bottom present but border_top missing, the message ends in id/border_top.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
