/*
 * Paging helpers: page 2 of size 20 with total 45 has a next page, since 40 < 45.
 */
package com.nortavo.neighborfavor.data.favor.api.models

fun PaginationResponse.hasNextPage(): Boolean = pageSize < total && page * pageSize < total

fun PaginationResponse.nextPage(): Int = page + 1
