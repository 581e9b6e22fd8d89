/*
 * Order summary response whose list of checkout sections Gson reads from the order_summary_content
 * field.
 */
package com.nortavo.neighborfavor.network.response

import com.google.gson.annotations.SerializedName
import com.nortavo.neighborfavor.io.net.favor.models.favor.CheckoutSection
import java.io.Serializable

class OrderSummary(@SerializedName("order_summary_content") val summaryContent: List<CheckoutSection>) : Serializable
