package com.nortavo.neighborfavor.ui.base

import android.content.Context
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.utils.TAG
import com.nortavo.neighborfavor.utils.captureMessageFrom
import com.nortavo.neighborfavor.views.FavorDialog
import java.lang.ref.WeakReference
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import rx.functions.Action1

/**
 * Logs incoming errors and shows them to the user in a dialog,
 * except for a [HandledException].
 */
open class ErrorHandler(context: Context) : Action1<Throwable> {

    /**
     * Held weakly so the handler does not keep the [Context] alive.
     */
    private val contextWeakReference = WeakReference(context)

    /**
     * Every error is logged, including a HandledException, before the dialog check.
     */
    override fun call(e: Throwable) {
        Madera.w(TAG, "Unknown Error", e)

        val context = contextWeakReference.get()
        if (context == null) {
            Madera.e(TAG, "Context was null so we could not properly handle the error", e)
            return
        }

        val title = context.getString(R.string.error)
        val message = context.captureMessageFrom(e)

        // no dialog for errors already marked as handled
        if (e !is HandledException) {
            createDialog(context, title, message).show()
        }
    }

    /**
     * The dialog has a single OK action.
     */
    private fun createDialog(context: Context, title: String, message: String?) =
        FavorDialog.Builder(context, title, message)
            .setAction(FavorDialog.DialogAction(context.getString(R.string.dialog_ok)))
            .build()

    companion object {

        // True only when the throwable itself is one of these three types. Null gives false, and a
        // ConnectException wrapped inside another exception also gives false.
        fun isConnectionException(throwable: Throwable?): Boolean =
            throwable != null && (
                throwable is ConnectException ||
                    throwable is UnknownHostException ||
                    throwable is SocketTimeoutException
                )
    }
}
