/*
 * Hosts the Compose permissions screen inside the app theme and reports it to analytics under the
 * permissions screen id. The activity itself holds no state; all permission logic lives in the
 * composable it sets as content.
 */
package com.nortavo.neighborfavor.ui.entry.permissions

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier

import com.brivodor.delivery.shared.design.systems.theme.TuxedoTheme
import com.nortavo.neighborfavor.base.activity.BaseActivityV2
import com.nortavo.neighborfavor.base.activity.analytics.AnalyticsView
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

class RequestPermissionsActivity : BaseActivityV2() {
    /**
     * The screen id comes from the shared AnalyticsScreenId enum instead of a string literal.
     */
    override val analyticsView: AnalyticsView = object : AnalyticsView {
        override val screenId: String
            get() = AnalyticsScreenId.PERMISSIONS.screenId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TuxedoTheme {
                // The inner padding computed by Scaffold is passed on so the screen content is
                // inset by it.
                Scaffold { innerPadding ->
                    PermissionsScreen(
                        modifier = Modifier.padding(innerPadding),
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Builds a launch intent with no extras, so the screen receives no arguments from its
         * caller.
         */
        fun createDeferred(): DeferredIntent = DeferredIntent.Builder(
            target = RequestPermissionsActivity::class.java,
        ).build()
    }
}
