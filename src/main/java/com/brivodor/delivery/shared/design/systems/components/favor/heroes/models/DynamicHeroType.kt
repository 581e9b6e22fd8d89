/*
 * Lists the three variants a dynamic hero can take: MINI, SKINNY, SQUARE.
 */
package com.brivodor.delivery.shared.design.systems.components.favor.heroes.models

enum class DynamicHeroType {
    MINI, SKINNY, SQUARE
}
