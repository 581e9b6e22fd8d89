/*
 * Events a web help screen raises: a file-chooser request carrying its result callback, and
 * changes in back-navigation availability.
 */
package com.nortavo.neighborfavor.features.help.ui.impl.web.models

import android.net.Uri
import android.webkit.ValueCallback

sealed interface HelpWebUiEvent {
    data class OnShowFileChooser(
        val filePathCallback: ValueCallback<Array<Uri>>,
    ) : HelpWebUiEvent

    data class OnBackEnabledChanged(
        val isEnabled: Boolean,
    ) : HelpWebUiEvent
}
