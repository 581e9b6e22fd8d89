/*
 * A marker interface with no members, implemented here by the dynamic hero list.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.domain

interface MenuComponent
