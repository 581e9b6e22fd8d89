// Stand-in for the unserved Sendbird UIKit (com.sendbird.sdk:uikit), written for this project from its
// callers; it draws the chat from the SendbirdChat stand-in. Only the members the app calls.
package com.sendbird.uikit.interfaces

interface UserInfo {
    fun getUserId(): String
    fun getNickname(): String
    fun getProfileUrl(): String
}
