/*
 * Wraps the CodeEditText view for Compose. The caller owns the text, every edit is reported
 * through onTextChanged, and a CodeFieldState receives the view so that focus and the keyboard can
 * be driven from outside.
 */
package com.nortavo.neighborfavor.feature.login.email.verification.composables

import android.view.ContextThemeWrapper
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.viewinterop.AndroidView
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.extensions.afterTextChanged
import com.nortavo.neighborfavor.ui.widgets.CodeEditText

/**
 * Pass in a state to reach the view from the screen. The default one is remembered here and used
 * only by this field.
 */
@Composable
fun CodeField(
    text: String,
    modifier: Modifier = Modifier,
    state: CodeFieldState = remember {
        CodeFieldState()
    },
    onTextChanged: (String) -> Unit,
) {
    // The factory builds and binds the view. onRelease clears focus before releasing it, because
    // clearFocus does nothing once the reference has been dropped.
    AndroidView(
        factory = { context ->
            val ctx = ContextThemeWrapper(context, R.style.Favor_TextView_H5_FontMedium_LightGrey)
            val codeEditText = CodeEditText(ctx).apply {
                afterTextChanged {
                    // The callback gets the view's formattedCode, read from the view at that
                    // moment.
                    val codeString = formattedCode
                    onTextChanged(codeString)
                }
            }
            state.bindView(codeEditText)
            codeEditText.contentDescription = context.getString(R.string.verification_code)
            codeEditText
        },
        modifier = modifier.size(
            width = dimensionResource(R.dimen.size_180),
            height = dimensionResource(R.dimen.size_50)
        ),
        onRelease = {
            state.clearFocus()
            state.releaseView()
        },
        update = { codeEditText ->
            codeEditText.setText(text)
        }
    )
}
