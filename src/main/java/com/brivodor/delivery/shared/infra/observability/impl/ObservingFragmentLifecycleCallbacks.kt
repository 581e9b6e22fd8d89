/*
 * Logs each fragment lifecycle event that a FragmentManager reports as an info-level Madera entry
 * under one shared tag, with the fragment's runtime class name as a field. The creation and
 * view-creation events also record whether a saved state bundle was passed, which separates a
 * fresh fragment from one being restored. The callbacks keep no state of their own. They log only
 * after an instance is registered with a FragmentManager, and entries appear in whatever order
 * that manager delivers events.
 */
package com.brivodor.delivery.shared.infra.observability.impl

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brivodor.delivery.shared.tools.log.Madera

internal class ObservingFragmentLifecycleCallbacks : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
        Madera.i(TAG, "onFragmentCreated") {
            // The runtime class is read, so a subclass instance reports its own fully qualified
            // name rather than Fragment.
            it.put("fragment", f.javaClass.name)
            // The bundle is non-null only when the fragment is recreated from saved state, so this
            // field is "true" on restore and "false" on first creation.
            it.put("restoring_state", (savedInstanceState != null).toString())
        }
    }

    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        Madera.i(TAG, "onFragmentViewCreated") {
            it.put("fragment", f.javaClass.name)
            it.put("restoring_state", (savedInstanceState != null).toString())
        }
    }

    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        Madera.i(TAG, "onFragmentStarted") {
            it.put("fragment", f.javaClass.name)
        }
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        Madera.i(TAG, "onFragmentResumed") {
            it.put("fragment", f.javaClass.name)
        }
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        Madera.i(TAG, "onFragmentPaused") {
            it.put("fragment", f.javaClass.name)
        }
    }

    override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
        Madera.i(TAG, "onFragmentStopped") {
            it.put("fragment", f.javaClass.name)
        }
    }

    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        Madera.i(TAG, "onFragmentViewDestroyed") {
            it.put("fragment", f.javaClass.name)
        }
    }

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        Madera.i(TAG, "onFragmentDestroyed") {
            it.put("fragment", f.javaClass.name)
        }
    }

}

/**
 * All callbacks use this one tag, so every fragment event can be filtered together.
 */
private const val TAG = "LIFECYCLE"
