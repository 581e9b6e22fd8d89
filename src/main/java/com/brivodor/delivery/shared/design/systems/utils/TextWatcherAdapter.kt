/*
 * Supplies empty beforeTextChanged and afterTextChanged bodies, so an implementer only has to
 * write onTextChanged.
 */
package com.brivodor.delivery.shared.design.systems.utils

import android.text.Editable
import android.text.TextWatcher

interface TextWatcherAdapter : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable) {}
}
