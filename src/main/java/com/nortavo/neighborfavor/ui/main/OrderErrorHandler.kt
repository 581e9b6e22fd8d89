/*
 * Handles errors from Rx order streams. It first unwraps OnErrorThrowable to the real cause. If
 * the activity is already gone, it only logs the error. An unpaid-favors error, when a delegate
 * exists, shows the unpaid favors prompt and then opens the CWE screen. Every other error goes to
 * the base handler.
 */
package com.nortavo.neighborfavor.ui.main

import android.app.Activity
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.exceptions.UnpaidFavorsException
import com.nortavo.neighborfavor.features.cwe.ui.api.CweNavigation
import com.nortavo.neighborfavor.ui.base.LocationAwareAuthorizedErrorHandler
import com.nortavo.neighborfavor.ui.order.create_order.UnpaidFavorsDelegate
import com.nortavo.neighborfavor.utils.getTAG
import rx.Subscription
import rx.exceptions.OnErrorThrowable

class OrderErrorHandler(
    activity: Activity,
    private val unpaidFavorsDelegate: UnpaidFavorsDelegate?,
    private val cweNavigation: CweNavigation
) : LocationAwareAuthorizedErrorHandler(activity) {

    override fun call(e: Throwable) {
        // Rx wraps errors in OnErrorThrowable, so the cause is used to let the type check below
        // see the real exception. A null cause falls back to the wrapper itself.
        var error = if (e is OnErrorThrowable) e.cause else e
        if (error == null) {
            error = e
        }

        // The activity may already be gone when the stream fails after the screen has closed.
        val activity = weakReference.get()
        if (activity == null) {
            Madera.e(
                tag = getTAG(),
                message = "Activity was null while trying to display error - did we unsubscribe?",
                throwable = error
            )
            return
        }

        // Without a delegate, unpaid-favor errors get the generic handling from the base class.
        if (error is UnpaidFavorsException && unpaidFavorsDelegate != null) {
            navigateToCweDestination(activity, error, unpaidFavorsDelegate, cweNavigation)
        } else {
            // error cannot be null here, because a null cause was replaced by e above.
            super.call(error!!)
        }
    }

    /**
     * Shows the unpaid favors prompt and, each time it emits, opens the CWE screen for the favor
     * carried by the exception.
     */
    private fun navigateToCweDestination(
        activity: Activity,
        error: UnpaidFavorsException,
        unpaidFavorsDelegate: UnpaidFavorsDelegate,
        cweNavigation: CweNavigation
    ): Subscription = unpaidFavorsDelegate.show().subscribe {
        val favorDto = error.favorDto
        if (favorDto != null) {
            // The stage string is parsed to a Float; a missing or non-numeric stage is passed as
            // null.
            activity.startActivity(
                cweNavigation.getCweIntent(
                    context = activity,
                    favorId = favorDto.id,
                    customerLat = favorDto.deliveryAddress.lat,
                    customerLng = favorDto.deliveryAddress.lng,
                    favorStage = favorDto.stage?.toFloatOrNull()
                )
            )
        } else {
            // Without a favor the intent cannot be built, so the error is only logged.
            Madera.e(getTAG(), "No Favors Found", error)
        }
    }
}
