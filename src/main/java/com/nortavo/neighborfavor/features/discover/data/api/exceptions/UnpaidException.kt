/*
 * Marks something as unpaid and tied to a favor id.
 */
package com.nortavo.neighborfavor.features.discover.data.api.exceptions

interface UnpaidException {
    val favorId: String
}
