/*
 * Shows the PTA school list as a Compose screen inside the app theme. Callers get an intent from
 * the companion: createIntent builds the deferred intent for this activity and resolves it against
 * the given context.
 */
package com.nortavo.neighborfavor.features.pta.ui.impl.school.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.base.activity.BaseActivityV2
import com.nortavo.neighborfavor.features.pta.ui.impl.school.list.ui.composables.PtaSchoolListScreen
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

class PtaSchoolListActivity : BaseActivityV2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The theme wraps the screen so the screen is composed inside it.
            Theme {
                PtaSchoolListScreen()
            }
        }
    }

    companion object {
        /**
         * Takes no Context, so the target can be described before one exists.
         */
        fun createDeferredIntent(): DeferredIntent =
            DeferredIntent.Builder(PtaSchoolListActivity::class.java).build()

        fun createIntent(context: Context): Intent = createDeferredIntent().buildIntent(context)
    }
}
