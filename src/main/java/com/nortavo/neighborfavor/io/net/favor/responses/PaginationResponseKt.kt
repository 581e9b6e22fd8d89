/*
 * Extensions that decide from a PaginationResponse whether another page exists.
 */
package com.nortavo.neighborfavor.io.net.favor.responses

fun PaginationResponse.hasNextPage(): Boolean {
    // For example, page 2, pageSize 20 and total 45 give 40 < 45, so true.
    return pageSize < total && page * pageSize < total
}

fun PaginationResponse.nextPage(): Int {
    return page + 1
}
