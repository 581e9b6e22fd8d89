/*
 * A destination that points at a merchant, plus a nullable menu category id; neither can be
 * reassigned after construction.
 */
package com.nortavo.neighborfavor.feature.displayContent.content

import com.nortavo.neighborfavor.io.net.favor.models.merchants.Merchant
import com.nortavo.neighborfavor.model.DiscoverTarget

data class MerchantDestination(override val type: DiscoverTarget, val merchant: Merchant, val menuCategoryId: String?) : Destination
