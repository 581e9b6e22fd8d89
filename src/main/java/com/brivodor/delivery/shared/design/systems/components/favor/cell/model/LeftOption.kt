/*
 * Lists the things a cell can show on its left: an icon, an image, a quantity or a round image.
 * Every option except quantity can carry a notification dot.
 */
package com.brivodor.delivery.shared.design.systems.components.favor.cell.model

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

sealed class LeftOption {
    data class Icon(@DrawableRes val icon: Int,
                    val contentDescription: String? = null,
                    val tint: Color? = null,
                    val notificationDot: NotificationDot? = null,
    ) : LeftOption()

    /**
     * Wraps an ImageContent, so the network and resource image variants both fit here.
     */
    data class Image(val image: ImageContent,
                     val notificationDot: NotificationDot? = null) : LeftOption()

    /**
     * The protected constructor stops code outside this hierarchy from creating instances.
     */
    class Quantity protected constructor() : LeftOption() {
        // Never assigned outside this class, so it stays null
        var quantity: String? = null
            private set

        /**
         * Equality and the hash depend only on quantity, as they would for a data class. A null
         * quantity hashes to 0.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Quantity) return false
            return quantity == other.quantity
        }

        override fun hashCode(): Int = quantity?.hashCode() ?: 0

        override fun toString(): String = "Quantity(quantity=$quantity)"
    }

    /**
     * Has the same fields as Image. The separate type lets renderers tell the two apart.
     */
    data class RoundImage(val roundImage: ImageContent,
                          val notificationDot: NotificationDot? = null,
    ) :
        LeftOption()
}
