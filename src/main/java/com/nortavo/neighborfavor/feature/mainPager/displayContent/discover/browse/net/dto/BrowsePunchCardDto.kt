/*
 * Pairs two integers, punches and total; nothing here checks their range.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

data class BrowsePunchCardDto(val punches: Int, val total: Int)
