/*
 * Callbacks ProfilePresenter uses to show the user, progress, errors, logout and the credits
 * screen.
 */
package com.nortavo.neighborfavor.ui.main.profile

import com.nortavo.neighborfavor.data.session.api.models.User

interface ProfileView {
    fun presentUser(user: User)

    fun showProgress(show: Boolean)

    fun showError(error: Throwable)

    fun loggedOut()

    fun showCreditsScreen()
}
