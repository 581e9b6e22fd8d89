/*
 * Holds a nullable reference to the CodeEditText that CodeField creates, so focus and the keyboard
 * can be controlled from outside. Both focus calls do nothing before bindView has run or after
 * releaseView.
 */
package com.nortavo.neighborfavor.feature.login.email.verification.composables

import com.nortavo.neighborfavor.ui.widgets.CodeEditText
import com.nortavo.neighborfavor.utils.ViewUtils

class CodeFieldState {

    private var view: CodeEditText? = null

    fun bindView(codeEditText: CodeEditText) {
        view = codeEditText
    }

    fun releaseView() {
        view = null
    }

    fun requestFocus() {
        view?.let {
            ViewUtils.showKeyBoard(it.context, it)
            it.requestFocus()
        }
    }

    fun clearFocus() {
        view?.let {
            ViewUtils.hideKeyboard(it.context, it)
            it.clearFocus()
        }
    }
}
