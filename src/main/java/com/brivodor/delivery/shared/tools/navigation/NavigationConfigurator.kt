package com.brivodor.delivery.shared.tools.navigation

import android.app.Activity
import androidx.navigation.NavGraphBuilder

/**
 * Конфигурационный класс позволяющий строить граф навигации на основе вкладов
 * зарегистрированных делегатов.
 *
 * @param contributors список делегатов, реализующих контракт [NavigationDestinationContributor]
 */
class NavigationConfigurator(
    private val contributors: Set<NavigationDestinationContributor>,
) {
    /**
     * Точка входа для построения [NavGraphBuilder].
     * Собирает вклады всех делегатов и рекурсивно строит вложенные навигационные графы.
     *
     * @param currentActivity the current activity, handed to every contributor as its context
     * @param navGraphIdForActivity идентификатор навигационного графа, для которого дефинируются вложенные destinations
     * @param navGraphBuilder билдер графа, в который добавляются destinations.
     */
    fun configure(
        currentActivity: Activity,
        navGraphIdForActivity: NavGraphId,
        navGraphBuilder: NavGraphBuilder,
    ) {
        // All contributors register first, so the whole parent-to-children map exists before
        // traversal.
        val configuration = NavigationConfigurationBuilder()
            .apply {
                contributors.forEach {
                    with(currentActivity) { it.contribute() }
                }
            }

        traverse(
            activity = currentActivity,
            navGraphBuilder = navGraphBuilder,
            target = navGraphIdForActivity,
            childDestinationsByParent = configuration.childDestinationsByParent
        )

    }

    private fun traverse(
        activity: Activity,
        navGraphBuilder: NavGraphBuilder,
        target: NavGraphId,
        childDestinationsByParent: Map<NavGraphId, List<NavSubGraphBuilder>>
    ) {
        // A target with no registered children adds nothing, which is where recursion ends.
        childDestinationsByParent[target]?.forEach { builder ->
            // Явно анрапим вложенные destinations
            builder.destinations.forEach {
                // Plain destinations go into the current graph before any nested graph is built.
                it(navGraphBuilder)
            }
            // Рекурсивно вычисляем под-графы
            builder.subGraphs.forEach { definition ->
                val nestedNavGraphBuilder = NavGraphBuilder(
                    navGraphBuilder.provider,
                    definition.startDestination,
                    definition.route,
                    emptyMap()
                )
                // The definition's own builder runs before contributions targeting its id are
                // added.
                definition.builder(nestedNavGraphBuilder)
                traverse(
                    activity = activity,
                    navGraphBuilder = nestedNavGraphBuilder,
                    target = definition.id,
                    childDestinationsByParent = childDestinationsByParent
                )
                // Attached only after its contents are complete, because destination() builds the
                // nested graph at this moment.
                navGraphBuilder.destination(nestedNavGraphBuilder)
            }
        }
    }

}
