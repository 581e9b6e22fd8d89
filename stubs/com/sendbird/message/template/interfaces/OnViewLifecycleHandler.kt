// Stand-in for the unserved Sendbird message-template library (com.sendbird.sdk:message-template), written for
// this project from the callers in the tree (TemplateParser, ViewGenerator, model/MessageTemplate). Only the
// members they call.
package com.sendbird.message.template.interfaces

import android.view.View
import com.sendbird.message.template.model.ViewParams

/** Told of each view ViewGenerator creates, with the params it is made from. */
fun interface OnViewLifecycleHandler {
    fun onViewCreated(view: View, params: ViewParams)
}
