// Stand-in for the unserved Sendbird UIKit (com.sendbird.sdk:uikit), written for this project from its
// callers; it draws the chat from the SendbirdChat stand-in. Only the members the app calls.
package com.sendbird.uikit.modules.components

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sendbird.android.channel.GroupChannel

/**
 * The channel screen's header.
 */
abstract class ChannelHeaderComponent {
    abstract fun onCreateView(context: Context, inflater: LayoutInflater, parent: ViewGroup, args: Bundle?): View

    /** Told when the channel is loaded and whenever it changes. */
    open fun notifyChannelChanged(channel: GroupChannel) {
    }
}
