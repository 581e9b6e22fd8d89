/*
 * Callbacks through which the share list's rows report user actions to their host.
 */
package com.nortavo.neighborfavor.ui.main.profile.share

internal interface ShareAdapterListener {
    fun onSelectedContactsUpdated(contact: ShareContact)

    fun onCodeButtonClicked(code: String)

    fun onSearchQueryUpdated(query: CharSequence)

    fun onHeaderClicked()
}
