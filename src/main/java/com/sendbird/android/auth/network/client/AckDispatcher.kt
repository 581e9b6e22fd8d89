/*
 * Tracks socket commands that are waiting for a server ack, keyed by request id, and hands each
 * one's handler at most one result. Each holder starts its own timeout timer when it is created.
 * Every completion path removes the holder from the shared concurrent map before calling it: an
 * ack, an error, a cancellation, a disconnect, a full cancel or the timer. So only the path whose
 * remove returns the holder delivers a result. A batched ack also completes pending requests of
 * the same command type whose numeric ids are lower than the ack's id.
 */
package com.sendbird.android.auth.network.client

import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.internal.utils.TimeoutScheduler
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.commands.CommandType
import com.sendbird.android.auth.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.auth.network.commands.ws.SendSBCommand
import com.sendbird.android.exception.SendbirdAckTimeoutException
import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.ConcurrentHashMap

internal class AckDispatcher(val context: SendbirdAuthContext) {
    /**
     * Concurrent map whose remove acts as the single claim on a holder; whoever gets a non-null
     * holder back is the one that calls its handler.
     */
    private val handlers: MutableMap<String, RequestHolder> = ConcurrentHashMap()

    fun add(command: SendSBCommand, responseHandler: ResponseHandler<ReceiveSBCommand>) {
        Logger.dev(">> AckDispatcher::add(${command.requestId})")
        handlers[command.requestId] = RequestHolder(
            requestId = command.requestId,
            commandType = command.commandType,
            handler = responseHandler,
            rawRequest = command.payload,
            cancelOnSocketDisconnection = command.cancelOnSocketDisconnection
        )
    }

    /**
     * Returns true only when a holder was waiting on the resolved id; false when no id can be
     * resolved or nothing was pending under it.
     */
    fun ackReceived(command: ReceiveSBCommand): Boolean {
        Logger.dev(">> AckDispatcher::ackReceived(${command.requestId}), in payload: ${command.requestIdInPayload}")
        // The command's own id wins; otherwise the payload id is used only for ack-required types,
        // e.g. a null requestId with payload id "42" on such a type dispatches to "42", while an
        // empty payload id returns false.
        val requestId = command.requestId ?: when {
            !command.commandType.isAckRequired -> return false
            command.requestIdInPayload.isNotEmpty() -> command.requestIdInPayload
            else -> return false
        }
        val successfullyDispatched = dispatch(requestId, command)
        // Runs even when the direct dispatch found nothing, so a batched ack can still settle
        // earlier requests; the return value reflects only the direct match.
        dispatchBatchedAck(command, requestId)
        return successfullyDispatched
    }

    private fun dispatchBatchedAck(command: ReceiveSBCommand, requestId: String) {
        if (command.commandType.isBatchedAck) {
            Logger.dev(">> AckDispatcher::dispatchBatchedAck($requestId), command: ${command.commandType}")
            // The filter builds a list of matching keys first; a key removed meanwhile by a
            // timeout or cancel just makes dispatch return false.
            handlers.keys
                .filter { key -> belongsToBatchedAck(key, command) }
                .forEach { key ->
                    dispatch(key, command)
                }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun dispatch(reqId: String, command: ReceiveSBCommand): Boolean {
        // Removing before calling the handler keeps a late timeout or cancel from delivering a
        // second result.
        val rh = handlers.remove(reqId)
        return if (rh != null) {
            if (command.requestId.isNullOrEmpty()) {
                command.setMissingReqId()
            }
            rh.cancelTimerAndOnResult(Response.Success(command))
            true
        } else {
            false
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun error(requestId: String, e: SendbirdException) {
        Logger.dev(">> AckDispatcher::error($requestId)")
        // Does nothing if the request already completed, timed out or was cancelled.
        val rh = handlers.remove(requestId)
        if (rh != null) {
            rh.cancelTimerAndOnResult(Response.Failure(e))
        }
    }

    fun cancel(requestId: String): Boolean {
        Logger.dev(">> AckDispatcher::cancel($requestId)")
        // Fails the request with SendbirdAckTimeoutException, the same type a real timeout uses,
        // differing only in its message.
        return cancelRequest(requestId = requestId, exceptionMessage = { rh -> "Request[${rh.rawRequest}] was cancelled." })
    }

    fun socketDisconnected() {
        Logger.dev(">> AckDispatcher::socketDisconnected")
        // Copies the values before cancelling so removals do not disturb the iteration; holders
        // with cancelOnSocketDisconnection false stay pending and wait for their timer or a later
        // ack.
        handlers.values.toMutableList()
            .filter { it.cancelOnSocketDisconnection }
            .forEach { handler ->
                cancelRequest(
                    requestId = handler.requestId,
                    exceptionMessage = { rh -> "Request[${rh.rawRequest}] was cancelled because the socket was disconnected." }
                )
            }
    }

    private fun cancelRequest(requestId: String, exceptionMessage: (RequestHolder) -> String): Boolean {
        val rh = handlers.remove(requestId)
        return if (rh != null) {
            rh.cancelTimerAndOnResult(Response.Failure(SendbirdAckTimeoutException(exceptionMessage(rh))))
            true
        } else {
            false
        }
    }

    fun cancelAll() {
        Logger.dev(">> AckDispatcher::cancelAll")
        // The holders are removed from the map one by one before the callbacks run, so requests
        // added meanwhile are left pending rather than dropped.
        val list = handlers.keys.toMutableList().mapNotNull { handlers.remove(it) }
        list.forEach { rh ->
            rh.cancelTimerAndOnResult(
                Response.Failure(
                    SendbirdAckTimeoutException("Request[${rh.rawRequest}] was interrupted before receiving ack from the server. Maybe the connection was closed.")
                )
            )
        }
    }

    /**
     * Ack are coalesced based on the sortId in the batch ack message.
     *
     * @param handlerId The request id of a pending request.
     * @param command Typically a batch ack command.
     */
    private fun belongsToBatchedAck(
        handlerId: String,
        command: ReceiveSBCommand,
    ): Boolean {

        // A holder already removed by another path is skipped.
        val rt = handlers[handlerId] ?: return false

        if (rt.commandType != command.commandType) {
            return false
        }

        val sortId = command.requestId ?: command.requestIdInPayload
        val batchedAckSortId = sortId.toLongOrNull() ?: return false
        val sendingMessageSortId = handlerId.toLongOrNull() ?: return false

        // Example: a batch ack with id "105" matches pending ids "101" and "104" of the same type,
        // but not "106"; any non-numeric id on either side never matches.
        return sendingMessageSortId < batchedAckSortId
    }

    inner class RequestHolder(
        val requestId: String,
        val commandType: CommandType,
        private val handler: ResponseHandler<ReceiveSBCommand>,
        val rawRequest: String,
        val cancelOnSocketDisconnection: Boolean,
    ) {
        /**
         * Created and started with once() as the holder is built, so the timeout window begins at
         * add; on expiry it claims the holder through handlers.remove and fails it with
         * mayInterruptIfRunning false, since the callback is running inside the timer itself.
         */
        private val timeoutScheduler: TimeoutScheduler =
            TimeoutScheduler("arm-rh", context.authOptions.wsResponseTimeoutSec.toMillis()) {
                Logger.dev(">> AckDispatcher::onTimeout($requestId)")
                val task = handlers.remove(requestId)
                task?.cancelTimerAndOnResult(Response.Failure(SendbirdAckTimeoutException("ack timeout[$rawRequest]")), false)
            }.also { it.once() }

        @Suppress("UNCHECKED_CAST")
        fun cancelTimerAndOnResult(result: Response<out ReceiveSBCommand>, mayInterruptIfRunning: Boolean = true) {
            // Stops the timer first so it cannot fire after the handler has been given a result.
            timeoutScheduler.stop(mayInterruptIfRunning)
            handler.onResult(result)
        }
    }

}
