/*
 * Exposes the activity's ViewModelStore through a () -> ViewModelStore function value, read afresh
 * on each call.
 */
package com.nortavo.neighborfavor.feature.order.review

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
