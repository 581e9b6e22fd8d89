/*
 * Shows a popup menu anchored to a view, with the menu resource inflated and the caller's listener
 * attached, and forces the item icons to appear before the popup opens. On Android Q and later
 * this uses the public setForceShowIcon; on older versions it calls the menu's
 * setOptionalIconsVisible through reflection.
 */
package com.brivodor.delivery.shared.chat.utils

import android.os.Build
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import android.widget.PopupMenu.OnMenuItemClickListener
import androidx.annotation.MenuRes
import com.brivodor.delivery.shared.chat.R

class AndroidUtils {
    internal fun showPopupOptions(view: View, @MenuRes menuRes: Int, onMenuItemClickListener: OnMenuItemClickListener) {
        // Wrapping the view's context in the PopupMenu style lets the popup take its look from
        // that theme instead of the host screen's theme.
        val contextThemeWrapper: android.content.Context = ContextThemeWrapper(view.context, R.style.PopupMenu)
        // Gravity.END lines the popup up with the anchor view's end edge.
        val popup = PopupMenu(contextThemeWrapper, view, Gravity.END)
        popup.menuInflater.inflate(menuRes, popup.menu)
        popup.setOnMenuItemClickListener(onMenuItemClickListener)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popup.setForceShowIcon(true)
        } else {
            // Older platforms have no public API for showing icons, so call the hidden menu method
            try {
                val method = popup.menu.javaClass.getDeclaredMethod("setOptionalIconsVisible", Boolean::class.javaPrimitiveType)
                method.setAccessible(true)
                method.invoke(popup.menu, true)
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
        }

        popup.show()
    }
}
