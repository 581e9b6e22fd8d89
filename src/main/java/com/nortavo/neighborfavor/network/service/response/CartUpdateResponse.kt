/*
 * Reply to a cart update carrying only its list of warnings.
 */
package com.nortavo.neighborfavor.network.service.response

import com.nortavo.neighborfavor.io.net.favor.responses.Warning

data class CartUpdateResponse(
        val warnings: List<Warning>
)
