package com.brivodor.delivery.shared.tools.navigation

class NavigationConfigurationBuilder {

    internal val childDestinationsByParent = mutableMapOf<NavGraphId, MutableList<NavSubGraphBuilder>>()

    /**
     * Определяет связь отношений между destinations.
     *
     * @param targetNavGraph Идентификатор navigation graph, к которому будет прикреплен
     * результат [builder]
     * @param builder scoped функция, используемая для описания динамического
     * графа. Позволяет воссоздать полноценные графы с вложенностью бесконечного порядка.
     */
    fun graph(targetNavGraph: NavGraphId, builder: NavSubGraphBuilder.() -> Unit) {
        // Repeated graph() calls for the same target are appended to one list rather than
        // replacing it.
        val graphs = childDestinationsByParent.getOrPut(targetNavGraph) { mutableListOf() }
        // The lambda runs immediately, so destinations and subGraphs are filled before the builder
        // is stored.
        graphs.add(NavSubGraphBuilder().apply(builder))
    }
}
