/*
 * Implements the UI kit's UserInfo around a user id set through setUserId, with an accessToken
 * field carried alongside.
 */
package com.brivodor.delivery.shared.chat

import com.sendbird.uikit.interfaces.UserInfo

class ChatUserInfo : UserInfo {
    override fun getNickname(): String = ""

    override fun getProfileUrl(): String = ""
    private var userId: String = ""
    var accessToken : String =""

    fun setUserId(userId: String) {
        this.userId = userId
    }

    override fun getUserId(): String = userId
}
