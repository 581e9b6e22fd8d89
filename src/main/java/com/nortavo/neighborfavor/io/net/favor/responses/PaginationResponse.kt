/*
 * Gson model of one page's number, page size and total count.
 */
package com.nortavo.neighborfavor.io.net.favor.responses

import com.google.gson.annotations.SerializedName

data class PaginationResponse(
    val page: Int,
    @SerializedName("page_size") val pageSize: Int,
    val total: Int
)
