/*
 * Lists the two kinds of header content, ETA and SCHEDULE_THIS, with no attached data.
 */
package com.nortavo.neighborfavor.features.merchant.header.data.api

enum class ContentState {
    ETA,
    SCHEDULE_THIS,
}
