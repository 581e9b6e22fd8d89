// Stand-in for the app's backend (not the real service): credits and promo codes, loyalty ("Gold"),
// gift cards, referral, punch cards, PTA fundraisers, make-right, donations, partner links and A/B.
package com.nortavo.neighborfavor.backend

private const val DAY = 24 * 3600_000L

internal fun BackendState.promo(code: String): Map<String, Any?>? =
    seed.list("promo_codes").firstOrNull { it.s("code").equals(code.trim(), ignoreCase = true) }

/** Applies a promo or referral code: adds its credit once per customer. Returns the campaign map. */
internal fun BackendState.redeemCode(c: Customer, code: String): Map<String, Any?> {
    val referrer = customers.values.firstOrNull { referralCode(it).equals(code.trim(), true) }
    val p = promo(code) ?: referrer?.let { obj("code" to referralCode(it), "cents" to seed.map("referral").i("cents"), "type" to "order", "referral_of" to it.id) }
        ?: fail(404, "That code isn't valid")
    if (referrer?.id == c.id) fail(422, "You can't use your own code")
    val key = p.s("code").uppercase()
    if (key in c.usedCodes) fail(409, "You already used this code")
    p.s("expires_at").takeIf { it.isNotEmpty() }?.let { if (it < plainDate(now())) fail(410, "This code has expired") }
    if (p.b("new_customers_only") && orders.values.any { it.customerId == c.id }) fail(422, "This code is for new customers")
    c.usedCodes += key
    c.credits += Credit(nextId("cr"), c.id, p.s("type").ifEmpty { "order" }, "campaign", p.i("cents"), p.i("cents"), p.s("code"),
        p.s("expires_at").ifEmpty { null })
    referrer?.let { r -> r.credits += Credit(nextId("cr"), r.id, "order", "referral", p.i("cents"), p.i("cents"), key, null) }
    return p
}

internal fun referralCode(c: Customer) = (c.forename.take(4) + c.id).uppercase()

private fun price(cents: Int) = obj("amount" to cents, "currency" to "USD", "display" to money(cents))

internal fun Routes.rewardRoutes(st: BackendState) {
    // ---- credits & promo codes ----
    on("GET", "/api/v6/customers/{customer_id}/balance") { call -> ok(balanceJson(st.customerFor(call, call.path("customer_id")))) }
    on("POST", "/api/v6/customers/{customer_id}/campaigns") { call ->
        val c = st.customerFor(call, call.path("customer_id"))
        val p = st.redeemCode(c, call.field("code").orEmpty())
        ok(obj("campaign" to obj("code" to p.s("code"), "favor_cash_value_hash" to money(p.i("cents"))),
            "warnings" to listOfNotNull(warning("campaign", "Code applied", "${p.s("title").ifEmpty { money(p.i("cents")) + " credit" }} was added to your account."),
                if (call.query("delivery_schedule") != null && p.b("asap_only"))
                    warning("asap-only", "Not for scheduled orders", "This code only works on orders placed for now.") else null)))
    }

    // ---- loyalty ----
    val gold = { st.seed.map("loyalty") }
    fun statusJson(c: Customer): Map<String, Any?> {
        val l = c.loyalty
        val active = st.hasGold(c)
        return obj("opt_in" to (active && l?.cancelledAt == null), "tier" to if (active) "premium" else "none",
            "subscription" to if (active) obj("renewal_date" to iso(l!!.startedAt + l.lengthDays * DAY), "price" to price(gold().i("price_cents")),
                "is_trial" to l.trial) else null,
            "trial" to obj("eligible" to (l == null), "length_days" to gold().i("trial_days")))
    }
    on("GET", "/api/v6/loyalty/{customer_id}/status") { call -> ok(statusJson(st.customerFor(call, call.path("customer_id")))) }
    on("POST", "/subscriptions/offers") { call ->
        val c = st.customer(call)
        val l = c.loyalty
        val pc = gold().i("price_cents")
        ok(obj(
            "subscription" to if (st.hasGold(c)) obj("type" to "favor_premium", "renewal_date" to iso(l!!.startedAt + l.lengthDays * DAY),
                "price" to price(pc), "is_trial" to l.trial) else null,
            "offer" to if (st.hasGold(c)) null else obj("offer_id" to if (l == null) "gold-trial" else "gold-monthly", "subscription_type" to "favor_premium",
                "pricing" to obj("original_price" to price(pc), "discount_amount" to price(0), "discounted_amount" to price(pc)),
                "trial" to if (l == null) obj("length" to obj("unit" to "days", "value" to gold().i("trial_days"))) else null,
                "cta" to if (l == null) "Start free trial" else "Join Gold", "campaignTitle" to gold().s("title"),
                "benefits" to gold().l("benefits")),
        ))
    }
    fun subscribe(c: Customer, trial: Boolean, days: Int) {
        if (st.hasGold(c) && c.loyalty?.cancelledAt == null) fail(409, "You're already a member")
        if (c.cards.isEmpty()) fail(402, "Add a payment method first")
        if (trial && c.loyalty != null) fail(409, "You already had a free trial")
        c.loyalty = Loyalty(true, trial, st.now(), if (trial) days else 30)
    }
    on("POST", "/subscriptions") { call ->
        val c = st.customer(call)
        val id = call.json.s("offer_id")
        if (id.isNotEmpty() && id != "gold-monthly" && id != "gold-trial") fail(404, "offer not found")
        subscribe(c, if (id.isEmpty()) c.loyalty == null else id == "gold-trial", gold().i("trial_days")); empty(204)
    }
    on("POST", "/api/v6/loyalty/{customer_id}/subscription") { call ->
        val c = st.customerFor(call, call.path("customer_id"))
        subscribe(c, call.query("isTrial") == "true", call.query("lengthDays")?.toIntOrNull() ?: gold().i("trial_days")); empty(204)
    }
    on("GET", "/api/v6/loyalty/{customer_id}/optOut/reasons") { call ->
        st.customerFor(call, call.path("customer_id"))
        ok(obj("reasons" to gold().l("cancel_reasons").map { obj("id" to it.s("id"), "text" to it.s("text")) },
            "disclaimer" to "You keep your benefits until the end of the period."))
    }
    on("POST", "/api/v6/loyalty/{customer_id}/subscription/cancel") { call ->
        val c = st.customerFor(call, call.path("customer_id"))
        val l = c.loyalty?.takeIf { st.hasGold(c) && it.cancelledAt == null } ?: fail(409, "No active membership")
        l.cancelledAt = st.now(); l.cancelReason = call.json.m("reason").s("id")
        empty(204)
    }
    val partnerLinks = java.util.concurrent.ConcurrentHashMap<String, String>() // link token -> the partner account it signed in
    open("GET", "/partnerperks/oath/login/heb") { call ->
        // plain stand-in for the partner's sign-in page: the browser signs in as "email" and is sent back to the app
        // (redirect_uri://authenticated?link_token=…&state=…); the token links that partner account once
        val email = call.query("email").orEmpty()
        if (!email.contains('@')) fail(400, "Sign in to H-E-B with an email")
        val account = "heb-" + email.lowercase().hashCode().toUInt()
        val token = Jwt.session(account, "partner_link", st.now(), 600)
        partnerLinks[token] = account
        val query = mapOf("link_token" to token, "state" to call.query("state").orEmpty()).entries
            .joinToString("&") { (k, v) -> k + "=" + java.net.URLEncoder.encode(v, "UTF-8") }
        ok(obj("redirect_to" to "${call.query("redirect_uri").orEmpty()}://authenticated?$query"))
    }
    on("POST", "/partnerperks/oath/link") { call ->
        val c = st.customer(call)
        val token = call.query("link_token").orEmpty()
        if (token.isBlank()) fail(400, "link_token missing")
        val account = partnerLinks.remove(token) ?: fail(400, "link_token unknown or used")
        c.externalLinks.removeAll { it["type"] == "heb" }
        c.externalLinks += obj("type" to "heb", "id" to account, "firstName" to c.forename, "lastName" to c.surname)
        if (!st.hasGold(c)) c.loyalty = Loyalty(true, false, st.now(), 365)
        empty(204)
    }

    // ---- gift cards ----
    on("GET", "/api/v6/giftcards/programs") { _ ->
        val g = st.seed.map("gift_cards")
        fun amt(c: Int) = obj("currency" to "USD", "amount" to c, "display" to money(c))
        ok(obj("designs" to g.l("designs"), "amounts" to (g["amounts"] as List<*>).map { amt((it as Number).toInt()) },
            "min_amount" to amt(g.i("min")), "max_amount" to amt(g.i("max"))))
    }
    on("POST", "/api/v6/giftcards") { call ->
        val c = st.customer(call)
        val g = st.seed.map("gift_cards")
        val b = call.json
        val amount = b.i("amount")
        if (amount < g.i("min") || amount > g.i("max")) fail(422, "Choose an amount between ${money(g.i("min"))} and ${money(g.i("max"))}")
        if (g.l("designs").none { it.s("id") == b.s("gift_card_design_id") }) fail(400, "Choose a design")
        if (!b.s("recipient_email").contains('@')) fail(400, "Enter the recipient's email")
        c.cards.firstOrNull { it.id == b.s("payment_account_id") } ?: fail(402, "Choose a payment method")
        val card = obj("id" to st.nextId("gc"), "amount" to amount, "recipient_name" to b.s("recipient_name"),
            "recipient_email" to b.s("recipient_email"), "scheduled_delivery_at" to b["scheduled_delivery_at"], "code" to "GIFT" + st.nextId())
        c.giftCards += card
        st.customerByEmail(b.s("recipient_email"))?.let { r ->
            r.credits += Credit(st.nextId("cr"), r.id, "order", "gift_card", amount, amount, card.s("code"), null)
        }
        ok(obj("recipient_name" to b.s("recipient_name"), "scheduled_delivery_at" to b["scheduled_delivery_at"],
            "amount" to obj("currency" to "USD", "amount" to amount, "display" to money(amount))))
    }

    // ---- referral ----
    on("GET", "/api/v6/customers/{customer_id}/referral_campaigns") { call ->
        val c = st.customerFor(call, call.path("customer_id"))
        val r = st.seed.map("referral")
        val code = referralCode(c)
        val url = r.s("link_base") + code
        val text = "Get ${money(r.i("cents"))} off your first delivery with my code $code: $url"
        val used = st.customers.values.count { code in it.usedCodes }
        fun share(p: String?) = obj("url" to url, "text" to text, "placeholder" to p)
        ok(obj("standard" to obj(
            "campaign" to obj("id" to c.id.filter { it.isDigit() }.toIntOrNull(), "code" to code, "value" to r.i("cents"), "max_reward_value" to r.i("max_reward_cents")),
            "shareable" to obj("default" to share(null), "facebook" to share(null), "twitter" to share(null), "sms" to share("Phone number")),
            "statistics" to obj("activation_count" to used))))
    }

    // ---- punch cards ----
    on("GET", "/punchcards/customers/{customer_id}/status") { call ->
        val c = st.customerFor(call, call.path("customer_id"))
        val p = st.seed.map("punch_card")
        ok(obj("punch_cards" to listOf(obj("campaign_id" to p.i("campaign_id"), "current_punches" to st.punchesFor(c),
            "required_punches" to PUNCHES_REQUIRED, "reward_type" to p.s("reward_type"), "reward_amount" to p.i("reward_cents"),
            "mov" to p.i("mov_cents"), "card_type" to "standard", "end_date" to p["end_date"],
            "display" to obj("punch_tracker" to obj("title" to p.s("title"), "default_subtitle" to "${st.punchesFor(c)} of $PUNCHES_REQUIRED orders",
                "image" to p.s("image")), "reward_page" to obj("title" to p.s("reward_title"), "img" to p.s("image"), "cta_text" to "Order now"),
                "theme" to "LIGHT")))))
    }

    // ---- PTA ----
    on("GET", "/promotions/fundraisers/pta/organizations") { call ->
        val c = st.customer(call)
        ok(obj("customer_active_organization" to c.ptaOrganizationId,
            "organizations" to st.seed.list("pta_organizations").map { obj("organization_id" to it.s("id"), "name" to it.s("name")) }))
    }
    on("POST", "/promotions/fundraisers/pta/organizations/memberships") { call ->
        val c = st.customer(call)
        val id = call.json["organization_id"]?.toString()
        val org = id?.let { i -> st.seed.list("pta_organizations").firstOrNull { it.s("id") == i } ?: fail(404, "school not found") }
        c.ptaOrganizationId = org?.s("id")
        ok(obj("organization_id" to org?.s("id"), "name" to org?.s("name")))
    }

    // ---- make-right (failed or cancelled-by-us orders) ----
    fun failed(c: Customer) = st.orders.values.filter { it.customerId == c.id && it.cancelledAt != null && it.cancelReason == MAKE_RIGHT_REASON }
    on("GET", "/make-right-api/make-right/customer/{customer_id}") { call ->
        val c = st.customerFor(call, call.path("customer_id"))
        ok(obj("available_make_right_favor" to failed(c).firstOrNull { it.id !in c.seenMakeRight }?.id))
    }
    on("GET", "/make-right-api/make-right/{favor_id}") { call ->
        val o = st.orderOf(call, call.path("favor_id"))
        if (o.cancelReason != MAKE_RIGHT_REASON) fail(404, "nothing to make right")
        val credit = st.customers[o.customerId]?.credits?.firstOrNull { it.relationCode == "make-right-${o.id}" }
        ok(obj("title" to "We're sorry", "body" to "Your order from ${st.seed.merchant(o.merchantId).s("name")} couldn't be completed.",
            "section" to obj("title" to "Here's what we did", "cells" to listOfNotNull(
                obj("title" to "Refund", "body" to "You won't be charged for this order.", "icon" to "CREDITCARD"),
                credit?.let { obj("title" to "${money(it.total)} credit", "body" to "Added to your account for next time.", "icon" to "MONEY") })),
            "cta" to listOf(obj("title" to "Order again", "type" to "reorder", "id" to o.merchantId),
                obj("title" to "Browse", "type" to "collection", "id" to "browse", "collection_id" to 1))))
    }
    on("POST", "/make-right-api/make-right/customer/{customer_id}") { call ->
        val c = st.customerFor(call, call.path("customer_id"))
        c.seenMakeRight += call.json.s("favor_id")
        empty(204)
    }

    // ---- donations ----
    on("GET", "/api/v6/donations") { _ -> ok(st.seed.list("donations")) }
    on("POST", "/api/v6/donations/{donation_id}/donation") { call ->
        val c = st.customer(call)
        val d = st.seed.list("donations").firstOrNull { it.s("id") == call.path("donation_id") } ?: fail(404, "donation not found")
        val amount = call.field("amount")?.toIntOrNull() ?: fail(400, "amount missing")
        val max = d.m("payment").i("max")
        if (amount <= 0 || (max > 0 && amount > max)) fail(422, "Choose an amount up to ${money(max)}")
        c.cards.firstOrNull { it.id == call.field("payment_account_id") } ?: fail(402, "Choose a payment method")
        st.donations += obj("customer_id" to c.id, "donation_id" to d.s("id"), "amount" to amount, "at" to iso(st.now()))
        val p = d.m("prompt")
        ok(p + obj("title" to p.s("success_title").ifEmpty { "Thank you!" },
            "description" to "You donated ${money(amount)} to ${p.s("organization")}."))
    }

    // ---- A/B (AbService) ----
    open("POST", "/api/v1/ab/variation/CTAColorExperiment") { call ->
        val id = call.json.s("identifier").ifEmpty { call.json.s("id") }
        val v = if ((id.hashCode() and 1) == 0) "control" else "variant"
        ok(obj("experiment" to "CTAColorExperiment", "variation" to v, "payload" to obj("color" to if (v == "control") "#00A3E0" else "#1DB954")))
    }
}

const val MAKE_RIGHT_REASON = "We couldn't complete your order"
