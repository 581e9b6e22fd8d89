// Stand-in for the app's backend (not the real service): reads the seed data file (markets, merchants,
// menus, page layouts, help topics …) from the class path.
package com.nortavo.neighborfavor.backend

@Suppress("UNCHECKED_CAST")
class Seed(val root: Map<String, Any?>) {
    fun list(key: String): List<Map<String, Any?>> = (root[key] as? List<Map<String, Any?>>) ?: emptyList()
    fun map(key: String): Map<String, Any?> = (root[key] as? Map<String, Any?>) ?: emptyMap()

    val markets get() = list("markets")
    val merchants get() = list("merchants")
    val places get() = list("places")
    val customers get() = list("customers")

    fun merchant(id: String): Map<String, Any?> =
        merchants.firstOrNull { it.s("id") == id || it.s("location_id") == id || it.s("franchise_id") == id }
            ?: throw NoSuchElementException("merchant $id")

    fun menu(merchant: Map<String, Any?>): Map<String, Any?> =
        list("menus").firstOrNull { it.s("id") == merchant.s("menu_id") } ?: throw NoSuchElementException("menu")

    companion object {
        const val RESOURCE = "/com/nortavo/neighborfavor/backend/seed.json"
        fun load(): Seed {
            val text = Seed::class.java.getResourceAsStream(RESOURCE)?.bufferedReader()?.use { it.readText() }
                ?: error("seed data $RESOURCE not on the class path")
            return Seed(normalize(Json.read(text)) as Map<String, Any?>)
        }

        /** Whole numbers read as Double become Long, so they are written back as integers. */
        private fun normalize(v: Any?): Any? = when (v) {
            is Map<*, *> -> v.entries.associate { it.key.toString() to normalize(it.value) }
            is List<*> -> v.map { normalize(it) }
            is Double -> if (v % 1.0 == 0.0 && Math.abs(v) < 1e15) v.toLong() else v
            else -> v
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.m(key: String): Map<String, Any?> = (this[key] as? Map<String, Any?>) ?: emptyMap()
@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.l(key: String): List<Map<String, Any?>> = (this[key] as? List<Map<String, Any?>>) ?: emptyList()
@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.strings(key: String): List<String> = (this[key] as? List<Any?>)?.map { it.toString() } ?: emptyList()
fun Map<String, Any?>.s(key: String): String = when (val v = this[key]) {
    null -> ""
    is Double -> if (v % 1.0 == 0.0) v.toLong().toString() else v.toString()
    else -> v.toString()
}
fun Map<String, Any?>.i(key: String): Int = when (val v = this[key]) {
    is Number -> v.toInt()
    is String -> v.toIntOrNull() ?: 0
    else -> 0
}
fun Map<String, Any?>.d(key: String): Double = when (val v = this[key]) {
    is Number -> v.toDouble()
    is String -> v.toDoubleOrNull() ?: 0.0
    else -> 0.0
}
fun Map<String, Any?>.b(key: String): Boolean = when (val v = this[key]) {
    is Boolean -> v
    is String -> v == "true" || v == "1"
    is Number -> v.toInt() != 0
    else -> false
}

/** Money display for cents. */
fun money(cents: Int): String = (if (cents < 0) "-" else "") + "$" + "%d.%02d".format(Math.abs(cents) / 100, Math.abs(cents) % 100)

/** Distance in km between two points. */
fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val r = 6371.0
    val dLat = Math.toRadians(lat2 - lat1); val dLng = Math.toRadians(lng2 - lng1)
    val a = Math.sin(dLat / 2).let { it * it } +
        Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2).let { it * it }
    return 2 * r * Math.asin(Math.sqrt(a))
}
