/*
 * Supplies the school list intent for PtaNavigation.
 */
package com.nortavo.neighborfavor.features.pta.ui.impl

import com.nortavo.neighborfavor.features.pta.ui.api.PtaNavigation
import com.nortavo.neighborfavor.features.pta.ui.impl.school.list.PtaSchoolListActivity
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

class PtaNavigationImpl() : PtaNavigation {
    /**
     * A getter, not a stored value, so each read builds a fresh deferred intent.
     */
    override val ptaSchoolListIntent: DeferredIntent
        get() = PtaSchoolListActivity.createDeferredIntent()
}
