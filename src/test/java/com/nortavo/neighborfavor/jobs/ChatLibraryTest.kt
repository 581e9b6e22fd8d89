/*
 * Tests the chat library against the backend and StandInChatServer. The ktx suspend wrappers
 * connect as the chat user that the backend hands out for an active order, fetch that order's
 * channel, and rethrow refusals as SendbirdException. A TemplateParser fed from an in-memory
 * template map must fill data variables, theme colors and carousel view variables, and
 * ViewGenerator must draw the result. JUnit builds a new instance per test, so each test gets a
 * freshly started backend, and stop clears the chat server before shutting that backend down.
 */
package com.nortavo.neighborfavor.jobs

import android.view.ViewGroup
import android.widget.TextView
import com.nortavo.neighborfavor.AppHarness
import com.nortavo.neighborfavor.AppTestRunner
import com.nortavo.neighborfavor.backend.BackendStandIn
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.SimpleTemplateData
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.ktx.extension.awaitConnect
import com.sendbird.android.ktx.extension.channel.awaitGetChannel
import com.sendbird.android.standin.StandInChatServer
import com.sendbird.message.template.TemplateParser
import com.sendbird.message.template.ViewGenerator
import com.sendbird.message.template.consts.TemplateColorScheme
import com.sendbird.message.template.consts.TemplateTheme
import com.sendbird.message.template.model.CarouselViewParams
import com.sendbird.message.template.model.MessageTemplate
import com.sendbird.message.template.model.TextViewParams
import com.sendbird.message.template.providers.MessageTemplateProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication

/** The chat libraries: the ktx suspend wrappers, with the backend's chat user; message templates. */
@RunWith(AppTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChatLibraryTest {
    /**
     * Started when the instance is built, before any test method runs.
     */
    private val backend = BackendStandIn().start()

    @After
    fun stop() {
        // StandInChatServer is called statically, so its users and channels outlive this instance;
        // resetting it keeps one test's channels and users out of the next.
        StandInChatServer.reset()
        backend.shutdown()
    }

    /** Runs [block] from the test thread; the chat client answers on the main looper, which settle() runs. */
    private fun <T> await(block: suspend () -> T): T {
        // Unconfined runs the block on this thread up to its first suspension, and it resumes
        // wherever the chat client answers, so nothing here holds the main looper.
        val result = CoroutineScope(Dispatchers.Unconfined).async { block() }
        // Per the KDoc, the answer arrives on the main looper, so completion is polled here while
        // that looper is settled; awaiting first would block the thread the answer needs.
        AppHarness.eventually { assertTrue("no answer from the chat client", result.isCompleted) }
        // The Deferred is already complete, so this returns at once or rethrows the block's
        // exception, which is how awaitWrappersRethrowFailures sees the SendbirdException.
        return runBlocking { result.await() }
    }

    /** An active order of the seeded customer; returns the backend's chat answer (user, token, channels). */
    private fun activeOrderChats(): JSONObject {
        // The order is placed and advanced so the chats call has an active order to answer with;
        // callers read active_chats at index 0.
        backend.advanceOrder(AfterOrderUi.placeOrder(backend), 2)
        return JSONObject(AfterOrderUi.call(backend, "GET", "api/v6/iac/chats"))
    }

    // ---- ktx suspend wrappers ----

    @Test
    fun awaitConnectThenAwaitGetChannel() {
        AppHarness.start(backend)
        val chats = activeOrderChats()
        val userId = chats.getString("sendbird_user_id")
        val url = chats.getJSONArray("active_chats").getJSONObject(0).getString("sendbird_channel_url")
        // The channel gets the customer and runner-7 as members plus one message, so
        // awaitGetChannel below has a known lastMessage to compare.
        StandInChatServer.createGroupChannel(url, listOf(userId, "runner-7"))
        StandInChatServer.postUserMessage(url, "runner-7", "On my way to the store")

        // Both the connect result and SendbirdChat.currentUser must carry the backend's user id.
        val connected = await { SendbirdChat.awaitConnect(userId, chats.getString("sendbird_session_token")) }
        assertEquals(userId, connected.user.userId)
        assertEquals(userId, SendbirdChat.currentUser?.userId)
        val channel = await { GroupChannel.awaitGetChannel(url) }
        assertEquals(url, channel.url)
        assertEquals("On my way to the store", channel.lastMessage?.message)
    }

    @Test
    fun awaitWrappersRethrowFailures() {
        AppHarness.start(backend)
        // The user is registered with "chat-token", so connecting with "stale-token" must be
        // refused; runCatching keeps what await rethrows.
        StandInChatServer.registerUser("c-1001", "chat-token")
        val refused = runCatching { await { SendbirdChat.awaitConnect("c-1001", "stale-token") } }.exceptionOrNull()
        assertTrue("$refused", refused is SendbirdException)
    }

    // ---- message templates ----

    private fun template(key: String, ui: String, colors: String = "{}") = MessageTemplate.fromJson(
        """{"key":"$key","created_at":1,"updated_at":1,"ui_template":$ui,"color_variables":$colors}""",
    )

    /** A receipt card: a title in a theme color, a carousel of item cards filled in from view variables, a button. */
    private val templates = mapOf(
        "receipt" to template("receipt",
            """{"version":1,"body":{"items":[{"type":"text","text":"{title}","textStyle":{"color":"{accent}"}},""" +
                """{"type":"carouselView","items":"{@lines}"},{"type":"textButton","text":"View order"}]}}""",
            """{"accent":"#1A1A1A,#FAFAFA"}"""),
        "line" to template("line", """{"version":1,"body":{"items":[{"type":"text","text":"{qty} x {name}"}]}}"""),
        "broken" to template("broken", """{"version":1,"items":[]}"""),
    )
    /**
     * Templates are looked up by key in the map; an unknown key yields null, which parseErrorCodes
     * expects to surface as code 801000.
     */
    private val parser = TemplateParser(MessageTemplateProvider { templates[it] })
    private val lines = mapOf("lines" to listOf(
        SimpleTemplateData("line", mapOf("qty" to "2", "name" to "Migas taco")),
        SimpleTemplateData("line", mapOf("qty" to "1", "name" to "Horchata")),
    ))

    @Test
    fun parseFillsDataColorAndViewVariablesAndInflateViewsDrawsThem() {
        val app = AppHarness.start(backend)
        // The accent holds two colors; under Dark the title must get "#FAFAFA", the second one.
        val params = parser.parse("receipt", TemplateTheme(TemplateColorScheme.Dark), mapOf("title" to "Order 42"), lines)
        val title = params.body.items[0] as TextViewParams
        assertEquals("Order 42", title.text)
        assertEquals("#FAFAFA", title.textStyle?.color)
        val cards = (params.body.items[1] as CarouselViewParams).items
        assertEquals(listOf("2 x Migas taco", "1 x Horchata"), cards.map { (it.body.items[0] as TextViewParams).text })
        // drawn in the light theme
        val created = mutableListOf<String>()
        // The callback records each created child view's simple class name; exactly two "Text"
        // entries are expected.
        val root = ViewGenerator.inflateViews(app, TemplateTheme(), parser.parse("receipt", TemplateTheme(), mapOf("title" to "Order 42"), lines),
            onChildViewCreated = { v, _ -> created += v.javaClass.simpleName })
        assertEquals(listOf("Order 42", "2 x Migas taco", "1 x Horchata", "View order"),
            AppHarness.tree(root).filterIsInstance<TextView>().map { it.text.toString() })
        // Child 0 is the title; in the default theme its color is the first accent value, #1A1A1A
        // with full alpha.
        assertEquals(0xFF1A1A1A.toInt(), (((root as ViewGroup).getChildAt(0)) as TextView).currentTextColor)
        assertEquals(listOf("Text", "Text"), created)
    }

    @Test
    fun dataVariableWithQuoteAndBackslashIsFilledInAsText() {
        // The title carries a quote and a backslash and must come back verbatim.
        val params = parser.parse("receipt", TemplateTheme(), mapOf("title" to "Taco \"al pastor\" \\ 2"), lines)
        assertEquals("Taco \"al pastor\" \\ 2", (params.body.items[0] as TextViewParams).text)
    }

    @Test
    fun parseErrorCodes() {
        AppHarness.start(backend)
        // "menu" is not in the template map.
        val unknown = runCatching { parser.parse("menu", TemplateTheme(), emptyMap(), emptyMap()) }.exceptionOrNull()
        assertEquals(801000, (unknown as SendbirdException).code)
        // "broken" has items at top level and no body, so parse fails with code 801001 and a
        // "Failed to parse template" message.
        val broken = runCatching { parser.parse("broken", TemplateTheme(), mapOf("x" to "y"), emptyMap()) }.exceptionOrNull()
        assertEquals(801001, (broken as SendbirdException).code)
        assertTrue(broken.message.orEmpty().startsWith("Failed to parse template"))
    }
}
