package com.nortavo.neighborfavor.tools.web

import android.webkit.JavascriptInterface
import com.brivodor.delivery.shared.tools.log.Madera
import java.io.IOException

abstract class FavorJavascriptInterface {
    /**
     * Invoked from JavaScript in the WebView
     *
     * Dispatches [function] to the matching handler, passing [data] along.
     * Unknown functions are logged as errors.
     */
    @JavascriptInterface
    @Throws(IOException::class)
    fun postMessage(
        function: String,
        data: String,
    ) {
        // Names match exactly and are case-sensitive. "showBack" uses toBoolean, so only "true" in
        // any letter case shows the button. An unknown name builds an IllegalArgumentException
        // only to log it with a stack trace; it is never thrown, so the call returns normally to
        // JavaScript.
        when (function) {
            "showBack" -> showBackButton(data.toBoolean())
            "title" -> title(title = data)
            "pageName" -> pageName(title = data)
            "warning" -> displayModal(warningsJson = data)
            "navigate" -> navigateNative(destination = data)
            else -> "Javascript Interface Method invoked: $function but no definition exists."
                .let(::IllegalArgumentException)
                .let { throwable -> requireNotNull(throwable.message) to throwable }
                .also { (message, throwable) -> Madera.e("FavorJavascriptInterface", message, throwable) }
        }
    }

    /**
     * showBackButton
     *
     * Used in JavaScript to show or hide the Native navigation header's back button.
     */
    abstract fun showBackButton(shouldShow: Boolean)

    /**
     * title
     *
     * Used in JavaScript to set the Native navigation header's title.
     */
    abstract fun title(title: String)

    /**
     * pageName
     *
     * Used in JavaScript to set the analytics page name.
     */
    abstract fun pageName(title: String)

    /**
     * displayModal
     *
     * Used in JavaScript to show the Native modal.
     */
    abstract fun displayModal(warningsJson: String)

    /**
     * navigateNative
     *
     * Used in JavaScript to navigate the Native app.
     *
     * @param destination - The destination to navigate to.
     */
    @Throws(IOException::class)
    abstract fun navigateNative(destination: String)

    companion object
}
