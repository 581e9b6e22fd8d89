/*
 * Restriction categories a menu item can carry; the item checks for alcohol.
 */
package com.nortavo.neighborfavor.network.response

enum class Restrictions {
    ALCOHOL,
    TOBACCO
}
