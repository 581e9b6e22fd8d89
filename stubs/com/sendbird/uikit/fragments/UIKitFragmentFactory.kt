// Stand-in for the unserved Sendbird UIKit (com.sendbird.sdk:uikit), written for this project from its
// callers; it draws the chat from the SendbirdChat stand-in. Only the members the app calls.
package com.sendbird.uikit.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Makes the app's channel screen for a channel url.
 */
abstract class UIKitFragmentFactory {
    abstract fun newChannelFragment(channelUrl: String, args: Bundle): Fragment
}
