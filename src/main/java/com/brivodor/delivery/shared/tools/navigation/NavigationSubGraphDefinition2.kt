/*
 * Describes one nested graph: traverse creates a NavGraphBuilder from startDestination and route,
 * applies builder, recurses into the children registered under id, then adds the result to the
 * parent graph.
 */
package com.brivodor.delivery.shared.tools.navigation

import androidx.navigation.NavGraphBuilder
import kotlin.reflect.KClass

class NavigationSubGraphDefinition2 {

    lateinit var id: NavGraphId
        private set

    lateinit var startDestination: NavigationDestination
        private set

    lateinit var route: KClass<*>
        private set

    lateinit var builder: NavGraphBuilder.() -> Unit
        private set

    /**
     * Compares all four properties; the builder lambdas usually match only when they are the same
     * instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationSubGraphDefinition2) return false

        if (id != other.id) return false
        if (startDestination != other.startDestination) return false
        if (route != other.route) return false
        if (builder != other.builder) return false

        return true
    }

    /**
     * Reads every lateinit property, as equals and toString also do, so calling it on an instance
     * with an unset property throws.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + startDestination.hashCode()
        result = 31 * result + route.hashCode()
        result = 31 * result + builder.hashCode()
        return result
    }

    override fun toString(): String {
        return "NavigationSubGraphDefinition2(id=$id, startDestination=$startDestination, route=$route, builder=$builder)"
    }

}
