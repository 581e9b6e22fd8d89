/*
 * Property delegate backed by a MutableStateFlow: reading returns the flow's current value, and
 * writing sets it, so collectors of stateFlow see the new value.
 */
package com.nortavo.neighborfavor.feature.login

import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.MutableStateFlow

internal class FlowDelegate<T>(value: T) {
    
    val stateFlow = MutableStateFlow(value)
    
    operator fun getValue(
        thisObj: Any?, property: KProperty<*>): T {
        return stateFlow.value
    }

    operator fun setValue(
        thisObj: Any?,
        property: KProperty<*>,
        value: T
    ) {
        stateFlow.value = value
    }

}
