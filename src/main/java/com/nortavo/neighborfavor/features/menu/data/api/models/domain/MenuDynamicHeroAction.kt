/*
 * A marker interface with no members, implemented by the landing page and list actions.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.domain

interface MenuDynamicHeroAction
