package com.brivodor.delivery.shared.tools.navigation

import android.app.Activity

/**
 * Делегат для обеспечения процесс сетапа навигации.
 * По сути является каскадируемым контекстом, с помощью которого фичи имеют доступ до
 * `NavGraphBuilder.{...}` методов.
 */
fun interface NavigationDestinationContributor {
    /**
     * @param activity текущая активити, в пределах которой настраиваются элементы навигации.
     * @param builder дсл-композер
     */
    fun contribute(
        activity: Activity,
        builder: NavigationConfigurationBuilder
    )
}
