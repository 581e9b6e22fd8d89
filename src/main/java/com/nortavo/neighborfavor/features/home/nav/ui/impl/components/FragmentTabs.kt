package com.nortavo.neighborfavor.features.home.nav.ui.impl.components

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import com.nortavo.neighborfavor.base.activity.extensions.getActivity

/**
 * Hosts one fragment per tab in a single container of the activity's fragment manager. The
 * fragment of [tabId] is created once by [createFragment] and shown; the other tabs' fragments
 * are hidden, so they keep their state while another tab is visible.
 */
@Composable
fun FragmentTabs(
    tabId: Int,
    modifier: Modifier = Modifier,
    createFragment: () -> Fragment,
) {
    val activity = LocalContext.current.getActivity() as FragmentActivity
    // Saved, so fragments restored after recreation find their container again: their views are
    // created before Compose makes the container, and are added to it once it exists.
    val containerId = rememberSaveable { View.generateViewId() }
    AndroidView(
        modifier = modifier,
        factory = { context ->
            FragmentContainerView(context).apply {
                id = containerId
                activity.supportFragmentManager.onContainerAvailable(this)
            }
        },
        update = {
            val fragmentManager = activity.supportFragmentManager
            val tag = "home_tab_$tabId"
            val transaction = fragmentManager.beginTransaction()
            fragmentManager.fragments
                .filter { it.id == containerId && it.tag != tag }
                .forEach { transaction.hide(it) }
            val fragment = fragmentManager.findFragmentByTag(tag)
            if (fragment == null) {
                transaction.add(containerId, createFragment(), tag)
            } else {
                transaction.show(fragment)
            }
            transaction.commit()
        },
    )
}
