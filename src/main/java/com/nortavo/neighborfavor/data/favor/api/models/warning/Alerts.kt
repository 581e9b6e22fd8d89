/*
 * Groups warnings into four lists (priority, tooltips, warnings, promos) that default to empty
 * persistent lists, and three single optional warnings that default to null. It is a plain class,
 * but it defines value equality, hashing and toString over all seven properties, much as a data
 * class would, without copy or component functions.
 */
package com.nortavo.neighborfavor.data.favor.api.models.warning

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

class Alerts(
    val priority: ImmutableList<Warning> = persistentListOf(),
    val tooltips: ImmutableList<Warning> = persistentListOf(),
    val warnings: ImmutableList<Warning> = persistentListOf(),
    val promos: ImmutableList<Warning> = persistentListOf(),
    //Blocking
    val blockingWarning: Warning? = null,
    val outStandingWarning: Warning? = null,
    val priorityBlockingWarning: Warning? = null
) {
    /**
     * Two Alerts are equal only when all seven properties match; they are compared in declaration
     * order, returning at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Alerts) return false

        if (priority != other.priority) return false
        if (tooltips != other.tooltips) return false
        if (warnings != other.warnings) return false
        if (promos != other.promos) return false
        if (blockingWarning != other.blockingWarning) return false
        if (outStandingWarning != other.outStandingWarning) return false
        if (priorityBlockingWarning != other.priorityBlockingWarning) return false

        return true
    }

    /**
     * Must stay consistent with equals: a property added to one needs adding to the other. Null
     * warnings contribute 0 to the 31-based sum.
     */
    override fun hashCode(): Int {
        var result = priority.hashCode()
        result = 31 * result + tooltips.hashCode()
        result = 31 * result + warnings.hashCode()
        result = 31 * result + promos.hashCode()
        result = 31 * result + (blockingWarning?.hashCode() ?: 0)
        result = 31 * result + (outStandingWarning?.hashCode() ?: 0)
        result = 31 * result + (priorityBlockingWarning?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Alerts(priority=$priority, tooltips=$tooltips, warnings=$warnings, promos=$promos, blockingWarning=$blockingWarning, outStandingWarning=$outStandingWarning, priorityBlockingWarning=$priorityBlockingWarning)"
    }
}
