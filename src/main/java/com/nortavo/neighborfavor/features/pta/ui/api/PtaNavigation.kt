/*
 * Exposes a deferred intent that opens the PTA school list screen.
 */
package com.nortavo.neighborfavor.features.pta.ui.api

import com.nortavo.neighborfavor.tools.intent.DeferredIntent

interface PtaNavigation {
    val ptaSchoolListIntent: DeferredIntent
}
