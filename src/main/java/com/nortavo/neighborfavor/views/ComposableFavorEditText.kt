/*
 * Embeds a View-based FavorEditText, wrapped in a Material TextInputLayout, inside Compose through
 * AndroidView. The factory builds the views once, fixing the hint, input type, listeners and
 * editability at that moment. The update block then pushes the current text, error flag,
 * editability colors and focus-clearing signal on every recomposition. While the field is focused,
 * both view focus changes and global layout passes ask one shared BringIntoViewRequester to scroll
 * it into view. The edit text's default text colors are captured into Compose state at creation so
 * later updates can restore them.
 */
package com.nortavo.neighborfavor.views

import android.content.Context
import android.content.res.ColorStateList
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.google.android.material.textfield.TextInputLayout
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.extensions.afterTextChanged
import com.nortavo.neighborfavor.utils.ViewUtils

@Composable
fun FavorEditText(
    text: String,
    hint: String,
    onTextChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    prefix: String? = null,
    autofillHints: Array<String> = emptyArray(),
    inputType: Int = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
    hasError: Boolean = false,
    focus: ClearFocus = ClearFocus.DEFAULT,
    watcher: TextWatcher? = null,
    listener: TextView.OnEditorActionListener? = null,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    isEditable: Boolean = true,
    hasFocus: Boolean = false,
) {
    // Local state for text color
    val defaultTextColors = remember { mutableStateOf<ColorStateList?>(null) }
    // Starts from hasFocus and is afterwards written only by the view's focus listener; the layout
    // listener reads it so that only a focused field requests scrolling.
    val isFocused = remember { mutableStateOf(hasFocus) }
    val scope = rememberCoroutineScope()
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // Holds the last focus value acted on, so the keyboard is hidden once per change rather than
    // on every recomposition.
    val clearFocus = remember { mutableStateOf(focus) }
    // Keyed on scope and requester so the same instance survives recompositions, which lets
    // GlobalLayoutListener remove exactly the instance it added; layout passes such as a window
    // resize re-request bring-into-view.
    val globalLayoutListener =
        remember(scope, bringIntoViewRequester) {
            ViewTreeObserver.OnGlobalLayoutListener {
                if (isFocused.value) {
                    with(CoroutineScopeX) {
                        scope.launch { bringIntoViewRequester.bringIntoView() }
                    }
                }
            }
        }
    GlobalLayoutListener(globalLayoutListener)

    // Resolved during composition and captured as a plain Int for use inside the factory and
    // update lambdas.
    val foregroundPrimaryArgb = Theme.colors.foregroundPrimary.toArgb()
    // The factory runs once per view instance, so hint, inputType, watcher, listener,
    // onFocusChanged and the factory-time editability setup do not follow later parameter changes;
    // only update reacts to text, hasError, isEditable and focus.
    AndroidView(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .bringIntoViewRequester(bringIntoViewRequester),
        factory = { context ->
            val themeWrapper = ContextThemeWrapper(context, R.style.Favor)
            val favorEditText = createFavorEditText(
                context = themeWrapper,
                hint = hint,
                inputType = inputType,
                textWatcher = watcher,
                onTextChanged = onTextChanged,
                autofillHints = autofillHints,
                onEditorActionListener = listener,
                isEditable = isEditable,
            )
            defaultTextColors.value = favorEditText.textColors
            setFocusListener(favorEditText) { isInFocus ->
                isFocused.value = isInFocus
                onFocusChanged?.invoke(isInFocus)
                // Scrolls as soon as focus is gained, without waiting for a later layout pass.
                if (isInFocus) {
                    with(CoroutineScopeX) {
                        scope.launch { bringIntoViewRequester.bringIntoView() }
                    }
                }
            }
            createTextInputLayout(
                context = themeWrapper,
                editText = favorEditText,
                prefix = prefix,
                prefixColor = foregroundPrimaryArgb
            )
        },
        update = { view: TextInputLayout ->
            // The contained text view will always be a FavorEditText - see createTextInputLayout()
            (view.editText as? FavorEditText)?.let { favorEditText ->
                updateView(favorEditText, text, defaultTextColors.value, hasError, isEditable)
            }
            val fallbackColorStateList = ColorStateList.valueOf(foregroundPrimaryArgb)
            val colors = defaultTextColors.value ?: fallbackColorStateList
            setPrefixTextColor(view, isEditable, colors)
            if (focus != ClearFocus.DEFAULT && focus != clearFocus.value) {
                // Only a non-DEFAULT value that differs from the stored one hides the keyboard;
                // e.g. passing the same value on two recompositions hides it once, and DEFAULT
                // never overwrites the stored value.
                clearFocus.value = focus
                view.editText?.let { editText -> ViewUtils.hideKeyboard(editText.context, editText) }
            }
        }
    )
}

/**
 * Adds the listener to the host view's tree observer while this composable stays attached to the
 * same LocalView, and removes that same instance on dispose or when the view changes.
 */
@Composable
private fun GlobalLayoutListener(listener: ViewTreeObserver.OnGlobalLayoutListener) {
    val view = LocalView.current
    DisposableEffect(view) {
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
}

/**
 * Editable fields colour the prefix like the text (default colors or the theme fallback);
 * read-only fields use text_color_secondary, matching the text colour set in updateView.
 */
private fun setPrefixTextColor(view: TextInputLayout, isEditable: Boolean, defaultTextColors: ColorStateList) {
    when (isEditable) {
        true -> {
            view.setPrefixTextColor(defaultTextColors)
        }
        else -> {
            view.setPrefixTextColor(
                ColorStateList.valueOf(
                    ResourcesCompat.getColor(view.resources, R.color.text_color_secondary, null)
                )
            )
        }
    }
}

/**
 * Runs from update on each recomposition; text is replaced only when it differs, because setText
 * would otherwise re-fire the text listeners and reset the cursor every pass.
 */
private fun updateView(
    view: FavorEditText,
    text: String,
    defaultTextColors: ColorStateList?,
    hasError: Boolean,
    isEditable: Boolean
) {
    if (view.text.toString() != text) {
        view.setText(text)
    }
    if (hasError) {
        view.setErrorBackground()
    }
    // A read-only field gets the grey filled background after any error background, so the grey
    // one wins when both apply.
    when (isEditable) {
        true -> {
            // When no default colors were captured, the text colour is left unchanged.
            defaultTextColors?.let { view.setTextColor(it) }
        }
        else -> {
            view.setBackgroundResource(R.drawable.view_favor_edit_text_border_grey_filled)
            view.setTextColor(
                ResourcesCompat.getColor(view.resources, R.color.text_color_secondary, null)
            )
        }
    }
    // The background is reset only when neither the error nor the read-only background applies.
    if (!hasError && isEditable) {
        view.resetBackground()
    }
}

private fun setFocusListener(view: EditText, handleFocus: (Boolean) -> Unit) {
    view.setOnFocusChangeListener { _, hasFocus -> handleFocus(hasFocus) }
}

/**
 * Hint, expanded hint and box strokes are disabled, so the layout adds only the optional prefix;
 * the layout itself is not focusable. The initial prefix colour is later overridden by
 * setPrefixTextColor in update.
 */
private fun createTextInputLayout(
    context: Context,
    editText: TextView,
    prefix: String?,
    prefixColor: Int
): TextInputLayout {
    return TextInputLayout(context).apply {
        addView(editText)
        isFocusable = false
        isHintEnabled = false
        isHintAnimationEnabled = false
        setBoxStrokeWidth(0)
        setBoxStrokeWidthFocused(0)
        isExpandedHintEnabled = false
        prefix?.let { setPrefixText(it) }
        setPrefixTextColor(ColorStateList.valueOf(prefixColor))
    }
}

/**
 * Editable fields get cursor, hint, autofill, input type, watchers, focus background and editor
 * action; read-only fields get none of these, not even the hint.
 */
private fun createFavorEditText(
    context: Context,
    hint: String,
    inputType: Int,
    textWatcher: TextWatcher?,
    onTextChanged: (String) -> Unit,
    autofillHints: Array<String>,
    onEditorActionListener: TextView.OnEditorActionListener?,
    isEditable: Boolean,
): FavorEditText {
    return FavorEditText(context).apply {
        when (isEditable) {
            true -> {
                isCursorVisible = true
                setHint(hint)
                setAutofillHints(*autofillHints)
                // Autofill importance is YES when hints are supplied; with an empty array it is
                // AUTO.
                importantForAutofill = when (autofillHints.size) {
                    0 -> View.IMPORTANT_FOR_AUTOFILL_AUTO
                    else -> View.IMPORTANT_FOR_AUTOFILL_YES
                }
                setInputType(inputType)
                textWatcher?.let { addTextChangedListener(it) }
                setFocusBackground(R.drawable.view_favor_edit_text_border_blue)
                afterTextChanged(onTextChanged)
                onEditorActionListener?.let { setOnEditorActionListener(it) }
            }
            else -> {
                // Removing the key listener and focusability leaves the text displayed but neither
                // typeable nor focusable.
                keyListener = null
                isFocusable = false
            }
        }
    }
}
