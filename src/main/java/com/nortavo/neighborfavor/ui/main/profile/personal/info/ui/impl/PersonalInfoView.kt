/*
 * Callbacks that PersonalInfoPresenter invokes on the main thread: a progress toggle, then a
 * success and an error method for each operation, with only an error callback for phone edits.
 */
package com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl

import com.nortavo.neighborfavor.data.session.api.models.User

/**
 * Interacted by [PersonalInfoPresenter]
 */
interface PersonalInfoView {
    fun showProgress(show: Boolean)

    fun onFetchSessionSuccess(user: User)
    fun onFetchSessionError()
    fun onFetchUserSuccess(user: User)
    fun onFetchUserError()
    fun onUpdateUserNameSuccess(user: User)
    fun onUpdateUserNameError()
    fun onEditPhoneNumberError(throwable: Throwable)
}
