// Stand-in for the app's backend (not the real service): menus (manifest, overview, sections, search,
// filter terms, overrides, promotions, landing pages, add-ons) built from the seed menus.
package com.nortavo.neighborfavor.backend

private const val MH = "/menu-hydration/public/v2"

/** menu_url handed out by the manifest: "menus/<merchant id>/<menu id>". */
internal fun menuUrl(m: Map<String, Any?>) = "menus/${m.s("id")}/${m.s("menu_id")}"

internal fun BackendState.merchantOfMenuUrl(url: String): Map<String, Any?> {
    val parts = url.trim('/').split('/')
    if (parts.size < 3 || parts[0] != "menus") throw NoSuchElementException("menu $url")
    return seed.merchant(parts[1])
}

internal fun BackendState.allItems(menu: Map<String, Any?>) = menu.l("sections").flatMap { it.l("items") }

internal fun BackendState.findItem(merchant: Map<String, Any?>, itemId: String) =
    allItems(seed.menu(merchant)).firstOrNull { it.s("id") == itemId }

private fun subMenuId(menu: Map<String, Any?>) = "sub-" + menu.s("id")

/** MenuItemResponse */
internal fun BackendState.menuItemJson(item: Map<String, Any?>, menu: Map<String, Any?>): Map<String, Any?> {
    val soldOut = item.b("sold_out")
    return obj(
        "base_price" to item.i("price"), "description" to item["description"], "id" to item.s("id"),
        "image_url" to item["image_url"], "is_quantifiable" to true, "is_taxable" to true, "min_quantity" to 1,
        "name" to item.s("name"), "option_groups" to item.strings("option_groups"), "price" to item.i("price"),
        "min_item_display_price" to item.i("price"), "restrictions" to item.strings("restrictions"),
        "sub_menu_ids" to listOf(subMenuId(menu)), "compare_at_price" to item["compare_at_price"],
        "isAvailable" to !soldOut,
    )
}

/** Legacy menu item (old MenuResponse / upsells). */
internal fun BackendState.legacyMenuItem(item: Map<String, Any?>) = obj(
    "id" to item.s("id"), "name" to item.s("name"), "description" to item["description"], "price" to item.i("price"),
    "displayed_price" to item.i("price"), "image_url" to item["image_url"], "option_groups" to item.strings("option_groups"),
    "is_quantifiable" to true, "restrictions" to item.strings("restrictions"), "sizes" to emptyList<Any>(),
)

private fun BackendState.page(items: List<Map<String, Any?>>, menu: Map<String, Any?>, call: Call, defTake: Int = 20): Triple<List<Map<String, Any?>>, Int, Int> {
    val skip = (call.query("skip")?.toIntOrNull() ?: 0).coerceAtLeast(0)
    val take = (call.query("take")?.toIntOrNull() ?: defTake).coerceAtLeast(1)
    return Triple(items.drop(skip).take(take).map { menuItemJson(it, menu) }, skip, take)
}

internal fun Routes.menuRoutes(st: BackendState) {
    open("GET", "$MH/locations/{location_id}/menu_url") { call ->
        val m = st.seed.merchant(call.path("location_id"))
        val menu = st.seed.menu(m)
        val url = menuUrl(m)
        ok(obj(
            "menu_url" to url,
            "promotion_lists" to menu.l("promotion_lists").map {
                obj("id" to it.s("id"), "name" to it.s("name"), "type" to "ITEMS", "path" to "$url/promotions/${it.s("id")}")
            },
            "promotions" to menu.l("promotion_lists").map { pl ->
                obj("content" to listOf(obj("displayType" to "INLINE_ITEMS", "id" to pl.s("id"),
                    "link" to obj("type" to "ITEMS_ENDPOINT", "path" to "$url/promotions/${pl.s("id")}"),
                    "display_config" to obj("title" to pl.s("name"), "number_of_items_to_display" to pl.strings("item_ids").size))))
            },
            "features" to (menu.m("features").takeIf { it.isNotEmpty() } ?: obj(
                "custom_order" to obj("enabled" to m.b("custom_orders"), "config" to null),
                "recurring" to obj("enabled" to m.b("recurring_enabled"), "config" to null),
                "scheduling" to obj("enabled" to m.b("scheduling_enabled"), "config" to null))),
        ))
    }
    open("GET", "$MH/locations/{location_id}/overrides") { call ->
        val m = st.seed.merchant(call.path("location_id"))
        val menu = st.seed.menu(m)
        val open = st.isOpen(m)
        ok(obj(
            "item_overrides" to st.allItems(menu).filter { it.b("sold_out") || it["override_price"] != null }
                .associate { it.s("id") to obj("availability" to !it.b("sold_out"), "price" to it["override_price"]) },
            "menu_availabilities" to mapOf(subMenuId(menu) to obj("currently_available" to open,
                "availability_window" to obj("start_at" to m.s("open"), "end_at" to m.s("close")))),
            "menu_sort_order" to listOf(subMenuId(menu)),
        ))
    }
    open("GET", "$MH/locations/{location_id}/menu/landing/{landing_page_id}") { call ->
        val m = st.seed.merchant(call.path("location_id"))
        val menu = st.seed.menu(m)
        val lp = menu.l("landing_pages").firstOrNull { it.s("id") == call.path("landing_page_id") } ?: fail(404, "landing page not found")
        val url = menuUrl(m)
        ok(obj("id" to lp.s("id"),
            "headers" to obj("name" to lp.s("name"), "description" to lp.s("description"), "header_image" to lp.s("header_image")),
            "promotions" to lp.strings("promotion_list_ids").mapNotNull { id -> menu.l("promotion_lists").firstOrNull { it.s("id") == id } }.map { pl ->
                obj("title" to pl.s("name"), "content" to listOf(obj("displayType" to "INLINE_ITEMS", "id" to pl.s("id"),
                    "link" to obj("type" to "ITEMS_ENDPOINT", "path" to "$url/promotions/${pl.s("id")}"),
                    "display_config" to obj("title" to pl.s("name"), "number_of_items_to_display" to pl.strings("item_ids").size))))
            }))
    }
    open("GET", "$MH/{menu_url*}/overview") { call ->
        val m = st.merchantOfMenuUrl(call.path("menu_url"))
        val menu = st.seed.menu(m)
        val limit = call.query("section_item_limit")?.toIntOrNull() ?: Int.MAX_VALUE
        val shown = menu.l("sections").flatMap { it.l("items").take(limit) }
        val groups = menu.l("option_groups")
        ok(obj(
            "id" to menu.s("id").filter { it.isDigit() }.toIntOrNull(),
            "announcements" to menu.l("announcements"),
            "option_groups" to groups.map { g ->
                obj("id" to g.s("id"), "default_selected" to g.strings("default_selected"), "max_aggregate_quantity" to g.i("max"),
                    "min_aggregate_quantity" to g.i("min"), "name" to g.s("name"), "options" to g.strings("options"),
                    "max_selectable" to g.i("max"), "min_selectable" to g.i("min"),
                    "required_description" to if (g.i("min") > 0) "Required" else "Optional")
            },
            "option_items" to menu.l("option_items").map { o ->
                obj("base_price" to o.i("price"), "description" to o["description"], "id" to o.s("id"), "image_url" to null,
                    "is_quantifiable" to false, "is_taxable" to true, "min_quantity" to 1, "max_quantity" to 1, "name" to o.s("name"),
                    "option_groups" to o.strings("option_groups"), "price" to o.i("price"), "restrictions" to emptyList<String>(),
                    "isAvailable" to !o.b("sold_out"))
            },
            "menu_items" to shown.map { st.menuItemJson(it, menu) },
            "sub_menus" to listOf(obj("id" to subMenuId(menu), "name" to menu.s("name").ifEmpty { m.s("name") },
                "sections" to menu.l("sections").map { s ->
                    obj("id" to s.s("id"), "name" to s.s("name"), "announcements" to null, "item_count" to s.l("items").size,
                        "menu_items" to s.l("items").map { it.s("id") }, "image_url" to s["image_url"])
                })),
        ))
    }
    open("GET", "$MH/{menu_url*}/filter_terms") { call ->
        val menu = st.seed.menu(st.merchantOfMenuUrl(call.path("menu_url")))
        ok(obj(
            "sections" to menu.l("sections").map { s ->
                obj("section_id" to s.s("id"), "filter_term_ids" to s.l("items").flatMap { it.strings("filter_terms") }.distinct())
            },
            "filter_terms" to menu.l("filter_terms").map { obj("id" to it.s("id"), "name" to it.s("name"), "filter_term_ids" to it.strings("filter_term_ids")) },
        ))
    }
    open("GET", "$MH/{menu_reference*}/item_details") { call ->
        val menu = st.seed.menu(st.merchantOfMenuUrl(call.path("menu_reference")))
        val ids = call.url.queryParameterValues("itemIds").filterNotNull().flatMap { it.split(',') }.map { it.trim() }.toSet()
        val hits = st.allItems(menu).filter { it.s("id") in ids }
        ok(obj("results" to hits.map { st.menuItemJson(it, menu) }, "total_matches" to hits.size))
    }
    open("GET", "$MH/{menu_reference*}/sections/{menu_section_id}/items") { call ->
        val menu = st.seed.menu(st.merchantOfMenuUrl(call.path("menu_reference")))
        val sec = menu.l("sections").firstOrNull { it.s("id") == call.path("menu_section_id") } ?: fail(404, "section not found")
        val (items, skip, take) = st.page(sec.l("items"), menu, call)
        ok(obj("id" to sec.s("id"), "item_count" to sec.l("items").size, "menu_items" to items, "skip" to skip, "take" to take))
    }
    open("GET", "$MH/{menu_reference*}/search") { call ->
        val menu = st.seed.menu(st.merchantOfMenuUrl(call.path("menu_reference")))
        val term = call.query("term").orEmpty().trim().lowercase()
        val terms = call.url.queryParameterValues("filter_term_ids").filterNotNull().flatMap { it.split(',') }.filter { it.isNotBlank() }
        val hits = st.allItems(menu).filter { item ->
            (term.isEmpty() || item.s("name").lowercase().contains(term) || item.s("description").lowercase().contains(term)) &&
                terms.all { it in item.strings("filter_terms") }
        }
        val (items, skip, take) = st.page(hits, menu, call)
        ok(obj("results" to items, "skip" to skip, "take" to take, "total_matches" to hits.size))
    }
    open("GET", "$MH/{menu_reference*}/promotions/{list_id}") { call ->
        val menu = st.seed.menu(st.merchantOfMenuUrl(call.path("menu_reference")))
        val pl = menu.l("promotion_lists").firstOrNull { it.s("id") == call.path("list_id") } ?: fail(404, "list not found")
        val hits = pl.strings("item_ids").mapNotNull { id -> st.allItems(menu).firstOrNull { it.s("id") == id } }
        val (items, skip, take) = st.page(hits, menu, call)
        ok(obj("results" to items, "skip" to skip, "take" to take, "total_matches" to hits.size))
    }
    open("GET", "$MH/{menu_url*}") { call ->
        // recommended add-ons: items flagged upsell, minus those already chosen
        val menu = st.seed.menu(st.merchantOfMenuUrl(call.path("menu_url")))
        val exclude = call.url.queryParameterValues("exclude_items").filterNotNull().flatMap { it.split(',') }.toSet()
        val hits = st.allItems(menu).filter { it.b("upsell") && it.s("id") !in exclude && !it.b("sold_out") }
        val (items, skip, take) = st.page(hits, menu, call, 10)
        ok(obj("results" to items, "skip" to skip, "take" to take, "total_matches" to hits.size))
    }
}
