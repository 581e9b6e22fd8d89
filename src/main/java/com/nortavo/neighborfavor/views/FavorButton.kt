/*
 * A MaterialButton that wraps its context in a fixed style overlay and uses that style as its
 * default style attribute, while the companion object holds one colour variation shared by every
 * caller.
 */
package com.nortavo.neighborfavor.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.button.MaterialButton
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.io.ab.net.AbVariation

class FavorButton
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = style,
) : MaterialButton(ContextThemeWrapper(context, style), attrs, defStyleAttr) {

    companion object {
        private val style: Int
            get() = R.style.Favor_Button_Blue_Overlay

        /** CTA colour experiment variation last set by ABManager; null when none is known. */
        var colorVariation: AbVariation? = null
            private set

        /**
         * JvmStatic lets Java code call FavorButton.setColorVariation directly, and because the
         * property setter is private, this method is the only way to change the value.
         */
        @JvmStatic
        fun setColorVariation(variation: AbVariation?) {
            colorVariation = variation
        }
    }

}
