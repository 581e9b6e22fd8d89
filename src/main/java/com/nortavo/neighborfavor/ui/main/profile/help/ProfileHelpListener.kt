/*
 * Callbacks for the help screen's entries: FAQ topics, hours, and favor help.
 */
package com.nortavo.neighborfavor.ui.main.profile.help

import com.nortavo.neighborfavor.features.help.data.api.models.FAQTopic
import com.nortavo.neighborfavor.features.help.data.api.models.Hour

interface ProfileHelpListener {

    fun onFAQClick(topicSections: ArrayList<FAQTopic>)

    fun onHoursClick(hours: ArrayList<Hour>)

    fun onFavorHelpClick()
}
