/*
 * Turns Sendbird init callbacks into a LiveData state of failed, migrating or succeeded, and logs
 * each callback.
 */
package com.brivodor.delivery.shared.chat

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.InitResultHandler

class ChatInitResultHandler : InitResultHandler {
    private val _initState = MutableLiveData<InitState>()
    val initState: LiveData<InitState> get() = _initState

    override fun onInitFailed(e: SendbirdException) {
        Log.d("ChatInitResultHandler", "onInitFailed $e")
        // Setting value directly requires these callbacks to run on the main thread.
        _initState.value = InitState.FAILED
    }

    override fun onMigrationStarted() {
        Log.d("ChatInitResultHandler", "onMigrationStarted")
        _initState.value = InitState.MIGRATING
    }

    override fun onInitSucceed() {
        Log.d("ChatInitResultHandler", "onInitSucceed")
        _initState.value = InitState.SUCCEED
    }
}
