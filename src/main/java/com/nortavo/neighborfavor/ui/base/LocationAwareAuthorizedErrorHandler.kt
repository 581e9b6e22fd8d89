/*
 * Adds one case in front of AuthorizedErrorHandler. A NoLocationServicesException restarts the
 * task at WhereAreYouActivity. Any other error falls through to the unauthorized check and then
 * the generic dialog.
 */
package com.nortavo.neighborfavor.ui.base

import android.app.Activity
import android.content.Intent
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.exceptions.NoLocationServicesException
import com.nortavo.neighborfavor.ui.address.where_are_you.WhereAreYouActivity
import com.nortavo.neighborfavor.utils.TAG
import rx.exceptions.OnErrorThrowable

/**
 * Handles errors where this gives us [NoLocationServicesException]
 * When we get that, we kick the user to [WhereAreYouActivity]
 */
open class LocationAwareAuthorizedErrorHandler(activity: Activity) :
    AuthorizedErrorHandler(activity) {

    /**
     * Unwraps and checks the activity itself because it must see the cause before the parent does;
     * the parent then unwraps again.
     */
    override fun call(e: Throwable) {
        val cause = (e as? OnErrorThrowable)?.cause ?: e

        val activity = weakReference.get()
        if (activity == null) {
            Madera.e(
                TAG,
                "Activity was null while trying to display error - did we unsubscribe?",
                cause
            )
            return
        }

        if (cause is NoLocationServicesException) {
            Madera.w(TAG, "User had no location, so we bounced them to WhereAreYou", cause)

            val intent = WhereAreYouActivity.newInstance(activity)
            // Clears the task so WhereAreYouActivity opens alone; newInstance sets no from_entry,
            // so that screen keeps default back handling.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
            activity.finish()

            return
        }

        super.call(cause)
    }
}
