/*
 * Makes the Sendbird UIKit open ChatChannelFragment for a channel and passes it the given bundle
 * as arguments; channelUrl is not read.
 */
package com.brivodor.delivery.shared.chat

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.sendbird.uikit.fragments.UIKitFragmentFactory

class ChatFragmentFactory : UIKitFragmentFactory() {
    override fun newChannelFragment(channelUrl: String, args: Bundle): Fragment {
        return ChatChannelFragment().also { fragment -> fragment.arguments = args }
    }
}
