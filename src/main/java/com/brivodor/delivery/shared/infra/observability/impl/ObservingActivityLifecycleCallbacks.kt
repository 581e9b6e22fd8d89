/*
 * Logs every activity lifecycle transition at info level under the LIFECYCLE tag, with the
 * activity class name as a field. For FragmentActivity hosts it also extends the same observation
 * to fragments. No state is kept; each callback builds its own fields.
 */
package com.brivodor.delivery.shared.infra.observability.impl

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.brivodor.delivery.shared.tools.log.Madera

class ObservingActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * Besides logging, this is the only callback that sets up fragment observation. It registers a
     * new fragment callback on each FragmentActivity's fragment manager, and passing true also
     * covers child fragments nested in other fragments. Other activities get no fragment logging.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Madera.i(tag = "LIFECYCLE", message = "onActivityCreated") {
            it.put("activity", activity.javaClass.name)
            // True when the activity is recreated from saved state, such as after a rotation, and
            // false on a fresh launch.
            it.put("restoring_state", (savedInstanceState != null).toString())
        }

        (activity as? FragmentActivity)?.let { fragmentActivity ->
            fragmentActivity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                ObservingFragmentLifecycleCallbacks(),
                true
            )
        }
    }

    override fun onActivityStarted(activity: Activity) {
        Madera.i(tag = "LIFECYCLE", message = "onActivityStarted") {
            it.put("activity", activity.javaClass.name)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        Madera.i(tag = "LIFECYCLE", message = "onActivityResumed") {
            it.put("activity", activity.javaClass.name)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        Madera.i(tag = "LIFECYCLE", message = "onActivityPaused") {
            it.put("activity", activity.javaClass.name)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        Madera.i(tag = "LIFECYCLE", message = "onActivityStopped") {
            it.put("activity", activity.javaClass.name)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Madera.i(tag = "LIFECYCLE", message = "onActivitySaveInstanceState") {
            it.put("activity", activity.javaClass.name)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        Madera.i(tag = "LIFECYCLE", message = "onActivityDestroyed") {
            it.put("activity", activity.javaClass.name)
        }
    }
}
