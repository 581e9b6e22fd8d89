/*
 * A marker interface with no members, implemented by the menu click payload classes.
 */
package com.nortavo.neighborfavor.features.menu.data.api.click.data

interface MenuClickData
