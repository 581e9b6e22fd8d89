/*
 * Turns Braze cards into promo cards. It keeps only cards whose extras mark them as announcements
 * and whose Braze type is text announcement, captioned image or short news. Each kept card carries
 * its title, description, image where the type has one, the viewed flag inverted into isNew, the
 * franchise and category ids from extras, and an expiry rewritten as month/day. Cards not marked
 * as announcements are set viewed and left out. Input order is kept, and sorting is left to the
 * caller.
 */
package com.nortavo.neighborfavor.features.promo.data.impl

import com.braze.enums.CardType
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.Card
import com.braze.models.cards.ShortNewsCard
import com.braze.models.cards.TextAnnouncementCard
import com.nortavo.neighborfavor.features.promo.data.api.PromoCard
import com.nortavo.neighborfavor.features.promo.data.api.PromoCardType
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

private const val PROMO_CARD_TYPE_KEY = "promo_card_type"
private const val CATEGORY_ID_KEY = "category_id"
private const val FRANCHISE_ID_KEY = "franchise_id"
private const val PROMO_EXPIRES_AT = "promo_expires_at"

private const val PROMO_CARD_ANNOUNCEMENT = "announcement"

internal fun List<Card>.mapToPromoCard(): List<PromoCard> {
    val contentCards = mutableListOf<PromoCard>()

    // Each missing extra becomes an empty string, so an absent type never matches the announcement
    // marker and absent ids reach PromoCard as empty strings.
    this.forEach { card ->
        val promoCardType = (card.extras[PROMO_CARD_TYPE_KEY] as String?).orEmpty()
        val franchiseId = (card.extras[FRANCHISE_ID_KEY] as String?).orEmpty()
        val categoryId = (card.extras[CATEGORY_ID_KEY] as String?).orEmpty()
        val promoExpirationDate =
            (card.extras[PROMO_EXPIRES_AT] as String?).orEmpty()
        // Computed before the type check, so it runs for cards that are later dropped too.
        val cardExpirationDate = promoExpirationDate.convertCardExpirationDate()
        // The match is exact and case-sensitive against "announcement".
        val promoCard = when (promoCardType == PROMO_CARD_ANNOUNCEMENT) {
            true -> when (card.cardType) {
                CardType.TEXT_ANNOUNCEMENT -> {
                    // The cast follows from cardType, so each branch reads the fields of its own
                    // Braze card class.
                    val textAnnouncement = card as TextAnnouncementCard
                    PromoCard(
                        card,
                        title = textAnnouncement.title.orEmpty(),
                        body = textAnnouncement.description,
                        type = PromoCardType.TEXT_ANNOUNCEMENT,
                        expirationDate = cardExpirationDate,
                        isNew = textAnnouncement.viewed.not(),
                        franchiseId = franchiseId,
                        categoryId = categoryId
                    )
                }
                CardType.CAPTIONED_IMAGE -> {
                    val captionedImage = card as CaptionedImageCard
                    PromoCard(
                        card,
                        title = captionedImage.title,
                        body = captionedImage.description,
                        imageUrl = captionedImage.imageUrl,
                        type = PromoCardType.CAPTIONED_IMAGE,
                        expirationDate = cardExpirationDate,
                        isNew = captionedImage.viewed.not(),
                        franchiseId = franchiseId,
                        categoryId = categoryId
                    )
                }
                CardType.SHORT_NEWS -> {
                    val shortNews = card as ShortNewsCard
                    PromoCard(
                        card,
                        title = shortNews.title.orEmpty(),
                        body = shortNews.description,
                        imageUrl = shortNews.imageUrl,
                        type = PromoCardType.SHORT_NEWS,
                        expirationDate = cardExpirationDate,
                        isNew = shortNews.viewed.not(),
                        franchiseId = franchiseId,
                        categoryId = categoryId
                    )
                }
                // Listing the remaining types keeps the when exhaustive; announcement cards of
                // these types map to null and are skipped.
                CardType.DEFAULT,
                CardType.IMAGE,
                CardType.CONTROL -> null
            }
            false -> {
                // Sets viewed on the Braze card object passed in by the caller, not on a copy,
                // before dropping it.
                card.viewed = true
                null
            }
        }
        promoCard?.let(contentCards::add)
    }
    return contentCards
}

/**
 * A date with no time part also fails here, because ISO_DATE_TIME requires the time.
 */
private fun String.convertCardExpirationDate(): String = try {
    val dateTimeFromEvent = LocalDateTime.parse(this, DateTimeFormatter.ISO_DATE_TIME)
    // Keeps only month and day, two digits each, so month 3 day 7 gives 03/07; the year and the
    // time are dropped.
    DateTimeFormatter.ofPattern("MM/dd", Locale.getDefault()).format(dateTimeFromEvent)
} catch (e: DateTimeParseException) {
    //in case of empty string or wrong format
    ""
}
