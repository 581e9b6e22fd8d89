/*
 * Builds one AlertDialog titled "Error" from the given context at construction; hide acts on that
 * same dialog, and nothing here shows it.
 */
package com.nortavo.neighborfavor.ui.widgets.error;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class ErrorAlertDelegate {

    private AlertDialog alertDialog;

    public ErrorAlertDelegate(Context context) {
        alertDialog = new AlertDialog
                .Builder(context)
                .setTitle("Error")
                .create();
    }

    public void hide() {
        alertDialog.hide();
    }
}
