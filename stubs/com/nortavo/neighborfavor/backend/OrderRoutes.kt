// Stand-in for the app's backend (not the real service): placing orders, order history and details,
// order summaries, tips, payments, ratings, cancellations with reasons, and the money side of orders.
package com.nortavo.neighborfavor.backend

private const val CANCEL_FEE_FROM_STAGE = 2 // once the runner is at the store, cancelling costs the delivery fee
private const val DECLINED_LAST4 = "0002" // a card ending in 0002 is declined, as test cards go
private const val HOLD_DECLINED_LAST4 = "0341" // a card ending in 0341 is saved but its charges fail, as test cards go
internal const val DECLINED_REASON = "declined"

internal fun BackendState.stageOf(o: Order): Triple<String, String, String> =
    stageIndex(o).let { if (it < 0) BackendState.CANCELLED else BackendState.STAGES[it] }

internal fun BackendState.completedAt(o: Order): Long? {
    if (stageIndex(o) != BackendState.STAGES.size - 1) return null
    return (o.scheduledFor ?: o.placedAt) + (BackendState.STAGES.size - 1 - o.manualSteps).coerceAtLeast(0) * stageMillis
}

/** Punches = completed orders at punch-card merchants, counted toward the current card. */
internal fun BackendState.punchesFor(c: Customer): Int =
    orders.values.count { it.customerId == c.id && completedAt(it) != null && seed.merchant(it.merchantId).b("punch_card") } % PUNCHES_REQUIRED

private fun relative(now: Long, t: Long?): String? = t?.let {
    val min = ((now - it) / 60_000).coerceAtLeast(0)
    when { min < 1 -> "just now"; min < 60 -> "$min min ago"; min < 1440 -> "${min / 60} h ago"; else -> "${min / 1440} days ago" }
}

private fun sum(cents: Int) = obj("currency" to "USD", "amount" to cents, "display" to money(cents))

private fun content(id: String, type: String, title: String, cents: Int? = null, quantity: Int = 0, nesting: Int = 0) = obj(
    "id" to id, "type" to type, "title" to title,
    "value" to cents?.let(::sum),
    "quantity" to quantity, "nesting_level" to nesting,
)

/** order_summary_content / checkout_content: sections of CheckoutContent. A favor's checkout_content ([forFavor]) is its
 * pay screen's receipt: the money rows, the total as a subtotal row; while unpaid its [runner] can be tipped by the dollar. */
internal fun BackendState.summaryJson(o: Order, forFavor: Boolean = false, runner: String? = null): List<List<Map<String, Any?>>> {
    val items = o.lines.flatMap { l ->
        listOf(content(l.id, "order-item", l.name, if (l.custom) null else l.unitPrice * l.quantity, l.quantity)) +
            l.options.map { op -> content(l.id + "-" + op.s("id"), "modification", op.s("name"), null, 0, 1) }
    }
    val money = listOfNotNull(
        content("subtotal", "subtotal", "Subtotal", o.subtotal),
        content("delivery_fee", "receipt-item", "Delivery fee", o.deliveryFee),
        content("service_fee", "receipt-item", "Service fee", o.serviceFee),
        content("tax", "receipt-item", "Tax", o.tax),
        content("tip", "receipt-item", "Tip", o.tip) + ("action" to if (runner == null || o.paid) null else obj("type" to "tip",
            "title" to "Edit tip", "minimum" to sum(0), "increment_value" to sum(100),
            "display" to obj("title" to runner, "subtitle" to "100% of your tip goes to $runner", "error_message" to "The tip can't go lower"))),
        if (o.discount > 0) content("credits", "credit-item", "Credits", -o.discount) else null,
    )
    if (forFavor) return listOf(money, listOf(content("total", "subtotal", "Total", o.total)))
    return listOf(items, money, listOf(content("total", "total", "Total", o.total)))
}

/** The app's FavorScene (lower case) of stage [k]: received, the runner on the way to and at the store, on the way,
 * at the door; once delivered, pay while unpaid, then rate while unrated. */
private fun sceneOf(o: Order, k: Int) = when (k) {
    0 -> "headquarters"; 1, 3 -> "vehicle"; 2 -> "store"; 4 -> "finish_line"
    else -> if (!o.paid) "pay" else if (o.rating == null) "rate" else "finish_line"
}

/** FavorDto */
internal fun BackendState.favorJson(o: Order): Map<String, Any?> {
    val m = seed.merchant(o.merchantId)
    val i = stageIndex(o)
    val (stage, last, title) = stageOf(o)
    val c = customers[o.customerId]
    val runner = seed.list("runners").let { rs -> if (rs.isEmpty()) null else rs[(o.id.hashCode() and 0x7fffffff) % rs.size] }
    val done = completedAt(o)
    return obj(
        "id" to o.id,
        "title" to m.s("name"),
        "order_items" to o.lines.map { l ->
            obj("id" to l.id, "description" to l.name, "displayed_price" to l.unitPrice, "instructions" to l.instructions,
                "menu_item_id" to l.menuItemId, "custom" to l.custom, "quantity" to l.quantity, "original_quantity" to l.quantity,
                "options" to l.options.map { op -> obj("id" to op.s("id"), "displayed_price" to op.i("price"), "name" to op.s("name"),
                    "option_group_id" to op.s("option_group_id"), "option_group_name" to op.s("option_group_name"),
                    "quantity" to maxOf(1, op.i("quantity")), "options" to emptyList<Any>()) })
        },
        "merchant_id" to o.merchantId,
        "stage" to stage,
        "last_status" to last,
        "ratings" to o.rating,
        "created_at" to o.placedAt / 1000,
        "customer" to obj("id" to o.customerId),
        "delivery_address" to addressJson(o.address),
        "runner" to if (i >= 1 && runner != null) obj("id" to runner.s("id"), "forename" to runner.s("forename"),
            "surname" to runner.s("surname"), "phone" to runner.s("phone")) else null,
        "merchant" to merchantDto(m, c, o.address.lat, o.address.lng),
        "receipt" to obj("paid" to if (o.paid) "1" else "0", "tip" to money(o.tip), "total" to o.total),
        "status_states" to BackendState.STAGES.mapIndexed { k, s ->
            val cancellable = k < CANCEL_FEE_FROM_STAGE + 2 && i in 0..3
            obj("scene" to sceneOf(o, k), "title" to s.third, "content" to s.third, "identifier" to s.second,
                "action_title" to if (cancellable) "Cancel order" else null,
                "can_cancel" to cancellable, "can_contact_runner" to (k in 1..4),
                "can_pay" to (k == 5 && !o.paid), "can_rate" to (k == 5 && o.rating == null), "current" to (k == i),
                "status_id" to s.first.toFloat(), "disableContactButtons" to (k !in 1..4))
        } + listOfNotNull(if (i < 0 && o.cancelReason == DECLINED_REASON) obj("scene" to "cancelled", "title" to "Payment declined",
            "content" to "Payment declined", "sub_content" to "Your card was declined. Choose another card to place this order again.",
            "action_title" to "Place order", "identifier" to last, "can_cancel" to false, "can_contact_runner" to false, "can_pay" to false,
            "can_rate" to false, "current" to true, "status_id" to stage.toFloat(), "disableContactButtons" to true,
            "cancellation_details" to obj("id" to DECLINED_REASON))
        else if (i < 0) obj("scene" to "cancelled", "title" to title, "content" to title, "identifier" to last,
            "can_cancel" to false, "can_contact_runner" to false, "can_pay" to false, "can_rate" to false, "current" to true,
            "status_id" to stage.toFloat(), "disableContactButtons" to true, "cancellation_details" to obj("id" to "cancelled")) else null),
        "checkout_content" to summaryJson(o, true, runner?.takeIf { i >= 1 }?.s("forename")),
        "shift_vehicle_type" to (runner?.s("vehicle") ?: "car"),
        "polling_seconds" to if (i in 0..4) 15 else 0,
        "order_list_action" to obj("title" to if (i in 0..4) "Track order" else if (!o.paid) "Pay Now" else "View receipt",
            "destination" to if (i in 0..4) "tracking" else "receipt", "sort_order" to if (i in 0..4) 0 else 1),
        "status_history" to obj("at-door" to if (i >= 4) iso((o.scheduledFor ?: o.placedAt) + 4 * stageMillis) else null,
            "completed" to done?.let { iso(it) }, "cancelled" to o.cancelledAt?.let { iso(it) }),
        "estimated_delivery_time" to iso((o.scheduledFor ?: o.placedAt) + (BackendState.STAGES.size - 1) * stageMillis),
        "is_paid" to o.paid,
        "relative_completed_at" to relative(now(), done),
        "relative_cancelled_at" to relative(now(), o.cancelledAt),
        "is_returned" to false,
        "identity_verification_id" to if (o.lines.any { it.alcohol }) "idv-${o.customerId}" else null,
        "menu_version" to 2,
        "is_alcohol" to o.lines.any { it.alcohol },
        "neighborhood_id" to seed.markets.firstOrNull { it.s("id") == m.s("market_id") }?.l("neighborhoods")?.firstOrNull()?.s("id"),
        "is_punch_card_eligible" to m.b("punch_card"),
        "delivery_schedule" to o.scheduledFor?.let { s -> obj("pickup_window" to null,
            "dropoff_window" to obj("start_time" to iso(s), "end_time" to iso(s + 3600_000)),
            "activation_time" to iso(s - 45 * 60_000), "scheduled_action_id" to "sched-${o.id}") },
    )
}

internal fun BackendState.orderOf(call: Call, id: String): Order {
    val c = customer(call)
    return orders[id]?.takeIf { it.customerId == c.id } ?: fail(404, "order not found")
}

@Suppress("UNCHECKED_CAST")
internal fun BackendState.placeOrder(c: Customer, merchant: Map<String, Any?>, lines: List<PricedLine>, address: Address,
                                     schedule: Map<String, Any?>?, recurringId: String? = null, tip: Map<String, Any?>? = null): Order {
    if (lines.isEmpty()) fail(400, "Your cart is empty")
    if (lines.any { it.menuItemId != null && findItem(merchant, it.menuItemId)?.b("sold_out") == true }) fail(409, "An item in your cart is sold out")
    val market = nearestMarket(address.lat, address.lng)
    if (!inMarket(market, address.lat, address.lng)) fail(422, "This address is outside the delivery area")
    val start = schedule?.s("start_time")?.let { runCatching { java.time.Instant.parse(it).toEpochMilli() }.getOrNull() }
    // the schedule marks a window UNAVAILABLE once its activation time (45 min before its start) has passed
    if (start != null && start - 45 * 60_000L <= now()) fail(422, "This delivery window is no longer available")
    if (start == null && !isOpen(merchant)) fail(422, "${merchant.s("name")} is closed")
    if (lines.any { it.alcohol } && !c.idVerified) fail(403, "ID verification required")
    val card = c.cards.firstOrNull { it.isDefault } ?: c.cards.firstOrNull() ?: fail(402, "Add a payment method to place your order")
    val p = price(merchant, lines, c, tip?.let { selectedTip(lines.sumOf { l -> l.unitPrice * l.quantity }, it) })
    val o = Order(nextId(), c.id, merchant.s("id"), address, lines.mapIndexed { k, l ->
        OrderLine("li${k + 1}", l.menuItemId, l.name, l.quantity, l.unitPrice, l.options, l.instructions, l.custom, l.alcohol)
    }, now())
    o.subtotal = p.subtotal; o.deliveryFee = p.deliveryFee; o.serviceFee = p.serviceFee; o.tax = p.tax; o.tip = p.tip
    o.discount = p.discount; o.cardId = card.id; o.paid = card.last4 != DECLINED_LAST4; o.scheduledFor = start; o.recurringId = recurringId
    // use up credits oldest first
    var left = p.creditsUsed
    for (cr in c.credits) { if (left <= 0) break; val take = minOf(left, cr.remaining); cr.remaining -= take; left -= take }
    o.chargeFails = card.last4 == HOLD_DECLINED_LAST4
    orders[o.id] = o
    return o
}

@Suppress("UNCHECKED_CAST")
internal fun Routes.orderRoutes(st: BackendState) {
    on("POST", "/api/v6/favors") { call ->
        st.idempotent(call) {
            val c = st.customer(call)
            val body = call.json
            val cartId = body.m("cart_reference").s("cart_id")
            val cart = st.carts[cartId]?.takeIf { it.customerId == c.id }
            val merchant = st.seed.merchant(cart?.merchantId ?: body.s("merchant_id"))
            val lines = cart?.let { st.linesFromCart(it) }
                ?: st.linesFromOrderItems(merchant, (body["order_items"] as? List<Map<String, Any?>>) ?: emptyList())
            val address = st.addresses[body.s("address_id")]?.takeIf { it.id in c.addressIds } ?: fail(400, "Choose a delivery address")
            val schedule = body.m("delivery_schedule").m("dropoff_window").takeIf { it.isNotEmpty() }
                ?: cart?.deliveryInfo?.m("dropoff_window")?.takeIf { it.isNotEmpty() }
            // priced with the tip of the quote the customer saw
            val o = st.placeOrder(c, merchant, lines, address, schedule, tip = st.quoteOf(c, body.s("quote_id"))?.m("selected_tip"))
            cart?.committed = true
            ok(obj("favor" to st.favorJson(o)))
        }
    }
    on("GET", "/api/v6/favors") { call ->
        val c = st.customer(call)
        val withCancelled = call.query("include_cancelled") != "false"
        val all = st.orders.values.filter { it.customerId == c.id && (withCancelled || it.cancelledAt == null) }.sortedByDescending { it.placedAt }
        val size = call.query("page_size")?.toIntOrNull() ?: all.size.coerceAtLeast(1)
        val page = (call.query("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
        ok(obj("favors" to all.drop((page - 1) * size).take(size).map { st.favorJson(it) },
            "pagination" to obj("page" to page, "page_size" to size, "total" to all.size)))
    }
    on("GET", "/api/v6/favors/{favor_id}/order-summary") { call ->
        val o = st.orderOf(call, call.path("favor_id"))
        if (call.query("context") == "extra-tip") {
            // TippingContentDto: fixed amounts on top of the current tip (the CWE selector sends only FIXED tips), or any amount
            val pills = listOf(100, 200, 500).map { extra -> obj("title" to "+${money(extra)}", "value" to sum(extra),
                "tip" to obj("type" to "FIXED", "value" to o.tip + extra), "selected" to false, "action" to null) } +
                obj("title" to "Other", "value" to sum(o.tip), "tip" to obj("type" to "FIXED", "value" to o.tip), "selected" to false,
                    "action" to obj("title" to "Enter an amount", "type" to "add-other-tip"))
            ok(obj("order_summary_content" to obj(
                "runner_tip" to obj("title" to "Current tip", "value" to sum(o.tip)),
                "tipping_content" to obj("title" to "Add to your tip", "subtitle" to "100% of the tip goes to your runner",
                    "tip_pills" to pills, "error_message" to "Please enter a valid tip",
                    "max_tip_amount" to obj("title" to "Maximum tip", "value" to sum(maxOf(5000, o.subtotal)))),
                "maximum_tip_warning" to warning("max-tip", "That's a big tip", "Tips over ${money(maxOf(5000, o.subtotal))} need support's help."))))
        } else ok(obj("order_summary_content" to st.summaryJson(o)))
    }
    on("GET", "/api/v6/financial/favors/{favor_id}/summary") { call ->
        val o = st.orderOf(call, call.path("favor_id"))
        val card = st.customers[o.customerId]?.cards?.firstOrNull { it.id == o.cardId }
        ok(obj("summary" to obj(
            "payment_method" to card?.let { obj("last4" to it.last4, "formatted_last_four_digits" to "•••• ${it.last4}", "formatted_card_brand" to it.brand) },
            "disclaimer" to if (o.paid) "Charged ${money(o.total)}" else "A hold of ${money(o.total)} is placed on your card")))
    }
    on("POST", "/api/v6/favors/{favor_id}/tip") { call ->
        val o = st.orderOf(call, call.path("favor_id"))
        val tip = call.field("tip")?.toDoubleOrNull() ?: fail(400, "tip missing")
        val cents = if (tip < 1000 && call.field("tip")!!.contains('.')) Math.round(tip * 100).toInt() else tip.toInt()
        if (cents < 0) fail(400, "Tip can't be negative")
        if (cents > maxOf(5000, o.subtotal)) fail(422, "That tip is over the maximum")
        if (st.stageIndex(o) < 0) fail(409, "This order was cancelled")
        o.tip = cents
        ok(obj("favor" to st.favorJson(o)))
    }
    on("POST", "/api/v6/favors/{favor_id}/payment") { call ->
        val o = st.orderOf(call, call.path("favor_id"))
        val c = st.customer(call)
        val cardId = call.field("card_id") ?: call.field("id")
        val card = c.cards.firstOrNull { it.id == cardId } ?: c.cards.firstOrNull { it.isDefault } ?: fail(402, "Add a payment method")
        if (card.last4 == DECLINED_LAST4) fail(402, "Your card was declined")
        call.field("tip")?.toIntOrNull()?.let { o.tip = it }
        call.field("campaign_id")?.let { code -> st.redeemCode(c, code) }
        o.cardId = card.id; o.paid = true
        ok(obj("favor" to st.favorJson(o)))
    }
    on("GET", "/api/v6/ratings") { _ ->
        val tags = st.seed.list("rating_tags")
        ok(obj("ratings" to (1..5).map { r ->
            obj("id" to r.toString(), "rating" to r, "description" to listOf("Terrible", "Bad", "Okay", "Good", "Great")[r - 1],
                "tags" to tags.filter { if (r >= 4) it.b("positive") else !it.b("positive") }
                    .map { obj("id" to it.i("id"), "name" to it.s("name"), "has_comment" to it.b("has_comment")) })
        }, "cta" to obj("title" to "Submit", "action" to "submit", "type" to "primary")))
    }
    on("POST", "/api/v6/favors/{favor_id}/ratings") { call ->
        val o = st.orderOf(call, call.path("favor_id"))
        if (st.completedAt(o) == null) fail(409, "You can rate once your order is delivered")
        val rating = call.json["rating_option_id"]?.let { call.json.i("rating_option_id") } ?: call.field("driver_rating")?.toIntOrNull() ?: fail(400, "rating missing")
        if (rating !in 1..5) fail(400, "rating must be 1-5")
        val tags = (call.json["tag_ids"] as? List<*>)?.mapNotNull { (it as? Number)?.toInt() } ?: emptyList()
        o.rating = obj("type" to if (call.json["rating_option_id"] != null) "leading_indicator" else "legacy", "rating" to rating, "rating_food" to (call.field("food_rating")?.toIntOrNull() ?: rating),
            "rating_driver" to rating, "comment" to (call.json["comment"] ?: call.field("comment") ?: ""),
            "description" to listOf("Terrible", "Bad", "Okay", "Good", "Great")[rating - 1], "tag_ids" to tags)
        ok(obj("favor" to st.favorJson(o)))
    }
    on("GET", "/api/v6/favors/{favor_id}/ratings") { call ->
        val o = st.orderOf(call, call.path("favor_id"))
        val r = o.rating ?: fail(404, "not rated")
        val tagIds = (r["tag_ids"] as? List<*>)?.mapNotNull { (it as? Number)?.toInt() } ?: emptyList()
        ok(r - "tag_ids" + ("tags" to st.seed.list("rating_tags").filter { it.i("id") in tagIds }
            .map { obj("id" to it.i("id"), "name" to it.s("name"), "has_comment" to it.b("has_comment")) }))
    }
    on("GET", "/api/v6/favors/{favor_id}/cancellation-reasons") { call ->
        val o = st.orderOf(call, call.path("favor_id"))
        val i = st.stageIndex(o)
        if (i !in 0..3) fail(409, "This order can no longer be cancelled")
        val fee = if (i >= CANCEL_FEE_FROM_STAGE) o.deliveryFee + o.serviceFee else 0
        ok(obj("body" to if (fee > 0) "Your runner has started shopping. Cancelling now costs ${money(fee)}." else "You won't be charged.",
            "cancellation_charge_apply" to (fee > 0),
            "reasons" to st.seed.list("cancellation_reasons").map { obj("id" to it.s("id"), "reason" to it.s("reason"), "requires_comments" to it.b("requires_comments")) },
            "cancellation_charge" to obj("currency" to "USD", "amount" to fee / 100.0, "display" to money(fee)),
            "action_button_title" to "Cancel order"))
    }
    on("DELETE", "/api/v6/favors/{favor_id}") { call ->
        val o = st.orderOf(call, call.path("favor_id"))
        val i = st.stageIndex(o)
        if (i < 0) fail(409, "Already cancelled")
        if (i > 3) fail(409, "This order can no longer be cancelled")
        val reasonId = call.query("reason_id")
        val reason = st.seed.list("cancellation_reasons").firstOrNull { it.s("id") == reasonId }
        if (reason?.b("requires_comments") == true && call.query("comments").isNullOrBlank()) fail(400, "Please tell us why")
        o.cancelledAt = st.now(); o.cancelReason = reason?.s("reason") ?: call.query("description"); o.cancelComments = call.query("comments")
        val fee = if (i >= CANCEL_FEE_FROM_STAGE) o.deliveryFee + o.serviceFee else 0
        // refund everything except the cancellation charge; used credits come back
        st.customers[o.customerId]?.let { c ->
            if (o.discount > 0) c.credits += Credit(st.nextId("cr"), c.id, "order", "refund", o.discount, o.discount, "refund-${o.id}", null)
        }
        o.subtotal = 0; o.tax = 0; o.tip = 0; o.discount = 0; o.deliveryFee = fee; o.serviceFee = 0
        empty(204)
    }
    on("GET", "/api/v6/favors/{favor_id}/contact") { call ->
        val o = st.orderOf(call, call.path("favor_id"))
        val i = st.stageIndex(o)
        val runner = st.favorJson(o)["runner"] as? Map<String, Any?>
        if (i !in 1..4 || runner == null) return@on ok(obj("favor_id" to o.id))
        ok(obj("favor_id" to o.id, "contact" to obj("title" to "Contact ${runner.s("forename")}", "body" to "Your runner",
            "name" to runner.s("forename"), "call_phone" to runner.s("phone"), "sms_phone" to runner.s("phone"),
            "sendbird" to obj("user_id" to "c-${o.customerId}", "channel_url" to "favor-${o.id}",
                "session_token" to Jwt.session("c-${o.customerId}", "chat", st.now(), 3600)),
            "favorId" to o.id, "is_verified" to true)))
    }
    on("GET", "/api/v6/favors/{favor_id}/tracking") { call ->
        val o = st.orderOf(call, call.path("favor_id"))
        val (stage, last, title) = st.stageOf(o)
        ok(obj("favor_id" to o.id, "stage" to stage, "status" to last, "title" to title))
    }
    on("GET", "/api/v6/favors/{favor_id}") { call ->
        ok(obj("favor" to st.favorJson(st.orderOf(call, call.path("favor_id")))))
    }
}
