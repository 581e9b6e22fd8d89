/*
 * Supplies the Sendbird UIKit with the app ID, the user info, the access token from that info and
 * the init handler, all fixed at construction.
 */
package com.brivodor.delivery.shared.chat

import com.sendbird.android.handler.InitResultHandler
import com.sendbird.uikit.adapter.SendbirdUIKitAdapter

class ChatAdapter(
    private val chatAppId: String,
    private val chatUserInfo: ChatUserInfo,
    private val chatInitResultHandler: ChatInitResultHandler
) : SendbirdUIKitAdapter {

    override fun getAppId(): String = chatAppId

    override fun getAccessToken(): String = chatUserInfo.accessToken

    override fun getUserInfo(): ChatUserInfo = chatUserInfo

    override fun getInitResultHandler(): InitResultHandler = chatInitResultHandler
}
