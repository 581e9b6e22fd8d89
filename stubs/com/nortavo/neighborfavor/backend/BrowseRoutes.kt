// Stand-in for the app's backend (not the real service): browse/discover layouts, collections, cuisines,
// categories, search, ETAs, alerts, merchants, local guides, the HEB page and the punch-card page.
package com.nortavo.neighborfavor.backend

import java.util.Calendar
import java.util.TimeZone

internal fun BackendState.isOpen(m: Map<String, Any?>): Boolean {
    if (m.b("closed")) return false
    val market = seed.markets.firstOrNull { it.s("id") == m.s("market_id") } ?: seed.markets.first()
    val cal = Calendar.getInstance(TimeZone.getTimeZone(market.s("timezone").ifEmpty { "America/Chicago" }))
    cal.timeInMillis = now()
    val hm = "%02d:%02d".format(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE))
    val open = m.s("open").ifEmpty { "00:00" }; val close = m.s("close").ifEmpty { "24:00" }
    return hm >= open && hm < close
}

/** The app's merchant status (MerchantStatuses): a merchant the seed marks closed is closed for now; any other takes
 * orders, in its hours or, scheduled, outside them. */
internal fun merchantStatus(m: Map<String, Any?>) = if (m.b("closed")) "TEMP_CLOSED" else "GOOD_TO_GO"

/** When the merchant's [hm] ("HH:mm", "24:00" for midnight) next comes round in its market, as an ISO time. */
internal fun BackendState.nextTime(m: Map<String, Any?>, hm: String): String {
    val market = seed.markets.firstOrNull { it.s("id") == m.s("market_id") } ?: seed.markets.first()
    val cal = Calendar.getInstance(TimeZone.getTimeZone(market.s("timezone").ifEmpty { "America/Chicago" }))
    cal.timeInMillis = now()
    cal.set(Calendar.HOUR_OF_DAY, 0); cal.set(Calendar.MINUTE, 0); cal.set(Calendar.SECOND, 0); cal.set(Calendar.MILLISECOND, 0)
    cal.add(Calendar.MINUTE, hm.substringBefore(':').toInt() * 60 + hm.substringAfter(':').toInt())
    if (cal.timeInMillis <= now()) cal.add(Calendar.DAY_OF_MONTH, 1)
    return iso(cal.timeInMillis)
}

/** Gold benefits last to the end of the paid or trial period, also after a cancellation. */
internal fun BackendState.hasGold(c: Customer?) =
    c?.loyalty?.let { it.subscribed && (it.cancelledAt == null || now() < it.startedAt + it.lengthDays * 24 * 3600_000L) } == true

internal fun BackendState.deliveryFeeCents(m: Map<String, Any?>, c: Customer?) = if (hasGold(c)) 0 else m.i("delivery_fee_cents")

internal fun BackendState.distanceFrom(m: Map<String, Any?>, lat: Double?, lng: Double?): Double? =
    if (lat == null || lng == null) null else distanceKm(lat, lng, m.d("lat"), m.d("lng"))

private fun miles(km: Double?) = km?.let { "%.1f mi".format(it * 0.621371) } ?: ""

internal fun BackendState.etaMinutes(m: Map<String, Any?>, lat: Double?, lng: Double?): Int =
    15 + ((distanceFrom(m, lat, lng) ?: 3.0) * 4).toInt()

internal fun BackendState.feeJson(m: Map<String, Any?>, c: Customer?): Map<String, Any?> {
    val fee = deliveryFeeCents(m, c)
    return obj("display_delivery_fee" to if (fee == 0) "$0 delivery" else "${money(fee)} delivery",
        "is_loyalty" to hasGold(c), "text_color" to if (fee == 0) "GREEN" else "GREY")
}

/** BrowseMerchantDto (also the shape of HEB and punch-card merchants). */
internal fun BackendState.browseMerchant(m: Map<String, Any?>, c: Customer?, lat: Double?, lng: Double?,
                                         tracking: Map<String, Any?> = obj("collection_type" to "Unknown")) = obj(
    "id" to m.i("id"),
    "franchise_id" to m.i("franchise_id"),
    "name" to m.s("name"),
    "is_open" to isOpen(m),
    "image_url" to m.s("image_url"),
    "distance_display_string" to miles(distanceFrom(m, lat, lng)),
    "delivery_fee" to feeJson(m, c),
    "origin_tracking" to tracking,
    "badge" to m.s("badge").takeIf { it.isNotEmpty() }?.let { obj("text" to it, "theme" to "blue") },
    "rating" to m["rating"],
    "flavor_text" to m["flavor_text"],
)

/** MerchantDto */
internal fun BackendState.merchantDto(m: Map<String, Any?>, c: Customer?, lat: Double?, lng: Double?): Map<String, Any?> {
    val fee = deliveryFeeCents(m, c)
    val open = isOpen(m)
    return obj(
        "id" to m.i("id"), "name" to m.s("name"), "status" to merchantStatus(m),
        "currently_in_hours" to obj("currently" to open, "until" to nextTime(m, if (open) m.s("close") else m.s("open"))),
        "distance" to distanceFrom(m, lat, lng), "has_expanded_menu" to if (m.s("menu_id").isEmpty()) "0" else "1",
        "address" to "${m.s("street")}, ${m.s("city")}", "primetime_exempt" to false,
        "is_open" to if (open) "1" else "0", "display_customer_contact_preference" to true,
        "delivery_fee_display_string" to money(fee), "display_image_url" to m.s("image_url"),
        "display_icon_url" to m.s("icon_url"), "is_loyalty_discount" to hasGold(c), "is_masked" to false,
        "formatted_delivery_fee" to money(fee), "base_delivery_fee" to m.i("delivery_fee_cents"),
        "preAskEta" to "${etaMinutes(m, lat, lng)}-${etaMinutes(m, lat, lng) + 10} min",
        "is_killswitched" to false, "franchise_id" to m.s("franchise_id"), "is_integrated" to true,
        "market_id" to m.s("market_id"), "is_local" to m.b("local"),
        "scheduling_enabled" to m.b("scheduling_enabled"),
        "recurring" to obj("enabled" to m.b("recurring_enabled"),
            "promotions_enabled" to obj("favor_blue_discount" to 0, "favor_gold_discount" to 10)),
    )
}

private fun Call.lat() = queryDouble("lat", "latitude")
private fun Call.lng() = queryDouble("lng", "longitude")
private fun Call.customerOrNull(st: BackendState) = session?.let { st.customers[it.customerId] }

/** Merchants in the market nearest to the point, closest first. */
internal fun BackendState.merchantsNear(lat: Double?, lng: Double?): List<Map<String, Any?>> {
    val market = nearestMarket(lat, lng)
    return seed.merchants.filter { it.s("market_id") == market.s("id") && !it.b("heb") }
        .sortedBy { distanceFrom(it, lat, lng) ?: 0.0 }
}

private fun BackendState.merchantsByIds(ids: List<String>) = ids.mapNotNull { id -> seed.merchants.firstOrNull { it.s("id") == id } }

private fun BackendState.collection(id: String) = seed.map("layouts").l("collections").firstOrNull { it.s("id") == id }
    ?: throw NoSuchElementException("collection $id")

private fun BackendState.collectionMerchants(col: Map<String, Any?>, lat: Double?, lng: Double?): List<Map<String, Any?>> {
    val near = merchantsNear(lat, lng).map { it.s("id") }.toSet()
    val tag = col.s("tag")
    val list = if (tag.isNotEmpty()) seed.merchants.filter { tag in it.strings("tags") } else merchantsByIds(col.strings("merchant_ids"))
    return list.filter { it.s("id") in near }.sortedByDescending { isOpen(it) }
}

private fun BackendState.cuisineMerchants(cuisineId: String, lat: Double?, lng: Double?) =
    merchantsNear(lat, lng).filter { cuisineId in it.strings("cuisines") }

private fun BackendState.categoryJson(cat: Map<String, Any?>, c: Customer?, lat: Double?, lng: Double?) = obj(
    "id" to cat.s("id"), "name" to cat.s("name"), "icon_url" to cat.s("icon_url"),
    "merchants" to cuisineMerchants(cat.s("id"), lat, lng).map {
        browseMerchant(it, c, lat, lng, obj("category_id" to cat.s("id"), "collection_type" to "Unknown"))
    },
)

internal fun Routes.browseRoutes(st: BackendState) {
    val layouts = { st.seed.map("layouts") }

    open("GET", "/page-layouts/v2/browse") { call ->
        val c = call.customerOrNull(st); val lat = call.lat(); val lng = call.lng()
        val near = st.merchantsNear(lat, lng)
        val browse = layouts().m("browse")
        val sections = browse.l("sections").mapNotNull { s ->
            val merchants = when {
                s.s("collection_id").isNotEmpty() -> st.collectionMerchants(st.collection(s.s("collection_id")), lat, lng)
                s.b("recent") && c != null -> st.orders.values.filter { it.customerId == c.id }.sortedByDescending { it.placedAt }
                    .map { it.merchantId }.distinct().mapNotNull { id -> near.firstOrNull { it.s("id") == id } }
                s.b("punch_card") -> near.filter { it.b("punch_card") }
                else -> near.sortedByDescending { st.isOpen(it) }
            }
            if (merchants.isEmpty()) return@mapNotNull null
            val tracking = obj("collection_type" to if (s.s("collection_id").isNotEmpty()) "Collection" else "Unknown",
                "collection_id" to s["collection_id"])
            val rendered = merchants.map { st.browseMerchant(it, c, lat, lng, tracking) }
            when (s.s("layout")) {
                "merchant_carousel" -> obj("layout" to "merchant_carousel", "title" to s.s("title"), "merchants" to rendered,
                    "merchant_link_id" to s.s("collection_id").toIntOrNull(), "merchant_link" to "/page-layouts/v2/collection/${s.s("collection_id")}",
                    "merchant_link_type" to "collection")
                "punch_card_carousel" -> obj("layout" to "punch_card_carousel", "title" to s.s("title"), "eyebrow" to s.s("eyebrow"),
                    "cta" to s.s("cta"), "theme" to s.s("theme").ifEmpty { "PUNCH" }, "merchants" to rendered,
                    "merchant_link" to "/navigate/punch-card", "merchant_link_type" to "deeplink",
                    "punch_card" to obj("punches" to (c?.let { st.punchesFor(it) } ?: 0), "total" to PUNCHES_REQUIRED))
                else -> obj("layout" to "merchant_list", "title" to s.s("title"), "merchants" to rendered,
                    "pagination" to obj("page" to 1, "page_size" to rendered.size, "total" to rendered.size))
            }
        }
        ok(obj(
            "categories" to layouts().l("cuisines").map { st.categoryJson(it, c, lat, lng) },
            "sections" to sections,
            "filters" to browse.l("filters"),
            "posters" to emptyList<Any>(),
        ))
    }
    open("GET", "/page-layouts/v2/filters/collection") { call ->
        val c = call.customerOrNull(st); val lat = call.lat(); val lng = call.lng()
        val filters = call.query("filters").orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }
        val cuisine = call.query("cuisine").orEmpty()
        val page = (call.query("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val size = (call.query("page_size")?.toIntOrNull() ?: 20).coerceAtLeast(1)
        val hits = st.merchantsNear(lat, lng).filter { m ->
            val values = m.strings("filter_values").mapNotNull { it.toIntOrNull() }
            filters.all { it in values } && (cuisine.isEmpty() || cuisine in m.strings("cuisines"))
        }
        val tracking = obj("collection_type" to "Filters", "filter_ids" to filters.joinToString(","))
        ok(obj("layout" to "merchant_list", "title" to "${hits.size} results",
            "merchants" to hits.drop((page - 1) * size).take(size).map { st.browseMerchant(it, c, lat, lng, tracking) },
            "pagination" to obj("page" to page, "page_size" to size, "total" to hits.size)))
    }
    open("GET", "/page-layouts/v2/collection/{collection_id}") { call ->
        val c = call.customerOrNull(st); val lat = call.lat(); val lng = call.lng()
        val col = st.collection(call.path("collection_id"))
        val tracking = obj("collection_type" to "Collection", "collection_id" to col.s("id"))
        ok(obj("title" to col.s("title"), "subtitle" to col["subtitle"],
            "merchants" to st.collectionMerchants(col, lat, lng).map { st.browseMerchant(it, c, lat, lng, tracking) }))
    }
    open("GET", "/page-layouts/v2/cuisine/{cuisine_id}") { call ->
        val cat = layouts().l("cuisines").firstOrNull { it.s("id") == call.path("cuisine_id") } ?: fail(404, "cuisine not found")
        ok(obj("category" to st.categoryJson(cat, call.customerOrNull(st), call.lat(), call.lng())))
    }
    open("GET", "/page-layouts/v2/guides/{slug}") { call ->
        val c = call.customerOrNull(st); val lat = call.lat(); val lng = call.lng()
        val g = layouts().l("guides").firstOrNull { it.s("slug") == call.path("slug") } ?: fail(404, "guide not found")
        ok(obj("slug" to g.s("slug"), "eyebrow" to g["eyebrow"], "title" to g.s("title"), "subtitle" to g.s("subtitle"),
            "cards" to g.l("cards").map { card ->
                val m = st.seed.merchant(card.s("merchant_id"))
                obj("merchant" to obj("id" to m.i("id"), "name" to m.s("name"), "is_open" to st.isOpen(m), "image_url" to m.s("image_url"),
                    "delivery_fee" to st.feeJson(m, c), "badge" to null),
                    "subtitle" to card.s("subtitle"),
                    "rating" to m["rating"]?.let { obj("value" to m.d("rating"), "type" to "stars") })
            }))
    }
    open("GET", "/page-layouts/v1/pages/heb") { call ->
        val c = call.customerOrNull(st); val lat = call.lat(); val lng = call.lng()
        val market = st.nearestMarket(lat, lng)
        val heb = st.seed.merchants.filter { it.b("heb") && it.s("market_id") == market.s("id") }
            .sortedBy { st.distanceFrom(it, lat, lng) ?: 0.0 }
        val rendered = heb.map { st.browseMerchant(it, c, lat, lng).also { m -> m.remove("franchise_id") } }
        val page = layouts().m("heb")
        val sections = mutableListOf<Map<String, Any?>>()
        if (rendered.isNotEmpty()) {
            sections += obj("section_header" to page.s("header"), "section_subheader" to page.s("subheader"),
                "section_text" to page.s("text"),
                "section_content" to obj("layout" to "poster", "background_image_url" to page.s("poster_image_url"),
                    "accessory_image_url" to page.s("poster_accessory_url"), "overlay_header" to page.s("poster_header"),
                    "overlay_subheader" to page.s("poster_subheader"), "button_text" to page.s("poster_button"),
                    "merchant" to rendered.first(), "colors" to page.m("poster_colors")))
            sections += obj("section_header" to page.s("list_header"), "section_content" to
                obj("layout" to "merchant_list", "title" to page.s("list_header"), "merchants" to rendered))
        }
        ok(obj("sections" to sections))
    }
    open("GET", "/page-layouts/v1/pages/punchcards/") { call ->
        val c = call.customerOrNull(st); val lat = call.lat(); val lng = call.lng()
        val page = layouts().m("punchcards")
        val punches = c?.let { st.punchesFor(it) } ?: 0
        val merchants = st.merchantsNear(lat, lng).filter { it.b("punch_card") }.map { st.browseMerchant(it, c, lat, lng) }
        ok(obj("theme" to page.s("theme").ifEmpty { "LIGHT" }, "sections" to listOf(
            obj("component_type" to "hero_banner", "section_content" to obj("background_image_url" to page.s("header_image_url"),
                "header" to page.s("header"), "subheader" to "$punches of $PUNCHES_REQUIRED punches")),
            obj("component_type" to "punch_banner", "section_content" to obj("header" to page.s("header"),
                "subheader" to "$punches of $PUNCHES_REQUIRED punches", "punches" to punches)),
            obj("component_type" to "bulleted_list", "section_content" to obj("header" to "How it works",
                "line_items" to page.l("how_it_works"), "cta" to obj("text" to "Order now", "link" to "/navigate/discover"))),
            obj("component_type" to "merchant_list", "section_header" to page.s("merchants_header"),
                "section_content" to obj("title" to page.s("merchants_header"), "merchants" to merchants, "layout" to "list")),
        )))
    }
    on("DELETE", "/api/v6/displaycontent/cache/customers/{customer_id}") { call ->
        // page layouts are computed on every request, so there is nothing cached to drop
        st.customerFor(call, call.path("customer_id"))
        empty(204)
    }
    open("GET", "/api/v6/categories") { call ->
        ok(obj("categories" to layouts().l("cuisines").filter { st.cuisineMerchants(it.s("id"), call.lat(), call.lng()).isNotEmpty() }
            .map { obj("id" to it.s("id"), "name" to it.s("name"), "icon_url" to it.s("icon_url")) }))
    }
    open("GET", "/api/v6/categories/{category_id}") { call ->
        val lat = call.lat(); val lng = call.lng()
        val cat = layouts().l("cuisines").firstOrNull { it.s("id") == call.path("category_id") } ?: fail(404, "category not found")
        val ms = st.cuisineMerchants(cat.s("id"), lat, lng)
        ok(obj("inArea" to (lat == null || lng == null || st.inMarket(st.nearestMarket(lat, lng), lat, lng)),
            "category" to obj("id" to cat.s("id"), "name" to cat.s("name"), "icon_url" to cat.s("icon_url"),
                "merchants" to ms.map { st.merchantDto(it, call.customerOrNull(st), lat, lng) })))
    }
    open("GET", "/api/v6/displaycontent/{location}") { call ->
        val lat = call.lat(); val lng = call.lng(); val c = call.customerOrNull(st)
        val pills = layouts().l("cuisines").filter { st.cuisineMerchants(it.s("id"), lat, lng).isNotEmpty() }.map {
            obj("id" to it.s("id"), "name" to it.s("name"), "images" to obj("card_mobile_image" to it.s("icon_url"), "search_icon" to it.s("icon_url")))
        }
        ok(pills.take(1).map { obj("display_content_id" to "${call.path("location")}-categories", "style" to "category_pills", "categories" to pills) } +
            st.merchantsNear(lat, lng).sortedByDescending { st.isOpen(it) }.map { m ->
            obj("display_content_id" to "${call.path("location")}-${m.s("id")}", "style" to "menu", "display_type" to "franchise",
                "titleString" to m.s("name"), "backgroundImageUrl" to m.s("image_url"), "merchant" to st.merchantDto(m, c, lat, lng))
        })
    }
    open("GET", "/api/v6/search/autocomplete/preorder") { call ->
        val q = call.query("query").orEmpty().trim().lowercase()
        val lat = call.lat(); val lng = call.lng()
        val cuisineNames = layouts().l("cuisines").associate { it.s("id") to it.s("name").lowercase() }
        val hits = if (q.isEmpty()) emptyList() else st.merchantsNear(lat, lng).filter { m ->
            m.s("name").lowercase().contains(q) || m.strings("cuisines").any { cuisineNames[it]?.contains(q) == true } ||
                m.strings("tags").any { it.lowercase().contains(q) } ||
                runCatching { st.seed.menu(m) }.getOrNull()?.l("sections")?.any { s -> s.l("items").any { it.s("name").lowercase().contains(q) } } == true
        }
        ok(obj("results" to hits.map { m ->
            val open = st.isOpen(m)
            obj("payload" to obj("id" to m.s("id"), "status" to merchantStatus(m),
                "currently_in_hours" to obj("currently" to open, "until" to st.nextTime(m, if (open) m.s("close") else m.s("open"))),
                "address" to obj("street_address" to m.s("street"), "city" to m.s("city"), "state" to m.s("state"), "postal_code" to m.s("zipcode")),
                "display_delivery_fee" to money(st.deliveryFeeCents(m, call.customerOrNull(st))),
                "display_distance" to miles(st.distanceFrom(m, lat, lng)), "has_expanded_menu" to m.s("menu_id").isNotEmpty(),
                "image_url" to m.s("image_url"), "name" to m.s("name"), "display_icon_url" to m.s("icon_url"),
                "is_open" to open, "is_masked" to false))
        }))
    }
    open("GET", "/api/v6/search/popular") { call ->
        val near = st.merchantsNear(call.lat(), call.lng())
        val ordered = st.orders.values.map { it.merchantId }.groupingBy { it }.eachCount().entries.sortedByDescending { it.value }
            .mapNotNull { e -> near.firstOrNull { it.s("id") == e.key }?.s("name") }
        ok((ordered + st.seed.root["popular_searches"].let { (it as? List<*>)?.map { x -> x.toString() } ?: emptyList() }).distinct().take(8))
    }
    open("GET", "/api/v6/eta/pre_ask") { call ->
        val lat = call.lat(); val lng = call.lng()
        val ids = call.url.queryParameterValues("merchant_ids").filterNotNull().flatMap { it.split(',') }.map { it.trim() }.filter { it.isNotEmpty() }
        ok(ids.mapNotNull { id -> st.seed.merchants.firstOrNull { it.s("id") == id } }.map { m ->
            val eta = st.etaMinutes(m, lat, lng)
            obj("merchant_id" to m.s("id"), "eta_pre_ask" to if (st.isOpen(m)) "$eta-${eta + 10} min" else "Closed")
        })
    }
    open("GET", "/api/v6/alerts") { call ->
        val lat = call.lat(); val lng = call.lng()
        val market = st.seed.markets.firstOrNull { it.s("id") == call.query("market_id") } ?: st.nearestMarket(lat, lng)
        val warnings = mutableListOf<Map<String, Any?>>()
        if (lat != null && lng != null && !st.inMarket(market, lat, lng)) warnings += warning("market-out-of-zone",
            "Outside delivery area", "This address is outside ${market.s("name")}'s delivery area.", blocking = true)
        call.query("merchant_id")?.let { id -> st.seed.merchants.firstOrNull { it.s("id") == id } }?.let { m ->
            // The app sends its ScheduledOrderRequest as text; one with no drop-off window is an order for now.
            if (!st.isOpen(m)) warnings += warning("merchant-closed", "${m.s("name")} is closed",
                "It opens at ${m.s("open")}.", blocking = "startTime=" !in call.query("delivery_schedule").orEmpty())
            if (m.b("alcohol")) warnings += warning("id-required", "ID required", "Alcohol orders need a valid ID at delivery.")
            // A grocery merchant's list-size limit and intro screen, for clients that accept GroceriesNow/1
            if (m.m("groceries_now").isNotEmpty() && "GroceriesNow/1" in call.header("Accept-Favor-Resource-Versions").orEmpty())
                warnings += obj("id" to "merchant-groceries-now", "meta" to obj("groceries_now" to m.m("groceries_now")))
        }
        ok(obj("warnings" to warnings, "promos" to emptyList<Any>(), "tooltips" to emptyList<Any>(),
            "priority" to warnings.filter { it["blocking"] == true }))
    }
    open("GET", "/page-layouts/alerts/v1/heb") { call ->
        val lat = call.lat(); val lng = call.lng()
        val market = st.nearestMarket(lat, lng)
        val heb = st.seed.merchants.filter { it.b("heb") && it.s("market_id") == market.s("id") }
        val warnings = if (heb.isNotEmpty() && heb.none { st.isOpen(it) })
            listOf(warning("heb-closed", "H-E-B is closed", "Grocery delivery resumes at ${heb.first().s("open")}."))
        else emptyList()
        ok(obj("warnings" to warnings, "promos" to emptyList<Any>(), "tooltips" to emptyList<Any>(), "priority" to emptyList<Any>()))
    }
    open("GET", "/api/v6/merchants/{merchant_id}/shopping_preferences") { call ->
        val m = st.seed.merchant(call.path("merchant_id"))
        ok(obj("id" to m.s("id"), "title" to "Shopping preferences",
            "fields" to listOf(
                obj("id" to "substitutions", "type" to "select", "label" to "If an item is out of stock", "value" to null,
                    "placeholder" to "", "max_length" to 0, "multi_line" to false, "choices" to listOf(
                        obj("id" to "replace", "label" to "Replace with similar", "selected" to true),
                        obj("id" to "refund", "label" to "Refund the item", "selected" to false))),
                obj("id" to "notes", "type" to "text", "label" to "Notes for your runner", "value" to null,
                    "placeholder" to "e.g. ripe bananas", "max_length" to 200, "multi_line" to true, "choices" to null)),
            "cta" to obj("action" to "save", "title" to "Save", "type" to "primary")))
    }
    open("GET", "/api/v6/merchants/{merchant_id}/menus/upsells") { call ->
        val m = st.seed.merchant(call.path("merchant_id"))
        ok(obj("menu_version" to 1, "menu_items" to st.allItems(st.seed.menu(m)).filter { it.b("upsell") && !it.b("sold_out") }
            .map { obj("menu_item" to st.legacyMenuItem(it)) }))
    }
    open("GET", "/api/v6/merchants/{merchant_id}/menus") { call ->
        val m = st.seed.merchant(call.path("merchant_id"))
        val menu = st.seed.menu(m)
        ok(obj("version" to 1, "id" to menu.s("id"), "menu" to obj(
            "announcements" to menu.l("announcements").map { obj("id" to it.s("id"), "message" to it.s("message")) },
            "sections" to menu.l("sections").map { s ->
                obj("id" to s.s("id"), "name" to s.s("name"), "menu_items" to s.l("items").map { st.legacyMenuItem(it) })
            })))
    }
    open("GET", "/api/v6/merchants/{id}/schedule") { call ->
        val m = st.seed.merchant(call.path("id"))
        val anchor = call.query("anchor_date")?.let { runCatching { java.time.Instant.parse(it).toEpochMilli() }.getOrNull() } ?: st.now()
        val day = 24 * 3600_000L
        // Days start at midnight in the merchant's market, where the app shows them.
        val market = st.seed.markets.firstOrNull { it.s("id") == m.s("market_id") } ?: st.seed.markets.first()
        val start = anchor - (anchor + TimeZone.getTimeZone(market.s("timezone").ifEmpty { "America/Chicago" }).getOffset(anchor)) % day
        ok(obj("delivery_days" to (0 until 7).map { d ->
            val base = start + d * day
            obj("date" to iso(base), "windows" to (0 until 4).map { w ->
                val s = base + (10 + w) * 3600_000L
                obj("start_time" to iso(s), "end_time" to iso(s + 3600_000L), "activation_time" to iso(s - 45 * 60_000L),
                    "availability" to obj("status" to if (s - 45 * 60_000L > st.now() && m.b("scheduling_enabled")) "AVAILABLE" else "UNAVAILABLE"))
            })
        }))
    }
    open("GET", "/api/v6/merchants/{merchant_id}") { call ->
        val m = st.seed.merchant(call.path("merchant_id"))
        ok(obj("merchant" to st.merchantDto(m, call.customerOrNull(st), call.lat(), call.lng())))
    }
    open("GET", "/api/v6/merchants") { call ->
        val lat = call.lat(); val lng = call.lng()
        val franchise = call.query("franchise_id").orEmpty()
        ok(obj("merchants" to st.seed.merchants.filter { it.s("franchise_id") == franchise }
            .sortedBy { st.distanceFrom(it, lat, lng) ?: 0.0 }.map { st.merchantDto(it, call.customerOrNull(st), lat, lng) }))
    }
    open("GET", "/api/v6/search/retailers/{retailer_id}/locations") { call ->
        val lat = call.lat(); val lng = call.lng()
        val retailer = call.path("retailer_id")
        ok(obj("data" to st.seed.merchants.filter { it.s("franchise_id") == retailer || it.s("id") == retailer }
            .sortedBy { st.distanceFrom(it, lat, lng) ?: 0.0 }.map { m ->
                val open = st.isOpen(m)
                obj("id" to m.s("id"), "legacy_id" to m.i("id"), "retailer_id" to m.s("franchise_id"),
                    "legacy_retailer_id" to m.i("franchise_id"), "name" to m.s("name"), "archived" to false,
                    "market_id" to m.i("market_id"), "latitude" to m.d("lat"), "longitude" to m.d("lng"),
                    "address" to obj("address" to m.s("street"), "city" to m.s("city"), "state" to m.s("state"), "zipcode" to m.s("zipcode")),
                    "image_path" to m.s("image_url"), "has_expanded_menu" to true, "icon_display" to m.s("icon_url"),
                    "status" to merchantStatus(m), "partnered" to true, "image_display" to m.s("image_url"),
                    "image_host" to "", "distance" to (st.distanceFrom(m, lat, lng) ?: 0.0), "open" to open,
                    "currently_in_hours" to obj("currently" to open, "until" to st.nextTime(m, if (open) m.s("close") else m.s("open"))),
                    "neighborhood_ids" to emptyList<Int>(), "normalized_name" to m.s("name").lowercase(),
                    "alcohol_orderable_status" to if (m.b("alcohol")) "orderable" else "not_orderable", "local" to m.b("local"))
            }))
    }
    open("POST", "/api/v6/fees/merchants/{merchant_id}") { call ->
        val m = st.seed.merchant(call.path("merchant_id"))
        val c = call.customerOrNull(st)
        val gold = st.hasGold(c)
        ok(obj("location_id" to m.i("id"), "base_fee_cents" to m.i("delivery_fee_cents"),
            "applied_campaign" to if (gold) obj("campaign_id" to "gold-free-delivery",
                "discount" to obj("type" to "delivery_fee", "value" to obj("amount" to m.i("delivery_fee_cents"), "currency" to "USD"),
                    "min_order" to obj("value" to obj("amount" to 1000, "currency" to "USD"))), "is_loyalty" to true) else null))
    }
}

internal const val PUNCHES_REQUIRED = 5

internal fun warning(id: String, title: String, description: String, blocking: Boolean = false) = obj(
    "id" to id,
    "banner" to obj("title" to title, "icon_url" to null),
    "announcement" to obj("id" to id, "title" to title, "description" to description,
        "actions" to listOf(obj("title" to "OK", "type" to "dismiss")),
        "behaviors" to obj("prevent_order" to blocking, "show_immediate" to blocking, "requires_action" to blocking)),
    "behaviors" to obj("prevent_order" to blocking, "show_immediate" to blocking, "requires_action" to blocking),
    "blocking" to blocking,
)
