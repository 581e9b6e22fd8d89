/*
 * Pairs an immutable list of DisplayRowContent items with a PaginationResponse; unlike its
 * neighbours it carries no JSON annotation.
 */
package com.nortavo.neighborfavor.io.net.favor.models

import com.nortavo.neighborfavor.data.favor.api.models.PaginationResponse
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.DisplayRowContent
import kotlinx.collections.immutable.ImmutableList

data class FilterResults(
  val content: ImmutableList<DisplayRowContent>,
  val paginationResponse: PaginationResponse
)
