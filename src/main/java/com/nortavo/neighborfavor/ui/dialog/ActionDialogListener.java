/*
 * Receives a dialog's action clicks, each identified by a view id string, and its dismissal.
 */
package com.nortavo.neighborfavor.ui.dialog;

public interface ActionDialogListener {
	void onActionClicked(String viewId);

	void onDismissed();
}
