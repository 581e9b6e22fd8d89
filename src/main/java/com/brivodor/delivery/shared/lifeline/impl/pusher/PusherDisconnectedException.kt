/*
 * Unchecked exception with no message, cause or extra data.
 */
package com.brivodor.delivery.shared.lifeline.impl.pusher

class PusherDisconnectedException : RuntimeException()
