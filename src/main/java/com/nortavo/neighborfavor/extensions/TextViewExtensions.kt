/*
 * Two helpers that each register a new TextWatcher on the view, forwarding one callback and
 * leaving the other two empty. No call removes a watcher, so calling a helper twice makes both
 * lambdas run on every edit.
 */
package com.nortavo.neighborfavor.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView

/**
 * Calls [afterTextChanged] with the new text after every change.
 */
fun TextView.afterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(editable: Editable?) {
            // A null Editable reaches the callback as the text "null", because Kotlin's toString
            // on a nullable value gives that.
            afterTextChanged(editable.toString())
        }
    })
}

/**
 * Calls [onTextChanged] with the arguments of TextWatcher.onTextChanged on every change.
 */
fun TextView.onTextChanged(onTextChanged: (CharSequence?, Int, Int, Int) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // s is passed on unchanged, so the callback must handle null.
            onTextChanged(s, start, before, count)
        }

        override fun afterTextChanged(editable: Editable?) = Unit
    })
}
