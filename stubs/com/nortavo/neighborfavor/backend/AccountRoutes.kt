// Stand-in for the app's backend (not the real service): customer profile, phone verification, cards,
// push ids, device info, ID verification, CRM and account deletion.
package com.nortavo.neighborfavor.backend

internal fun Routes.accountRoutes(st: BackendState) {
    on("GET", "/api/v6/customers/{customer_id}") { call ->
        ok(obj("customer" to userJson(st.customerFor(call, call.path("customer_id")))))
    }
    on("POST", "/api/v6/customers/{customer_id}") { call ->
        val c = st.customerFor(call, call.path("customer_id"))
        call.field("forename")?.let { c.forename = it.trim() }
        call.field("surname")?.let { c.surname = it.trim() }
        call.field("phone")?.let { p ->
            val d = BackendState.digits(p)
            if (d.length < 10) fail(400, "Please enter a valid phone number")
            if (st.customerByPhone(d)?.let { it.id != c.id } == true) fail(409, "This phone number is already in use")
            if (d != c.phone) { c.pendingPhone = d }
        }
        ok(obj("customer" to userJson(c)))
    }
    on("POST", "/api/v6/customers/{customer_id}/verifications") { call ->
        val c = st.customerFor(call, call.path("customer_id"))
        // the app's inputs for this code (phone edit, post-login verification) take 4 digits
        val code = st.issueCode(c.pendingPhone ?: c.phone).let { PhoneCode(it.phone, it.code.take(4), it.issuedAt) }
        st.phoneCodes[code.phone] = code; st.sentCodes[st.sentCodes.lastIndex] = code.phone to code.code
        ok(obj("expire_at" to iso(code.issuedAt + 10 * 60 * 1000), "status" to "sent"))
    }
    on("POST", "/api/v6/customers/{customer_id}/verifications/{code}") { call ->
        val c = st.customerFor(call, call.path("customer_id"))
        val target = c.pendingPhone ?: c.phone
        if (!st.checkCode(target, call.path("code"))) fail(400, "That code is not valid")
        c.phone = target; c.pendingPhone = null; c.phoneVerified = true
        empty(204)
    }
    on("GET", "/api/v6/customers/{id}/unlink/{external_partner_id}") { call ->
        val c = st.customerFor(call, call.path("id"))
        val partner = call.path("external_partner_id")
        val removed = c.externalLinks.removeAll { it["type"] == partner || it["id"] == partner }
        ok(obj("message" to if (removed) "Your $partner account was unlinked" else "No $partner account was linked"))
    }

    // ---- cards ----
    on("GET", "/api/v6/customers/{customer_id}/cards") { call ->
        val c = st.customerFor(call, call.path("customer_id"))
        ok(obj("cards" to c.cards.map { cardJson(it, c.id) }))
    }
    on("POST", "/api/v6/customers/{customer_id}/cards") { call ->
        val c = st.customerFor(call, call.path("customer_id"))
        val token = call.field("stripe_token").orEmpty()
        if (token.isBlank()) fail(400, "Card token missing")
        // only a token the card vendor's stand-in issued, once: the card it stands for
        val card = st.stripeTokens.remove(token)?.also { it.label = call.field("label"); it.street = call.field("street"); it.postalCode = call.field("postal_code") }
            ?: fail(400, "Your card could not be added: its token is not valid")
        if (c.cards.isEmpty() || call.field("make_default") == "1" || call.field("make_default") == "true") {
            c.cards.forEach { it.isDefault = false }; card.isDefault = true
        }
        c.cards += card
        ok(obj("card" to cardJson(card, c.id)) + cardJson(card, c.id))
    }
    on("PUT", "/api/v6/customers/{customer_id}/cards/{card_id}") { call ->
        val c = st.customerFor(call, call.path("customer_id"))
        val card = c.cards.firstOrNull { it.id == call.path("card_id") } ?: fail(404, "card not found")
        call.field("street")?.let { card.street = it }
        call.field("postal_code")?.let { card.postalCode = it }
        if (call.field("default") == "1" || call.field("default") == "true") { c.cards.forEach { it.isDefault = false }; card.isDefault = true }
        ok(cardJson(card, c.id))
    }
    on("DELETE", "/api/v6/customers/{customer_id}/cards/{card_id}") { call ->
        val c = st.customerFor(call, call.path("customer_id"))
        val card = c.cards.firstOrNull { it.id == call.path("card_id") } ?: fail(404, "card not found")
        c.cards.remove(card)
        if (card.isDefault) c.cards.firstOrNull()?.isDefault = true
        ok(cardJson(card, c.id))
    }

    // ---- devices, push, language ----
    on("POST", "/api/v6/push_id") { call ->
        val c = st.customer(call)
        val id = call.field("push_id").orEmpty()
        if (id.isNotEmpty() && id !in c.pushIds) c.pushIds += id
        ok(userJson(c))
    }
    on("POST", "/api/v6/iac/push-registration") { call ->
        val c = st.customer(call)
        val token = call.json.s("token")
        if (token.isEmpty()) fail(400, "token missing")
        if (token !in c.iacTokens) c.iacTokens += token
        ok(obj("status" to "registered", "message" to "${call.json.s("token_type")} token registered for ${c.id}"))
    }
    on("POST", "/api/v6/device_info") { call ->
        val c = st.customer(call)
        c.deviceInfo = call.json
        ok(obj("success" to "true"))
    }
    on("PUT", "/iac/users/language") { call ->
        val c = st.customer(call)
        c.language = call.json.s("language").ifEmpty { c.language }
        empty(204)
    }
    on("POST", "/api/v6/profilepic") { call -> ok(userJson(st.customer(call))) }
    on("GET", "/api/v6/crm/braze/customer/{customer_id}") { call ->
        val c = st.customerFor(call, call.path("customer_id"))
        // The customer's profile at the Braze stand-in, with the subscription state the SDK last sent, if any.
        val p = st.brazeProfiles.values.lastOrNull { it.customerId == c.id }
        ok(obj("braze_id" to (p?.id ?: "braze-${c.id}"), "push_subscribe" to
            (p?.attributes?.get("push_subscribe") ?: if (c.pushIds.isEmpty()) "subscribed" else "opted_in")))
    }

    // ---- ID verification ----
    on("GET", "/api/v6/id-verification/client-content/consumer") { call ->
        val alcohol = call.query("is_alcohol") == "true"
        val what = if (alcohol) "alcohol" else "age-restricted items"
        fun stage(title: String, desc: String, action: String) = obj("title" to title, "description" to desc, "action" to action,
            "image_url" to "", "disclaimer" to "Your ID is only used to confirm your age.",
            "doorstep_delivery" to obj("is_available" to !alcohol, "user_default" to false))
        ok(obj(
            "start" to stage("Verify your ID", "Your order has $what. We need to check your ID.", "Get started"),
            "camera_access" to stage("Camera access", "Allow camera access to take pictures.", "Allow"),
            "id_picture" to stage("Picture of your ID", "Take a picture of the front of your ID.", "Take picture"),
            "self_picture" to stage("Take a selfie", "Take a picture of yourself.", "Take selfie"),
            "end" to stage("All done", "Your ID was uploaded.", "Continue"),
            "review" to stage("Review", "We are reviewing your ID.", "OK"),
        ))
    }
    on("POST", "/api/v6/customers/{customer_id}/id-verification") { call ->
        val c = st.customerFor(call, call.path("customer_id"))
        if (call.parts.isEmpty() && call.bodyText.isEmpty()) fail(400, "pictures missing")
        c.idVerified = true
        c.idPictures = call.parts
        ok(obj("id" to st.nextId("idv")))
    }

    // ---- account deletion ----
    on("POST", "/api/v6/pre_offboard/{userId}") { call ->
        val c = st.customerFor(call, call.path("userId"))
        val active = st.orders.values.count { it.customerId == c.id && st.stageIndex(it) in 0..4 }
        val token = Jwt.session(c.id, "offboard", st.now(), 900)
        ok(obj(
            "id" to c.id,
            "announcement" to announcement("Delete your account?",
                "This removes your account, saved addresses and cards." +
                    (if (active > 0) " You have $active order(s) in progress." else "") +
                    (c.credits.sumOf { it.remaining }.takeIf { it > 0 }?.let { " You will lose ${money(it)} in credits." } ?: ""),
                listOf("Delete account" to "primary", "Cancel" to "secondary"), requiresAction = true),
            "meta" to obj("offboard_preflight" to obj("token" to token, "expiration" to iso(st.now() + 900_000),
                "questions" to listOf(obj("id" to "q1", "announcement" to announcement("Are you sure?",
                    "You can't undo this.", listOf("Yes, delete" to "primary", "No" to "secondary"), requiresAction = true))))),
        ))
    }
    on("POST", "/api/v6/offboard/{userId}") { call ->
        val c = st.customerFor(call, call.path("userId"))
        val token = call.json.s("token")
        if (!Jwt.verify(token) || !token.contains('.')) fail(400, "offboard token invalid")
        c.offboarded = true
        st.sessions.entries.removeIf { it.value.customerId == c.id }
        ok(obj("id" to c.id))
    }
}
