// Stand-in for BottomSheetBuilder (com.github.rubensousa:bottomsheetbuilder), which the registry
// doesn't serve. Written for this project over the served Material BottomSheetDialog; only the
// members the app calls.
package com.github.rubensousa.bottomsheetbuilder;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The sheet {@link BottomSheetBuilder#createDialog()} returns. */
public class BottomSheetMenuDialog extends BottomSheetDialog {
    public BottomSheetMenuDialog(Context context) {
        super(context);
    }
}
