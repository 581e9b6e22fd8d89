/*
 * Typed custom attributes for flag contexts: the string variant is a plain data class, while the
 * integer variant has a protected constructor, privately set fields and hand-written equality and
 * hashing.
 */
package com.brivodor.delivery.shared.infra.feature.flag.api

sealed class LDCustomAttribute {

    data class StringAttribute(val name: String, val value: String) : LDCustomAttribute()

    class IntAttribute protected constructor() : LDCustomAttribute() {
        lateinit var name: String
            private set
        var value: Int = 0
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IntAttribute) return false

            if (name != other.name) return false
            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            // Reading the lateinit name before it is set throws
            // UninitializedPropertyAccessException.
            var result = name.hashCode()
            // Mixes the fields with 31, so an equal name and value always give equal hashes.
            result = 31 * result + value.hashCode()
            return result
        }

        override fun toString(): String = "IntAttribute(name=$name, value=$value)"
    }
}
