/*
 * Shows the email login screen in Compose. onCreate sets the window title from the log_in string,
 * then draws EmailAuthorizationScreen inside Theme. create builds the Intent that launches this
 * activity.
 */
package com.nortavo.neighborfavor.feature.login.email.authorization

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.base.activity.BaseActivityV2
import com.nortavo.neighborfavor.base.activity.analytics.AnalyticsView
import com.nortavo.neighborfavor.feature.login.base.TopAppBarBackNavigationIcon
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId

class EmailAuthorizationActivity : BaseActivityV2() {
    override val analyticsView: AnalyticsView = object : AnalyticsView {
        // A getter, so the screen id is looked up on each read rather than stored.
        override val screenId: String get() {
            return AnalyticsScreenId.EMAIL_AUTHORIZATION.screenId
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before setContent, because the screen's top bar reads title.
        setTitle(resources.getString(R.string.log_in))

        setContent {
            Theme {
                // The back icon goes through onBackPressedDispatcher, so any registered back
                // callbacks run before the activity finishes.
                EmailAuthorizationScreen(
                    topAppBarTitle = title.toString(),
                    navigationIcon = {
                        TopAppBarBackNavigationIcon { onBackPressedDispatcher.onBackPressed() }
                    },
                )
            }
        }
    }

    companion object {
        fun create(context: Context): Intent = Intent(context, EmailAuthorizationActivity::class.java)
    }
}
