// Stand-in for the app's backend (not the real service): help topics for orders and the profile.
package com.nortavo.neighborfavor.backend

internal fun Routes.helpRoutes(st: BackendState) {
    fun topics() = st.seed.list("help_topics")
    fun allowed(t: Map<String, Any?>, stage: Int) = t.strings("stages").let { it.isEmpty() || stage.toString() in it || (stage < 0 && "cancelled" in it) }

    on("GET", "/api/v6/favors/{favor_id}/help") { call ->
        val o = st.orderOf(call, call.path("favor_id"))
        val i = st.stageIndex(o)
        ok(obj("content" to topics().filter { allowed(it, i) }.map {
            obj("type" to "topic", "icon_url_string" to it.s("icon_url"), "title" to it.s("title"), "subtitle" to it["subtitle"], "id" to it.s("id"))
        }))
    }
    on("GET", "/api/v6/favors/{favor_id}/help/details") { call ->
        val o = st.orderOf(call, call.path("favor_id"))
        val i = st.stageIndex(o)
        ok(obj("topics" to topics().filter { allowed(it, i) }.map { st.topicJson(o, it) }))
    }
    on("GET", "/api/v6/favors/{favor_id}/help/{topic_id}") { call ->
        val o = st.orderOf(call, call.path("favor_id"))
        val t = topics().firstOrNull { it.s("id") == call.path("topic_id") } ?: fail(404, "topic not found")
        ok(st.topicJson(o, t))
    }
    on("GET", "/api/v6/help/options") { call ->
        val c = st.customer(call)
        if (call.query("customer_id")?.let { it != c.id } == true) fail(403, "forbidden")
        val market = st.seed.markets.first()
        ok(obj("type" to "profile", "privacy_policy" to st.seed.map("app").s("privacy_url"), "terms_of_service" to st.seed.map("app").s("terms_url"),
            "topics" to listOf(
                obj("title" to "Help with an order", "type" to "get_help_with_favor", "image_url" to ""),
                obj("title" to "Frequently asked questions", "type" to "faqs", "image_url" to "",
                    "content" to st.seed.list("faq").map { s -> obj("section_title" to s.s("section_title"),
                        "section_faq" to s.l("questions").map { q -> obj("question" to q.s("question"), "answer_par" to q.strings("answers")) }) }),
                obj("title" to "Support hours", "type" to "support_hours", "image_url" to "",
                    "hours" to listOf(obj("days" to listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"),
                        "open" to listOf(obj("start" to market.m("open_hours").s("start_at"), "end" to market.m("open_hours").s("end_at")))))),
                obj("title" to "Email us", "type" to "email", "image_url" to "", "style" to "secondary"),
            )))
    }
}

private fun BackendState.topicJson(o: Order, t: Map<String, Any?>): Map<String, Any?> {
    val market = seed.markets.first()
    return obj("favor_id" to o.id, "topic_id" to t.s("id"), "page_title" to t.s("title"),
        "sections" to t.l("sections").map { s -> obj("type" to s.s("type"), "title" to s.s("title"), "name" to s["name"],
            "body" to (s["body"] as? List<*>)?.map { b -> b.toString().replace("{merchant}", seed.merchant(o.merchantId).s("name")) },
            "placeholder" to s["placeholder"]) },
        "targets" to listOf(obj("type" to "chat", "title" to "Chat with us", "style" to "primary",
            "contact_options" to listOf(obj("type" to "chat", "title" to "Chat with support",
                "chat" to obj("title" to "Support", "chatType" to "support")))),
            obj("type" to "phone", "title" to "Call us", "style" to "secondary",
                "contact_options" to listOf(obj("type" to "phone", "title" to "Call support", "phone_number" to market.s("support_phone"))))),
        "helpTopicReason" to t.s("reason").ifEmpty { t.s("id") })
}
