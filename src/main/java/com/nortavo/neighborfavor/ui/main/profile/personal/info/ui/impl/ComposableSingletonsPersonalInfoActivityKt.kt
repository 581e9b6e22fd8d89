/*
 * Keeps the composable lambdas as single object fields: one draws HebProfileSection inside Theme,
 * and another draws nothing.
 */
package com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl

import androidx.compose.runtime.Composable
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.feature.login.sso.heb.HebProfileSection

internal object ComposableSingletonsPersonalInfoActivityKt {
    private val hebProfileSection: @Composable () -> Unit = {
        HebProfileSection()
    }
    /**
     * Passes the private lambda as Theme's content, so HebProfileSection is composed inside Theme
     * rather than on its own.
     */
    internal val themedHebProfileSection: @Composable () -> Unit = {
        Theme(
                content = hebProfileSection
            )
    }
    internal val emptyContent: @Composable () -> Unit = {
    }
}
