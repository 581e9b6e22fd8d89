// Stand-in for the app's backend (not the real service): a WebSocket at /app/{key} that speaks the
// Pusher protocol (v7) so the pusher-java-client can subscribe to private order channels, authorised
// through POST /api/v6/auth/pusher/channel (any app key in the URL; the signature is checked). It pushes "cwe-v2" and "location-v2" events whenever an
// order's stage changes.
package com.nortavo.neighborfavor.backend

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

internal class PusherSocket(private val st: BackendState, private val secret: String) {
    private class Sub(val socket: WebSocket, val socketId: String, val channel: String) { var lastStage: Int? = null; var lastStep = -1 }

    private val subs = mutableListOf<Sub>()
    private val counter = AtomicInteger(1)
    private var ticker: ScheduledExecutorService? = null

    fun upgrade(): MockResponse = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
        private var socketId = ""
        override fun onOpen(webSocket: WebSocket, response: Response) {
            socketId = "${counter.getAndIncrement()}.${System.nanoTime() % 1_000_000}"
            send(webSocket, "pusher:connection_established", null, Json.write(obj("socket_id" to socketId, "activity_timeout" to 120)))
        }
        override fun onMessage(webSocket: WebSocket, text: String) {
            @Suppress("UNCHECKED_CAST")
            val msg = (runCatching { Json.read(text) }.getOrNull() as? Map<String, Any?>) ?: return
            when (msg.s("event")) {
                "pusher:ping" -> send(webSocket, "pusher:pong", null, "{}")
                "pusher:subscribe" -> subscribe(webSocket, socketId, msg.m("data").ifEmpty {
                    @Suppress("UNCHECKED_CAST")
                    (runCatching { Json.read(msg.s("data")) }.getOrNull() as? Map<String, Any?>) ?: emptyMap()
                })
                "pusher:unsubscribe" -> synchronized(subs) {
                    val ch = msg.m("data").s("channel")
                    subs.removeAll { it.socket == webSocket && it.channel == ch }
                }
            }
        }
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { drop(webSocket); webSocket.close(1000, null) }
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { drop(webSocket) }
    })

    private fun drop(ws: WebSocket) { synchronized(subs) { subs.removeAll { it.socket == ws } } }

    private fun subscribe(ws: WebSocket, socketId: String, data: Map<String, Any?>) {
        val channel = data.s("channel")
        // Only channels named with the private- prefix are checked here, so presence- channels
        // subscribe with no auth at all, unlike Pusher, which requires a signature over the socket
        // id, channel name and channel data before it admits a presence subscriber.
        if (channel.startsWith("private-")) {
            val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret.toByteArray(), "HmacSHA256")) }
            val sig = mac.doFinal("$socketId:$channel".toByteArray()).joinToString("") { "%02x".format(it) }
            // Only the text after the first colon is compared, so any key before it is accepted,
            // whereas Pusher's auth value is the app key, a colon, then the hex HMAC-SHA256 of
            // socket id and channel under the app secret.
            if (data.s("auth").substringAfter(':') != sig) {
                send(ws, "pusher:error", null, Json.write(obj("code" to 4009, "message" to "Invalid signature for $channel")))
                return
            }
        }
        val sub = Sub(ws, socketId, channel)
        synchronized(subs) { subs += sub }
        send(ws, "pusher_internal:subscription_succeeded", channel, "{}")
        push(sub)
        ensureTicker()
    }

    @Synchronized
    private fun ensureTicker() {
        if (ticker != null) return
        ticker = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "pusher-stand-in").apply { isDaemon = true } }.also {
            it.scheduleWithFixedDelay({ runCatching { tick() } }, 500, 500, TimeUnit.MILLISECONDS)
        }
    }

    private fun tick() { synchronized(subs) { subs.toList() }.forEach { push(it) } }

    /** Sends the order's tracking state to one subscription when it changed since the last send. */
    private fun push(sub: Sub) {
        val favorId = sub.channel.substringAfter("private-favor-", "")
        val events = synchronized(st) {
            val o = st.orders[favorId] ?: return
            val stage = st.stageIndex(o)
            val step = o.manualSteps
            if (stage == sub.lastStage && step == sub.lastStep) return
            sub.lastStage = stage; sub.lastStep = step
            val sentAt = iso(st.now())
            listOf("cwe-v2" to Json.write(obj("sentAt" to sentAt, "payload" to Json.write(st.cweJson(o)))),
                "location-v2" to Json.write(obj("sentAt" to sentAt, "payload" to Json.write(st.runnerMapJson(o)))))
        }
        events.forEach { (name, data) -> send(sub.socket, name, sub.channel, data) }
    }

    private fun send(ws: WebSocket, event: String, channel: String?, data: String) {
        ws.send(Json.write(obj("event" to event, "channel" to channel, "data" to data)))
    }

    fun shutdown() { ticker?.shutdownNow(); synchronized(subs) { subs.forEach { it.socket.close(1001, "server going away") }; subs.clear() } }
}
