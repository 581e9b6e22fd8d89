/*
 * Carries a Warning and a distribution URL string, with no message.
 */
package com.nortavo.neighborfavor.exceptions

import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning

class UpgradeAvailableException(
    val warning: Warning,
    val distributionUrl: String
) : Exception()
