package com.nortavo.neighborfavor.features.pta.ui.impl.sheet

/**
 * One-shot events that the view model sends to close the sheet or show the error dialog.
 */
internal sealed interface PtaUiAction {
    data object DismissBottomSheet : PtaUiAction
    data object ErrorDialog : PtaUiAction
}
