/*
 * Maps each content card attribute to the string key it is recorded under.
 */
package com.nortavo.neighborfavor.tools.analytics

enum class PromoAttributes(val key: String) {
    CARD_ID("content_card_id"),
    CARD_TITLE("content_card_title"),
    CARD_EXPIRATION("content_card_expiration_date"),
    CARD_IS_NEW("content_card_is_new")
}
