// Stand-in for the unserved Sendbird UIKit (com.sendbird.sdk:uikit), written for this project from its
// callers; it draws the chat from the SendbirdChat stand-in. Only the members the app calls.
package com.sendbird.uikit

import android.content.Context
import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.user.User
import com.sendbird.uikit.adapter.SendbirdUIKitAdapter

object SendbirdUIKit {
    private var adapter: SendbirdUIKitAdapter? = null

    /**
     * Keeps the adapter and initialises SendbirdChat with its app id; the adapter's init result
     * handler is told the outcome. The stand-in keeps nothing on the device, so context is not used.
     */
    fun init(adapter: SendbirdUIKitAdapter, context: Context) {
        this.adapter = adapter
        SendbirdChat.init(adapter.getAppId(), adapter.getInitResultHandler())
    }

    /** Connects as the adapter's user with the adapter's access token, both read now. */
    fun connect(handler: (User?, SendbirdException?) -> Unit) {
        val adapter = adapter
        SendbirdChat.connect(adapter?.getUserInfo()?.getUserId().orEmpty(), adapter?.getAccessToken(), handler)
    }

    fun disconnect(handler: (() -> Unit)?) {
        SendbirdChat.disconnect(handler)
    }
}
