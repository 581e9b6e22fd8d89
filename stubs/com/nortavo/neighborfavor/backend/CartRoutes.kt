// Stand-in for the app's backend (not the real service): carts and entries, legacy cart checks,
// subtotals, cart estimates, quotes with fees/tips/promotions, and cart validation (ID checks).
package com.nortavo.neighborfavor.backend

private const val TAX_RATE = 0.0825
private const val SERVICE_RATE = 0.10

/** A priced line: what the stand-in charges for it, from the seed menu where the item is known. */
class PricedLine(val menuItemId: String?, val name: String, val quantity: Int, val unitPrice: Int,
                 val options: List<Map<String, Any?>>, val instructions: String?, val custom: Boolean, val alcohol: Boolean)

class Pricing(val subtotal: Int, val deliveryFee: Int, val serviceFee: Int, val tax: Int, val tip: Int, val discount: Int,
              val lines: List<PricedLine>, val gold: Boolean, val creditsUsed: Int, val goldSavings: Int = 0) {
    val total get() = subtotal + deliveryFee + serviceFee + tax + tip - discount
}

@Suppress("UNCHECKED_CAST")
internal fun BackendState.optionPrice(merchant: Map<String, Any?>, options: List<Map<String, Any?>>): Int {
    val items = seed.menu(merchant).l("option_items")
    return options.sumOf { o ->
        val known = items.firstOrNull { it.s("id") == o.s("id") }
        val unit = known?.i("price") ?: (if (o.containsKey("price")) o.i("price") else o.i("displayed_price"))
        unit * maxOf(1, o.i("quantity")) + optionPrice(merchant, (o["options"] as? List<Map<String, Any?>>) ?: emptyList())
    }
}

/** Lines from order_items (legacy/estimate requests). */
@Suppress("UNCHECKED_CAST")
internal fun BackendState.linesFromOrderItems(merchant: Map<String, Any?>, items: List<Map<String, Any?>>): List<PricedLine> = items.map { it ->
    val item = it.s("menu_item_id").takeIf { id -> id.isNotEmpty() }?.let { id -> findItem(merchant, id) }
    val options = (it["options"] as? List<Map<String, Any?>>) ?: emptyList()
    val custom = it.b("custom") || item == null
    val unit = if (item != null) item.i("override_price").takeIf { p -> p > 0 } ?: item.i("price") else it.i("displayed_price")
    PricedLine(item?.s("id"), item?.s("name") ?: it.s("description"), maxOf(1, it.i("quantity")),
        unit + optionPrice(merchant, options), options, it["instructions"] as? String, custom, item?.strings("restrictions")?.contains("ALCOHOL") == true)
}

@Suppress("UNCHECKED_CAST")
internal fun BackendState.linesFromCart(cart: Cart): List<PricedLine> {
    val merchant = seed.merchant(cart.merchantId)
    return cart.entries.map { e ->
        val item = findItem(merchant, e.item.s("menu_item_id"))
        val options = (e.item["options"] as? List<Map<String, Any?>>) ?: emptyList()
        PricedLine(e.item.s("menu_item_id"), e.item.s("name"), e.quantity, (item?.i("price") ?: e.item.i("price")) + optionPrice(merchant, options),
            options, e.item["instructions"] as? String, false, item?.strings("restrictions")?.contains("ALCOHOL") == true)
    } + cart.customEntries.map { PricedLine(null, it.description, 1, 0, emptyList(), null, true, false) }
}

internal fun BackendState.price(merchant: Map<String, Any?>, lines: List<PricedLine>, c: Customer?, tip: Int?, useCredits: Boolean = true): Pricing {
    val market = seed.markets.firstOrNull { it.s("id") == merchant.s("market_id") } ?: seed.markets.first()
    val subtotal = lines.sumOf { it.unitPrice * it.quantity }
    val gold = hasGold(c)
    val delivery = if (gold && subtotal >= 1000) 0 else merchant.i("delivery_fee_cents")
    val fees = market.m("fees")
    val service = (subtotal * SERVICE_RATE).toInt().coerceIn(fees.i("processing_min"), maxOf(fees.i("processing_min"), fees.i("processing_max")))
    val tax = Math.round(subtotal * TAX_RATE).toInt()
    val t = tip ?: Math.round(subtotal * 0.2).toInt().coerceAtLeast(market.m("fees").i("minimum_tip_cents"))
    val available = if (useCredits && c != null) c.credits.sumOf { it.remaining } else 0
    val discount = minOf(available, subtotal)
    return Pricing(subtotal, delivery, service, tax, t, discount, lines, gold, discount, merchant.i("delivery_fee_cents") - delivery)
}

private fun sum(cents: Int) = obj("currency" to "USD", "amount" to cents, "display" to money(cents))
private fun amount(id: String, title: String, cents: Int, original: Int? = null) =
    obj("id" to id, "value" to sum(cents), "title" to title, "original_value" to original?.let { sum(it) })

internal fun Pricing.quotesJson(merchant: Map<String, Any?>) = listOfNotNull(
    amount("subtotal", "Subtotal", subtotal),
    amount("delivery_fee", "Delivery fee", deliveryFee, if (gold) merchant.i("delivery_fee_cents") else null),
    amount("service_fee", "Service fee", serviceFee),
    amount("tax", "Tax", tax),
    amount("tip", "Tip", tip),
    if (discount > 0) amount("credits", "Credits", -discount) else null,
)
internal fun Pricing.chargesJson() = listOf(amount("total", "Total", total))

internal fun BackendState.promotionsJson(p: Pricing, c: Customer?) = obj(
    "order_discounts" to (c?.credits?.filter { it.remaining > 0 }?.map { cr ->
        obj("promotion_id" to cr.id, "display" to obj("title" to "${money(cr.remaining)} credit", "description" to (cr.relationCode ?: "Account credit"),
            "short_title" to money(cr.remaining), "line_item_title" to "Credits"),
            "promo_code" to cr.relationCode, "campaign_id" to null, "expiry" to cr.expiresAt,
            "discount" to obj("original_total" to p.subtotal / 100.0, "discounted_total" to (p.subtotal - minOf(cr.remaining, p.subtotal)) / 100.0,
                "type" to "order", "calculation_type" to "fixed", "amount" to cr.remaining / 100.0),
            "selected" to (p.discount > 0), "loyalty" to false, "type" to "order", "quotes" to null, "charges" to null)
    } ?: emptyList()),
    "delivery_discounts" to if (p.gold) listOf(obj("promotion_id" to "gold-delivery", "display" to obj("title" to "Free delivery",
        "description" to "Included with Gold", "short_title" to "Gold"), "selected" to true, "loyalty" to true, "type" to "delivery",
        "favor_gold_savings_display" to obj("savings_total" to sum(p.goldSavings), "savings_type" to "actual", "has_other_savings" to (p.discount > 0))))
    else emptyList<Any>(),
    "service_discounts" to emptyList<Any>(),
    "punch_cards" to emptyList<Any>(),
)

internal fun tippingJson(p: Pricing) = obj(
    "title" to "Tip your runner", "subtitle" to "100% of the tip goes to your runner",
    "tip_pills" to listOf(15, 20, 25).map { pct ->
        val v = Math.round(p.subtotal * pct / 100.0).toInt()
        obj("title" to "$pct%", "value" to sum(v), "tip" to obj("type" to "PERCENTAGE", "value" to pct), "selected" to (v == p.tip), "action" to null)
    } + obj("title" to "Other", "value" to sum(p.tip), "tip" to obj("type" to "FIXED", "value" to p.tip), "selected" to false,
        "action" to obj("title" to "Other", "type" to "open-edit-tip-screen")),
    "error_message" to "Please enter a valid tip",
    "max_tip_amount" to obj("title" to "Maximum tip", "value" to sum(maxOf(5000, p.subtotal))),
    "display" to obj("minimum" to sum(0), "maximum" to sum(maxOf(5000, p.subtotal)), "displayed_tip" to sum(p.tip),
        "title" to "Tip your runner", "subtitle" to "100% of the tip goes to your runner", "edit" to "Edit tip", "profile_image_url" to "",
        "minimum_tip_warning" to warning("min-tip", "No tip?", "Runners count on tips."),
        "maximum_tip_warning" to warning("max-tip", "That's a big tip", "Tips over ${money(maxOf(5000, p.subtotal))} need support's help.")),
)

/** The tip in cents that a quote request's selected_tip asks for, or null for the suggested one. */
internal fun selectedTip(subtotal: Int, tip: Map<String, Any?>): Int? = when (tip.s("type")) {
    "PERCENTAGE" -> Math.round(subtotal * tip.i("value") / 100.0).toInt()
    "FIXED" -> tip.i("value")
    else -> null
}

/** The quote [quoteId] that [c] was shown, if it is theirs. */
internal fun BackendState.quoteOf(c: Customer, quoteId: String?) = quotes[quoteId]?.takeIf { it.s("customer_id") == c.id }

/** CartDto */
internal fun BackendState.cartJson(cart: Cart): Map<String, Any?> {
    val merchant = seed.merchant(cart.merchantId)
    val warnings = mutableListOf<Map<String, Any?>>()
    if (!isOpen(merchant)) warnings += obj("id" to "merchant-closed", "banner" to obj("title" to "${merchant.s("name")} is closed", "icon_url" to null),
        "announcement" to obj("title" to "${merchant.s("name")} is closed", "description" to "It opens at ${merchant.s("open")}.",
            "actions" to listOf(obj("title" to "OK", "type" to "dismiss")), "behaviors" to obj("requires_action" to false, "show_immediate" to true)),
        "behaviors" to obj("prevent_order" to (cart.deliveryInfo == null)), "blocking" to (cart.deliveryInfo == null))
    val sold = cart.entries.mapNotNull { findItem(merchant, it.item.s("menu_item_id")) }.filter { it.b("sold_out") }
    for (s in sold) warnings += obj("id" to "sold-out-${s.s("id")}", "banner" to obj("title" to "${s.s("name")} is sold out"),
        "announcement" to obj("title" to "Sold out", "description" to "${s.s("name")} is sold out. Remove it to continue.",
            "actions" to listOf(obj("title" to "OK", "type" to "dismiss")), "behaviors" to obj("requires_action" to true, "show_immediate" to true)),
        "behaviors" to obj("prevent_order" to true), "blocking" to true)
    return obj(
        "id" to cart.id,
        "merchant_id" to cart.merchantId,
        "merchant_reference" to merchant.s("franchise_id"),
        "entries" to cart.entries.map { e ->
            obj("id" to e.id, "item" to e.item, "quantity" to e.quantity, "calculated_price" to Cart.entryPrice(e))
        },
        "custom_entries" to cart.customEntries.map { obj("id" to it.id, "description" to it.description) },
        "total_price" to cart.subtotal,
        "delivery_info" to cart.deliveryInfo,
        "is_transferred" to cart.transferred,
        "warnings" to warnings,
    )
}

@Suppress("UNCHECKED_CAST")
private fun BackendState.itemFromRequest(merchant: Map<String, Any?>, req: Map<String, Any?>): Map<String, Any?> {
    val id = req.s("menu_item_id")
    val known = findItem(merchant, id) ?: fail(400, "Item $id is not on this menu")
    if (known.b("sold_out")) fail(409, "${known.s("name")} is sold out")
    val options = (req["options"] as? List<Map<String, Any?>>) ?: emptyList()
    fun norm(os: List<Map<String, Any?>>): List<Map<String, Any?>> = os.map { o ->
        obj("id" to o.s("id"), "name" to o.s("name"), "price" to (seed.menu(merchant).l("option_items").firstOrNull { it.s("id") == o.s("id") }?.i("price") ?: o.i("price")),
            "quantity" to maxOf(1, o.i("quantity")), "option_group_id" to o.s("option_group_id"), "option_group_name" to o.s("option_group_name"),
            "options" to norm((o["options"] as? List<Map<String, Any?>>) ?: emptyList()))
    }
    // required option groups must be satisfied
    for (gid in known.strings("option_groups")) {
        val g = seed.menu(merchant).l("option_groups").firstOrNull { it.s("id") == gid } ?: continue
        val chosen = options.count { it.s("option_group_id") == gid }
        if (chosen < g.i("min")) fail(400, "Choose ${g.s("name")}")
        if (g.i("max") > 0 && chosen > g.i("max")) fail(400, "Too many choices for ${g.s("name")}")
    }
    return obj(
        "menu_item_id" to id, "name" to known.s("name"), "description" to known["description"], "image_url" to known["image_url"],
        "price" to known.i("price"), "instructions" to req["instructions"],
        "sub_menu_ids" to ((req["sub_menu_ids"] as? List<*>)?.map { it.toString() } ?: emptyList()), "options" to norm(options),
    )
}

/** Replays the stored reply for a repeated X-Idempotency-Key. */
internal fun BackendState.idempotent(call: Call, block: () -> Reply): Reply {
    val key = call.header("X-Idempotency-Key") ?: return block()
    val k = "${call.method} ${call.url.encodedPath} $key"
    return idempotent[k] ?: block().also { if (it.status in 200..299) idempotent[k] = it }
}

@Suppress("UNCHECKED_CAST")
internal fun Routes.cartRoutes(st: BackendState) {
    fun cartOf(call: Call, id: String): Cart {
        val c = st.customer(call)
        return st.carts[id]?.takeIf { it.customerId == c.id } ?: fail(404, "cart not found")
    }
    fun activeCart(c: Customer, merchantId: String) =
        st.carts.values.lastOrNull { it.customerId == c.id && it.merchantId == merchantId && !it.committed && it.draftOf == null }

    on("GET", "/carts/bffcarts/{cartId}") { call -> ok(st.cartJson(cartOf(call, call.path("cartId")))) }
    on("POST", "/carts/bffcarts/active") { call ->
        val c = st.customer(call)
        val m = st.seed.merchant(call.json.s("merchant_id").ifEmpty { call.json.s("merchant_reference") })
        val cart = activeCart(c, m.s("id")) ?: Cart(st.nextId("cart-"), c.id, m.s("id")).also { st.carts[it.id] = it }
        ok(st.cartJson(cart))
    }
    on("POST", "/carts/bffcarts/heb-transfer") { call ->
        val c = st.customer(call)
        val token = call.json.s("cart_token")
        val t = st.seed.list("heb_cart_tokens").firstOrNull { it.s("token") == token } ?: fail(404, "This cart link has expired")
        if (t.s("expires_at").isNotEmpty() && java.time.Instant.parse(t.s("expires_at")).toEpochMilli() <= st.now()) fail(410, "This cart link has expired")
        val m = st.seed.merchant(t.s("merchant_id"))
        val cart = Cart(st.nextId("cart-"), c.id, m.s("id")).also { st.carts[it.id] = it }
        cart.transferred = true
        for (e in t.l("entries")) {
            val item = st.itemFromRequest(m, obj("menu_item_id" to e.s("menu_item_id")))
            cart.entries += CartEntry(st.nextId("e"), maxOf(1, e.i("quantity")), item)
        }
        ok(st.cartJson(cart))
    }
    on("POST", "/carts/bffcarts") { call ->
        st.idempotent(call) {
            val c = st.customer(call)
            val m = st.seed.merchant(call.json.s("merchant_id").ifEmpty { call.json.s("merchant_reference") })
            st.carts.values.filter { it.customerId == c.id && it.merchantId == m.s("id") && !it.committed && it.draftOf == null }
                .forEach { it.committed = true }
            val cart = Cart(st.nextId("cart-"), c.id, m.s("id")).also { st.carts[it.id] = it }
            for (e in (call.json["entries"] as? List<Map<String, Any?>>) ?: emptyList()) {
                cart.entries += CartEntry(st.nextId("e"), maxOf(1, e.i("quantity")), st.itemFromRequest(m, e.m("item")))
            }
            for (e in (call.json["custom_entries"] as? List<Map<String, Any?>>) ?: emptyList()) {
                cart.customEntries += CustomEntry(st.nextId("ce"), e.s("description"))
            }
            ok(st.cartJson(cart))
        }
    }
    on("POST", "/carts/bffcarts/{cartId}/entries") { call ->
        st.idempotent(call) {
            val cart = cartOf(call, call.path("cartId"))
            val m = st.seed.merchant(cart.merchantId)
            val item = st.itemFromRequest(m, call.json.m("item"))
            val qty = call.json.i("quantity") // a negative quantity takes units off the same item
            val same = cart.entries.firstOrNull { it.item == item }
            if (same != null) { same.quantity += qty; if (same.quantity <= 0) cart.entries.remove(same) }
            else if (qty >= 0) cart.entries += CartEntry(st.nextId("e"), maxOf(1, qty), item)
            ok(st.cartJson(cart))
        }
    }
    on("PUT", "/carts/bffcarts/{cartId}/entries") { call ->
        st.idempotent(call) {
            val cart = cartOf(call, call.path("cartId"))
            val e = cart.entries.firstOrNull { it.id == call.json.s("id") } ?: fail(404, "entry not found")
            val qty = call.json.i("quantity")
            if (qty <= 0) cart.entries.remove(e) else {
                e.quantity = qty
                if (call.json.m("item").isNotEmpty()) e.item = st.itemFromRequest(st.seed.merchant(cart.merchantId), call.json.m("item"))
            }
            ok(st.cartJson(cart))
        }
    }
    on("DELETE", "/carts/bffcarts/{cartId}/entries/{entryId}") { call ->
        st.idempotent(call) {
            val cart = cartOf(call, call.path("cartId"))
            if (!cart.entries.removeIf { it.id == call.path("entryId") }) fail(404, "entry not found")
            ok(st.cartJson(cart))
        }
    }
    on("POST", "/carts/bffcarts/{cartId}/custom-entries") { call ->
        st.idempotent(call) {
            val cart = cartOf(call, call.path("cartId"))
            val d = call.json.s("description").trim()
            if (d.isEmpty()) fail(400, "Describe what you need")
            cart.customEntries += CustomEntry(st.nextId("ce"), d)
            ok(st.cartJson(cart))
        }
    }
    on("PUT", "/carts/bffcarts/{cartId}/custom-entries") { call ->
        st.idempotent(call) {
            val cart = cartOf(call, call.path("cartId"))
            val e = cart.customEntries.firstOrNull { it.id == call.json.s("id") } ?: fail(404, "entry not found")
            e.description = call.json.s("description")
            ok(st.cartJson(cart))
        }
    }
    on("DELETE", "/carts/bffcarts/{cartId}/custom-entries/{entryId}") { call ->
        st.idempotent(call) {
            val cart = cartOf(call, call.path("cartId"))
            if (!cart.customEntries.removeIf { it.id == call.path("entryId") }) fail(404, "entry not found")
            ok(st.cartJson(cart))
        }
    }
    on("PUT", "/carts/bffcarts/{cartId}/delivery-info") { call ->
        st.idempotent(call) {
            val cart = cartOf(call, call.path("cartId"))
            val w = call.json.m("dropoff_window")
            cart.deliveryInfo = if (w.isEmpty() && call.json["initial_cadence_id"] == null) null
            else obj("dropoff_window" to if (w.isEmpty()) null else w, "initial_cadence_id" to call.json["initial_cadence_id"])
            ok(st.cartJson(cart))
        }
    }
    on("POST", "/carts/bffcarts/{cartId}/draft") { call ->
        val src = cartOf(call, call.path("cartId"))
        val draft = Cart(st.nextId("cart-"), src.customerId, src.merchantId).also { st.carts[it.id] = it }
        draft.draftOf = src.id
        src.entries.forEach { draft.entries += CartEntry(st.nextId("e"), it.quantity, it.item) }
        src.customEntries.forEach { draft.customEntries += CustomEntry(st.nextId("ce"), it.description) }
        draft.deliveryInfo = src.deliveryInfo
        ok(obj("id" to draft.id))
    }
    on("POST", "/carts/bffcarts/{draftCartId}/commit") { call ->
        val draft = cartOf(call, call.path("draftCartId"))
        val src = draft.draftOf?.let { st.carts[it] } ?: fail(400, "not a draft")
        src.entries.clear(); src.entries += draft.entries
        src.customEntries.clear(); src.customEntries += draft.customEntries
        src.deliveryInfo = draft.deliveryInfo
        st.recurring.values.filter { it.customerId == draft.customerId && it.merchantId == draft.merchantId }.forEach { r ->
            r.entries.apply { clear(); addAll(draft.entries) }
        }
        st.carts.remove(draft.id)
        empty(204)
    }

    // ---- legacy cart checks, subtotals, estimates, quotes, validation ----
    on("POST", "/api/v6/cart/cart-update") { call ->
        val m = st.seed.merchant(call.json.s("merchant_id"))
        val lines = st.linesFromOrderItems(m, (call.json["order_items"] as? List<Map<String, Any?>>) ?: emptyList())
        val addr = call.json.m("delivery_address")
        val warnings = mutableListOf<Map<String, Any?>>()
        if (!st.isOpen(m)) warnings += warning("merchant-closed", "${m.s("name")} is closed", "It opens at ${m.s("open")}.")
        if (addr.isNotEmpty() && !st.inMarket(st.nearestMarket(addr.d("lat"), addr.d("lng")), addr.d("lat"), addr.d("lng")))
            warnings += warning("market-out-of-zone", "Outside delivery area", "This address is outside the delivery area.", blocking = true)
        val max = m.i("max_items").takeIf { it > 0 } ?: 50
        if (lines.sumOf { it.quantity } > max) warnings += warning("too-many-items", "Too many items", "Orders can have up to $max items.", blocking = true)
        ok(obj("warnings" to warnings))
    }
    on("POST", "/api/v6/favors/checkout_details") { call ->
        val c = st.customer(call)
        val m = st.seed.merchant(call.json.s("merchant_id"))
        val p = st.price(m, st.linesFromOrderItems(m, (call.json["order_items"] as? List<Map<String, Any?>>) ?: emptyList()), c, null)
        ok(obj("id" to st.nextId("q"), "charges" to p.chargesJson().map { it - "original_value" - "announcement" },
            "quotes" to p.quotesJson(m).map { it - "original_value" - "announcement" }))
    }
    on("POST", "/api/v6/cart-estimates") { call ->
        val c = st.customer(call)
        val m = st.seed.merchant(call.json.s("merchant_id"))
        val p = st.price(m, st.linesFromOrderItems(m, (call.json["order_items"] as? List<Map<String, Any?>>) ?: emptyList()), c,
            call.json["tip"]?.let { call.json.i("tip") })
        ok(obj("promotions" to st.promotionsJson(p, c)))
    }
    on("POST", "/api/v6/favors/quotes") { call ->
        val c = st.customer(call)
        val m = st.seed.merchant(call.json.s("merchant_id"))
        val addressId = call.json.s("address_id")
        val addr = st.addresses[addressId]
        if (addr != null && !st.inMarket(st.nearestMarket(addr.lat, addr.lng), addr.lat, addr.lng)) fail(422, "This address is outside the delivery area")
        val lines = st.linesFromOrderItems(m, (call.json["order_items"] as? List<Map<String, Any?>>) ?: emptyList())
        val p = st.price(m, lines, c, selectedTip(lines.sumOf { it.unitPrice * it.quantity }, call.json.m("selected_tip")))
        val id = st.nextId("q")
        st.quotes[id] = obj("customer_id" to c.id, "selected_tip" to call.json.m("selected_tip"))
        ok(obj("id" to id, "charges" to p.chargesJson(), "quotes" to p.quotesJson(m), "tipping_content" to tippingJson(p),
            "disclaimer" to "Final total may change if items are substituted.", "promotions" to st.promotionsJson(p, c)))
    }
    on("POST", "/api/v6/favors/cart-validation") { call ->
        val c = st.customer(call)
        val m = st.seed.merchant(call.json.s("merchant_id"))
        val lines = st.linesFromOrderItems(m, (call.json["order_items"] as? List<Map<String, Any?>>) ?: emptyList())
        val alcohol = lines.any { it.alcohol }
        val restriction = when { !alcohol -> "no"; c.idVerified -> "maybe"; else -> "yes" }
        ok(obj("age_restriction" to restriction,
            "warnings" to if (alcohol && !c.idVerified && call.query("warning") != "false")
                listOf(warning("id-required", "ID required", "Your order has alcohol. We need to verify your ID.")) else emptyList()))
    }
}
