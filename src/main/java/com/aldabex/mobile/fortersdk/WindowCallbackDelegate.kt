/*
 * Base Window.Callback that forwards every callback to an optional delegate. When the delegate is
 * null it returns false or null, or does nothing. All overrides except dispatchTouchEvent are
 * final, so subclasses can change only touch dispatch and inherit forwarding for everything else.
 */
package com.aldabex.mobile.fortersdk

import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent

abstract class WindowCallbackDelegate(val delegate: Window.Callback?) : Window.Callback {
    final override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Without a delegate, false tells the window that the key event was not consumed.
        return delegate?.dispatchKeyEvent(event) ?: false
    }

    final override fun dispatchKeyShortcutEvent(event: KeyEvent?): Boolean {
        return delegate?.dispatchKeyShortcutEvent(event) ?: false
    }

    /**
     * This is the only open override. A subclass that overrides it and skips super stops touches
     * from reaching delegate.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        return delegate?.dispatchTouchEvent(event) ?: false
    }

    final override fun dispatchTrackballEvent(event: MotionEvent?): Boolean {
        return delegate?.dispatchTrackballEvent(event) ?: false
    }

    final override fun dispatchGenericMotionEvent(event: MotionEvent?): Boolean {
        return delegate?.dispatchGenericMotionEvent(event) ?: false
    }

    final override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean {
        return delegate?.dispatchPopulateAccessibilityEvent(event) ?: false
    }

    final override fun onCreatePanelView(featureId: Int): View? {
        // Null means no custom panel view is supplied.
        return delegate?.onCreatePanelView(featureId)
    }

    final override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean {
        // False keeps the panel from being displayed when there is no delegate.
        return delegate?.onCreatePanelMenu(featureId, menu) ?: false
    }

    final override fun onPreparePanel(
        featureId: Int,
        view: View?,
        menu: Menu
    ): Boolean {
        // False here also stops the panel from being shown.
        return delegate?.onPreparePanel(featureId, view, menu) ?: false
    }

    final override fun onMenuOpened(
        featureId: Int,
        menu: Menu
    ): Boolean {
        // False prevents the menu from opening.
        return delegate?.onMenuOpened(featureId, menu) ?: false
    }

    final override fun onMenuItemSelected(
        featureId: Int,
        item: MenuItem
    ): Boolean {
        // False leaves the menu item selection unhandled.
        return delegate?.onMenuItemSelected(featureId, item) ?: false
    }

    /**
     * These are pure notifications, so with no delegate they are dropped silently.
     */
    final override fun onContentChanged() {
        delegate?.onContentChanged()
    }

    final override fun onAttachedToWindow() {
        delegate?.onAttachedToWindow()
    }

    final override fun onDetachedFromWindow() {
        delegate?.onDetachedFromWindow()
    }

    final override fun onWindowAttributesChanged(params: WindowManager.LayoutParams?) {
        delegate?.onWindowAttributesChanged(params)
    }

    /**
     * Focus changes reach the delegate unchanged, and this class keeps no state of its own besides
     * delegate.
     */
    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        delegate?.onWindowFocusChanged(hasFocus)
    }

    final override fun onSearchRequested(): Boolean {
        // False means no search is started.
        return delegate?.onSearchRequested() ?: false
    }

    final override fun onSearchRequested(searchEvent: SearchEvent?): Boolean {
        return delegate?.onSearchRequested(searchEvent) ?: false
    }

    final override fun onWindowStartingActionMode(callback: ActionMode.Callback?): ActionMode? {
        // Null asks the system to present the action mode itself.
        return delegate?.onWindowStartingActionMode(callback)
    }

    final override fun onWindowStartingActionMode(
        callback: ActionMode.Callback?,
        type: Int
    ): ActionMode? {
        // The overload that carries an action mode type has the same null behaviour.
        return delegate?.onWindowStartingActionMode(callback, type)
    }

    final override fun onActionModeStarted(mode: ActionMode?) {
        delegate?.onActionModeStarted(mode)
    }

    final override fun onActionModeFinished(mode: ActionMode?) {
        delegate?.onActionModeFinished(mode)
    }

    final override fun onPanelClosed(featureId: Int, menu: Menu) {
        delegate?.onPanelClosed(featureId, menu)
    }
}
