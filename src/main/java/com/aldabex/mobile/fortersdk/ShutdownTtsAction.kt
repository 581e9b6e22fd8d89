/*
 * Stops any speech in progress and then releases the owner's TextToSpeech engine. It does nothing
 * when there is no engine.
 */
package com.aldabex.mobile.fortersdk

class ShutdownTtsAction(private val owner: TtsPlayer) : () -> Unit {
    override fun invoke() {
        owner.textToSpeech?.run {
            stop()
            shutdown()
        }
    }
}
