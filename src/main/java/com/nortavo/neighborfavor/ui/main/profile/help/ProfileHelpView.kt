/*
 * The presenter's screen contract: present shows the loaded help, showError reports a failure, and
 * showProgress toggles loading.
 */
package com.nortavo.neighborfavor.ui.main.profile.help

import com.nortavo.neighborfavor.features.help.data.api.models.ProfileHelp

interface ProfileHelpView {
    fun present(profileHelp: ProfileHelp)
    fun showError(throwable: Throwable)
    fun showProgress(show: Boolean)
}
