/*
 * Binds the phone verification help layout, which holds a change-number control and a resend-code
 * control, each made of a button view, an icon and a text. bind looks up all six children in a
 * fixed order and stops at the first absent one, throwing a NullPointerException with that view's
 * resource name. inflate builds the layout under an optional parent and delegates to bind. Only
 * the root and the two button views are kept as fields.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;

/**
 * <pre>
 * View presented for more options regarding phone verification.
 * </pre>
 */
public final class FragmentPhoneVerificationHelpBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View changePhoneNumberButton;

    @NonNull
    public final View resendCodeButton;

    private FragmentPhoneVerificationHelpBinding(@NonNull ConstraintLayout rootView,
            @NonNull View changePhoneNumberButton, @NonNull ImageView changePhoneNumberIcon,
            @NonNull TextView changePhoneNumberText, @NonNull View resendCodeButton,
            @NonNull ImageView resendCodeIcon, @NonNull TextView resendCodeText) {
        this.rootView = rootView;
        this.changePhoneNumberButton = changePhoneNumberButton;
        this.resendCodeButton = resendCodeButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPhoneVerificationHelpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root; a true attachToParent
        // then adds it to parent, which must be non-null in that case.
        View root = inflater.inflate(R.layout.fragment_phone_verification_help, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhoneVerificationHelpBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order: if both change_phone_number_icon and resend_code_text are
        // absent, id still holds change_phone_number_icon when the break fires, so that is the
        // name reported.
        missingId: {
            id = R.id.change_phone_number_button;
            View changePhoneNumberButton = ViewBindings.findChildViewById(rootView, id);
            if (changePhoneNumberButton == null) {
                break missingId;
            }

            // The icon and text children must exist for bind to succeed, and a layout lacking
            // either one fails at this point.
            id = R.id.change_phone_number_icon;
            ImageView changePhoneNumberIcon = ViewBindings.findChildViewById(rootView, id);
            if (changePhoneNumberIcon == null) {
                break missingId;
            }

            id = R.id.change_phone_number_text;
            TextView changePhoneNumberText = ViewBindings.findChildViewById(rootView, id);
            if (changePhoneNumberText == null) {
                break missingId;
            }

            id = R.id.resend_code_button;
            View resendCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (resendCodeButton == null) {
                break missingId;
            }

            id = R.id.resend_code_icon;
            ImageView resendCodeIcon = ViewBindings.findChildViewById(rootView, id);
            if (resendCodeIcon == null) {
                break missingId;
            }

            id = R.id.resend_code_text;
            TextView resendCodeText = ViewBindings.findChildViewById(rootView, id);
            if (resendCodeText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every child is found, so a missing
            // child is reported before a wrong root type.
            return new FragmentPhoneVerificationHelpBinding((ConstraintLayout) rootView,
                    changePhoneNumberButton, changePhoneNumberIcon, changePhoneNumberText,
                    resendCodeButton, resendCodeIcon, resendCodeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
