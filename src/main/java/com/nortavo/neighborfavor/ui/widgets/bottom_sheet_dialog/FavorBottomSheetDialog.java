/*
 * Wraps a Material bottom sheet that holds one text field and one confirm button, and passes the
 * typed text to a listener when the button is pressed. bindToActivity inflates the layout, sets
 * the hint and keyboard mode, and hands the views to the private constructor, which registers the
 * instance as the field's text watcher. show focuses the field, opens the sheet, syncs the
 * button's enabled state with the current text and attaches the click handler. After that, each
 * edit re-runs the check, so the button is enabled only while the field is non-empty. hide and
 * clearField let the caller close and reset the sheet after a confirmed entry.
 */
package com.nortavo.neighborfavor.ui.widgets.bottom_sheet_dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.nortavo.neighborfavor.R;

public class FavorBottomSheetDialog implements TextWatcher, View.OnClickListener {

    private final BottomSheetDialog bottomSheetDialog;
    private final EditText inputEditText;
    private final Button confirmButton;
    private final FavorBottomSheetDialogListener favorBottomSheetDialogListener;

    private FavorBottomSheetDialog(BottomSheetDialog bottomsSeetDialog, EditText inuptEditText,
                                   Button confirmButton,
                                   FavorBottomSheetDialogListener favorBottomSheetDialogListener) {
        this.bottomSheetDialog = bottomsSeetDialog;
        this.inputEditText = inuptEditText;
        this.confirmButton = confirmButton;
        this.favorBottomSheetDialogListener = favorBottomSheetDialogListener;
        // Registering here makes the enabled state follow every text change from construction on,
        // including the reset done by clearField.
        inputEditText.addTextChangedListener(this);
    }

    public void show() {
        inputEditText.requestFocus();
        bottomSheetDialog.show();
        // Syncs the button with text already in the field, such as text left from an earlier
        // showing, because onTextChanged fires only on later edits.
        updateConfirmButtonEnabled(inputEditText.getText());
        // The click handler is attached only in show, so before the first show a tap on the button
        // reaches no listener through this class.
        confirmButton.setOnClickListener(this);
    }

    /**
     * displayText is a string resource id, resolved through the dialog's context and used as the
     * button label.
     */
    public void setText(int displayText) {
        final String buttonString = bottomSheetDialog.getContext().getString(displayText);
        confirmButton.setText(buttonString);
    }

    public void hide() {
        bottomSheetDialog.dismiss();
    }

    public void clearField() {
        inputEditText.setText("");
    }

    public static FavorBottomSheetDialog bindToActivity(Context context, int hint, FavorBottomSheetDialogListener favorBottomSheetDialogListener) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because setContentView attaches the view to the dialog below.
        View dialogView = layoutInflater.inflate(R.layout.activity_credits_add_code_bottom_sheet, null);
        EditText editText = dialogView.findViewById(R.id.activity_credits_add_code_bottom_sheet_code);
        Button confirmButton = dialogView.findViewById(R.id.activity_credits_add_code_bottom_sheet_add);
        editText.setHint(hint);
        BottomSheetDialog bottomsSeetDialog = new BottomSheetDialog(context, R.style.Favor_Light);
        // Requests that the keyboard be shown when the sheet's window appears, which pairs with
        // requestFocus in show.
        bottomsSeetDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        bottomsSeetDialog.setContentView(dialogView);
        bottomsSeetDialog.setCanceledOnTouchOutside(true);
        return new FavorBottomSheetDialog(bottomsSeetDialog, editText, confirmButton,
                favorBottomSheetDialogListener);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        updateConfirmButtonEnabled(s);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClick(View view) {
        // This instance is the listener for the confirm button only, and the check keeps any other
        // view from firing onTextConfirmed.
        if( view == confirmButton ) {
            final String inputText = inputEditText.getText().toString();
            favorBottomSheetDialogListener.onTextConfirmed(inputText);
        }
    }

    /**
     * For example, "" has length 0 and disables the button, while "A" has length 1 and enables it;
     * whitespace-only text also counts as input.
     */
    private void updateConfirmButtonEnabled(CharSequence editText) {
        final int codeLength = editText.length();
        final boolean confirmButtonEnabled = codeLength > 0;
        confirmButton.setEnabled(confirmButtonEnabled);
    }
}
