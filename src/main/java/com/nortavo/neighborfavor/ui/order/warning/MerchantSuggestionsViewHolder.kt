/*
 * A RecyclerView row that shows a merchant card drawn with Compose inside a ComposeView, filled in
 * again on each bind call.
 */
package com.nortavo.neighborfavor.ui.order.warning

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.features.discover.ui.components.utils.compose.MerchantCardContent

class MerchantSuggestionsViewHolder(private val view: ComposeView) : RecyclerView.ViewHolder(view) {
    fun bind(imageUrl: String, title: String, body: String, onClick: () -> Unit) {
        // Each call replaces the view's previous content, so a recycled holder shows only the new
        // text, image and click handler.
        view.setContent {
            Theme {
                Surface {
                    // The padding is applied after fillMaxWidth, so the card spans the row minus
                    // 24dp on each side.
                    MerchantCardContent(
                        name = title,
                        body = body,
                        imageUrl = imageUrl,
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                        onClick = onClick
                    )
                }
            }
        }
    }
}
