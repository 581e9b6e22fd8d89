/*
 * Screen for one help topic: setData shows it, each button method is called once per matching
 * target after it, and showRefreshProgress brackets the load.
 */
package com.nortavo.neighborfavor.ui.help

import com.nortavo.neighborfavor.io.net.favor.models.HelpTopic
import com.nortavo.neighborfavor.io.net.favor.models.HelpTopicTarget

interface HelpTopicView {
    fun setData(topic: HelpTopic)
    fun setPrimaryButton(topic: HelpTopic, target: HelpTopicTarget)
    fun setSecondaryButton(topic: HelpTopic, target: HelpTopicTarget)
    fun showError()
    fun showRefreshProgress(show: Boolean)
}
