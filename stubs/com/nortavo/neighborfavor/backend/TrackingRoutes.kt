// Stand-in for the app's backend (not the real service): live order tracking (CWE v2, runner map,
// sections, call-to-actions), runner/support chat tokens, and recurring orders.
package com.nortavo.neighborfavor.backend

private const val DAY = 24 * 3600_000L

internal fun channelOf(o: Order) = "private-favor-${o.id}"

/** CweV2Dto */
internal fun BackendState.cweJson(o: Order): Map<String, Any?> {
    val m = seed.merchant(o.merchantId)
    val i = stageIndex(o)
    val (stage, last, title) = stageOf(o)
    val remainingMin = if (i in 0..4) (((BackendState.STAGES.size - 1 - i) * stageMillis) / 60_000).coerceAtLeast(1) else 0
    return obj(
        "channel" to channelOf(o),
        "favor" to obj("favor_id" to o.id, "merchant_id" to o.merchantId, "merchant_name" to m.s("name"),
            "retailer_id" to m.i("franchise_id"), "is_return" to false, "is_paid" to o.paid, "is_rated" to (o.rating != null),
            "stage" to stage.toFloat()),
        "tracking" to obj("title" to title,
            "message" to when (i) { -1 -> "Reason: ${o.cancelReason ?: "cancelled"}"; 5 -> "Enjoy your order!"; else -> "Arriving in about $remainingMin min" },
            "status" to last,
            "progress" to if (i < 0) 0f else i / (BackendState.STAGES.size - 1f),
            "eta" to if (i in 0..4) obj("eta_display" to "$remainingMin min") else null,
            "icons" to obj("source" to "BOWTIE", "merchant" to if (i >= 2) "CART" else "MERCHANT", "customer" to if (i == 5) "CHECKMARK" else "DOOR"),
            "cancellation" to o.cancelledAt?.let { obj("reason_id" to "cancelled", "name" to (o.cancelReason ?: "Cancelled")) },
            "special_instructions" to if (o.cancelReason == MAKE_RIGHT_REASON)
                obj("type" to "failed_order", "title" to "We're sorry", "body" to "Your order couldn't be completed. You won't be charged.") else null),
        "multi_merchant_order_offer" to null,
        "linked_favor" to null,
        "polling_seconds" to if (i in 0..4) 15 else 0,
    )
}

/** CweMapTrackerDto: the runner moves from the store (stages 1–2) to the customer (3–4). */
internal fun BackendState.runnerMapJson(o: Order): Map<String, Any?> {
    val m = seed.merchant(o.merchantId)
    val i = stageIndex(o)
    val f = when { i <= 2 -> 0.0; i == 3 -> 0.5; else -> 1.0 }
    val rLat = m.d("lat") + (o.address.lat - m.d("lat")) * f
    val rLng = m.d("lng") + (o.address.lng - m.d("lng")) * f
    val points = mutableListOf(
        obj("type" to "MERCHANT", "latitude" to m.d("lat"), "longitude" to m.d("lng")),
        obj("type" to "CUSTOMER", "latitude" to o.address.lat, "longitude" to o.address.lng, "animation" to if (i == 4) "PULSING" else "NONE"))
    if (i in 1..4) points += obj("type" to "RUNNER", "latitude" to rLat, "longitude" to rLng, "animation" to "PULSING")
    return obj("channel" to channelOf(o), "map" to obj(
        "route" to if (i in 1..4) listOf(obj("latitude" to rLat, "longitude" to rLng), obj("latitude" to o.address.lat, "longitude" to o.address.lng)) else null,
        "waypoints" to points), "polling_seconds" to if (i in 0..4) 10 else null)
}

internal fun Routes.trackingRoutes(st: BackendState) {
    on("GET", "/post-order-experience/v2/cwe/{favor_id}") { call -> ok(st.cweJson(st.orderOf(call, call.path("favor_id")))) }
    on("GET", "/post-order-experience/v1/runner_map/{favor_id}") { call -> ok(st.runnerMapJson(st.orderOf(call, call.path("favor_id")))) }
    on("GET", "/api/v6/favors/{favor_id}/sections") { call ->
        val o = st.orderOf(call, call.path("favor_id"))
        val i = st.stageIndex(o)
        val sections = buildList {
            add("tracking")
            if (i in 1..4) { add("runner_tracking"); add("contact") }
            if (o.supportChatOpen) add("contact_support")
            if (i == 5) add("current_and_extra_tip")
            add("order_summary")
            if (i == 5 || i < 0) add("receipt")
            add(if (o.paid) "favor_payment_method" else "default_payment_method")
            add("delivery_address")
        }
        ok(obj("sections" to sections, "favor_id" to o.id, "polling_enabled" to (i in 0..4), "polling_seconds" to if (i in 0..4) 15 else 0))
    }
    on("GET", "/api/v6/favors/{favor_id}/call_to_actions") { call ->
        val o = st.orderOf(call, call.path("favor_id"))
        val i = st.stageIndex(o)
        fun cta(id: String, title: String, primary: Boolean) = obj("id" to id, "title" to title, "type" to if (primary) "primary" else "secondary")
        ok(buildList {
            if (i == 5 && !o.paid) add(cta("complete-payment", "Complete payment", true))
            if (i == 5 && o.paid && o.rating == null) add(cta("review-order", "Rate your order", true))
            if (i == 5 || i < 0) add(cta("reorder", "Reorder", isEmpty()))
            if (i < 0) add(cta("browse-nearby", "Browse nearby", false))
        })
    }

    // ---- chat ----
    on("GET", "/api/v6/iac/chats") { call ->
        val c = st.customer(call)
        val active = st.orders.values.filter { it.customerId == c.id && st.stageIndex(it) in 1..4 }
        val support = st.orders.values.filter { it.customerId == c.id && it.supportChatOpen }
        ok(obj("sendbird_user_id" to "c-${c.id}", "sendbird_session_token" to Jwt.session("c-${c.id}", "chat", st.now(), 3600),
            "active_chats" to active.map { obj("favor_id" to it.id, "type" to "runner", "sendbird_channel_url" to "favor-${it.id}") } +
                support.map { obj("favor_id" to it.id, "type" to "support", "sendbird_channel_url" to "support-${it.id}") }))
    }
    on("POST", "/iac/support-chat/open/favors/{favor_id}/support-contact") { call ->
        val o = st.orderOf(call, call.path("favor_id"))
        if (call.json.s("help_topic").isEmpty()) fail(400, "help_topic missing")
        o.supportChatOpen = true
        o.supportCaseId = o.supportCaseId ?: st.nextId("case-")
        ok(obj("user_id" to "c-${o.customerId}", "channel_url" to "support-${o.id}",
            "session_token" to Jwt.session("c-${o.customerId}", "chat", st.now(), 3600)))
    }
    on("GET", "/iac/support-chat/case/favor/{favor_id}") { call ->
        val o = st.orderOf(call, call.path("favor_id"))
        if (!o.supportChatOpen) fail(404, "no open support chat")
        ok(obj("user_id" to "c-${o.customerId}", "channel_url" to "support-${o.id}",
            "session_token" to Jwt.session("c-${o.customerId}", "chat", st.now(), 3600)))
    }
    on("POST", "/iac/support-chat/favor/{favor_id}/close") { call ->
        val o = st.orderOf(call, call.path("favor_id"))
        o.supportChatOpen = false
        empty(204)
    }

    // ---- recurring orders ----
    fun cadence(id: String) = st.seed.list("cadences").firstOrNull { it.s("id") == id } ?: st.seed.list("cadences").first()
    fun cadenceJson(cd: Map<String, Any?>) = obj("id" to cd.s("id"), "display" to cd.s("display"), "unit" to cd.s("unit"), "interval" to cd.i("interval"))
    fun periodMs(cd: Map<String, Any?>) = cd.i("interval") * (if (cd.s("unit") == "month") 30 else 7) * DAY
    fun nextInstance(r: RecurringOrder): Pair<Int, Long> {
        val p = periodMs(cadence(r.cadenceId))
        var n = maxOf(1, ((st.now() - r.startAt) / p + 1).toInt())
        while ("${r.id}-$n" in r.skipped) n++
        return n to r.startAt + n * p
    }
    fun recurringJson(r: RecurringOrder): Map<String, Any?> {
        val m = st.seed.merchant(r.merchantId)
        val (n, at) = nextInstance(r)
        return obj("id" to r.id, "merchant" to obj("id" to m.s("id"), "name" to m.s("name"), "image_url" to m.s("image_url")),
            "base_cart_id" to r.baseCartId,
            "current_instance" to obj("instance_id" to "${r.id}-$n", "cart_id" to r.baseCartId,
                "dropoff_window" to obj("start_time" to iso(at), "end_time" to iso(at + 3600_000))),
            "cadence" to cadenceJson(cadence(r.cadenceId)), "total_items_count" to r.entries.sumOf { it.quantity },
            "selected_tip" to r.tip, "payment_id" to (r.paymentId ?: ""),
            "address_id" to (r.addressId ?: ""), "refresh_at" to iso(at - 45 * 60_000))
    }
    fun recurringOf(call: Call, id: String): RecurringOrder {
        val c = st.customer(call)
        return st.recurring[id]?.takeIf { it.customerId == c.id && !it.deleted } ?: fail(404, "recurring order not found")
    }

    on("GET", "/carts/bffrecurring/options") { _ -> ok(obj("cadence_options" to st.seed.list("cadences").map { cadenceJson(it) })) }
    on("GET", "/carts/bffrecurring") { call ->
        val c = st.customer(call)
        ok(st.recurring.values.filter { it.customerId == c.id && !it.deleted }.map { recurringJson(it) })
    }
    on("GET", "/carts/bffrecurring/{id}") { call -> ok(recurringJson(recurringOf(call, call.path("id")))) }
    on("POST", "/carts/bffrecurring") { call ->
        val c = st.customer(call)
        val cart = st.carts[call.json.s("cart_id")]?.takeIf { it.customerId == c.id } ?: fail(404, "cart not found")
        if (cart.entries.isEmpty()) fail(400, "Your cart is empty")
        val address = st.addresses[call.json.s("address_id")]?.takeIf { it.id in c.addressIds } ?: fail(400, "Choose a delivery address")
        val card = c.cards.firstOrNull { it.id == call.json.s("payment_id") } ?: fail(402, "Choose a payment method")
        val cadenceId = cart.deliveryInfo?.get("initial_cadence_id")?.toString() ?: st.seed.list("cadences").first().s("id")
        val r = RecurringOrder(st.nextId("rec-"), c.id, cart.merchantId, cadenceId, address.id,
            cart.entries.map { CartEntry(st.nextId("e"), it.quantity, it.item) }.toMutableList(), st.now())
        r.baseCartId = cart.id; r.paymentId = card.id
        st.quoteOf(c, call.json.s("quote_id"))?.m("selected_tip")?.takeIf { it.s("type") in setOf("PERCENTAGE", "FIXED") }
            ?.let { r.tip = obj("type" to it.s("type"), "value" to it.i("value")) }
        cart.deliveryInfo?.m("dropoff_window")?.s("start_time")?.let { runCatching { java.time.Instant.parse(it).toEpochMilli() }.getOrNull() }
            ?.let { r.startAt = it - periodMs(cadence(cadenceId)) }
        st.recurring[r.id] = r
        // skip-first=true: the first delivery is not placed now
        if (call.query("skip-first") != "true") st.placeOrder(c, st.seed.merchant(cart.merchantId), st.linesFromCart(cart), address,
            cart.deliveryInfo?.m("dropoff_window")?.takeIf { it.isNotEmpty() }, r.id, r.tip)
        cart.committed = true
        empty(201)
    }
    on("PATCH", "/carts/bffrecurring/{id}") { call ->
        val r = recurringOf(call, call.path("id"))
        val c = st.customer(call)
        call.json.s("cadence_id").takeIf { it.isNotEmpty() }?.let { r.cadenceId = cadence(it).s("id") }
        call.json.s("payment_id").takeIf { it.isNotEmpty() }?.let { id -> r.paymentId = (c.cards.firstOrNull { it.id == id } ?: fail(400, "unknown card")).id }
        call.json.s("address_id").takeIf { it.isNotEmpty() }?.let { id -> if (id !in c.addressIds) fail(400, "unknown address"); r.addressId = id }
        call.json.m("dropoff_window").s("start_time").takeIf { it.isNotEmpty() }?.let { s ->
            val t = runCatching { java.time.Instant.parse(s).toEpochMilli() }.getOrNull() ?: fail(400, "bad time")
            r.startAt = t - nextInstance(r).first * periodMs(cadence(r.cadenceId))
        }
        ok(recurringJson(r))
    }
    on("DELETE", "/carts/bffrecurring/{id}") { call -> recurringOf(call, call.path("id")).deleted = true; empty(204) }
    on("POST", "/carts/bffrecurring/{seriesId}/instances/{instanceId}/skip") { call ->
        val r = recurringOf(call, call.path("seriesId"))
        if (call.path("instanceId") != "${r.id}-${nextInstance(r).first}") fail(409, "That delivery can no longer be skipped")
        r.skipped += call.path("instanceId")
        ok(recurringJson(r))
    }
    on("POST", "/carts/bffrecurring/{seriesId}/instances/{instanceId}/order-now") { call ->
        val r = recurringOf(call, call.path("seriesId"))
        val c = st.customer(call)
        if (call.path("instanceId") != "${r.id}-${nextInstance(r).first}") fail(409, "That delivery is no longer open")
        val m = st.seed.merchant(r.merchantId)
        val instanceCart = Cart("tmp", c.id, r.merchantId).also { it.entries += r.entries }
        val o = st.placeOrder(c, m, st.linesFromCart(instanceCart), st.addresses[r.addressId] ?: fail(400, "address missing"), null, r.id, r.tip)
        r.skipped += call.path("instanceId")
        ok(obj("favor_id" to o.id))
    }
}
