/*
 * Fixes the generic pagination manager's item type to display row content.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.pagination

import com.nortavo.neighborfavor.features.discover.data.impl.row.content.DisplayRowContent

class PaginationManager: BasePaginationManager<DisplayRowContent>()
