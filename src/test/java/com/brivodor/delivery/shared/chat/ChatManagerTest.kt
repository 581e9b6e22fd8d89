package com.brivodor.delivery.shared.chat

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.brivodor.delivery.shared.chat.groupchannel.managers.GroupChannelCollectionManager
import com.brivodor.delivery.shared.chat.groupchannel.managers.MessageCollectionListener
import com.brivodor.delivery.shared.chat.groupchannel.managers.MessageCollectionManager
import com.brivodor.delivery.shared.chat.models.push.Sendbird
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.google.gson.Gson
import com.sendbird.android.standin.StandInChatServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ChatManagerTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun messageFromOtherPartyReachesTheApp() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val prefs = app.getSharedPreferences("t", Context.MODE_PRIVATE)
        val gson = Gson()
        val manager = ChatManager(app, ChatAdapter("app-id", ChatUserInfo(), ChatInitResultHandler()), prefs, gson,
            GroupChannelCollectionManager(MessageCollectionManager()))
        StandInChatServer.reset()
        StandInChatServer.registerUser("cust", "sess")
        StandInChatServer.createGroupChannel("favor-ch", listOf("cust", "runner"), data = "{\"type\":\"favor\",\"favor_id\":\"7\"}")
        StandInChatServer.createGroupChannel("support-ch", listOf("cust", "agent"), data = "{\"type\":\"support\",\"favor_id\":\"7\"}")
        manager.initialize(); idle()
        var connected: Boolean? = null
        manager.connectToChatClient("cust", "wrong", object : ChatHandler { override fun onChatConnected(c: Boolean) { connected = c } }); idle()
        assertEquals(false, connected)
        manager.connectToChatClient("cust", "sess", object : ChatHandler { override fun onChatConnected(c: Boolean) { connected = c } }); idle()
        assertEquals(true, connected)
        idle()
        var other: Sendbird? = null
        manager.setMessageCollectionListener(object : MessageCollectionListener { override fun onChatMessageOtherChannel(sendbird: Sendbird) { other = sendbird } })
        MessageCollectionManager.setCurrentActiveChannel("favor-ch")
        StandInChatServer.postUserMessage("support-ch", "agent", "Support here"); idle()
        assertEquals("Support here", other?.message)
        assertEquals("support-ch", other?.channel?.channelUrl)
        val data = manager.getChannelData(other!!)
        assertEquals("support", data?.type); assertEquals("7", data?.favorId)
        other = null
        StandInChatServer.postUserMessage("favor-ch", "runner", "same channel"); idle()
        assertEquals(null, other)

        var body: StringModel? = null
        manager.getLatestMessageFromSendbird("cust", "sess", "support-ch", { _, b -> body = b }, { throw it }); idle(); idle()
        assertEquals(StringModel.Literal("Support here"), body)

        runBlocking { manager.incrementUnreadCount("7", ChatType.SUPPORT); manager.incrementUnreadCount("7", ChatType.SUPPORT) }
        assertEquals(2, manager.getUnreadCount("7", ChatType.SUPPORT))
        runBlocking { manager.clearUnreadCount("7", ChatType.SUPPORT) }
        assertEquals(0, manager.getUnreadCount("7", ChatType.SUPPORT))
        assertEquals("", manager.getLastPushMessage("support-ch"))
        manager.disconnectFromChatClient(); idle()
        assertTrue(com.sendbird.android.SendbirdChat.currentUser == null)
    }
}
