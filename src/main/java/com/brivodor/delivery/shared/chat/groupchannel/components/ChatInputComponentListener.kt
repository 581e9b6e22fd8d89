package com.brivodor.delivery.shared.chat.groupchannel.components

/**
 * Every method is abstract, so implementers must handle all four callbacks.
 */
interface ChatInputComponentListener {
    /*
    called on camera button click
    */
    fun onCameraButtonClick()

    fun onInputMessageChanged(message: String)

    /*
    called on message templates button click
     */
    fun onMessageTemplatesButtonClick()

    fun onTemplateFtueDismissed()
}
