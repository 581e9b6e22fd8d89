// Stand-in for the unserved Sendbird UIKit (com.sendbird.sdk:uikit), written for this project from its
// callers; it draws the chat from the SendbirdChat stand-in. Only the members the app calls.
package com.sendbird.uikit.model

/**
 * How a message row is drawn. The stand-in draws every row the same way, so it carries no options.
 */
class MessageListUIParams
