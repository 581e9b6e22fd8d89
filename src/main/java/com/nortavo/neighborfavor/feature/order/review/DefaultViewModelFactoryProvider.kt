/*
 * Hands out the activity's default ViewModel factory, read afresh on each call, as a function
 * value.
 */
package com.nortavo.neighborfavor.feature.order.review

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
