// Stand-in for the unserved Sendbird UIKit (com.sendbird.sdk:uikit), written for this project from its
// callers; it draws the chat from the SendbirdChat stand-in. Only the members the app calls.
package com.sendbird.uikit.modules.components

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sendbird.uikit.widgets.StatusFrameView

/**
 * Drawn over the message list to show loading, empty and error states.
 */
abstract class StatusComponent {
    abstract fun onCreateView(context: Context, inflater: LayoutInflater, parent: ViewGroup, args: Bundle?): View

    /** Told of every status change; the view drawn for it is the subclass's. */
    open fun notifyStatusChanged(status: StatusFrameView.Status) {
    }
}
