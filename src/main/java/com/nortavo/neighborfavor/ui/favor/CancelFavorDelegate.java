/*
 * Builds a cancel-favor alert dialog, with its title and message taken from string resources, when
 * it is constructed. hide hides it, and no method here shows it or adds buttons.
 */
package com.nortavo.neighborfavor.ui.favor;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.nortavo.neighborfavor.R;

public class CancelFavorDelegate {

    private AlertDialog alertDialog;

    public CancelFavorDelegate(Context context) {
        alertDialog = new AlertDialog.Builder(context)
                .setTitle(context.getResources().getString(R.string.cancel_favor_q))
                .setMessage(R.string.cancel_favor_text)
                .create();
    }

    public void hide() {
        alertDialog.hide();
    }
}
