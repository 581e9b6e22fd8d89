/*
 * Names two restricted item kinds as enum constants: alcohol and tobacco.
 */
package com.nortavo.neighborfavor.data.favor.api.models.menu

enum class Restrictions {
    ALCOHOL, TOBACCO
}
