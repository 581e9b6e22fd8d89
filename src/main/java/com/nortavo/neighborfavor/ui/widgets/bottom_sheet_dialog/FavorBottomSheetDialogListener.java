/*
 * Callback that receives the field's text when the confirm button is clicked.
 */
package com.nortavo.neighborfavor.ui.widgets.bottom_sheet_dialog;

public interface FavorBottomSheetDialogListener {
    void onTextConfirmed(String text);
}
