/*
 * Holds an AbService as a private constructor property.
 */
package com.nortavo.neighborfavor.io.ab

import com.nortavo.neighborfavor.io.ab.net.AbService

class FeatureFlagRepository(
        private val abService: AbService
)
