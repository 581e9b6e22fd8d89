/*
 * Contract for code that is handed a login container and its email and password fields.
 */
package com.nortavo.neighborfavor.feature.biometrics.login

import android.view.ViewGroup
import android.widget.EditText

interface LoginDecorator {

    fun process(container: ViewGroup, emailField: EditText, passwordField: EditText)
}
