/*
 * Callback for a tapped FAQ topic; the Bundle becomes analytics event params.
 */
package com.nortavo.neighborfavor.ui.main.profile.help

import android.os.Bundle

interface ProfileHelpFAQListener {
    fun onFAQTopicClicked(bundle: Bundle)
}
