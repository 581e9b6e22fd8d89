/*
 * Three filter type constants: MULTI, SINGLE and UNKNOWN.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

enum class FilterTypeDto {
    MULTI,
    SINGLE,
    UNKNOWN
}
