/*
 * Shows a warning dialog about unpaid favors with one pay action, and exposes the user's tap as an
 * Observable that hide can cut short by dismissing the dialog.
 */
package com.nortavo.neighborfavor.ui.order.create_order

import android.content.Context

import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.views.FavorDialog

import rx.Observable

class UnpaidFavorsDelegate(context: Context) {
    private val dialogActionText = context.getString(R.string.pay_favors)
    private val builder = FavorDialog.Builder(
        context,
        R.string.error_unpaid_favors_title,
        R.string.error_unpaid_favors_body
    ).setIconRes(R.drawable.ic_round_med_sign_warning_oltt)

    /**
     * Holds the last dialog shown so hide can dismiss it; it stays null until the first
     * subscription.
     */
    private var dialog: FavorDialog? = null

    /**
     * Each subscription builds and shows a new dialog; it emits true and completes only on the pay
     * action, and emits nothing if the dialog closes any other way.
     */
    fun show() = Observable.create<Boolean> { subscriber ->
        val action = FavorDialog.DialogAction(dialogActionText) {
            subscriber.onNext(true)
            subscriber.onCompleted()
        }
        // The shared builder's actions are replaced on each subscription, so dialog always refers
        // to the newest one.
        builder.setActions(listOf(action))
        dialog = builder.build()
        dialog?.show()
    }

    fun hide() {
        dialog?.dismiss()
    }
}
