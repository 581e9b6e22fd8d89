/*
 * Sits in front of ErrorHandler. It unwraps an RxJava OnErrorThrowable to its cause and drops the
 * error with a log if the activity is gone. It restarts the task at LaunchActivity for an
 * UnauthorizedException, and otherwise passes the unwrapped cause on for logging and a dialog.
 */
package com.nortavo.neighborfavor.ui.base

import android.app.Activity
import android.content.Intent
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.exceptions.UnauthorizedException
import com.nortavo.neighborfavor.feature.onboarding.LaunchActivity
import com.nortavo.neighborfavor.utils.TAG
import java.lang.ref.WeakReference
import rx.exceptions.OnErrorThrowable

/**
 * Sends the user back to [LaunchActivity] when an [UnauthorizedException] arrives;
 * every other error is passed on to [ErrorHandler].
 */
open class AuthorizedErrorHandler(activity: Activity) :
    ErrorHandler(activity) {
    /**
     * Protected so subclasses check the same activity; held weakly so this handler does not keep
     * the activity alive.
     */
    protected val weakReference: WeakReference<Activity> = WeakReference(activity)

    override fun call(e: Throwable) {
        // Type checks and logs use the wrapped cause; e itself is used when it is not an
        // OnErrorThrowable or has no cause.
        var cause = (e as? OnErrorThrowable)?.cause ?: e

        val activity = weakReference.get()
        if (activity == null) {
            Madera.e(
                TAG,
                "Activity was null while trying to display error - did we unsubscribe?",
                cause
            )
            return
        }

        if (cause is UnauthorizedException) {
            Madera.w(TAG, "User was unauthorized, so we bounced them to login", cause)

            // No navigation from an activity that is finishing or destroyed; in that case the
            // error is only logged.
            if (!activity.isFinishing && !activity.isDestroyed) {
                val intent = LaunchActivity.newInstance(activity)
                // CLEAR_TASK with NEW_TASK empties the task, so LaunchActivity is its only
                // activity and back cannot reach earlier screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
                activity.finish()
            } else {
                Madera.w(
                    TAG,
                    "Activity finishing/destroyed - skipping unauthorized navigation",
                    cause
                )
            }

            return
        }

        // Passes the unwrapped cause, not e, so ErrorHandler builds its message from the real
        // error.
        super.call(cause)
    }
}
