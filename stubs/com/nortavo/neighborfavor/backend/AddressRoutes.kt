// Stand-in for the app's backend (not the real service): bootstrap, markets, neighbourhoods, delivery zone,
// address search and saved addresses.
package com.nortavo.neighborfavor.backend

internal fun BackendState.nearestMarket(lat: Double?, lng: Double?): Map<String, Any?> {
    val ms = seed.markets
    if (lat == null || lng == null) return ms.first()
    return ms.minByOrNull { distanceKm(lat, lng, it.d("lat"), it.d("lng")) }!!
}

internal fun BackendState.inMarket(m: Map<String, Any?>, lat: Double, lng: Double) =
    distanceKm(lat, lng, m.d("lat"), m.d("lng")) <= m.d("radius_km")

/** BootstrapMarket */
internal fun BackendState.marketJson(m: Map<String, Any?>, lat: Double?, lng: Double?): Map<String, Any?> {
    val hours = m.m("open_hours")
    val interval = listOf(obj("start_at" to hours.s("start_at").ifEmpty { "07:00" }, "end_at" to hours.s("end_at").ifEmpty { "23:00" }))
    val cal = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone(m.s("timezone").ifEmpty { "America/Chicago" }))
    cal.timeInMillis = now()
    val hm = "%02d:%02d".format(cal.get(java.util.Calendar.HOUR_OF_DAY), cal.get(java.util.Calendar.MINUTE))
    val open = hm >= interval[0].s("start_at") && hm < interval[0].s("end_at")
    val inside = lat == null || lng == null || inMarket(m, lat, lng)
    return obj(
        "id" to m.s("id"),
        "user_relative_position" to if (inside) "inside" else "outside",
        "name" to m.s("name"),
        "customer_support" to obj("phone_number" to m.s("support_phone"), "sms_number" to m.s("support_sms"), "email" to m.s("support_email")),
        "announcements" to m.l("announcements"),
        "coordinates" to obj("lat" to m.d("lat"), "lng" to m.d("lng"), "latitude" to m.d("lat"), "longitude" to m.d("lng")),
        "fees" to obj("delivery_cents" to m.m("fees").i("delivery_cents"),
            "processing_percent" to obj("min" to m.m("fees").i("processing_min"), "max" to m.m("fees").i("processing_max")),
            "minimum_tip_cents" to m.m("fees").i("minimum_tip_cents")),
        "open_hours" to (0..6).associate { it.toString() to interval },
        "app_image_url" to m.s("app_image_url"),
        "is_open" to open,
    )
}

/** The known place closest to a point (the address autocomplete and reverse geocoding both use the seed's places). */
internal fun BackendState.nearestPlace(lat: Double, lng: Double) =
    seed.places.minByOrNull { distanceKm(lat, lng, it.d("lat"), it.d("lng")) }!!

internal fun BackendState.placeById(placeId: String) = seed.places.firstOrNull { it.s("place_id") == placeId }

/** The customer's address for [addressId], a place, coordinates, or their current one. */
internal fun BackendState.resolveAddress(c: Customer?, addressId: String?, placeId: String?, lat: Double?, lng: Double?): Address {
    addressId?.let { id -> addresses[id]?.let { return it } }
    placeId?.let { p -> c?.addressIds?.mapNotNull { addresses[it] }?.firstOrNull { it.placeId == p }?.let { return it }
        placeById(p)?.let { return addressFromPlace(it, "") } }
    if (lat != null && lng != null) {
        c?.addressIds?.mapNotNull { addresses[it] }?.firstOrNull { distanceKm(lat, lng, it.lat, it.lng) < 0.05 }?.let { return it }
        return addressFromPlace(nearestPlace(lat, lng), "").also { it.lat = lat; it.lng = lng }
    }
    c?.currentAddressId?.let { addresses[it] }?.let { return it }
    return addressFromPlace(seed.places.first(), "")
}

private fun Address.rendered(st: BackendState): Map<String, Any?> {
    val m = st.nearestMarket(lat, lng)
    return addressJson(this, st.inMarket(m, lat, lng)).also { if (id.isEmpty()) it.remove("id") }
}

private fun Address.applyForm(call: Call) {
    call.field("notes")?.let { notes = it }
    call.field("building_name")?.let { buildingName = it }
    call.field("complex_name")?.let { complexName = it }
    call.field("apartment")?.let { apartment = it }
    call.field("address_type")?.let { addressType = it }
    call.field("floor_number")?.let { floor = it }
    call.field("is_accessible")?.let { accessible = it == "true" || it == "1" }
    call.field("building_number")?.let { buildingNumber = it }
    call.field("street")?.takeIf { it.isNotBlank() }?.let { street = it }
    call.field("delivery_pin_lat")?.toDoubleOrNull()?.let { pinLat = it }
    call.field("delivery_pin_lng")?.toDoubleOrNull()?.let { pinLng = it }
}

internal fun Routes.addressRoutes(st: BackendState) {
    on("GET", "/api/v6/bootstrap/consumer") { call ->
        val c = st.customer(call)
        val lat = call.queryDouble("latitude"); val lng = call.queryDouble("longitude")
        val addr = st.resolveAddress(c, call.query("address_id"), call.query("places_id"), lat, lng)
        if (addr.id.isNotEmpty() && addr.id in c.addressIds) c.currentAddressId = addr.id
        ok(obj(
            "user" to userJson(c, call.session!!.token),
            "market" to st.marketJson(st.nearestMarket(addr.lat, addr.lng), addr.lat, addr.lng),
            "current_location_address" to addr.rendered(st),
        ))
    }
    open("GET", "/api/v6/markets/nearest") { call ->
        val lat = call.queryDouble("lat", "latitude"); val lng = call.queryDouble("lng", "longitude")
        ok(st.marketJson(st.nearestMarket(lat, lng), lat, lng))
    }
    open("GET", "/api/v6/markets/{marketId}/neighborhoods/nearest") { call ->
        val m = st.seed.markets.firstOrNull { it.s("id") == call.path("marketId") } ?: fail(404, "market not found")
        val lat = call.queryDouble("latitude") ?: m.d("lat"); val lng = call.queryDouble("longitude") ?: m.d("lng")
        val hoods = m.l("neighborhoods").sortedBy { distanceKm(lat, lng, it.d("lat"), it.d("lng")) }
        ok(obj("neighborhoodIds" to hoods.map { it.i("id") }))
    }
    open("GET", "/api/v6/markets/{market_id}/zone") { call ->
        val m = st.seed.markets.firstOrNull { it.s("id") == call.path("market_id") } ?: fail(404, "market not found")
        val r = m.d("radius_km") / 111.0
        val ring = (0..12).map { k ->
            val a = Math.PI * 2 * (k % 12) / 12
            listOf(m.d("lng") + r * Math.cos(a) / Math.cos(Math.toRadians(m.d("lat"))), m.d("lat") + r * Math.sin(a))
        }
        ok(obj("type" to "Polygon", "coordinates" to listOf(ring)))
    }
    open("GET", "/api/v6/search/autocomplete/addresses") { call ->
        val q = call.query("query").orEmpty().trim().lowercase()
        val lat = call.queryDouble("latitude"); val lng = call.queryDouble("longitude")
        val c = call.session?.let { st.customers[it.customerId] }
        val saved = c?.addressIds?.mapNotNull { st.addresses[it] }.orEmpty()
        val hits = st.seed.places.filter { q.isNotEmpty() && "${it.s("street")} ${it.s("city")} ${it.s("zipcode")}".lowercase().contains(q) }
            .let { l -> if (lat != null && lng != null) l.sortedBy { distanceKm(lat, lng, it.d("lat"), it.d("lng")) } else l }
        val results = hits.map { p ->
            obj("description" to "${p.s("street")}, ${p.s("city")}, ${p.s("state_code")} ${p.s("zipcode")}",
                "place_id" to p.s("place_id"), "id" to saved.firstOrNull { it.placeId == p.s("place_id") }?.id)
        }
        ok(obj("total" to results.size, "results" to results))
    }
    open("GET", "/api/v6/addresses/current") { call ->
        val c = call.session?.let { st.customers[it.customerId] }
        val addr = st.resolveAddress(c, null, null, call.queryDouble("latitude"), call.queryDouble("longitude"))
        ok(addr.rendered(st))
    }
    open("GET", "/api/v6/addresses/place:{place}") { call ->
        val p = st.placeById(call.path("place")) ?: fail(404, "place not found")
        ok(st.addressFromPlace(p, "").rendered(st))
    }
    on("GET", "/api/v6/addresses") { call ->
        val c = st.customer(call)
        ok(obj("addresses" to c.addressIds.mapNotNull { st.addresses[it] }.map { it.rendered(st) }))
    }
    on("POST", "/api/v6/addresses") { call ->
        val c = st.customer(call)
        val p = st.placeById(call.field("place_id").orEmpty()) ?: fail(400, "Unknown place")
        val a = st.addressFromPlace(p, st.nextId("a"))
        a.applyForm(call)
        st.addresses[a.id] = a; c.addressIds += a.id; c.currentAddressId = a.id
        ok(a.rendered(st))
    }
    on("GET", "/api/v6/addresses/{address_id}") { call ->
        val c = st.customer(call)
        val a = st.addresses[call.path("address_id")]?.takeIf { it.id in c.addressIds } ?: fail(404, "address not found")
        ok(a.rendered(st))
    }
    on("PATCH", "/api/v6/addresses/{address_id}") { call ->
        val c = st.customer(call)
        val old = st.addresses[call.path("address_id")]?.takeIf { it.id in c.addressIds } ?: fail(404, "address not found")
        val a = call.field("place_id")?.takeIf { it.isNotBlank() && it != old.placeId }?.let { pid ->
            val p = st.placeById(pid) ?: fail(400, "Unknown place")
            st.addressFromPlace(p, old.id).also { n -> st.addresses[old.id] = n }
        } ?: old
        a.applyForm(call)
        ok(a.rendered(st))
    }
    on("DELETE", "/api/v6/addresses/{address_id}") { call ->
        val c = st.customer(call)
        val id = call.path("address_id")
        if (!c.addressIds.remove(id)) fail(404, "address not found")
        if (c.currentAddressId == id) c.currentAddressId = c.addressIds.firstOrNull()
        empty(204)
    }
    on("GET", "/api/v6/merchants/{merchant_id}/override_delivery_address") { call ->
        val c = st.customer(call)
        val mer = st.seed.merchant(call.path("merchant_id"))
        val a = mer.m("override_address").takeIf { it.isNotEmpty() }?.let { st.addressFromPlace(it, "") }
            ?: st.resolveAddress(c, null, null, null, null)
        ok(a.rendered(st))
    }
}
