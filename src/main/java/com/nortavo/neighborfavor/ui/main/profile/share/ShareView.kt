/*
 * Two display callbacks: replace the shown contacts, and show a referral with its code.
 */
package com.nortavo.neighborfavor.ui.main.profile.share

import com.nortavo.neighborfavor.io.net.favor.models.Referral

interface ShareView {

    fun refreshContacts(contacts: List<ShareContact>)

    fun presentCode(referral: Referral, code: String)
}
