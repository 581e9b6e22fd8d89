// Stand-in for the capture SDK io.lormelix.capture (not served): the OkHttp event listener factory.
// The stand-in records no network events, so every call gets OkHttp's no-op listener.
package io.lormelix.capture.network.okhttp

import okhttp3.Call
import okhttp3.EventListener

class CaptureOkHttpEventListenerFactory : EventListener.Factory {
    override fun create(call: Call): EventListener = EventListener.NONE
}
