package com.brivodor.delivery.shared.chat.groupchannel.components

/**
 * This listener forwards only the toolbar navigation click.
 */
interface ChatHeaderComponentListener {

    /**
     * Occurs a click action in the left button on tool bar.
     *
     */
    fun onLeftButtonClick()
}
