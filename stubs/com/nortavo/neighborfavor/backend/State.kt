// Stand-in for the app's backend (not the real service): the in-memory state it keeps between calls.
package com.nortavo.neighborfavor.backend

import java.util.concurrent.atomic.AtomicLong

class Session(val token: String, val customerId: String, val createdAt: Long, val expiresAt: Long)

class PhoneCode(val phone: String, val code: String, val issuedAt: Long) { var attempts = 0; var used = false }

class Customer(val id: String, var phone: String, var email: String, var forename: String, var surname: String,
               val createdAt: Long) {
    var phoneVerified = true
    var pendingPhone: String? = null
    var password: String? = null
    /** Email sign-in asks this customer for a texted code as well (MFA). */
    var mfaRequired = false
    /** The Facebook account this customer signed up with; Facebook sign-in finds the customer by it. */
    var facebookId: String? = null
    val addressIds = mutableListOf<String>()
    var currentAddressId: String? = null
    val cards = mutableListOf<Card>()
    val credits = mutableListOf<Credit>()
    val usedCodes = mutableSetOf<String>()
    var loyalty: Loyalty? = null
    var ptaOrganizationId: String? = null
    val pushIds = mutableListOf<String>()
    var language = "en"
    val externalLinks = mutableListOf<MutableMap<String, Any?>>()
    var offboarded = false
    val seenMakeRight = mutableSetOf<String>()
    val giftCards = mutableListOf<MutableMap<String, Any?>>()
    var idVerified = false
    /** The pictures of the last ID upload, by form part name (their size). */
    var idPictures: Map<String, String> = emptyMap()
    val iacTokens = mutableListOf<String>()
    var deviceInfo: Map<String, Any?>? = null
}

class Address(val id: String, val placeId: String, var street: String, var city: String, var state: String,
              var zip: String, var lat: Double, var lng: Double) {
    var notes: String? = null; var apartment: String? = null; var buildingName: String? = null
    var complexName: String? = null; var addressType: String? = null; var floor: String? = null
    var buildingNumber: String? = null; var accessible: Boolean = false
    var pinLat: Double? = null; var pinLng: Double? = null
}

class Card(val id: String, val brand: String, val last4: String, val expMonth: Int, val expYear: Int,
           var label: String?, var street: String?, var postalCode: String?) { var isDefault = false }

class Credit(val id: String, val customerId: String, val type: String, val depositType: String, val total: Int,
             var remaining: Int, val relationCode: String?, val expiresAt: String?)

class Loyalty(var subscribed: Boolean, var trial: Boolean, var startedAt: Long, var lengthDays: Int) {
    var cancelledAt: Long? = null; var cancelReason: String? = null
}

class CartEntry(val id: String, var quantity: Int, var item: Map<String, Any?>)
class CustomEntry(val id: String, var description: String)

class Cart(val id: String, val customerId: String, val merchantId: String) {
    val entries = mutableListOf<CartEntry>()
    val customEntries = mutableListOf<CustomEntry>()
    var deliveryInfo: Map<String, Any?>? = null
    var transferred = false
    var draftOf: String? = null
    var committed = false
    val subtotal: Int get() = entries.sumOf { entryPrice(it) }

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun optionsPrice(options: List<Map<String, Any?>>): Int = options.sumOf {
            it.i("price") * maxOf(1, it.i("quantity")) + optionsPrice((it["options"] as? List<Map<String, Any?>>) ?: emptyList())
        }
        @Suppress("UNCHECKED_CAST")
        fun entryPrice(e: CartEntry): Int =
            (e.item.i("price") + optionsPrice((e.item["options"] as? List<Map<String, Any?>>) ?: emptyList())) * e.quantity
    }
}

/** One line of a placed order. */
class OrderLine(val id: String, val menuItemId: String?, val name: String, val quantity: Int, val unitPrice: Int,
                val options: List<Map<String, Any?>>, val instructions: String?, val custom: Boolean,
                val alcohol: Boolean = false)

class Order(val id: String, val customerId: String, val merchantId: String, val address: Address,
            val lines: List<OrderLine>, val placedAt: Long) {
    var subtotal = 0; var deliveryFee = 0; var serviceFee = 0; var tax = 0; var tip = 0; var discount = 0
    var cardId: String? = null
    var manualSteps = 0
    var chargeFails = false
    var cancelledAt: Long? = null; var cancelReason: String? = null; var cancelComments: String? = null
    var paid = false
    var rating: MutableMap<String, Any?>? = null
    var scheduledFor: Long? = null
    var recurringId: String? = null
    var supportChatOpen = false
    var supportCaseId: String? = null
    val total get() = subtotal + deliveryFee + serviceFee + tax + tip - discount
}

class RecurringOrder(val id: String, val customerId: String, val merchantId: String, var cadenceId: String,
                     var addressId: String?, val entries: MutableList<CartEntry>, val createdAt: Long) {
    var baseCartId: String = ""
    /** The tip each delivery gets, as the app's selected tip (PERCENTAGE or FIXED, FIXED in cents). */
    var tip: Map<String, Any?> = obj("type" to "PERCENTAGE", "value" to 20)
    var paymentId: String? = null
    val skipped = mutableSetOf<String>()
    var deleted = false
    var startAt: Long = createdAt
}

/** Everything the stand-in remembers. [now] is its clock (millis), which tests may move on. */
class BackendState(val seed: Seed, private val clockBase: () -> Long) {
    private val offset = AtomicLong(0)
    fun now(): Long = clockBase() + offset.get()
    fun advanceClock(millis: Long) { offset.addAndGet(millis) }

    private val seq = AtomicLong(1000)
    fun nextId(prefix: String = ""): String = prefix + seq.incrementAndGet()

    val sessions = linkedMapOf<String, Session>()
    val phoneCodes = linkedMapOf<String, PhoneCode>()
    val sentCodes = mutableListOf<Pair<String, String>>()
    val verifiedPhones = mutableSetOf<String>()
    val customers = linkedMapOf<String, Customer>()
    val addresses = linkedMapOf<String, Address>()
    val carts = linkedMapOf<String, Cart>()
    val orders = linkedMapOf<String, Order>()
    val recurring = linkedMapOf<String, RecurringOrder>()
    val idempotent = linkedMapOf<String, Reply>()
    val donations = mutableListOf<Map<String, Any?>>()
    /** Quotes shown to customers, by quote id: whose, and the tip it was priced with (its selected_tip). */
    val quotes = linkedMapOf<String, Map<String, Any?>>()
    /** Card tokens the card vendor's stand-in made, by token id: the card each stands for. */
    val stripeTokens = linkedMapOf<String, Card>()
    /** Braze SDK users the Braze stand-in keeps, by its id. */
    val brazeProfiles = linkedMapOf<String, BrazeProfile>()

    /** Milliseconds per order stage when time alone moves an order on. */
    var stageMillis: Long = 90_000

    init {
        // new records are numbered after the seeded customers, so none takes a seeded customer's id
        seq.set(seed.customers.mapNotNull { it.s("id").toLongOrNull() }.fold(seq.get(), ::maxOf))
        for (c in seed.customers) {
            val cu = Customer(c.s("id"), digits(c.s("phone")), c.s("email"), c.s("forename"), c.s("surname"), now())
            cu.password = c["password"] as? String
            customers[cu.id] = cu
            for (a in c.l("addresses")) {
                val ad = addressFromPlace(a, a.s("id").ifEmpty { nextId("a") })
                ad.notes = a["notes"] as? String
                addresses[ad.id] = ad; cu.addressIds += ad.id; if (cu.currentAddressId == null) cu.currentAddressId = ad.id
            }
            for (k in c.l("cards")) {
                val card = Card(k.s("id"), k.s("brand"), k.s("last4"), k.i("exp_month"), k.i("exp_year"), k["label"] as? String, null, k["postal_code"] as? String)
                card.isDefault = cu.cards.isEmpty(); cu.cards += card
            }
            for (cr in c.l("credits")) {
                cu.credits += Credit(nextId("cr"), cu.id, cr.s("type"), cr.s("deposit_type"), cr.i("cents"), cr.i("cents"), cr["code"] as? String, cr["expires_at"] as? String)
            }
        }
    }

    fun addressFromPlace(p: Map<String, Any?>, id: String) =
        Address(id, p.s("place_id"), p.s("street"), p.s("city"), p.s("state_code"), p.s("zipcode"), p.d("lat"), p.d("lng"))

    fun customer(call: Call): Customer = customers[call.session?.customerId] ?: fail(401, "unauthorized")
    fun customerFor(call: Call, pathId: String): Customer {
        val c = customer(call)
        if (pathId != c.id && pathId != "me") fail(403, "forbidden")
        return c
    }

    fun customerByPhone(phone: String) = customers.values.firstOrNull { !it.offboarded && digits(it.phone) == digits(phone) }
    fun customerByEmail(email: String) = customers.values.firstOrNull { !it.offboarded && it.email.equals(email, true) }

    /** Lifetime of a sign-in session (the JWT's exp); after it the caller gets 401. */
    var sessionTtlSeconds: Long = 30L * 24 * 3600

    fun newSession(c: Customer): Session {
        val token = Jwt.session(c.id, "customer", now(), sessionTtlSeconds)
        return Session(token, c.id, now(), now() + sessionTtlSeconds * 1000).also { sessions[token] = it }
    }

    fun sessionOf(header: String?): Session? {
        val token = header?.substringAfter(' ', "")?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        val s = sessions[token] ?: return null
        if (now() >= s.expiresAt || customers[s.customerId]?.offboarded != false) { sessions.remove(token); return null }
        return s
    }

    /** Stage of an order now: time since placing, plus manual advances; cancelled orders are stage 4. */
    fun stageIndex(o: Order): Int {
        if (o.cancelledAt != null) return -1
        val start = o.scheduledFor ?: o.placedAt
        val byTime = if (now() < start) 0 else ((now() - start) / stageMillis).toInt()
        val stage = minOf(STAGES.size - 1, byTime + o.manualSteps)
        // the charge on a card whose charges fail is refused once the order moves on from its first stage: the order
        // is cancelled as declined and nothing is charged; the customer can place it again with another card
        if (stage > 0 && o.chargeFails) { o.cancelledAt = now(); o.cancelReason = DECLINED_REASON; o.paid = false; return -1 }
        return stage
    }

    companion object {
        /** stage value, last_status, title — in order of progress. */
        val STAGES = listOf(
            Triple("0", "pending", "Finding your runner"),
            Triple("1", "accepted", "Your runner is on it"),
            Triple("1.5", "at-store", "Your runner is at the store"),
            Triple("2", "on-the-way", "Your order is on the way"),
            Triple("2.5", "at-door", "Your runner is at your door"),
            Triple("3", "completed", "Delivered"),
        )
        val CANCELLED = Triple("4", "cancelled", "Order cancelled")
        fun digits(phone: String) = phone.filter { it.isDigit() }.takeLast(10)
    }
}
