/*
 * Binds the shopping-preference form: an action Button, a notes EditText with its label and a
 * text-count TextView, and an AppCompatSpinner with its label, all under a ConstraintLayout root.
 * bind looks up the six children by id in declaration order, from the action button to the spinner
 * label. It throws a NullPointerException naming the first one it cannot find. The private
 * constructor only stores the found views, so callers obtain instances through bind and read the
 * public final fields.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;

public final class ActivityShoppingPreferenceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button shoppingPreferenceActionButton;

    @NonNull
    public final EditText shoppingPreferenceNotes;

    @NonNull
    public final TextView shoppingPreferenceNotesLabel;

    /**
     * Only a TextView reference is held. Nothing here links it to the notes field, so keeping the
     * count in step with the notes text is up to the caller.
     */
    @NonNull
    public final TextView shoppingPreferenceNotesTextCount;

    /**
     * An AppCompatSpinner whose entries come from whatever adapter the caller sets; bind does not
     * populate it.
     */
    @NonNull
    public final AppCompatSpinner shoppingPreferenceSpinner;

    @NonNull
    public final TextView shoppingPreferenceSpinnerLabel;

    private ActivityShoppingPreferenceBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button shoppingPreferenceActionButton,
            @NonNull EditText shoppingPreferenceNotes,
            @NonNull TextView shoppingPreferenceNotesLabel,
            @NonNull TextView shoppingPreferenceNotesTextCount,
            @NonNull AppCompatSpinner shoppingPreferenceSpinner,
            @NonNull TextView shoppingPreferenceSpinnerLabel) {
        this.rootView = rootView;
        this.shoppingPreferenceActionButton = shoppingPreferenceActionButton;
        this.shoppingPreferenceNotes = shoppingPreferenceNotes;
        this.shoppingPreferenceNotesLabel = shoppingPreferenceNotesLabel;
        this.shoppingPreferenceNotesTextCount = shoppingPreferenceNotesTextCount;
        this.shoppingPreferenceSpinner = shoppingPreferenceSpinner;
        this.shoppingPreferenceSpinnerLabel = shoppingPreferenceSpinnerLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShoppingPreferenceBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its id.
        int id;
        // With six lookups, a layout missing both the spinner and its label reports only the
        // spinner, since lookups stop at the first null.
        missingId: {
            id = R.id.shopping_preference_action_button;
            Button shoppingPreferenceActionButton = ViewBindings.findChildViewById(rootView, id);
            if (shoppingPreferenceActionButton == null) {
                break missingId;
            }

            id = R.id.shopping_preference_notes;
            EditText shoppingPreferenceNotes = ViewBindings.findChildViewById(rootView, id);
            if (shoppingPreferenceNotes == null) {
                break missingId;
            }

            id = R.id.shopping_preference_notes_label;
            TextView shoppingPreferenceNotesLabel = ViewBindings.findChildViewById(rootView, id);
            if (shoppingPreferenceNotesLabel == null) {
                break missingId;
            }

            id = R.id.shopping_preference_notes_text_count;
            TextView shoppingPreferenceNotesTextCount = ViewBindings.findChildViewById(rootView, id);
            if (shoppingPreferenceNotesTextCount == null) {
                break missingId;
            }

            id = R.id.shopping_preference_spinner;
            AppCompatSpinner shoppingPreferenceSpinner = ViewBindings.findChildViewById(rootView, id);
            if (shoppingPreferenceSpinner == null) {
                break missingId;
            }

            id = R.id.shopping_preference_spinner_label;
            TextView shoppingPreferenceSpinnerLabel = ViewBindings.findChildViewById(rootView, id);
            if (shoppingPreferenceSpinnerLabel == null) {
                break missingId;
            }

            // Each constructor argument was checked for null above, which backs the @NonNull on
            // the fields. The root cast can still fail with ClassCastException.
            return new ActivityShoppingPreferenceBinding((ConstraintLayout) rootView,
                    shoppingPreferenceActionButton, shoppingPreferenceNotes,
                    shoppingPreferenceNotesLabel, shoppingPreferenceNotesTextCount,
                    shoppingPreferenceSpinner, shoppingPreferenceSpinnerLabel);
        }
        // The message is the fixed prefix followed directly by the resource name. For example, it
        // ends in id/shopping_preference_notes if the notes field is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
