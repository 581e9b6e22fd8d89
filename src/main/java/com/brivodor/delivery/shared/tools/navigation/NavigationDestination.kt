package com.brivodor.delivery.shared.tools.navigation

/**
 * Универсальный интерфейс для описания поддерживаемых навигационных целей в приложении.
 */
interface NavigationDestination
