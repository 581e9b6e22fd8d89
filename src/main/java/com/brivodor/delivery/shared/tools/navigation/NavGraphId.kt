package com.brivodor.delivery.shared.tools.navigation

/**
 * Идентификатор навигационного графа, в котором группируются [NavigationDestination].
 *
 * Реализация, как правило, является object и обозначает вложенный навигационный граф
 * либо **корень** навигационного графа.
 */
interface NavGraphId
