/*
 * Defines the contract for one state of a connection state machine: each state gets its own
 * lifecycle calls, client requests, WebSocket events, server BUSY and LOGI commands, session and
 * network changes, and a timer expiry. Every call receives the shared ConnectionManagerContext as
 * its first argument. All methods except disconnect have a default body that only writes a verbose
 * log tagged with the state's name. A state therefore overrides only the events it reacts to, and
 * every other event becomes a logged no-op.
 */
package com.sendbird.android.auth.network.connection.state

import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.DnsLookUpResult
import com.sendbird.android.auth.network.commands.ws.BusyCommand
import com.sendbird.android.auth.network.commands.ws.LogiEventCommand
import com.sendbird.android.auth.network.connection.ConnectionManagerContext
import com.sendbird.android.auth.network.connection.LogoutReason
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.exception.SendbirdException

/**
 * The unused-parameter suppression is needed because the default bodies ignore context and most
 * other arguments.
 */
@Suppress("UNUSED_PARAMETER", "MemberVisibilityCanBePrivate")
internal interface SocketConnectionState {

    /**
     * Dispatched lifecycle.
     */
    val stateName: String get() = javaClass.simpleName
    fun onCreate(context: ConnectionManagerContext) {
        // stateName defaults to the implementing class's simple name, so the log reads like
        // "[SomeState] onCreate()".
        Logger.v("[$stateName] onCreate()")
    }

    fun onStateDispatched(context: ConnectionManagerContext) {
        Logger.v("[$stateName] onStateDispatched()")
    }

    fun onDestroy(context: ConnectionManagerContext) {
        Logger.v("[$stateName] onDestroy()")
    }

    /**
     * Called by client to dispatch appropriate event to transit StateMachine
     */
    fun connect(context: ConnectionManagerContext, handler: (AuthUser, SendbirdException?) -> Unit) {
        // The default body never invokes handler, so a state that must answer a connect request
        // has to override this and call it.
        Logger.v("[$stateName] connect()")
    }

    fun reconnect(context: ConnectionManagerContext, fromPublic: Boolean) {
        Logger.v("[$stateName] reconnect(fromPublic: $fromPublic)")
    }

    /**
     * This has no default body, so every implementing state must decide what disconnecting means
     * for it; logoutReason and handler may both be null.
     */
    fun disconnect(context: ConnectionManagerContext, logoutReason: LogoutReason?, handler: (() -> Unit)?)

    fun onEnterForeground(context: ConnectionManagerContext) {
        Logger.v("[$stateName] onEnterForeground()")
    }

    fun onEnterBackgroundAfterBcDuration(context: ConnectionManagerContext) {
        Logger.v("[$stateName] onEnterBackground()")
    }

    /**
     * WebSocket lifecycle events.
     */
    fun onWebSocketOpened(context: ConnectionManagerContext, dnsLookUpResult: DnsLookUpResult?) {
        Logger.v("[$stateName] onWebSocketOpened()")
    }

    fun onWebSocketClosedUnexpectedly(context: ConnectionManagerContext, code: Int) {
        Logger.v("[$stateName] onWebSocketClosedUnexpectedly(code: $code)")
    }

    fun onWebSocketFailedUnexpectedly(context: ConnectionManagerContext, dnsLookUpResult: DnsLookUpResult?, e: SendbirdException) {
        // dnsLookUpResult and e are logged through their string forms, and a null lookup result
        // prints as "null".
        Logger.v("[$stateName] onWebSocketFailedUnexpectedly(dnsLookUpResult: $dnsLookUpResult, e: $e)")
    }

    /**
     * Commands for StateMachine.
     */
    fun onLogiReceived(context: ConnectionManagerContext, command: LogiEventCommand) {
        Logger.v("[$stateName] onLogiReceived(): $command")
    }

    fun onBusyReceived(context: ConnectionManagerContext, command: BusyCommand) {
        Logger.v("[$stateName] onBusyReceived(): $command")
    }

    /**
     * Session lifecycle related events.
     */
    fun onSessionRefreshed(context: ConnectionManagerContext) {
        Logger.v("[$stateName] onSessionRefreshed()")
    }

    fun onSessionError(context: ConnectionManagerContext, e: SendbirdException) {
        Logger.v("[$stateName] onSessionError(e: $e)")
    }

    /**
     * Network lifecycle related events.
     */
    fun onNetworkConnected(context: ConnectionManagerContext, isActive: Boolean) {
        Logger.v("[$stateName] onNetworkConnected(isActive: $isActive)")
    }

    fun onNetworkDisconnected(context: ConnectionManagerContext) {
        Logger.v("[$stateName] onNetworkDisconnected()")
    }

    /**
     * Timer for transitting state to another or NOP.
     */
    fun onStateTimedOut(context: ConnectionManagerContext) {
        // Like the other defaults, this only logs, so in a state that does not override it the
        // timeout changes nothing.
        Logger.v("[$stateName] onStateTimedOut()")
    }
}
