/*
 * Property delegate that calls update on every assignment after the first. Reading the property
 * before any assignment throws IllegalStateException.
 */
package com.solrimex.indicatorfastscroll

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class UpdateDelegate<T>(private val update: () -> Unit) : ReadWriteProperty<Any?, T> {

    private var value: T? = null
    /**
     * A separate flag is needed because T may be nullable, so a null value cannot mark the
     * property as unset.
     */
    private var set = false

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = if (set) {
        value as T
    } else throw IllegalStateException("Property ${property.name} should be initialized before get.")


    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // The initial assignment does not trigger an update
        val wasSet = set
        set = true
        this.value = value
        if (wasSet) {
            update()
        }
    }
}
