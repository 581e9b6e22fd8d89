package com.brivodor.delivery.shared.lifeline.impl.pusher

import com.brivodor.delivery.shared.lifeline.api.ChannelUnsubscriptionDelayConfig
import com.brivodor.delivery.shared.lifeline.api.Lifeline
import com.brivodor.delivery.shared.lifeline.api.RealtimeMessage
import com.brivodor.delivery.shared.tools.coroutines.AppScope
import com.brivodor.delivery.shared.tools.coroutines.shareResultIn
import com.pusher.client.channel.Channel
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * [Lifeline] over Pusher.
 *
 * One channel subscription is shared by every message type read from that channel (Pusher refuses
 * a second subscription to the same channel), and one message stream is shared per channel and
 * message type. Both stay up while collected and for the delays of the
 * [ChannelUnsubscriptionDelayConfig] after the last collector leaves. Channels named `private-…`
 * are subscribed as private channels, authorized through the Pusher client's ChannelAuthorizer.
 */
class LifelinePusherImpl internal constructor(
    private val connectionManager: PusherConnectionManager,
    private val scope: AppScope,
    moshi: Moshi,
) : Lifeline {

    /** Guards the Pusher channel calls and the stream maps below. */
    internal val lock = Mutex()

    internal val parser: JsonAdapter<RealtimeMessageDto> = moshi.adapter(RealtimeMessageDto::class.java)

    internal val activeMessageStreams = mutableMapOf<String, Flow<Result<Any?>>>()

    private val channelSubscriptions = mutableMapOf<String, Flow<Result<ChannelSubscriptionState>>>()

    internal fun activeMessageStreamKey(channel: String, messageType: String) = "$channel|$messageType"

    override fun <T> messages(
        channel: String,
        messageType: String,
        unsubscriptionDelayConfig: ChannelUnsubscriptionDelayConfig,
        mapper: (RealtimeMessage) -> T,
    ): Flow<T> {
        val stream: Flow<RealtimeMessage> = flow {
            val shared = lock.withLock {
                activeMessageStreams.getOrPut(activeMessageStreamKey(channel, messageType)) {
                    messageStream(channel, messageType, unsubscriptionDelayConfig)
                }
            }
            // A failure shared by the stream is rethrown here, in each collector.
            @Suppress("UNCHECKED_CAST")
            emitAll(MessagesMapFlow(shared) as Flow<RealtimeMessage>)
        }
        return MessagesFlowMapSomeFlow(MessagesFlowFilterIsInstanceFlow(MessagesFlowMapParseFlow(stream, mapper)))
    }

    /**
     * The messages of [messageType] from the channel's active subscription. A failure of the
     * connection or of the channel authorization is shared as a failed Result and ends the stream.
     */
    private fun messageStream(
        channel: String,
        messageType: String,
        delayConfig: ChannelUnsubscriptionDelayConfig,
    ): Flow<Result<Any?>> {
        @Suppress("UNCHECKED_CAST")
        val states = MessagesMapFlow(channelSubscription(channel, delayConfig) as Flow<Result<Any?>>)
        return MessagesFlowFilterIsInstance(states)
            .transformLatest { IncomingFlatMapLatest<Any?>(this@LifelinePusherImpl, messageType)(this, it) }
            .onStart { messagesFlowOnStart(messageType, channel) }
            .onCompletion { messagesFlowOnCompletion(messageType, channel) }
            .shareResultIn(
                scope = scope,
                started = SharingStarted.WhileSubscribed(delayConfig.messageFlowUnsubscriptionDelay.inWholeMilliseconds),
            )
    }

    /** Caller holds [lock]. */
    private fun channelSubscription(
        channel: String,
        delayConfig: ChannelUnsubscriptionDelayConfig,
    ): Flow<Result<ChannelSubscriptionState>> = channelSubscriptions.getOrPut(channel) {
        connectionManager.socketState
            .flatMapLatest { state ->
                when (state) {
                    PusherConnectionState.NotReady -> flowOf<ChannelSubscriptionState>(ChannelSubscriptionState.Inactive)
                    is PusherConnectionState.Ready -> callbackFlow<ChannelSubscriptionState> {
                        if (channel.startsWith(PRIVATE_CHANNEL_PREFIX)) {
                            PrivateChannelSubscriptionFlow(channel, this@LifelinePusherImpl, state.pusher)(this)
                        } else {
                            PublicChannelSubscriptionFlow(channel, state.pusher)(this)
                        }
                    }
                }
            }
            // A stopped or failed subscription is dropped, so its last state is not replayed to a
            // later stream; that stream subscribes anew.
            .onCompletion { lock.withLock { channelSubscriptions.remove(channel) } }
            .shareResultIn(
                scope = scope,
                started = SharingStarted.WhileSubscribed(delayConfig.channelUnsubscriptionDelay.inWholeMilliseconds),
                replay = 1,
            )
    }

    /** Events named [messageType] on the subscribed channel, parsed; unparsable ones are dropped. */
    internal fun events(state: ChannelSubscriptionState.Active, messageType: String): Flow<RealtimeMessage> {
        val events = callbackFlow {
            // A private channel binds only PrivateChannelEventListener instances.
            val listener = object : PrivateChannelEventListener {
                override fun onEvent(event: PusherEvent) {
                    trySendBlocking(event)
                }

                override fun onSubscriptionSucceeded(channelName: String?) = Unit

                override fun onAuthenticationFailure(message: String?, e: Exception?) = Unit
            }
            state.channel.bind(messageType, listener)
            awaitClose { state.channel.unbind(messageType, listener) }
        }
        return IncomingMapNotNullFlow(events, this)
    }

    sealed interface ChannelSubscriptionState {
        /** No connection to Pusher at the moment, so no subscription. */
        data object Inactive : ChannelSubscriptionState

        data class Active(val channel: Channel) : ChannelSubscriptionState
    }

    private companion object {
        const val PRIVATE_CHANNEL_PREFIX = "private-"
    }
}
