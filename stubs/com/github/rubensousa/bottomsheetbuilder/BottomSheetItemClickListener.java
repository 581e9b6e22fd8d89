// Stand-in for BottomSheetBuilder (com.github.rubensousa:bottomsheetbuilder), which the registry
// doesn't serve. Written for this project; only the members the app calls.
package com.github.rubensousa.bottomsheetbuilder;

import android.view.MenuItem;

/** Told which row of the sheet was tapped. */
public interface BottomSheetItemClickListener {
    void onBottomSheetItemClick(MenuItem item);
}
