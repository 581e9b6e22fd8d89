/*
 * Collects destination lambdas and nested sub-graph definitions for one graph;
 * NavigationConfigurator.traverse runs the lambdas before building the sub-graphs.
 */
package com.brivodor.delivery.shared.tools.navigation

import androidx.navigation.NavGraphBuilder

class NavSubGraphBuilder{
    internal val subGraphs: MutableList<NavigationSubGraphDefinition2> = mutableListOf()

    internal val destinations: MutableList<NavGraphBuilder.() -> Unit> = mutableListOf()

    fun destinations(builder: NavGraphBuilder.() -> Unit){
        destinations.add(builder)
    }

}
