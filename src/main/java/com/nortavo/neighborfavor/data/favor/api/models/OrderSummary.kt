/*
 * Holds the checkout sections that Gson reads from the order_summary_content key. The private
 * setter stops other Kotlin code from reassigning the list. Equality, hash code and text all come
 * from that list, and calling any of them before it is set throws
 * UninitializedPropertyAccessException.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import com.google.gson.annotations.SerializedName
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutSection
import java.io.Serializable

class OrderSummary : Serializable {
    @SerializedName("order_summary_content")
    lateinit var checkoutSections: ArrayList<CheckoutSection>
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderSummary) return false

        if (checkoutSections != other.checkoutSections) return false

        return true
    }

    override fun hashCode(): Int = checkoutSections.hashCode()

    override fun toString(): String = "OrderSummary(checkoutSections=$checkoutSections)"
}
