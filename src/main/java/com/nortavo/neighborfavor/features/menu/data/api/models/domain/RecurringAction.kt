package com.nortavo.neighborfavor.features.menu.data.api.models.domain

/**
 * A hero action that starts setting up a recurring order.
 */
data object RecurringAction : MenuDynamicHeroAction
