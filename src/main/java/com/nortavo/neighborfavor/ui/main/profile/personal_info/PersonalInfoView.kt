/*
 * Callbacks that the personal info presenter calls on the main thread: a progress toggle, plus a
 * success and error pair for each request except phone edits, which report only errors.
 */
package com.nortavo.neighborfavor.ui.main.profile.personal_info

import com.nortavo.neighborfavor.bl.session.ActiveUser
import com.nortavo.neighborfavor.io.repositories.session.Session

interface PersonalInfoView {
    fun showProgress(show: Boolean)

    fun onFetchSessionError()
    fun onFetchSessionSuccess(session: Session)

    fun onFetchUserError()
    fun onFetchUserSuccess(user: ActiveUser)

    fun onUploadUserPhotoSuccess(user: ActiveUser)
    fun onUploadUserPhotoError()

    fun onUpdateUserNameSuccess(user: ActiveUser)
    fun onUpdateUserNameError()

    fun onEditPhoneNumberError(error: Throwable)
}
