// Stand-in for the unserved Sendbird UIKit (com.sendbird.sdk:uikit), written for this project from its
// callers; it draws the chat from the SendbirdChat stand-in. Only the members the app calls.
package com.sendbird.uikit.widgets

/**
 * The stand-in draws no status frame of its own: status components draw the status they are given.
 */
class StatusFrameView private constructor() {
    enum class Status {
        /** The channel or its messages are loading. */
        LOADING,

        /** The channel has no message. */
        EMPTY,

        /** Messages are shown. */
        NONE,

        /** The channel could not be opened. */
        ERROR,
    }
}
