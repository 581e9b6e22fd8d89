/*
 * Hosts WarningHeader inside a ComposeView row. Each call to bind replaces the view's whole
 * composition with one built from the new values, wrapped in the app Theme and a Surface.
 */
package com.nortavo.neighborfavor.ui.order.warning

import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.brivodor.delivery.shared.design.systems.theme.Theme

class WarningHeaderViewHolder(private val view: ComposeView) : RecyclerView.ViewHolder(view) {

    fun bind(
        iconUrl: String?,
        title: String,
        body: String,
        onUpdateAddress: (() -> Unit)?,
    ) {
        view.setContent {
            Theme {
                Surface {
                    WarningHeader(iconUrl, title, body, onUpdateAddress)
                }
            }
        }
    }
}
