/*
 * Keeps composable lambdas as single shared instances: a toast sample with fixed credit text, a
 * themed surface that draws it, and a claim offer dialog renderer that draws nothing.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.brivodor.delivery.shared.design.systems.components.favor.cell.listeners.FavorCellClickListener
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ClickAction
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.features.discover.warnings.api.content.DiscoverDialog
import com.nortavo.neighborfavor.model.CellInfoOld

@Suppress("unused")
internal object ComposableSingletonsDiscoverContentKt {
    /**
     * Fills the available space, pads it by space16 and pins the toast to the top start corner.
     */
    private val toastBoxLambda: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxSize().padding(space16), contentAlignment = Alignment.TopStart) {
            // The same dismiss and click actions go both into CellInfoOld and as separate
            // arguments to ToastContent.
            ToastContent(
                CellInfoOld(
                    rightIcon = R.drawable.ic_close,
                    title = stringModel("\$50.00 available credit"),
                    dismissClickAction = ClickAction("dismiss_toast"),
                    clickAction = ClickAction("toast_clicked"),
                ),
                ClickAction("dismiss_toast"),
                ClickAction("toast_clicked"),
                remember {
                    FavorCellClickListener { _, _ -> }
                },
            )
        }
    }

    private val surfaceLambda: @Composable () -> Unit = {
        Surface(color = Theme.colors.backgroundPrimary) {
            toastBoxLambda()
        }
    }

    /**
     * Ignores the dialog it is given and emits no UI.
     */
    internal val claimOfferDialogLambda: @Composable (DiscoverDialog.ClaimOfferDialog) -> Unit = { _ ->
    }
}
