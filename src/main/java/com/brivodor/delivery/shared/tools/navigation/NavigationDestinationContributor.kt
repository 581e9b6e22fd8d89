package com.brivodor.delivery.shared.tools.navigation

import android.app.Activity

/**
 * Делегат для обеспечения процесс сетапа навигации.
 * По сути является каскадируемым контекстом, с помощью которого фичи имеют доступ до
 * `NavGraphBuilder.{...}` методов.
 */
fun interface NavigationDestinationContributor {
    /**
     * Runs with the current activity and the DSL builder (дсл-композер) as context receivers.
     */
    context(Activity, NavigationConfigurationBuilder)
    fun contribute()
}
