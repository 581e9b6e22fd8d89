/*
 * Fills the available area and pins toasts from the given host state to the bottom center, using
 * the design system's bottom enter and exit animations. JvmName sets the JVM class name of these
 * top-level functions to MenuToastKt.
 */
@file:JvmName("MenuToastKt")

package com.nortavo.neighborfavor.features.menu.ui.impl.composables.cartTransfer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.components.favor.toast.FavorToastHost2
import com.brivodor.delivery.shared.design.systems.components.favor.toast.FavorToastHostDefaults
import com.brivodor.delivery.shared.design.systems.components.favor.toast.FavorToastHostState

@Composable
internal fun CartTransferToastHost(
    hostState: FavorToastHostState,
    modifier: Modifier = Modifier,

) {
    // The Box fills all space so that BottomCenter is measured against the whole area.
    // contentAlignment affects only children without their own align.
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        val enterTransition = FavorToastHostDefaults.bottomEnterAnimation()
        val exitTransition = FavorToastHostDefaults.bottomExitAnimation()

        FavorToastHost2(
            state = hostState,
            modifier = Modifier
                .padding(bottom = 16.dp)
                .align(Alignment.BottomCenter),
            enterTransition = enterTransition,
            exitTransition = exitTransition,
        )
    }
}
