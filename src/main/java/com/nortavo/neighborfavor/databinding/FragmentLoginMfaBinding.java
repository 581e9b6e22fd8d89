/*
 * Wraps a layout whose root view is itself an MfaView: inflate builds it under an optional parent,
 * and bind casts the given view without searching any children, so rootView and mfaView always
 * refer to the same object.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pribera.auth.MfaView;
import com.nortavo.neighborfavor.R;

import java.util.Objects;

public final class FragmentLoginMfaBinding {
    @NonNull
    private final MfaView rootView;

    @NonNull
    public final MfaView mfaView;

    private FragmentLoginMfaBinding(@NonNull MfaView rootView, @NonNull MfaView mfaView) {
        this.rootView = rootView;
        this.mfaView = mfaView;
    }

    @NonNull
    public MfaView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginMfaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_login_mfa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginMfaBinding bind(@NonNull View rootView) {
        // A null view fails here with a NullPointerException whose message is rootView; a non-null
        // view of another type fails at the cast below with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        MfaView mfaView = (MfaView) rootView;

        return new FragmentLoginMfaBinding((MfaView) rootView, mfaView);
    }
}
