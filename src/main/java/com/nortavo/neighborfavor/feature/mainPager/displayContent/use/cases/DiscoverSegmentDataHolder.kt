/*
 * Builds click-analytics events for Discover content ahead of time and keeps them by a
 * caller-supplied key, so a later click becomes a ready SegmentEvent through a single lookup. Each
 * add method turns one kind of content (poster, hero, merchant card or featured link) into an
 * event name plus a property map from a private builder, and stores it under the key. A later add
 * with the same key replaces the earlier event. Merchant cards from filter results go into a
 * separate map that can be cleared on its own. get checks the main map first, then the filtered
 * one, and writes the current ETA into merchant card events at lookup time, so addEtas may run
 * before or after the cards are added.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.use.cases

import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.BrowseMerchantDto
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.BrowsePosterDto
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.HeroDto
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.MerchantContent
import com.nortavo.neighborfavor.tools.analytics.SegmentEvent
import com.nortavo.neighborfavor.tools.analytics.segment.events.CardContainerType
import kotlinx.collections.immutable.ImmutableMap

private const val EVENT_POSTER_CLICKED = "Poster Clicked"
private const val EVENT_HERO_CLICKED = "Hero Clicked"
private const val EVENT_MERCHANT_CARD_CLICKED = "Merchant Card Clicked"
private const val EVENT_FEATURED_LINK_CLICKED = "Featured Link Clicked"
private const val SCREEN_NAME_DISCOVER = "Discover"

class DiscoverSegmentDataHolder {

  /**
   * ETA strings keyed by merchant id. putAll merges new values, so a new value for an id replaces
   * the old one, and ids that are not sent again stay until clearAllContent.
   */
  private val etaMap = mutableMapOf<String, String>()
  /**
   * Events for unfiltered content. The values are nullable, but the add methods only store
   * non-null events, and get treats a null value the same as a missing key.
   */
  private val dataMap = mutableMapOf<String, SegmentEvent?>()
  /**
   * Merchant card events from filter results, kept apart so that clearFilteredContent can drop
   * them without touching the other content.
   */
  private val filteredContentDataMap = mutableMapOf<String, SegmentEvent?>()

  fun addEtas(etas: ImmutableMap<String, String>) {
    etaMap.putAll(etas)
  }

  /**
   * The position is the index as a string, for example 3 becomes "3". Only the fields for the
   * poster's kind are filled; every other poster key is still present with a null value.
   */
  fun addPosterData(key: String, relativeIndex: Int, dto: BrowsePosterDto) {
    val positionStr = relativeIndex.toString()

    val eventProperties = when (dto) {
      // Unknown posters return before anything is stored, so an earlier event under the same key
      // stays in place.
      BrowsePosterDto.Unknown -> return
      is BrowsePosterDto.Merchant -> createPosterEventProperties(
        position = positionStr,
        merchantId = dto.merchant.id.toString(),
        merchantName = dto.merchant.name
      )

      is BrowsePosterDto.Category -> createPosterEventProperties(
        position = positionStr,
        categoryId = dto.category.id,
        categoryName = dto.category.name
      )

      is BrowsePosterDto.Collection -> createPosterEventProperties(
        position = positionStr,
        collectionId = dto.collection.collectionId,
        collectionName = dto.collection.title
      )

      is BrowsePosterDto.LocalGuide -> createPosterEventProperties(
        position = positionStr,
        localGuideName = dto.localGuideSlug
      )

      is BrowsePosterDto.Link -> createPosterEventProperties(
        position = positionStr,
        url = dto.link
      )
    }

    dataMap[key] = SegmentEvent(EVENT_POSTER_CLICKED, eventProperties)
  }

  /**
   * Works like addPosterData, but uses the hero builder, whose keys cover links, categories and
   * merchants.
   */
  fun addHeroData(key: String, relativeIndex: Int, dto: HeroDto) {
    val eventProperties = when (dto) {
      is HeroDto.Link -> createHeroEventProperties(
        position = relativeIndex.toString(),
        link = dto.link
      )

      is HeroDto.Category -> createHeroEventProperties(
        position = relativeIndex.toString(),
        categoryId = dto.category.id,
        categoryName = dto.category.name
      )

      is HeroDto.Merchant -> createHeroEventProperties(
        position = relativeIndex.toString(),
        merchantId = dto.merchant.id.toString(),
        merchantName = dto.merchant.name
      )
    }

    dataMap[key] = SegmentEvent(EVENT_HERO_CLICKED, eventProperties)
  }

  /**
   * The event is stored under merchant.key rather than under a key parameter, and it always goes
   * to the main map.
   */
  fun addMerchantContentData(
    merchant: MerchantContent,
    topLevelTitle: String,
    relativeIndex: Int,
    categoryId: String?,
    collectionId: String?
  ) {
    val text = topLevelTitle
    // A category id takes priority. With categoryId "12" and collectionId "7" the screen is
    // "Category page", yet both the category and collection names below are still set to the
    // title.
    val screenName = when {
      categoryId != null -> "Category page"
      collectionId != null -> "Collection page"
      else -> ""
    }
    // A 0.0 rating is sent as null, while 4.5 becomes "4.5". Blank or null badge text becomes
    // null.
    val eventProperties = createMerchantCardProperties(
      merchantId = merchant.id,
      merchantName = merchant.name,
      screenName = screenName,
      relativeIndex = relativeIndex.toString(),
      containerType = "Vertical Scroll",
      deliveryFee = merchant.merchantDeliveryDetails.deliveryFee,
      orderDiscount = merchant.merchantDeliveryDetails.merchantBadge.text.takeIf { !it.isNullOrBlank() },
      merchantRating = merchant.merchantRating.value.takeIf { it != 0.0 }?.toString(),
      categoryId = categoryId,
      categoryName = if (categoryId != null) text else null,
      collectionId = collectionId,
      collectionName = if (collectionId != null) text else null
    )

    dataMap[merchant.key] = SegmentEvent(EVENT_MERCHANT_CARD_CLICKED, eventProperties)
  }

  /**
   * The screen name is always Discover. The category and collection ids come from the dto's
   * originTracking, and the title is used as a name only next to an id that is present.
   */
  fun addMerchantCardData(
    key: String,
    dto: BrowseMerchantDto,
    topLevelTitle: String,
    relativeIndex: Int,
    isFilterResult: Boolean = false,
    container: CardContainerType,
  ) {
    val text = topLevelTitle
    val eventProperties = createMerchantCardProperties(
      merchantId = dto.id.toString(),
      merchantName = dto.name,
      screenName = SCREEN_NAME_DISCOVER,
      relativeIndex = relativeIndex.toString(),
      containerType = getContainerTypeName(container),
      deliveryFee = dto.deliveryFee.displayDeliveryFee,
      orderDiscount = dto.merchantBadge?.text?.takeIf { !it.isNullOrBlank() },
      merchantRating = dto.merchantRatingValue.takeIf { it != 0.0 }?.toString(),
      categoryId = dto.originTracking.categoryId,
      categoryName = if (dto.originTracking.categoryId != null) text else null,
      collectionId = dto.originTracking.collectionId,
      collectionName = if (dto.originTracking.collectionId != null) text else null
    )

    val event = SegmentEvent(EVENT_MERCHANT_CARD_CLICKED, eventProperties)
    // The flag picks the map, so filtered results can be cleared with clearFilteredContent. A key
    // that is present in both maps resolves to the dataMap entry.
    if (isFilterResult) filteredContentDataMap[key] = event
    else dataMap[key] = event
  }

  /**
   * Featured links always go to the main map, and the title is sent as link_name.
   */
  fun addFeaturedLinkData(
    key: String,
    link: String,
    topLevelTitle: String,
    relativeIndex: Int,
    container: CardContainerType,
  ) {
    val eventProperties = createFeaturedLinkProperties(
      screenName = SCREEN_NAME_DISCOVER,
      relativeIndex = relativeIndex.toString(),
      containerType = getContainerTypeName(container),
      link = link,
      linkName = topLevelTitle
    )

    val event = SegmentEvent(EVENT_FEATURED_LINK_CLICKED, eventProperties)
    dataMap[key] = event
  }

  fun get(key: String): SegmentEvent? {
    // The main map is checked before the filtered map.
    val event = dataMap[key] ?: filteredContentDataMap[key] ?: return null
    // Merchant card events get the latest known ETA attached at lookup time
    if (event.name == EVENT_MERCHANT_CARD_CLICKED) {
      // If merchant_id is absent or is not a String, the id is null and the lookup below yields a
      // null ETA.
      val merchantId = event.properties["merchant_id"] as? String
      // This writes into the stored event's own properties, so the ETA stays on the cached event.
      // A missing ETA sets eta to null, which overwrites any value written by an earlier get.
      event.properties["eta"] = etaMap[merchantId]
    }
    return event
  }

  /**
   * Resets everything, including ETAs. Any get that follows returns null until content is added
   * again.
   */
  fun clearAllContent() {
    dataMap.clear()
    filteredContentDataMap.clear()
    etaMap.clear()
  }

  /**
   * Events in the main map and all ETAs are kept.
   */
  fun clearFilteredContent() {
    filteredContentDataMap.clear()
  }

  /**
   * All twelve keys are always present, even when a value is null. get depends on the
   * "merchant_id" key set here.
   */
  private fun createMerchantCardProperties(
    merchantId: String?,
    merchantName: String?,
    screenName: String?,
    relativeIndex: String?,
    containerType: String?,
    deliveryFee: String?,
    orderDiscount: String?,
    merchantRating: String?,
    categoryId: String?,
    categoryName: String?,
    collectionId: String?,
    collectionName: String?
  ): MutableMap<String, Any?> {
    return mutableMapOf(
      "merchant_id" to merchantId,
      "merchant_name" to merchantName,
      "position" to relativeIndex,
      "element_type" to containerType,
      "delivery_fee" to deliveryFee,
      "order_discount" to orderDiscount,
      "rating" to merchantRating,
      "screen_name" to screenName,
      "category_id" to categoryId,
      "category_name" to categoryName,
      "collection_id" to collectionId,
      "collection_name" to collectionName,
    )
  }

  /**
   * All values are non-null strings, and these events never receive an ETA.
   */
  private fun createFeaturedLinkProperties(
    screenName: String,
    relativeIndex: String,
    containerType: String,
    link: String,
    linkName: String,
  ): MutableMap<String, Any?> {
    return mutableMapOf(
      "position" to relativeIndex,
      "element_type" to containerType,
      "screen_name" to screenName,
      "link" to link,
      "link_name" to linkName
    )
  }

  /**
   * Keys for every hero kind are present; the ones that do not apply stay null.
   */
  private fun createHeroEventProperties(
    position: String,
    merchantId: String? = null,
    merchantName: String? = null,
    categoryId: String? = null,
    categoryName: String? = null,
    link: String? = null
  ): MutableMap<String, Any?> {
    return mutableMapOf(
      "merchant_id" to merchantId,
      "merchant_name" to merchantName,
      "category_id" to categoryId,
      "category_name" to categoryName,
      "link" to link,
      "position" to position
    )
  }

  /**
   * Keys for every poster kind are present; the ones that do not apply stay null.
   */
  private fun createPosterEventProperties(
    position: String,
    merchantId: String? = null,
    merchantName: String? = null,
    categoryId: String? = null,
    categoryName: String? = null,
    collectionId: String? = null,
    collectionName: String? = null,
    localGuideName: String? = null,
    url: String? = null
  ): MutableMap<String, Any?> {
    return mutableMapOf(
      "merchant_id" to merchantId,
      "merchant_name" to merchantName,
      "category_id" to categoryId,
      "category_name" to categoryName,
      "collection_id" to collectionId,
      "collection_name" to collectionName,
      "local_guide_name" to localGuideName,
      "position" to position,
      "url" to url
    )
  }

  /**
   * Any container type not listed here maps to an empty string.
   */
  private fun getContainerTypeName(cardContainerType: CardContainerType): String {
    return when (cardContainerType) {
      CardContainerType.HORIZONTAL_SCROLL -> "Horizontal Scroll"
      CardContainerType.HIGHLIGHTED_HORIZONTAL_SCROLL -> "Highlighted Horizontal Scroll"
      CardContainerType.VERTICAL_SCROLL -> "Vertical Scroll"
      CardContainerType.ACTION_BLOCK -> "Action Block"
      else -> ""
    }
  }
}
