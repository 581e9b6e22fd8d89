/*
 * Turns a network BrowseResponse into the BrowseContent that the discover screen shows. That
 * content is a filter row, a poster list and a flat list of display rows built from categories and
 * sections. createBrowseContent is the only public entry point; it fans out to private converters,
 * one per DTO variant, which hand field mapping to the injected mappers and give each produced
 * item a fresh key from uuidGenerator. While building content, the poster, hero, merchant-card and
 * featured-link converters also register each card's key, index and source DTO with
 * discoverSegmentDataHolder, so that holder gathers state as a side effect of every conversion.
 * The merchant rating type is read from the feature flag again each time a merchant card is built.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.views.converters

import android.graphics.Color

import com.brivodor.delivery.shared.core.utils.UuidGenerator
import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager
import com.brivodor.delivery.shared.tools.log.Madera
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.BrowseCategoryDto
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.BrowseFilterDto
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.BrowseHighlightedCarouselThemeDto
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.BrowseMerchantDto
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.BrowsePosterDto
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.BrowseResponse
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.BrowseSectionDto
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.FeaturedItemDto
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.HeroDto
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.HeroLayout
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.HeroType
import com.nortavo.neighborfavor.feature.mainPager.displayContent.use.cases.DiscoverSegmentDataHolder
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.BrowseFiltersMapper
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.BrowseHighlightedCarouselThemeMapper
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.CarouselContentTypeMapper
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.DiscoverCategoryMapper
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.DiscoverMerchantMapper
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.DynamicHeroContentMapper
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.DynamicHeroTypeMapper
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.PosterSemanticColorMapper
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.models.BrowseContent
import com.nortavo.neighborfavor.features.deeplink.data.api.BranchUrlValidator
import com.nortavo.neighborfavor.features.discover.data.api.row.content.ImpressionsCoordinate
import com.nortavo.neighborfavor.features.discover.data.api.tracker.FavorTracker
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.CircularCategoriesContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.DisplayRowContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.DynamicScrollableHeroesContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.FeaturedLink
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.FeaturedMerchant
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.FilterContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.HeaderContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.MerchantCarousel
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.MerchantContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.PosterContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.PunchCardContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.SuperHeaderContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.CarouselContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.CarouselContentTheme
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.CarouselContentType
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.DiscoverType
import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.MerchantRatingType
import com.nortavo.neighborfavor.features.home.nav.data.api.PostersFeatureFlagProvider
import com.nortavo.neighborfavor.io.net.favor.models.CarouselContentTypeDto
import com.nortavo.neighborfavor.model.LaunchDarklyFlags.MerchantRatingsFlag
import com.nortavo.neighborfavor.tools.analytics.segment.events.CardContainerType

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Keeps no mutable state of its own. Each call to createBrowseContent draws new keys, so
 * converting the same response twice gives content with different keys and calls
 * discoverSegmentDataHolder again with those new keys.
 */
class BrowseResponseConverter(
    private val uuidGenerator: UuidGenerator,
    private val categoryMapper: DiscoverCategoryMapper,
    private val carouselContentTypeMapper: CarouselContentTypeMapper,
    private val browseFiltersMapper: BrowseFiltersMapper,
    private val merchantMapper: DiscoverMerchantMapper,
    private val dynamicHeroContentMapper: DynamicHeroContentMapper,
    private val dynamicHeroTypeMapper: DynamicHeroTypeMapper,
    private val carouselThemeMapper: BrowseHighlightedCarouselThemeMapper,
    private val branchUrlValidator: BranchUrlValidator,
    private val merchantListConverter: MerchantListConverter,
    private val featureFlagManager: FeatureFlagManager,
    private val discoverSegmentDataHolder: DiscoverSegmentDataHolder,
    private val postersFeatureFlagProvider: PostersFeatureFlagProvider,
    private val posterSemanticColorMapper: PosterSemanticColorMapper,
) {
    // Read from the feature flag on every access
    val merchantRatingType: MerchantRatingType
        get() = MerchantRatingType.fromValue(featureFlagManager.stringFlag(MerchantRatingsFlag, "NO_RATING"))

    /**
     * Logs the rating type resolved at construction only; because merchantRatingType is a getter,
     * cards built later can use a different value if the flag changes in between.
     */
    init {
        Madera.d("BrowseResponseConverter", "MerchantRatingsType: $merchantRatingType")
    }

    /**
     * Each list in the response is converted only when it is non-empty: empty filters give
     * FilterContent.EMPTY, empty posters give an empty list, and empty categories or sections add
     * no rows. Example: 2 filters, 0 posters, 3 categories and 4 sections give a filter row with 2
     * cards, no posters, and a circular category row followed by whatever rows the 4 sections
     * produce.
     */
    fun createBrowseContent(browseResponse: BrowseResponse): BrowseContent {
        // One key is shared by the filter row's Cuisine entry and the circular categories row,
        // which ties those two pieces together; every other key is generated further down.
        val cuisineKey = uuidGenerator.generateUuid()

        val filterContent = if (browseResponse.filters.isNotEmpty()) {
            convertFiltersToFilterContent(cuisineKey, browseResponse.filters)
        } else {
            FilterContent.EMPTY
        }

        // Both conditions must hold. When the posters flag is off, convertPostersToContent is
        // never called, so no poster data reaches discoverSegmentDataHolder either.
        val posters = if (browseResponse.posters.isNotEmpty() && postersFeatureFlagProvider.isPostersEnabled) {
            convertPostersToContent(browseResponse.posters).toImmutableList()
        } else {
            persistentListOf()
        }

        // The circular category row, when present, always comes before all section rows.
        val rowContents = buildList {
            if (browseResponse.categories.isNotEmpty()) {
                add(convertCategoriesToCircularContent(cuisineKey, browseResponse.categories))
            }
            if (browseResponse.sections.isNotEmpty()) {
                addAll(convertSectionsToContent(browseResponse.sections))
            }
        }

        return BrowseContent(
            filters = filterContent,
            posters = posters,
            content = rowContents,
        )
    }

    /**
     * Every category card gets its own fresh key, while the row itself reuses the shared
     * cuisineKey passed in by createBrowseContent.
     */
    private fun convertCategoriesToCircularContent(
        cuisineKey: String,
        categories: List<BrowseCategoryDto>,
    ): CircularCategoriesContent {
        val categoryList = categories.map { category ->
            CircularCategoriesContent.Category(
                key = uuidGenerator.generateUuid(),
                domainCategory = categoryMapper(category),
            )
        }.toImmutableList()

        return CircularCategoriesContent(
            cards = categoryList,
            key = cuisineKey,
        )
    }

    /**
     * The FilterContent key is freshly generated, but its Cuisine entry carries the shared
     * cuisineKey and a title from the cuisine string resource, ahead of one card per filter DTO.
     */
    private fun convertFiltersToFilterContent(
        cuisineKey: String,
        filters: List<BrowseFilterDto>,
    ): FilterContent {
        val filterContentKey = uuidGenerator.generateUuid()

        val cuisine = FilterContent.Cuisine(
            key = cuisineKey,
            title = R.string.cuisine.stringModel(),
        )

        val filterList = filters.map { filter ->
            FilterContent.Filter(
                key = uuidGenerator.generateUuid(),
                browseFilter = browseFiltersMapper(filter),
            )
        }.toImmutableList()

        return FilterContent(
            key = filterContentKey,
            cuisine = cuisine,
            cards = filterList,
        )
    }

    /**
     * The index passed on is the poster's position in the input list, counting Unknown entries.
     * The holder is called before the type switch, so Unknown posters are still registered even
     * though mapIndexedNotNull drops them. Example: [Merchant, Unknown, Link] registers indices 0,
     * 1 and 2 and returns two posters, with the Link still recorded at index 2.
     */
    private fun convertPostersToContent(posters: List<BrowsePosterDto>): List<PosterContent> {
        return posters.mapIndexedNotNull { index, poster ->
            val posterKey = uuidGenerator.generateUuid()
            discoverSegmentDataHolder.addPosterData(key = posterKey, relativeIndex = index, dto = poster)
            when (poster) {
                is BrowsePosterDto.Merchant -> convertMerchantPoster(posterKey = posterKey, data = poster)
                is BrowsePosterDto.Category -> convertCategoryPoster(posterKey = posterKey, data = poster)
                is BrowsePosterDto.Collection -> convertCollectionPoster(posterKey = posterKey, data = poster)
                is BrowsePosterDto.LocalGuide -> convertLocalGuidePoster(posterKey = posterKey, data = poster)
                is BrowsePosterDto.Link -> convertLinkPoster(posterKey = posterKey, data = poster)
                is BrowsePosterDto.Unknown -> null
            }
        }
    }

    /**
     * Wraps the mapped merchant in a MerchantContent under the same posterKey and with no
     * contentIdentifier, so the click action opens that merchant with the current rating type.
     */
    private fun convertMerchantPoster(posterKey: String, data: BrowsePosterDto.Merchant): PosterContent.Merchant {
        val merchantContent = MerchantContent(
            headerTitle = data.title,
            key = posterKey,
            contentIdentifier = null,
            merchant = merchantMapper(data.merchant),
            merchantRatingType = merchantRatingType,
        )
        // Color.parseColor throws on a value it cannot parse; runCatching turns any such failure
        // into a null buttonColor instead of failing the whole conversion. The other poster
        // converters below handle the button color the same way.
        return PosterContent.Merchant(
            key = posterKey,
            eyebrow = data.eyebrow,
            title = data.title,
            description = data.description,
            cta = data.cta,
            imageUrl = data.imageUrl,
            buttonColor = runCatching { Color.parseColor(data.buttonColor) }.getOrNull(),
            clickAction = DiscoverClickActionData.MerchantClickData(
                merchantContent = merchantContent,
                discoverTracker = FavorTracker.PosterMerchant,
            ),
            buttonContentColor = posterSemanticColorMapper(data.buttonContentColor),
        )
    }

    /**
     * The click action carries a CarouselContent built from the poster's category id and name,
     * keyed by posterKey and tracked as a category poster.
     */
    private fun convertCategoryPoster(posterKey: String, data: BrowsePosterDto.Category): PosterContent.Category {
        return PosterContent.Category(
            key = posterKey,
            eyebrow = data.eyebrow,
            title = data.title,
            description = data.description,
            cta = data.cta,
            imageUrl = data.imageUrl,
            buttonColor = runCatching { Color.parseColor(data.buttonColor) }.getOrNull(),
            clickAction = DiscoverClickActionData.CategoryClickData(
                key = posterKey,
                category = CarouselContent(
                    id = data.category.id,
                    name = data.category.name,
                ),
                discoverTracker = FavorTracker.PosterCategory,
            ),
            buttonContentColor = posterSemanticColorMapper(data.buttonContentColor),
        )
    }

    /**
     * A collection poster opens a merchant list of type COLLECTION, using the collection's title
     * and id and keyed by posterKey.
     */
    private fun convertCollectionPoster(posterKey: String, data: BrowsePosterDto.Collection): PosterContent.Collection {
        return PosterContent.Collection(
            key = posterKey,
            eyebrow = data.eyebrow,
            title = data.title,
            description = data.description,
            cta = data.cta,
            imageUrl = data.imageUrl,
            buttonColor = runCatching { Color.parseColor(data.buttonColor) }.getOrNull(),
            clickAction = DiscoverClickActionData.MerchantsListClickData(
                name = data.collection.title,
                id = data.collection.collectionId,
                url = "",
                type = DiscoverClickActionData.MerchantsListClickData.Type.COLLECTION,
                discoverTracker = FavorTracker.PosterCollection,
                key = posterKey,
            ),
            buttonContentColor = posterSemanticColorMapper(data.buttonContentColor),
        )
    }

    /**
     * The click action needs only the local guide slug plus the poster key for tracking.
     */
    private fun convertLocalGuidePoster(posterKey: String, data: BrowsePosterDto.LocalGuide): PosterContent.LocalGuide {
        return PosterContent.LocalGuide(
            key = posterKey,
            eyebrow = data.eyebrow,
            title = data.title,
            description = data.description,
            cta = data.cta,
            imageUrl = data.imageUrl,
            buttonColor = runCatching { Color.parseColor(data.buttonColor) }.getOrNull(),
            clickAction = DiscoverClickActionData.LocalGuideClickData(
                key = posterKey,
                slug = data.localGuideSlug,
                discoverTracker = FavorTracker.PosterLocalGuide,
            ),
            buttonContentColor = posterSemanticColorMapper(data.buttonContentColor),
        )
    }

    /**
     * Unlike the other poster types, the click target depends on the URL itself;
     * convertLinkToClickAction chooses between deep link and external link.
     */
    private fun convertLinkPoster(posterKey: String, data: BrowsePosterDto.Link): PosterContent.Link {
        return PosterContent.Link(
            key = posterKey,
            eyebrow = data.eyebrow,
            title = data.title,
            description = data.description,
            cta = data.cta,
            imageUrl = data.imageUrl,
            buttonColor = runCatching { Color.parseColor(data.buttonColor) }.getOrNull(),
            clickAction = convertLinkToClickAction(contentId = posterKey, url = data.link),
            buttonContentColor = posterSemanticColorMapper(data.buttonContentColor),
        )
    }

    /**
     * A section may produce zero, one or several rows, and all of them are appended flat in
     * section order. sectionIndex is the position in the input list, so Unknown sections still use
     * up an index and later sections keep their original position in impression coordinates.
     */
    private fun convertSectionsToContent(sections: List<BrowseSectionDto>): List<DisplayRowContent> {
        if (sections.isEmpty()) {
            return emptyList()
        }
        return buildList {
            sections.forEachIndexed { sectionIndex, section ->
                when (section) {
                    is BrowseSectionDto.MerchantCarousel ->
                        addAll(convertMerchantCarouselSectionToContent(section, sectionIndex))

                    is BrowseSectionDto.Merchants ->
                        addAll(merchantListConverter(section, sectionIndex, merchantRatingType))

                    is BrowseSectionDto.Featured ->
                        addAll(convertFeaturedItemsToContent(section.title, section.items, sectionIndex))

                    is BrowseSectionDto.DynamicHero -> {
                        // With the HERO_LIST layout each hero becomes its own row, registered with
                        // its index inside the section. Every other layout collapses the heroes
                        // into a single row through convertHeroesToContent.
                        if (section.layout == HeroLayout.HERO_LIST) {
                            section.heroes.mapIndexed { index, dto ->
                                dynamicHeroContentMapper(dto, section.type).also {
                                    // The key is taken from the mapped hero content, so the holder
                                    // entry and the displayed row share one key.
                                    discoverSegmentDataHolder.addHeroData(key = it.key, relativeIndex = index, dto = dto)
                                }
                            }.also { addAll(it) }
                        } else {
                            // Always adds exactly one row, even for an empty heroes list.
                            val mappedData = convertHeroesToContent(section.heroes, section.type, sectionIndex)
                            this.add(mappedData)
                        }
                    }

                    is BrowseSectionDto.HighlightedCarousel ->
                        addAll(convertHighlightedCarouselSectionToContent(section, sectionIndex))

                    is BrowseSectionDto.PunchCarousel ->
                        addAll(convertPunchCarouselToContent(section, sectionIndex))

                    is BrowseSectionDto.Unknown ->
                        Unit
                }
            }
        }
    }

    /**
     * Passes no header click action, so the header's click is derived from the carousel's content
     * type.
     */
    private fun convertHighlightedCarouselSectionToContent(
        section: BrowseSectionDto.HighlightedCarousel,
        sectionIndex: Int,
    ): List<DisplayRowContent> {
        return convertHighlightedCarouselToContent(
            title = section.title,
            eyebrow = section.eyebrow,
            cta = section.cta,
            theme = section.theme,
            merchantList = section.merchants,
            contentUrl = section.merchantLink,
            contentType = section.merchantLinkType,
            contentId = section.merchantLinkId,
            sectionIndex = sectionIndex,
        )
    }

    /**
     * The same PunchCard click object is used by both the header and the punch card row. The
     * result is [SuperHeader, carousel, PunchCard], or just [PunchCard] when the shared builder
     * returns nothing because the merchants are empty and the type is not COLLECTION.
     */
    private fun convertPunchCarouselToContent(
        section: BrowseSectionDto.PunchCarousel,
        sectionIndex: Int,
    ): List<DisplayRowContent> {
        val clickActionData = DiscoverClickActionData.PunchCard
        val carouselAndHeaderContent = convertHighlightedCarouselToContent(
            title = section.title,
            eyebrow = section.eyebrow,
            cta = section.cta,
            theme = section.theme,
            merchantList = section.merchants,
            contentUrl = section.merchantLink,
            contentType = section.merchantLinkType,
            contentId = section.merchantLinkId,
            sectionIndex = sectionIndex,
            headerClickActionData = clickActionData,
        )
        return buildList {
            addAll(carouselAndHeaderContent)
            add(
                PunchCardContent(
                    earnedPunches = section.punchCard.punches,
                    requiredPunches = section.punchCard.total,
                    clickAction = clickActionData,
                ),
            )
        }
    }

    /**
     * Shared by highlighted and punch carousels. The raw type string (null treated as empty) goes
     * through CarouselContentTypeDto and carouselContentTypeMapper. The result is either empty or
     * exactly [SuperHeaderContent, MerchantCarousel], in that order.
     */
    private fun convertHighlightedCarouselToContent(
        title: String,
        eyebrow: String,
        cta: String,
        theme: BrowseHighlightedCarouselThemeDto,
        merchantList: List<BrowseMerchantDto>,
        contentUrl: String?,
        contentType: String?,
        contentId: Int?,
        sectionIndex: Int,
        headerClickActionData: DiscoverClickActionData? = null,
    ): List<DisplayRowContent> {
        val featuredCarouselContentType =
            carouselContentTypeMapper(dto = CarouselContentTypeDto.getCarouselContentType(contentType.orEmpty()))
        // An empty merchant list is kept only for COLLECTION, which yields a header plus a
        // carousel with zero cards; for CATEGORY or UNKNOWN with no merchants the section
        // disappears entirely.
        if (merchantList.isEmpty() && featuredCarouselContentType != CarouselContentType.COLLECTION) {
            return emptyList()
        }
        // The mapped theme is computed once and shared by the carousel and its header so both
        // render alike.
        val mappedTheme = carouselThemeMapper.invoke(theme)

        // A null contentId becomes an empty string, and 42 becomes "42". The highlighted
        // DiscoverType makes every merchant card register with the HIGHLIGHTED_HORIZONTAL_SCROLL
        // container.
        val carousel = convertMerchantCarouselToContent(
            headerTitle = title,
            merchantList = merchantList,
            contentUrl = contentUrl,
            contentId = contentId?.toString().orEmpty(),
            contentType = featuredCarouselContentType,
            contentTheme = mappedTheme,
            sectionIndex = sectionIndex,
            type = DiscoverType.HIGHLIGHTED_HORIZONTAL_UNROLLED_CATEGORY,
        )

        // An explicit header action, as the punch carousel passes, wins; otherwise the action is
        // derived from the carousel just built, so its id, url and content type match the carousel
        // exactly.
        val header = SuperHeaderContent(
            title = title,
            eyebrow = eyebrow,
            cta = cta,
            theme = mappedTheme,
            clickAction = headerClickActionData ?: convertCarouselToClickAction(carousel),
        )

        return listOf(header, carousel)
    }

    /**
     * Exactly one hero is returned bare, with sectionIndex as its relative index. Any other count,
     * including zero, is wrapped in a DynamicScrollableHeroesContent with a fresh key, and each
     * hero is registered with its position in the list. An empty list therefore gives a scrolling
     * row with no cards.
     */
    private fun convertHeroesToContent(
        heroes: List<HeroDto>,
        type: HeroType,
        sectionIndex: Int,
    ): DisplayRowContent {
        return if (heroes.size == 1) {
            heroes.first().let { dto ->
                dynamicHeroContentMapper(dto, type).also {
                    discoverSegmentDataHolder.addHeroData(key = it.key, relativeIndex = sectionIndex, dto = dto)
                }
            }
        } else {
            // The carousel key is separate from the hero keys, which come from
            // dynamicHeroContentMapper.
            val carouselKey = uuidGenerator.generateUuid()
            val heroType = dynamicHeroTypeMapper(type)
            val heroContents = heroes.mapIndexed { index, dto ->
                dynamicHeroContentMapper(dto, type).also {
                    discoverSegmentDataHolder.addHeroData(key = it.key, relativeIndex = index, dto = dto)
                }
            }.toImmutableList()
            return DynamicScrollableHeroesContent(
                key = carouselKey,
                cards = heroContents,
                heroType = heroType,
            )
        }
    }

    /**
     * The default theme, index and type apply to plain merchant carousel sections; the highlighted
     * path overrides all three. The carousel gets a fresh key distinct from its card keys, and a
     * null contentUrl is stored as an empty string.
     */
    private fun convertMerchantCarouselToContent(
        headerTitle: String,
        merchantList: List<BrowseMerchantDto>,
        contentId: String,
        contentType: CarouselContentType,
        contentUrl: String?,
        contentTheme: CarouselContentTheme = CarouselContentTheme.NONE,
        sectionIndex: Int = 0,
        type: DiscoverType = DiscoverType.HORIZONTAL_UNROLLED_CATEGORY,
    ): MerchantCarousel {
        return MerchantCarousel(
            headerTitle = headerTitle,
            cards = convertMerchantsToContentList(
                title = headerTitle,
                categoryId = contentId,
                merchantList = merchantList,
                contentType = contentType,
                sectionIndex = sectionIndex,
                type = type,
            ),
            key = uuidGenerator.generateUuid(),
            contentIdentifier = contentId,
            contentType = contentType,
            contentUrl = contentUrl.orEmpty(),
            contentTheme = contentTheme,
            type = type,
        )
    }

    private fun convertMerchantCarouselSectionToContent(
        section: BrowseSectionDto.MerchantCarousel,
        sectionIndex: Int,
    ): List<DisplayRowContent> {
        // The nullable link type is mapped the same way as in the highlighted builder, so both
        // paths agree on what counts as COLLECTION.
        val contentType = carouselContentTypeMapper(dto = CarouselContentTypeDto.getCarouselContentType(section.merchantLinkType.orEmpty()))
        // Null or empty merchants drop the section unless it is a COLLECTION; in that case orEmpty
        // below yields a carousel with zero cards.
        return if (section.merchants.isNullOrEmpty() && contentType != CarouselContentType.COLLECTION) {
            emptyList()
        } else {
            val carousel = convertMerchantCarouselToContent(
                headerTitle = section.title,
                merchantList = section.merchants.orEmpty(),
                contentUrl = section.merchantLink,
                contentId = section.merchantLinkId?.toString().orEmpty(),
                contentType = contentType,
                sectionIndex = sectionIndex,
            )
            // A plain HeaderContent whose title and click come from the carousel, so header and
            // carousel cannot disagree on title, id or url.
            val header = HeaderContent(
                title = carousel.headerTitle,
                clickAction = convertCarouselToClickAction(carousel),
            )
            return listOf(header, carousel)
        }
    }

    /**
     * CATEGORY opens a cuisine merchant list and COLLECTION opens a collection list; both use the
     * carousel's title, id and url and are tracked as FavorTracker.Category. Because this when is
     * an expression with no else branch, it must cover every CarouselContentType, so adding a new
     * value breaks compilation here until it is handled.
     */
    private fun convertCarouselToClickAction(content: MerchantCarousel): DiscoverClickActionData {
        return when (content.contentType) {
            CarouselContentType.CATEGORY ->
                DiscoverClickActionData.MerchantsListClickData(
                    name = content.headerTitle,
                    id = content.contentIdentifier,
                    url = content.contentUrl,
                    type = DiscoverClickActionData.MerchantsListClickData.Type.CUISINE,
                    discoverTracker = FavorTracker.Category,
                )
            CarouselContentType.COLLECTION ->
                DiscoverClickActionData.MerchantsListClickData(
                    name = content.headerTitle,
                    id = content.contentIdentifier,
                    url = content.contentUrl,
                    type = DiscoverClickActionData.MerchantsListClickData.Type.COLLECTION,
                    discoverTracker = FavorTracker.Category,
                )
            CarouselContentType.UNKNOWN -> DiscoverClickActionData.UnknownAction
        }
    }

    /**
     * For each merchant the DTO is mapped, a fresh key is generated, and the card is registered
     * with the holder under that key, using a container derived from the DiscoverType. Example:
     * the second merchant in section 3 gets ImpressionsCoordinate(3, 1) and relativeIndex 1. Every
     * card is flagged as a scrolling merchant.
     */
    private fun convertMerchantsToContentList(
        title: String,
        categoryId: String,
        merchantList: List<BrowseMerchantDto>,
        contentType: CarouselContentType,
        sectionIndex: Int,
        type: DiscoverType,
    ): ImmutableList<MerchantContent> {
        return merchantList.mapIndexed { index, merchantDto ->
            val merchant = merchantMapper(merchantDto)
            val contentKey = uuidGenerator.generateUuid()
            discoverSegmentDataHolder.addMerchantCardData(
                key = contentKey,
                dto = merchantDto,
                topLevelTitle = title,
                relativeIndex = index,
                container = mapCardContainerTypeFrom(type),
            )
            MerchantContent(
                headerTitle = title,
                key = contentKey,
                contentIdentifier = categoryId,
                merchant = merchant,
                merchantRatingType = merchantRatingType,
                isScrollyMerchant = true,
                impressionsCoordinate = ImpressionsCoordinate(sectionIndex, index),
                contentType = contentType,
            )
        }.toImmutableList()
    }

    /**
     * The else branch maps every DiscoverType not listed to NONE. From this class only the
     * horizontal and highlighted horizontal types reach here.
     */
    private fun mapCardContainerTypeFrom(discoverType: DiscoverType): CardContainerType {
        return when (discoverType) {
            DiscoverType.FEATURED -> CardContainerType.ACTION_BLOCK
            DiscoverType.HORIZONTAL_UNROLLED_CATEGORY -> CardContainerType.HORIZONTAL_SCROLL
            DiscoverType.HIGHLIGHTED_HORIZONTAL_UNROLLED_CATEGORY -> CardContainerType.HIGHLIGHTED_HORIZONTAL_SCROLL
            DiscoverType.UNROLLED_CATEGORY -> CardContainerType.HORIZONTAL_SCROLL
            else -> CardContainerType.NONE
        }
    }

    /**
     * An empty item list gives no rows at all, not even the header. Otherwise the result is one
     * non-clickable header (UnknownAction) followed by one row per item in input order.
     */
    private fun convertFeaturedItemsToContent(
        title: String,
        items: List<FeaturedItemDto>,
        sectionIndex: Int,
    ): List<DisplayRowContent> {
        if (items.isEmpty()) {
            return emptyList()
        }

        return buildList {
            add(
                HeaderContent(
                    title = StringModel.Literal(title),
                    clickAction = DiscoverClickActionData.UnknownAction,
                ),
            )

            // A fresh key is generated for every item before the type switch and passed down, so
            // both the row and its holder entry use it.
            items.forEachIndexed { index, item ->
                val key = uuidGenerator.generateUuid()
                when (item) {
                    is FeaturedItemDto.Franchise -> {
                        add(convertFranchiseToFeaturedMerchant(title, key, item, sectionIndex, index))
                    }
                    is FeaturedItemDto.Link -> {
                        add(convertLinkToFeaturedLink(title, key, item, index))
                    }
                }
            }
        }
    }

    /**
     * Featured merchants have no content identifier and an UNKNOWN content type, and they take
     * their image from the item's background image. sectionIndex and relativeIndex form the
     * impression coordinate.
     */
    private fun convertFranchiseToFeaturedMerchant(
        title: String,
        key: String,
        item: FeaturedItemDto.Franchise,
        sectionIndex: Int,
        relativeIndex: Int,
    ): FeaturedMerchant {
        val merchant = merchantMapper(item.merchant)
        val contentType = CarouselContentType.UNKNOWN

        val merchantContent = MerchantContent(
            headerTitle = title,
            key = key,
            contentIdentifier = null,
            merchant = merchant,
            merchantRatingType = merchantRatingType,
            imageUrl = item.backgroundImageUrl,
            impressionsCoordinate = ImpressionsCoordinate(sectionIndex, relativeIndex),
            contentType = contentType,
        )

        // Registered under the inner merchant key with the ACTION_BLOCK container, after the
        // content is built.
        discoverSegmentDataHolder.addMerchantCardData(key = key, dto = item.merchant, topLevelTitle = title, relativeIndex = relativeIndex, container = CardContainerType.ACTION_BLOCK)

        // The FeaturedMerchant wrapper gets another fresh key, so it does not share its key with
        // the MerchantContent or the holder entry.
        return FeaturedMerchant(key = uuidGenerator.generateUuid(), merchantContent = merchantContent)
    }

    /**
     * The holder records the item's own title as topLevelTitle, while the row stores the section
     * title as headerTitle and the item title separately. A missing subtitle is stored as an empty
     * string.
     */
    private fun convertLinkToFeaturedLink(
        title: String,
        key: String,
        item: FeaturedItemDto.Link,
        relativeIndex: Int,
    ): FeaturedLink {
        discoverSegmentDataHolder.addFeaturedLinkData(
            key = key,
            link = item.link,
            topLevelTitle = item.title,
            relativeIndex = relativeIndex,
            container = CardContainerType.ACTION_BLOCK,
        )

        return FeaturedLink(
            key = key,
            headerTitle = title,
            title = item.title,
            subtitle = item.subtitle ?: "",
            imageUrl = item.backgroundImageUrl,
            clickAction = convertLinkToClickAction(contentId = key, url = item.link),
        )
    }

    /**
     * Both branches use the same key and URL; only the validator's verdict decides whether the
     * click is handled as an in-app deep link or an external link.
     */
    private fun convertLinkToClickAction(contentId: String, url: String): DiscoverClickActionData {
        return if (branchUrlValidator(url)) {
            DiscoverClickActionData.DeepLinkClickData(key = contentId, destination = url)
        } else {
            DiscoverClickActionData.ExternalLinkClickData(key = contentId, destination = url)
        }
    }
}
