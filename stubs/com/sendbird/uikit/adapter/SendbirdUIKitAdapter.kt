// Stand-in for the unserved Sendbird UIKit (com.sendbird.sdk:uikit), written for this project from its
// callers; it draws the chat from the SendbirdChat stand-in. Only the members the app calls.
package com.sendbird.uikit.adapter

import com.sendbird.android.handler.InitResultHandler
import com.sendbird.uikit.interfaces.UserInfo

/**
 * What SendbirdUIKit asks of the app: the app id, the user and their access token.
 */
interface SendbirdUIKitAdapter {
    fun getAppId(): String
    fun getAccessToken(): String?
    fun getUserInfo(): UserInfo
    fun getInitResultHandler(): InitResultHandler
}
